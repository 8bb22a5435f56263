/*
 * Shows the splash layout without a title bar and with a transparent status bar, then opens
 * LoginActivity after two seconds. The wait runs in the view model's coroutine scope, so if that
 * view model is cleared before the delay ends, the jump to login is cancelled.
 */
package com.melneria.merchantpayapp.ui.home

import android.os.Bundle
import android.view.Window

import androidx.lifecycle.viewModelScope

import com.jaeger.library.StatusBarUtil
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.user.LoginActivity
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseVmActivity<MerchantAuthRequestViewModel>() {
    override fun layoutId(): Int {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarUtil.setTransparent(this)
        return R.layout.activity_splash
    }

    private fun jumpLoginPage() {
        startActivity(LoginActivity::class)
        // Finishing here removes the splash from the back stack, so Back from the login page does
        // not return to it.
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.viewModelScope.launch {
            delay(2000)//show splashView for 2 seconds
            jumpLoginPage() //close splash and show login page
        }
    }

    override fun createObserver() {
    }

    /**
     * Empty because the splash never shows a loading state.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

}
