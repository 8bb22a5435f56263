package com.melneria.merchantpayapp.network.manager

/**
 * 描述　: 网络监听回调封装
 *  isSuccess--》true：连接   false：无连接
 */

class NetState(
    var isSuccess: Boolean = true
)
