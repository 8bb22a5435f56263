/*
 * Response contract: subclasses expose the success flag, code, optional data and message.
 */
package com.melneria.merchantpayapp.base

/**
 * 接收实体类基类
 */
abstract class BaseResponse<T>{

    abstract val isSuccess: Boolean
    abstract val responseCode: String
    abstract val responseData: T?
    abstract val responseMsg: String

}
