package com.melneria.merchantpayapp.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt

/**
 * Base for screens built on BaseVmDbActivity that show progress through the shared loading
 * helpers. Each subclass supplies its layout and view setup.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    /**
     * The helpers take an AppCompatActivity, so this cast throws ClassCastException for any
     * subclass that is not one.
     */
    override fun showLoading(message: String) {
        showLoadingExt(this as AppCompatActivity, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this as AppCompatActivity)

    }

    /**
     * Left empty so screens without observers need not override it.
     */
    override fun createObserver() {

    }

}
