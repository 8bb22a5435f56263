package com.melneria.merchantpayapp.callback.databind

import androidx.databinding.ObservableField

/**
 * Bindable flag that is never null.
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get()!!
    }
}
