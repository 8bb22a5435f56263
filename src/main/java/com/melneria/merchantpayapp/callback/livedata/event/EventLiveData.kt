package com.melneria.merchantpayapp.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-shot events: an observer gets only the values set after it registered, never
 * the value already held.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    // Number of values set so far. Counted by the first observer, so a new value is counted
    // before any other observer is notified of it.
    private var version = 0

    init {
        super.observeForever { version++ }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, afterNow(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(afterNow(observer))
    }

    private fun afterNow(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        return Observer { if (version > startVersion) observer.onChanged(it) }
    }
}
