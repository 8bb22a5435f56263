package com.melneria.merchantpayapp.entity.response

//app 消息通知实体类
data class MessageInfoEntity(
        var id: Int? = 0,
        val msgId:String?,//消息id
        val msgTitle:String?,//通知标题
        val isShow :String?,//1显示红点 0不显示
        val showContext:String?,//展示内容
        val times:String?,//展示次数
        val buttonName:String?,//按钮名字
        val skipFlag:String?,//跳转类型 Y, N,M, H
        val skipContent:String?, //跳转内容
        val createTime:String?, //消息创建时间
        val md5:String?
)
