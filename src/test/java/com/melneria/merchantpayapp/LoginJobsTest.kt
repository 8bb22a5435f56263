/*
 * Robolectric tests for logging in, the SMS step after repeated wrong passwords, resetting a
 * forgotten password, changing the password and logging out, plus one test that feeds a badly
 * signed answer through ResponseInterceptor. Accounts live in the accounts table of
 * server.state(), keyed by mobile. Tests read CacheUtil to see what the app stored after login.
 * Every SMS flow passes through answerCaptcha first: the captcha answer comes from
 * server.captchaAnswer and the code from server.lastSmsCode, both keyed by phone and a type, 001
 * for login and 003 for reset here. The form-check tests rely on the screens checking fields in a
 * fixed order, with one message per press.
 */
package com.melneria.merchantpayapp

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melneria.merchantpayapp.dialog.CalculateNumberDialog
import com.melneria.merchantpayapp.dialog.MerchantAuthStepDialog
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.network.interceptor.ResponseInterceptor
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.ui.setting.SettingActivity
import com.melneria.merchantpayapp.ui.user.ForgetPasswordActivity
import com.melneria.merchantpayapp.ui.user.LoginActivity
import com.melneria.merchantpayapp.ui.user.ModifyPasswordActivity
import com.melneria.merchantpayapp.utils.AESUtil
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in, reset a forgotten password, change the password, log out. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppDriver() {
    /**
     * The !! throws at once if no account has that mobile.
     */
    private fun account(phone: String) = server.state().find("accounts", "mobile", phone)!!

    /** Waits for an alert (or other dialog) showing [text]. */
    private fun waitForDialog(text: String) = waitFor("dialog \"$text\"") { dialogTexts().any { it.contains(text) } }

    /**
     * Exact match against the most recent toast only.
     */
    private fun waitForToast(text: String) = waitFor("toast \"$text\"") { lastToast() == text }

    /** Taps a button guarded by clickNoRepeat (500 ms on the looper clock). */

    /** Answers the captcha dialog the server's image asks for; the server then sends the SMS code. */
    private fun answerCaptcha(phone: String, type: String) {
        // Waits until the newest dialog is a showing CalculateNumberDialog raised by the get-code
        // tap.
        waitFor("captcha dialog") { (latestDialog() as? CalculateNumberDialog)?.isShowing == true }
        val dialog = latestDialog() as CalculateNumberDialog
        // The server gives the answer expected for this phone and SMS type.
        dialog.ed_number_code.setText(server.captchaAnswer(phone, type))
        tap(dialog.btn_true)
        // This toast confirms the server accepted the answer and sent the SMS code.
        waitForToast("短信验证码发送成功~")
    }

    private fun openSettings(main: MainActivity): SettingActivity {
        // Switches tabs by setting selectedItemId, then polls until the mine fragment's settings
        // row is attached and shown.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_mine
        waitFor("mine tab") { main.findViewById<View>(R.id.layout_setting)?.isShown == true }
        main.click(R.id.layout_setting)
        return nextOf(main)
    }

    /**
     * Types each id/value pair in the order given.
     */
    private fun fillPasswords(a: Activity, vararg fields: Pair<Int, String>) = fields.forEach { a.type(it.first, it.second) }

    @Test
    fun logsInWithPhoneAndPassword() {
        val main = loginToMain()
        assertEquals("M0001", CacheUtil.merchantId)
        assertTrue(CacheUtil.userToken.isNotEmpty())
        // Login records this device's id as the account's only device.
        assertEquals(listOf(CacheUtil.deviceId), account(SEED_PHONE).getAsJsonArray("devices").map { it.asString })
        // The remembered-account list holds just the phone that logged in.
        assertEquals(listOf(SEED_PHONE), CacheUtil.getAccountList())
        waitFor("home grid") { texts(main.window.decorView).contains("交易记录") }
    }

    @Test
    fun anAnswerWhoseSignatureDoesNotVerifyIsNotHandedOn() {
        loginToMain()
        val salt = CacheUtil.getAesSalt()!!.encodeToByteArray()
        val iv = CacheUtil.getAesIv()!!.encodeToByteArray()
        // Builds an answer the way the server does, encrypting the payload and then wrapping it
        // with the stored salt, iv and key. Its sign field is left empty, so signature checking
        // must fail.
        val data = AESUtil.encryptAllData(AESUtil.encrypt("""{"rspCode":"0000"}""".encodeToByteArray(), salt, iv, CacheUtil.aesKey!!)!!, salt, iv)
        val answer = JSONObject().put("resultCode", "0000").put("data", data).put("sign", "").toString()
        // Application interceptors run in the order added, so ResponseInterceptor receives the
        // canned response from the second interceptor. No request leaves the client.
        val client = OkHttpClient.Builder().addInterceptor(ResponseInterceptor()).addInterceptor {
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body(answer.toResponseBody()).build()
        }.build()
        val body = client.newCall(Request.Builder().url(server.baseUrl()).build()).execute().body!!.string()
        // The payload said 0000, but the interceptor hands on 0010 instead.
        assertEquals("0010", JSONObject(body).getString("rspCode"))
    }

    @Test
    fun wrongPasswordsLeadToTheSmsCodeStep() {
        val login = openLogin()
        login.submitLogin(SEED_PHONE, "Wrong1234")
        // Each wrong password lowers the count of tries left: 2, then 1, then the SMS step.
        waitForDialog("账号或密码错误，还可尝试2次")
        // The code field stays hidden until the failure limit is reached.
        assertEquals(View.GONE, login.view(R.id.ed_input_code).visibility)
        login.press(R.id.btn_login)
        waitForDialog("还可尝试1次")
        login.press(R.id.btn_login)
        waitForDialog("密码错误次数过多，请获取短信验证码后登录")
        // After three failures the code field appears.
        assertEquals(View.VISIBLE, login.view(R.id.ed_input_code).visibility)

        login.type(R.id.ed_input_password, SEED_PASSWORD)
        login.press(R.id.btn_login)
        // The right password alone is no longer enough: login now asks for the SMS code.
        waitForDialog(login.getString(R.string.login_input_code))

        login.click(R.id.btn_get_code)
        waitFor("captcha dialog") { latestDialog() is CalculateNumberDialog }
        tap((latestDialog() as CalculateNumberDialog).btn_true)
        // An empty captcha answer is refused on the client with a toast, and no request is sent.
        assertEquals("计算结果不能为空", lastToast())
        answerCaptcha(SEED_PHONE, "001")
        // The get-code button is disabled once a code has been sent.
        assertFalse(login.view(R.id.btn_get_code).isEnabled)

        login.type(R.id.ed_input_code, server.lastSmsCode(SEED_PHONE, "001")!!)
        login.press(R.id.btn_login)
        nextOf<MainActivity>(login)
        // A successful login resets the server's failCount to 0.
        assertEquals(0, account(SEED_PHONE).get("failCount").asInt)
        assertTrue(CacheUtil.userToken.isNotEmpty())
    }

    @Test
    fun loginFormChecksItsInput() {
        val login = openLogin()
        val agree = login.view(R.id.check_agree) as android.widget.CheckBox
        // Unticking the agreement box first makes that the last check reached.
        agree.isChecked = false
        login.click(R.id.btn_login)
        waitForDialog(login.getString(R.string.login_input_phone))
        // Ten digits are rejected as a wrong phone number.
        login.type(R.id.ed_input_phone, "1380000000")
        login.press(R.id.btn_login)
        waitForDialog("手机号有误,请重新输入")
        login.type(R.id.ed_input_phone, SEED_PHONE)
        // The field shows the number spaced 3-4-4.
        assertEquals("138 0000 0000", login.textOf(R.id.ed_input_phone))
        login.press(R.id.btn_login)
        waitForDialog(login.getString(R.string.login_input_password))
        login.type(R.id.ed_input_password, SEED_PASSWORD)
        login.press(R.id.btn_login)
        waitForDialog(login.getString(R.string.read_agree_permission))
        // No check passed, so no activity was started.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun historyPopupFillsARememberedAccountAndItsPassword() {
        // Gives the second account its own password, so the test can tell which password was
        // filled in.
        account("13800000001").addProperty("password", "Other5678")
        loginToMain()
        // a restart shows the last account with its stored password
        var login = openLogin()
        assertEquals("138 0000 0000", login.textOf(R.id.ed_input_phone))
        assertEquals(SEED_PASSWORD, login.textOf(R.id.ed_input_password))
        // With a single remembered account, the history button is hidden.
        assertEquals(View.GONE, login.view(R.id.iv_show_account).visibility)
        login.submitLogin("13800000001", "Other5678")
        nextOf<MainActivity>(login)

        login = openLogin()
        assertEquals("138 0000 0001", login.textOf(R.id.ed_input_phone))
        login.click(R.id.iv_show_account)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rv_account)
        // The popup is never laid out here, so the list is measured and laid out by hand. Without
        // this, the RecyclerView would have no child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1000, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Numbers are masked, and the most recent login comes first.
        assertEquals(listOf("138****0001", "138****0000"), rows.map { it.findViewById<TextView>(R.id.tv_history_account).text.toString() })
        // The second row is the seed account, so its stored password is filled in with it.
        tap(rows[1])
        assertFalse(popup.isShowing)
        assertEquals("138 0000 0000", login.textOf(R.id.ed_input_phone))
        assertEquals(SEED_PASSWORD, login.textOf(R.id.ed_input_password))
        login.press(R.id.btn_login)
        nextOf<MainActivity>(login)
        assertEquals("M0001", CacheUtil.merchantId)
    }

    @Test
    fun resetsAForgottenPasswordBySms() {
        val login = openLogin()
        login.click(R.id.tv_forget_password)
        val forget = nextOf<ForgetPasswordActivity>(login)
        forget.type(R.id.ed_input_phone, SEED_PHONE)
        forget.click(R.id.btn_get_code)
        answerCaptcha(SEED_PHONE, "003")
        fillPasswords(forget, R.id.ed_input_code to server.lastSmsCode(SEED_PHONE, "003")!!,
            R.id.ed_set_password to "NewPass99", R.id.ed_set_password_again to "NewPass99")
        forget.click(R.id.btn_define)
        waitForToast("密码修改成功")
        assertTrue(forget.isFinishing)
        assertEquals("NewPass99", account(SEED_PHONE).get("password").asString)

        // The old password must now fail.
        login.submitLogin(SEED_PHONE, SEED_PASSWORD)
        waitForDialog("账号或密码错误")
        login.type(R.id.ed_input_password, "NewPass99")
        login.press(R.id.btn_login)
        nextOf<MainActivity>(login)
    }

    @Test
    fun forgottenPasswordFromTheChangePasswordScreenReturnsToLogin() {
        val settings = openSettings(loginToMain())
        settings.click(R.id.layout_exchange_password)
        val modify = nextOf<ModifyPasswordActivity>(settings)
        modify.click(R.id.title_forget_password)
        // Confirms the dialog that leads from password change to the reset screen.
        tap(latestDialog()!!.findViewById(R.id.btn_true))
        val forget = nextOf<ForgetPasswordActivity>(modify)
        forget.type(R.id.ed_input_phone, SEED_PHONE)
        forget.click(R.id.btn_get_code)
        answerCaptcha(SEED_PHONE, "003")
        fillPasswords(forget, R.id.ed_input_code to server.lastSmsCode(SEED_PHONE, "003")!!,
            R.id.ed_set_password to "NewPass99", R.id.ed_set_password_again to "NewPass99")
        forget.click(R.id.btn_define)
        // Entered this way, a successful reset sends the user to login rather than back to the
        // change screen.
        val login = nextOf<LoginActivity>(forget)
        login.submitLogin(SEED_PHONE, "NewPass99")
        nextOf<MainActivity>(login)
    }

    @Test
    fun forgetPasswordChecksItsInputAndTheServerRefusesBadCodes() {
        val login = openLogin()
        login.click(R.id.tv_forget_password)
        val forget = nextOf<ForgetPasswordActivity>(login)
        forget.click(R.id.btn_get_code)
        waitForDialog(forget.getString(R.string.login_input_phone))
        forget.type(R.id.ed_input_phone, "138000")
        forget.click(R.id.btn_get_code)
        assertEquals("手机号有误,请重新输入", lastToast())
        forget.type(R.id.ed_input_phone, SEED_PHONE)
        // Each triple pairs a field and the value to type with the message expected before it is
        // filled. The loop presses, checks that message, fills the field, and presses again.
        val steps = listOf(
            R.id.ed_input_code to "123456" to forget.getString(R.string.bankcard_certified_sms_code),
            R.id.ed_set_password to "NewPass99" to "请输入新密码",
            R.id.ed_set_password_again to "NewPass98" to "请再次输入新密码",
        )
        forget.click(R.id.btn_define)
        for ((field, message) in steps) {
            assertEquals(message, lastToast())
            forget.type(field.first, field.second)
            forget.click(R.id.btn_define)
        }
        // NewPass98 against NewPass99 ends the loop with the mismatch message.
        assertEquals("两次输入的新密码不一致", lastToast())
        fillPasswords(forget, R.id.ed_set_password to "abcdefgh", R.id.ed_set_password_again to "abcdefgh")
        forget.click(R.id.btn_define)
        // Matching but all-letter passwords fail the password rule, shown in a dialog.
        waitForDialog(forget.getString(R.string.register_set_password))

        // server refusals: a wrong captcha answer, then an SMS code that was never sent
        forget.click(R.id.btn_get_code)
        waitFor("captcha dialog") { latestDialog() is CalculateNumberDialog }
        val dialog = latestDialog() as CalculateNumberDialog
        // A wrong answer is refused by the server, not by the client.
        dialog.ed_number_code.setText("1000")
        tap(dialog.btn_true)
        waitForDialog("计算结果错误，请重新获取")
        fillPasswords(forget, R.id.ed_set_password to "NewPass99", R.id.ed_set_password_again to "NewPass99")
        forget.click(R.id.btn_define)
        // 123456 was never sent, so the server refuses it and the password stays unchanged.
        waitForDialog("短信验证码错误或已过期")
        assertEquals(SEED_PASSWORD, account(SEED_PHONE).get("password").asString)
    }

    @Test
    fun changesTheLoginPassword() {
        val settings = openSettings(loginToMain())
        settings.click(R.id.layout_exchange_password)
        val modify = nextOf<ModifyPasswordActivity>(settings)
        fillPasswords(modify, R.id.ed_origin_password to SEED_PASSWORD,
            R.id.ed_new_password to "Changed88", R.id.ed_again_password to "Changed88")
        modify.click(R.id.btn_define)
        val done = nextOf<CommonSuccessStatusActivity>(modify)
        assertEquals(done.getString(R.string.exchange_password_success), done.textOf(R.id.tv_common_status))
        done.click(R.id.btn_sure)
        // Confirming on the success screen finishes it and the change screen together.
        assertTrue(done.isFinishing)
        assertTrue(modify.isFinishing)
        assertEquals("Changed88", account(SEED_PHONE).get("password").asString)

        val login = openLogin()
        login.submitLogin(SEED_PHONE, "Changed88")
        nextOf<MainActivity>(login)
    }

    @Test
    fun changePasswordChecksItsInputAndTheOldPassword() {
        val settings = openSettings(loginToMain())
        settings.click(R.id.layout_exchange_password)
        val modify = nextOf<ModifyPasswordActivity>(settings)
        // Same press, check and fill loop as the reset test. The wrong old password Other1234
        // passes the form checks and is refused only by the server, at the end of the test.
        val steps = listOf(
            R.id.ed_origin_password to "Other1234" to "请输入原密码",
            R.id.ed_new_password to "Changed88" to "请输入新密码",
            R.id.ed_again_password to "Changed87" to "请再次输入新密码",
        )
        modify.click(R.id.btn_define)
        for ((field, message) in steps) {
            assertEquals(message, lastToast())
            modify.type(field.first, field.second)
            modify.click(R.id.btn_define)
        }
        assertEquals("两次输入的新密码不一致", lastToast())
        // Digits only fail the password rule.
        fillPasswords(modify, R.id.ed_new_password to "12345678", R.id.ed_again_password to "12345678")
        modify.click(R.id.btn_define)
        waitForDialog(modify.getString(R.string.register_set_password))
        fillPasswords(modify, R.id.ed_new_password to "Changed88", R.id.ed_again_password to "Changed88")
        modify.click(R.id.btn_define)
        waitForDialog("原密码错误")
        assertEquals(SEED_PASSWORD, account(SEED_PHONE).get("password").asString)
    }

    @Test
    fun logsOutFromSettings() {
        val main = loginToMain()
        val settings = openSettings(main)
        settings.click(R.id.tv_exit)
        // home's own dialogs may come up behind the settings screen meanwhile
        tap(dialogShowing(settings.getString(R.string.exit_account_tips)).findViewById(R.id.btn_true))
        // Logout clears the stored token to an empty string.
        assertEquals("", CacheUtil.userToken)
        val login = nextOf<LoginActivity>(settings)
        assertTrue(main.isFinishing)
        // The login form comes back with an empty password field.
        assertEquals("", login.textOf(R.id.ed_input_password))

        // a request made now carries no token: the server asks for a new login
        val modify = start(android.content.Intent(login, ModifyPasswordActivity::class.java))
        fillPasswords(modify, R.id.ed_origin_password to SEED_PASSWORD,
            R.id.ed_new_password to "Changed88", R.id.ed_again_password to "Changed88")
        modify.click(R.id.btn_define)
        waitForDialog("登录已失效，请重新登录")
    }

    @Test
    fun logsOutFromTheHomeVerificationDialog() {
        val main = loginToMain("13700000000")
        waitFor("verification dialog") { ShadowDialog.getShownDialogs().any { it is MerchantAuthStepDialog && it.isShowing } }
        // The first recorded MerchantAuthStepDialog is the one that was found showing.
        val step = ShadowDialog.getShownDialogs().first { it is MerchantAuthStepDialog } as MerchantAuthStepDialog
        tap(step.tvExitLogin!!)
        tap(dialogShowing(main.getString(R.string.exit_account_tips)).findViewById(R.id.btn_true))
        nextOf<LoginActivity>(main)
        assertFalse(step.isShowing)
        // Logging out from the dialog also finishes the home screen and clears the token.
        assertTrue(main.isFinishing)
        assertEquals("", CacheUtil.userToken)
    }
}
