package com.melneria.merchantpayapp.callback.databind

import androidx.databinding.ObservableField

/**
 * Bindable text that is never null.
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get()!!
    }
}
