/*
 * Robolectric tests that drive the account screens end to end against the test server. Each test
 * logs in through home(), moves from screen to screen by tapping views and taking the next started
 * activity with nextOf, and checks both the texts shown and the server's stored merchant rows
 * through merchant(). Private helpers hold the shared steps: opening the mine tab, tapping an item
 * by its text, feeding a fake capture through the liveness screen, and getting an SMS code past
 * the captcha dialog. Tests that change server data (phone, status) check that row afterwards, so
 * the change is proven server-side and not only on screen.
 */
package com.melneria.merchantpayapp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.linkface.liveness.ui.LivenessActivity
import com.google.android.material.tabs.TabLayout
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ui.device.DeviceRateFeeActivity
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.merchant.FaceResultActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantAllAuthStatusActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantInfoActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity
import com.melneria.merchantpayapp.ui.setting.LoginOffLivenessActivity
import com.melneria.merchantpayapp.ui.setting.LoginOffReasonActivity
import com.melneria.merchantpayapp.ui.setting.LoginOffSubmitActivity
import com.melneria.merchantpayapp.ui.setting.LoginOffVerifyActivity
import com.melneria.merchantpayapp.ui.setting.PhoneModificationActivity
import com.melneria.merchantpayapp.ui.setting.SettingActivity
import com.melneria.merchantpayapp.ui.user.LoginActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Merchant info and rates, level and limits, phone change, deregistration. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppDriver() {

    /** The app's in-memory state starts empty, as in a new process (statics outlive a test). */
    @Before
    fun freshProcessState() = DataSourceUtil.resetParams()

    /** Logs in and waits until the home screen has cached the merchant page info. */
    private fun home(phone: String = SEED_PHONE): MainActivity {
        val main = loginToMain(phone)
        waitFor("merchant page info") { CacheUtil.merchantFeeRate.isNotEmpty() }
        return main
    }

    private fun MainActivity.openMine(): MainActivity {
        tap(view(R.id.menu_mine))
        // The tab counts as shown once any visible text contains the cached user name. With no
        // name cached, the check looks for "?".
        waitFor("mine tab") { texts(window.decorView).any { it.contains(CacheUtil.getUserName() ?: "?") } }
        return this
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    /** Taps the list/grid item that shows [text]. */
    private fun tapText(a: Activity, text: String) {
        var v: View? = null
        waitFor("item $text") {
            v = findText(a.window.decorView, text)
            v != null
        }
        var item = v!!
        // Climbs from the matching label to the nearest ancestor that has a click listener, so the
        // tap reaches whatever view holds the item's listener.
        while (!item.hasOnClickListeners()) item = item.parent as View
        tap(item)
    }

    private fun findText(v: View, text: String): View? {
        // This is a depth-first search. Only TextViews that are shown and whose whole text equals
        // the target match, and the first match in child order wins.
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun dialogButton(id: Int): View = latestDialog()!!.findViewById(id)

    private fun jpeg(): ByteArray {
        val out = ByteArrayOutputStream()
        // A blank 8 by 8 bitmap at quality 90 yields a small but valid JPEG to hand to the
        // liveness screen.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        return out.toByteArray()
    }

    /** The liveness stand-in "takes" [image] and answers the screen that launched it. */
    private fun liveness(from: Activity, image: ByteArray) {
        LivenessActivity.setDetectImage(image)
        from.click(R.id.btn_start_check)
        // The launch is taken as a for-result request so its intent can build the liveness screen.
        // The extra nextStartedActivity read discards one entry from the plain started-activity
        // queue.
        val request = shadowOf(from).nextStartedActivityForResult!!
        shadowOf(from).nextStartedActivity
        // setup() runs the screen's lifecycle, so its result code and intent are set by the time
        // they are handed back to the launching screen through receiveResult.
        val sdk = Robolectric.buildActivity(LivenessActivity::class.java, request.intent).setup().get()
        shadowOf(from).receiveResult(request.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    }

    /** Asks for the type-004 SMS code through the captcha dialog and returns the code sent. */
    private fun LoginOffVerifyActivity.requestSmsCode(phone: String): String {
        click(R.id.tv_verify_code)
        // The code field is searched only in a dialog that is showing, so an older dismissed
        // dialog does not satisfy the wait.
        waitFor("captcha dialog") { latestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ed_number_code) != null }
        (dialogButton(R.id.ed_number_code) as TextView).text = server.captchaAnswer(phone, "004")
        tap(dialogButton(R.id.btn_true))
        waitFor("sms code") { server.lastSmsCode(phone, "004") != null }
        return server.lastSmsCode(phone, "004")!!
    }

    /**
     * Reads one field of the server's stored merchant row as a string. The !! fails the test if no
     * row has that merchantId.
     */
    private fun merchant(id: String, key: String) = server.state().find("merchants", "merchantId", id)!!.get(key).asString

    @Test
    fun showsMerchantInfoAndFeeRates() {
        val main = home().openMine()
        // The mine tab must show the name and the masked phone together in one text.
        assertTrue(shown(main).contains("张三  138****0000"))

        tap(main.view(R.id.layout_rate))
        val rates = nextOf<DeviceRateFeeActivity>(main)
        assertEquals("借记卡：0.50%（20.00元封顶）", rates.textOf(R.id.debit_card_fee))
        assertEquals("贷记卡：0.60%", rates.textOf(R.id.credit_card_fee))
        assertTrue(rates.textOf(R.id.wechat_fee).contains("0.38%"))
        assertEquals("贷记卡：实时结算（0.05元/笔）", rates.textOf(R.id.desc_rate_settle_two))

        tap(main.view(R.id.tv_merchant_code))
        val info = nextOf<MerchantInfoActivity>(main)
        waitFor("settlement card") { info.textOf(R.id.tv_merchant_bank).isNotEmpty() }
        assertEquals("中国农业银行(6228480012345678901)", info.textOf(R.id.tv_merchant_bank))
        assertEquals("M0001", info.textOf(R.id.tv_merchant_number))
        assertEquals("优享用户", info.textOf(R.id.tv_merchant_level))
        assertEquals("正常", info.textOf(R.id.tv_merchant_status))
        assertEquals("138****0000", info.textOf(R.id.tv_merchant_phone))
        // openPhoneChange later taps this link, so its visibility is checked here first.
        assertEquals(View.VISIBLE, info.view(R.id.tv_merchant_modify_phone).visibility)

        info.click(R.id.tv_merchant_number)
        val clipboard = info.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("M0001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("商户编号复制成功", lastToast())

        info.click(R.id.tv_merchant_level)
        // Tapping the level must open the limits screen; reaching it through nextOf is the whole
        // check.
        nextOf<MerchantQuotaActivity>(info)
    }

    @Test
    fun showsLevelLimitsAndLeadsToVerification() {
        val main = home()
        tapText(main, "账户额度")
        val quota = nextOf<MerchantQuotaActivity>(main)
        waitFor("levels") { quota.textOf(R.id.tv_current_level).isNotEmpty() }
        assertEquals("优享", quota.textOf(R.id.tv_current_level))
        val tabs = quota.view(R.id.tablayout_level) as TabLayout
        // There are three level tabs, and the merchant's current level selects the middle page,
        // index 1.
        assertEquals(listOf("乐享", "优享", "尊享"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, (quota.view(R.id.viewpager2_level) as ViewPager2).currentItem)
        // The limits arrive after the levels, so the test waits for one of them and then checks
        // the rest together.
        waitFor("limits of the levels") { shown(quota).contains("单日限额：10万") }
        assertTrue(shown(quota).containsAll(listOf("单月限额：100万", "单日限额：2万", "单月限额：20万")))

        assertEquals(View.VISIBLE, quota.view(R.id.bottom_layout).visibility)
        quota.click(R.id.btn_improve_amount)
        val status = nextOf<MerchantAllAuthStatusActivity>(quota)
        // The status screen receives the card holder's name and a credit-card auth flag of "0"
        // through intent extras.
        assertEquals("张三", status.intent.getStringExtra("idcardname"))
        assertEquals("0", status.intent.getStringExtra("authcreditcard"))
    }

    @Test
    fun changesThePhoneNumber() {
        val info = openPhoneChange()
        val change = nextOf<PhoneModificationActivity>(info)
        waitFor("current card") { change.textOf(R.id.tv_current_name_value).isNotEmpty() }
        assertEquals("张三", change.textOf(R.id.tv_current_name_value))
        assertEquals("4******4", change.textOf(R.id.tv_id_card_value))
        assertEquals("****8901", change.textOf(R.id.tv_settlement_card_value))

        change.type(R.id.et_fullname, "张三")
        change.type(R.id.et_identity, "440304199001011234")
        change.type(R.id.et_settlement_card, "6228480012345678901")
        change.type(R.id.et_target_phone, "13600000000")
        change.click(R.id.btn_submit)
        waitFor("success dialog") { dialogTexts().contains("手机号已修改成功，请重新登录") }
        tap(dialogButton(R.id.btn_true))
        val login = nextOf<LoginActivity>(change)

        // After the change, the old number must be refused and the new number must reach the home
        // screen, with row M0001 holding the new mobile.
        login.submitLogin(SEED_PHONE, SEED_PASSWORD)
        waitFor("refusal") { dialogTexts().contains("账号不存在，请先注册") }
        advance(600) // the login button ignores a second tap within 500 ms
        login.submitLogin("13600000000", SEED_PASSWORD)
        nextOf<MainActivity>(login)
        assertEquals("13600000000", merchant("M0001", "mobile"))
    }

    private fun openPhoneChange(): MerchantInfoActivity {
        val main = home().openMine()
        tap(main.view(R.id.tv_merchant_code))
        val info = nextOf<MerchantInfoActivity>(main)
        info.click(R.id.tv_merchant_modify_phone)
        return info
    }

    @Test
    fun phoneChangeChecksItsFields() {
        val change = nextOf<PhoneModificationActivity>(openPhoneChange())
        // This card number differs in its last digit from the one accepted in
        // changesThePhoneNumber, so the last submit gets past the form checks and is refused by
        // the server.
        val fields = listOf(
            R.id.et_fullname to "张三", R.id.et_identity to "440304199001011234",
            R.id.et_settlement_card to "6228480012345678902", R.id.et_target_phone to "13600000000"
        )
        val messages = listOf("请输入姓名", "请输入身份证号", "请输入结算卡号", "请输入新的手机号")
        // Each pass submits with the fields filled so far, expects the toast for the first empty
        // field, and then fills that field. Four submits therefore check the four messages in form
        // order.
        for ((i, field) in fields.withIndex()) {
            change.click(R.id.btn_submit)
            assertEquals(messages[i], lastToast())
            change.type(field.first, field.second)
        }
        // the server compares name, ID number and card with the merchant's own
        change.click(R.id.btn_submit)
        waitFor("refusal") { dialogTexts().contains("结算卡号与当前结算卡不一致") }
        tap(dialogButton(R.id.btn_true))
        change.type(R.id.et_settlement_card, "6228480012345678901")
        // 13700000000 is the number that logs in as merchant M0002 in the next test. Using it here
        // makes the server refuse it as taken, and M0001 keeps SEED_PHONE.
        change.type(R.id.et_target_phone, "13700000000")
        change.click(R.id.btn_submit)
        waitFor("refusal") { dialogTexts().contains("新手机号已被注册") }
        assertEquals(SEED_PHONE, merchant("M0001", "mobile"))
    }

    @Test
    fun closesTheAccount() {
        // The submit screen's tips must then show 30 days. The other deregistration test leaves
        // this unset and expects 90.
        server.state().setConfig("registerLimitDays", "30")
        val main = home().openMine()
        tap(main.view(R.id.layout_setting))
        val setting = nextOf<SettingActivity>(main)
        setting.click(R.id.layout_login_off)
        val reason = nextOf<LoginOffReasonActivity>(setting)
        (reason.view(R.id.rb_two) as RadioButton).isChecked = true
        reason.click(R.id.btn_submit)

        val face = nextOf<LoginOffLivenessActivity>(reason)
        // Permissions are granted just before liveness() clicks btn_start_check.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        liveness(face, jpeg())
        val result = nextOf<FaceResultActivity>(face)
        assertEquals("恭喜您，验证成功", result.textOf(R.id.tv_user_job))
        result.click(R.id.btn_define)

        val verify = nextOf<LoginOffVerifyActivity>(result)
        val code = verify.requestSmsCode(SEED_PHONE)
        verify.type(R.id.ed_verify_code, code)
        verify.click(R.id.btn_define)
        val submit = nextOf<LoginOffSubmitActivity>(verify)
        waitFor("limit days") { submit.textOf(R.id.tv_login_off_tips).contains("30天") }
        // the agreement is not ticked yet: nothing is sent
        submit.click(R.id.btn_define)
        assertEquals(submit.getString(R.string.read_agree_permission), lastToast())
        // The status stays "1" while nothing has been sent, and becomes "9" only after a
        // successful submit.
        assertEquals("1", merchant("M0001", "status"))
        (submit.view(R.id.check_agreement) as CheckBox).isChecked = true
        submit.click(R.id.btn_define)
        waitFor("deregistered") { lastToast() == "账号注销提交成功" }
        val login = nextOf<LoginActivity>(submit)

        assertEquals("9", merchant("M0001", "status"))
        assertEquals(reason.getString(R.string.reason_two), merchant("M0001", "cancelReason"))
        login.submitLogin(SEED_PHONE, SEED_PASSWORD)
        // Once deregistered, the account's login is refused with its own message.
        waitFor("refusal") { dialogTexts().contains("账号已注销") }
    }

    @Test
    fun deregistrationWithoutFaceVerificationChecksTheCode() {
        val phone = "13700000000"
        val main = home(phone).openMine()
        tap(main.view(R.id.layout_setting))
        val setting = nextOf<SettingActivity>(main)
        setting.click(R.id.layout_login_off)
        val reason = nextOf<LoginOffReasonActivity>(setting)
        reason.click(R.id.btn_submit)
        // no face verification done: straight to the SMS step
        val verify = nextOf<LoginOffVerifyActivity>(reason)
        verify.click(R.id.btn_define)
        assertEquals("请输入短信验证码", lastToast())

        val code = verify.requestSmsCode(phone)
        // Picks a six-digit code that is sure to differ from the one the server sent.
        val wrong = if (code == "000000") "111111" else "000000"
        verify.type(R.id.ed_verify_code, wrong)
        verify.click(R.id.btn_define)
        val submit = nextOf<LoginOffSubmitActivity>(verify)
        waitFor("limit days") { submit.textOf(R.id.tv_login_off_tips).contains("90天") }
        (submit.view(R.id.check_agreement) as CheckBox).isChecked = true
        submit.click(R.id.btn_define)
        waitFor("refusal") { dialogTexts().contains("短信验证码错误或已过期") }
        // The server refused the wrong code, so M0002 keeps status "1".
        assertEquals("1", merchant("M0002", "status"))

        // Finishing the submit screen returns to the verify screen, where the right code starts a
        // new submit screen.
        submit.finish()
        verify.type(R.id.ed_verify_code, code)
        verify.click(R.id.btn_define)
        val again = nextOf<LoginOffSubmitActivity>(verify)
        (again.view(R.id.check_agreement) as CheckBox).isChecked = true
        again.click(R.id.btn_define)
        waitFor("deregistered") { lastToast() == "账号注销提交成功" }
        // The radio buttons on the reason screen were left untouched, and this is the reason the
        // server then stores.
        assertEquals("其他原因", merchant("M0002", "cancelReason"))
    }
}
