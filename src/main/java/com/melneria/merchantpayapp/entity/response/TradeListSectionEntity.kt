/*
 * Wraps trade records for a sectioned list, where each item is either a header label or one trade
 * record.
 */
package com.melneria.merchantpayapp.entity.response

import com.chad.library.adapter.base.entity.SectionEntity

class TradeListSectionEntity: SectionEntity<TradeListEntity> {
    constructor(isHeader : Boolean, header : String?): super(isHeader,header)
    constructor(bean : TradeListEntity) : super(bean)
}
