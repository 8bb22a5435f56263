/*
 * Carries device identifiers, network addresses and x/y coordinates; only deviceId accepts null.
 */
package com.melneria.merchantpayapp.entity.request

data class DeviceInfoBean(
        val  deviceId:String?, //设备名称-序列号
        val imei:String,
        val imsi:String,
        val mac:String,
        val ip:String,
        val x:String,//X 经纬度
        val y:String //Y 经纬度
)
