package com.melneria.merchantpayapp

import com.melneria.merchantpayapp.ext.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppDriver() {
    @Test
    fun logsInWithPhoneAndPassword() {
        val main = loginToMain()
        assertEquals("M0001", CacheUtil.merchantId)
        assertTrue(CacheUtil.userToken.isNotEmpty())
        waitFor("home grid") { texts(main.window.decorView).contains("交易记录") }
    }
}
