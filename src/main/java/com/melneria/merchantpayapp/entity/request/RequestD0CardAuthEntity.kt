package com.melneria.merchantpayapp.entity.request

/**
 * 类描述：d0卡认证的请求实体类
 *
 */

data class RequestD0CardAuthEntity(
    val merchantId: String?,//商户id
    val bankCardNo: String?,//银行卡号
    val userSelf: String?,//是否本人
    val accountName: String?,//开户名
    val idCardNo: String?,//身份证号码
    val mobileNo: String?,//手机号
    val d0CardType: String?,//类型
    val workOrderId: String?,//工单号
    val loanCertificateFileList: List<D0CardFileEntity>?,//贷款凭证文件列表
    val receiptDetailsFileList: List<D0CardFileEntity>?,//收款明细文件列表
    val idCardFileList: List<D0CardFileEntity>?,//身份证照片
    val holdCardFileList: List<D0CardFileEntity>?//手持身份证照片
    )
