package com.melneria.merchantpayapp.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * BaseVmActivity whose content view comes from a data-binding layout.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    /**
     * Set in onCreate before initView.
     */
    lateinit var mDatabind: DB

    override fun initDataBind(layoutId: Int) {
        mDatabind = DataBindingUtil.setContentView(this, layoutId)
        mDatabind.lifecycleOwner = this
    }
}
