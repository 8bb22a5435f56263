package com.melneria.merchantpayapp.entity.request

/*法人信息*/
data class LegalPersonInfoEntity(
    val  idCardFrontFssId:String?,  //身份证正面
    val   idCardBackFssId:String?,   //身份证反面
    val effectTime:String?,         //证件有效期开始
    val   validTime:String?,       //证件有效期结束
    val name:String?,            //姓名
    val idCardNo:String?,           //证件号
    val  profession:String?           //职业
)
