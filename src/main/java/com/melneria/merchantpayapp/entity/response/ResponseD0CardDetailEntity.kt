/*
 * Flat immutable record of a D0 card work order, covering card, holder and audit outcome, plus
 * four separate lists of D0CardFileUrlEntity.
 */
package com.melneria.merchantpayapp.entity.response

/**
 * Every field is nullable, so readers must handle absence; the generated equals compares all
 * fields, including the four lists element by element.
 */
data class ResponseD0CardDetailEntity(
    //工单流水号
    val workOrderId: String?,
    //银行卡号
    val bankCardNo: String?,
    //银行名称
    val bankName: String?,
    //姓名
    val accountName: String?,
    //身份证号
    val idCardNo: String?,
    //手机
    val mobileNo: String?,
    //工单类型
    val workOrderType: String?,
    //D0卡类型
    val d0CardType: String?,
    //审核结果
    val auditResult: String?,
    //审核备注
    val auditComments: String?,
    //审核结果描述
    val auditResultText: String?,
    //贷款证明文件地址集合
    val loanCertificateFileList: List<D0CardFileUrlEntity>?,
    //收款账单明细文件地址集合
    val receiptDetailsFileList: List<D0CardFileUrlEntity>?,
    //身份证地址集合
    val idCardFileList: List<D0CardFileUrlEntity>?,
    //手持身份证地址集合
    val holdCardFileList: List<D0CardFileUrlEntity>?
)
