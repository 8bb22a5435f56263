package com.melneria.merchantpayapp.entity.response

/**
 * 直接获取派单接口数据 返回自定义数据
 * txnInfoBos 交易数据
 */

data class ResponseDispatchDetailEntity(
    val id: String?, //特约商户id
    val merchantId: String?, //商户id
    val dispatchOrderType: String?, //派单类型
    val merchantName: String?, //商户名称
    val createTime: String?, //创建时间
    val reason: String?, //原因
    val auditComments: String?, //审核意见
    val span: String?, //跨度
    val name: String?, //法人/联系人
    val mobile: String?, //安全手机号
    val userAccount: String?, //审核人
    val idCard: String?, //身份证号
    val merchantReplyInfo: String?, //商户回复信息
    val statusMsg: String?, //状态
    val txnInfoBos: MutableList<TxnInfoBos>?,// 交易数据
    val riskDispatchOrderMaterBos: MutableList<RiskDispatchOrderMaterBos>? // 材料
)
