/*
 * Wraps the AMap location client as one shared instance that asks for a single high-accuracy fix
 * and reports it to a registered listener. Callers first call setOnLocationBackListener with a
 * listener and show type, then startLocation, which rebuilds the client and options each time.
 * Results arrive asynchronously in mAMapLocationListener, which formats the province, city and
 * district according to mShowType, calls locationSuccess or onError, and stores
 * "longitude,latitude" through CacheUtil. The listener and show type are single shared fields, so
 * a later registration replaces the earlier one for every result that arrives afterwards.
 */
package com.melneria.merchantpayapp.utils

import android.widget.Toast
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.melneria.merchantpayapp.base.appContext
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.toast

class LocationUtils {

    /**
     * The holder's instance is created the first time instance is read.
     */
    private object InstanceHelper {
        val sSingle = LocationUtils()
    }

    companion object {
        val instance: LocationUtils
            get() = InstanceHelper.sSingle

    }

    /**
     * Null until the first startLocation, and replaced by a new client on every call.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Only one listener is kept; passing null stops callbacks.
     */
    private var mOnLocationBackListener: OnLocationBackListener? = null

    /**
     * 1 selects the province-city-district form with a detail address; any other value, including
     * the default 0, uses the shorter form.
     */
    private var mShowType = 0

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Any exception is caught and only its message is toasted, so the client can stay unset
        // and startLocation then starts nothing.
        try {
            // 隐私合规检查
            AMapLocationClient.updatePrivacyShow(appContext, true, true)
            // Both privacy calls run before the client is constructed.
            AMapLocationClient.updatePrivacyAgree(appContext, true)
            //初始化client
            mLocationClient = AMapLocationClient(appContext)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()

            // Always true here, since the options object was just created.
            if (mLocationOption != null) {
                //设置定位模式为Hight_Accuracy高精度模式
                mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置只定位一次
                mLocationOption!!.isOnceLocation = true
                //获取最近精度最高的一次定位结果
                mLocationOption!!.isOnceLocationLatest = true
                //设置定位间隔,单位毫秒
                mLocationOption!!.interval = 10000
                //返回地址信息
                mLocationOption!!.isNeedAddress = true
                //允许模拟定位
                mLocationOption!!.isMockEnable = true
                // 设置网络请求超时时间
                mLocationOption!!.setHttpTimeOut((20 * 1000).toLong())
                // 设置是否开启缓存
                mLocationOption!!.isLocationCacheEnable = true
            }
            //设置定位监听
            if (mLocationClient != null) {
                // mAMapLocationListener is already initialised, because initLocation only runs
                // after construction has finished.
                mLocationClient!!.setLocationListener(mAMapLocationListener)
            }
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        } catch (e: Exception) {
            // An exception without a message produces no toast.
            val message = e.message

            if (message != null) {
                toast(appContext,message,Toast.LENGTH_SHORT)
            }
        }

    }

    fun setOnLocationBackListener(onLocationBackListener: OnLocationBackListener?,showType:Int) {
        mOnLocationBackListener = onLocationBackListener
        // The show type applies to every later result, not only the next one.
        mShowType = showType
    }

    fun startLocation() {
        // Each call releases any previous client, builds a new client and options, then stops that
        // new client before starting it.
        stopLocation()
        // The old client is destroyed before initLocation replaces the reference.
        mLocationClient?.onDestroy()
        initLocation()
        stopLocation()
        if (mLocationClient != null) {
            mLocationClient!!.startLocation()
        }
    }

    private fun stopLocation() {
        // Does nothing before the first client exists.
        mLocationClient?.stopLocation()
    }

    /**
     * 定位结果回调
     */
    interface OnLocationBackListener {
        /**
         * Receives the SDK's errorInfo, which may be null.
         */
        fun onError(errorMsg: String?)

        /**
         * detailAddress is empty unless show type 1 is set.
         */
        fun locationSuccess(
            latitude: Double?,
            longitude: Double?,
            locationAddress: String,
            detailAddress: String?
        )
    }


    private val mAMapLocationListener =
        AMapLocationListener { amapLocation ->//异步获取定位结果
            if (amapLocation != null) {
                // Only error code 0 is treated as success; any other code goes to onError.
                if (amapLocation.errorCode == 0) {
                    //解析定位结果
                    var detailAddress = ""

                    // Null parts become empty strings, so the concatenations below never contain
                    // "null".
                    val province = amapLocation.province ?: ""
                    //城市
                    val city = amapLocation.city ?: ""
                    //区县
                    val district = amapLocation.district ?: ""
                    //详细地址
                    val address = amapLocation.address ?: ""

                    var locationAddress = ""

                    //按显示类型拼接地址
                    if (mShowType == 1) {
                        // With show type 1, detailAddress is the address minus its leading
                        // province+city+district by length. For example, "广东省深圳市南山区科技园" gives
                        // "科技园".
                        detailAddress = address.drop((province + city + district).length)
                        // With the example above this gives "广东省-深圳市-南山区".
                        locationAddress = "$province-$city-$district"
                    } else {
                        // For other show types, detailAddress stays empty. When province equals city,
                        // as in "北京市", the pair is kept if it ends in 市, otherwise
                        // province-district is used.
                        locationAddress = if (province == city) {
                            if (province.endsWith("市")) {
                                province + "-" + city
                            } else {
                                // Province equals city but lacks 市, so the district is used as the
                                // second part.
                                province + "-" + district
                            }
                        } else {
                            // For example, "广东省" and "深圳市" give "广东省-深圳市".
                            province + "-" + city
                        }
                    }

                    val latitude = amapLocation.latitude
                    val longitude = amapLocation.longitude

                    // An empty province skips the success callback, but the position is still
                    // cached below.
                    if (province.isNotEmpty()) {
                        mOnLocationBackListener?.locationSuccess(
                            latitude,
                            longitude,
                            locationAddress,
                            detailAddress
                        )
                    }

                    // Stored as longitude first, then latitude.
                    CacheUtil.setUserPosition("$longitude,$latitude")

                } else {
                    //定位失败
                    mOnLocationBackListener?.onError(amapLocation.errorInfo)
                }
            } else {
                // A null result only shows a toast; the listener is not told.
                toast(appContext,"定位出错",Toast.LENGTH_SHORT)
            }
        }
}
