package com.melneria.merchantpayapp.utils.diffUtils

/**
 * 内容变化比较，需要实现自定义的Equals
 */
interface IEqualsAdapter {
}
