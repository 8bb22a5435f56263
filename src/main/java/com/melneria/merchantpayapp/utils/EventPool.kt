/*
 * Holds four process-wide Boolean event channels, so any screen can post to or observe the same
 * instance.
 */
package com.melneria.merchantpayapp.utils

import com.yxf.eventlivedata.EventLiveData

/**
 * 事件总线
 */
object EventPool {

    val dispatchCountUpdateEvent: EventLiveData<Boolean> = EventLiveData(-1, false)

    val payCardEvent: EventLiveData<Boolean> = EventLiveData(-1, false)

    val industryCardEvent: EventLiveData<Boolean> = EventLiveData(-1, false)

    val applyRecordEvent: EventLiveData<Boolean> = EventLiveData(-1, false)

}
