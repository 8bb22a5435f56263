package com.melneria.merchantpayapp.utils.diffUtils

/**
 * BaseDiffCallBack treats items with equal uniqueId as the same row.
 */
interface IDifference {

    /**
     * 唯一ID
     * @return String ID
     */
    val uniqueId: String
}
