package com.melneria.merchantpayapp.entity.request

/*
* 配置
* */

data class CommonConfigRequest(
        val  configKey:String
)
