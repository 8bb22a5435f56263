/*
 * Launches the app under Robolectric, moves the test clock past the splash screen's delay and
 * checks that the splash finishes and hands over to the login form. It then looks up the form's
 * phone, password, agreement and login views, and the phone entry must be visible.
 */
package com.melneria.merchantpayapp

import com.melneria.merchantpayapp.ui.home.SplashActivity
import com.melneria.merchantpayapp.ui.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppDriver() {
    @Test
    fun splashLeadsToTheLoginForm() {
        val splash = launch()
        assertTrue(splash is SplashActivity)
        advance(2000)
        val login = nextOf<LoginActivity>(splash)
        assertTrue(splash.isFinishing)
        assertEquals(android.view.View.VISIBLE, login.view(R.id.ed_input_phone).visibility)
        login.view(R.id.ed_input_password)
        login.view(R.id.check_agree)
        login.view(R.id.btn_login)
    }
}
