package com.melneria.merchantpayapp.entity.response

//登陆到首页上报次数配置
data class OccupyTimesConfig(
        val REPORT_TIMES: ReportTimesEntity?,
        val REPORT_CONFIG:ReportConfig?,
        val REPORT_FREQUENCY_DAYS: FrequencyDays?
)
