/*
 * Base activity that fills in BaseVmDbActivity's loading hooks by forwarding them, with this
 * activity, to showLoadingExt and dismissLoadingExt. It leaves createObserver empty and makes
 * subclasses supply initView and layoutId.
 */
package com.melneria.merchantpayapp.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)

    }

    override fun createObserver() {

    }

}
