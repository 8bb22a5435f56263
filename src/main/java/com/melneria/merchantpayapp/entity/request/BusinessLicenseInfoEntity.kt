package com.melneria.merchantpayapp.entity.request

/*营业执照信息*/
data class BusinessLicenseInfoEntity(
    val  businessLicenseNumber:String?,  //营业执照号
    val  businessLicenseFssId:String?,  //营业执照影印件   FssId
    val  effectTime:String?,  //营业执照起始时间
    val  validTime:String?,  //有效期
    val  merName:String? ,  //商户企业名称
    val  merShortName:String?,  //商户简称
    val  businessLicLegalPerName:String? //营业执照法人名
)
