/*
 * Fragment base that inflates its layout through DataBinding and keeps the binding for subclasses,
 * on top of BaseVmFragment's ViewModel handling.
 */
package com.melneria.merchantpayapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * ViewModel与DataBinding
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>(){

    /**
     * Unset until onCreateView runs, and any earlier access throws.
     */
    lateinit var mDatabind : DB

    override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the view.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Gives the binding a lifecycle so LiveData expressions in the layout update.
        mDatabind.lifecycleOwner = this
        return mDatabind.root

    }

}
