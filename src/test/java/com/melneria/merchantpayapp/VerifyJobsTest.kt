/*
 * Walks the unverified merchant M0002 through the app's verification steps under Robolectric: ID
 * card OCR and submission, device binding by a scanned or typed SN, face liveness or a
 * dual-recording video, and a handwritten signature. It also covers the seed merchant's
 * credit-card authentication and each step's input checks. The helpers supply what a phone would:
 * scan hands text to the scanner activity and routes its result back, liveness builds the liveness
 * activity with a preset image, and draw sends touches to the signature pad. returnTo replays
 * pause and resume so Home reads the merchant again. Tests set merchant fields on the server state
 * before logging in, then read them back.
 */
package com.melneria.merchantpayapp

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import cn.linkface.liveness.ui.LivenessActivity
import com.huawei.hms.hmsscankit.RemoteView
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.MachineFeeDescDialog
import com.melneria.merchantpayapp.dialog.MerchantAuthStepDialog
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.ui.home.HomeFragment
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.home.ScanQrActivity
import com.melneria.merchantpayapp.ui.merchant.BindDeviceActivity
import com.melneria.merchantpayapp.ui.merchant.CreditCardSubmitActivity
import com.melneria.merchantpayapp.ui.merchant.FaceLivenessActivity
import com.melneria.merchantpayapp.ui.merchant.FaceResultActivity
import com.melneria.merchantpayapp.ui.merchant.IdCardSubmitActivity
import com.melneria.merchantpayapp.ui.merchant.IdCardUploadActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantAllAuthStatusActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantAuthStatusActivity
import com.melneria.merchantpayapp.ui.merchant.SignNameActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Merchant verification (ID card, device, face / dual recording, signature) and credit-card authentication. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifyJobsTest : AppDriver() {
    private val phone = "13700000000" // the unverified seed merchant M0002

    /**
     * The !! throws for an unknown merchant id.
     */
    private fun merchant(id: String) = server.state().find("merchants", "merchantId", id)!!

    /**
     * Grants runtime permissions on the shadow application, so the app's permission checks pass
     * without any prompt.
     */
    private fun grant(vararg perms: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)

    /**
     * Matches only a dialog text equal to the given string, not one that merely contains it.
     */
    private fun waitForDialog(text: String) = waitFor("dialog \"$text\"") { dialogTexts().contains(text) }

    private fun waitForToast(text: String) = waitFor("toast \"$text\"") { lastToast() == text }

    /** Taps a button guarded against repeated clicks once its interval has passed. */
    private fun Activity.tick(id: Int) {
        val box = view(id) as CheckBox
        // Clicks only when the box is unchecked, so a box already ticked stays ticked instead of
        // toggling off; the assertion catches a click handler that would not check it.
        if (!box.isChecked) box.performClick()
        assertTrue(box.isChecked)
    }

    /**
     * Home is found by the fragment tag "home"; the cast throws when that tag holds no fragment or
     * a different type.
     */
    private fun MainActivity.home() = supportFragmentManager.findFragmentByTag("home") as HomeFragment

    private fun stepDialog() = dialog<MerchantAuthStepDialog>()

    /** The user comes back to [main]: it pauses and resumes, and Home reads the merchant again. */
    private fun returnTo(main: MainActivity) {
        // performPause and performResume are hidden Activity methods, so they are called by
        // reflection; the resume overload used takes a Boolean and a String reason.
        Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(main)
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.javaPrimitiveType, String::class.java)
            .apply { isAccessible = true }.invoke(main, false, "back")
        // Runs the work queued on the main looper, including what the resume posted, before the
        // caller checks Home.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home's grid item 7 (merchant verification). */
    private fun tapVerification(main: MainActivity) {
        val grid = main.findViewById<RecyclerView>(R.id.rv_function)
        var item: View? = null
        waitFor("the verification grid item") {
            // Only children that are attached now are searched (childCount, not the adapter), so
            // the item must be laid out; the search repeats until it is.
            item = (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { texts(it).contains(str(R.string.menu_merchant_identification)) }
            item != null
        }
        tap(item!!)
    }

    /** Confirms the picker dialog shown last, after choosing [row] of its [column] if given. */
    private fun pick(column: String? = null, row: Int = 0) {
        val root = latestDialog()!!.window!!.decorView
        // With a column, its row is clicked using the row as both position and id; without one,
        // the picker's current choice is confirmed.
        column?.let { root.findViewWithTag<ListView>(it).performItemClick(null, row, row.toLong()) }
        tap(root.findViewWithTag("submit"))
    }

    /** The scanner that [from] started for a result "sees" [text]; the result goes back to [from]. */
    private fun scan(from: Activity, text: String) {
        // The scan icon starts the scanner for a result; the wait covers a start that may happen
        // after a permission check.
        waitFor("the scanner") { shadowOf(from).peekNextStartedActivityForResult() != null }
        val request = shadowOf(from).nextStartedActivityForResult
        // The start is popped from both queues, so later checks of started activities do not see
        // the scanner.
        shadowOf(from).nextStartedActivity // the same start, also listed there
        val scanner = start(request.intent) as ScanQrActivity
        // The text is supplied once the scanner is up, and the scanner finishes after passing it
        // on.
        RemoteView.setScanResult(text)
        waitFor("the scan result") { scanner.isFinishing }
        // The scanner's own result code and intent go back to from under the original request
        // intent.
        shadowOf(from).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** Starts liveness on [face]; the stand-in answers with [image] (null: the user backs out). */
    private fun liveness(face: FaceLivenessActivity, image: ByteArray?) {
        // The image is set before the press, because the liveness activity is built afterwards and
        // reads it then. A null image makes it end without a face, which the page shows as
        // cancelled.
        LivenessActivity.setDetectImage(image)
        face.press(R.id.btn_start_identify)
        // The !! fails if the press started no liveness activity, for example while the agreement
        // is unticked.
        val request = shadowOf(face).nextStartedActivityForResult!!
        shadowOf(face).nextStartedActivity
        // setup takes the liveness activity through create, start and resume, and its result is
        // read right after.
        val sdk = Robolectric.buildActivity(LivenessActivity::class.java, request.intent).setup().get()
        shadowOf(face).receiveResult(request.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    }

    /** Touches the signature pad: down, the given moves, up. */
    private fun draw(page: SignNameActivity, vararg moves: Pair<Float, Float>) {
        // The drawing view is the first child of the sign_name frame.
        val pad = page.findViewById<FrameLayout>(R.id.sign_name).getChildAt(0)
        // The sequence is a down at (10,10), a move to each given point, then an up at the last
        // move's point. With no moves, draw(sign) gives just a down and an up at (10,10), which
        // the page rejects as not a valid signature.
        val points = listOf(MotionEvent.ACTION_DOWN to (10f to 10f)) + moves.map { MotionEvent.ACTION_MOVE to it } +
            listOf(MotionEvent.ACTION_UP to (moves.lastOrNull() ?: (10f to 10f)))
        // Each event has down time, event time and meta state 0 and is dispatched straight to the
        // pad.
        for ((action, p) in points) pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.first, p.second, 0))
    }

    /** The ID-card steps done, as the server holds them after idCardVerify. */
    private fun idCardDone() = merchant("M0002").addProperty("authIdCard", "1")

    @Test
    fun verifiesWithIdCardDeviceFaceAndSignature() {
        // Phone state, camera and storage are granted up front for the SN scan, the ID photo and
        // the liveness steps.
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = loginToMain(phone)
        // After login, the unverified merchant sees the step dialog; its button leads to the first
        // open step.
        tap(stepDialog().btnGoAuth!!)
        // The stored ID photo (F0005) is read again to fill the portrait side; the emblem side is photographed.
        val upload = nextOf<IdCardUploadActivity>(main)
        waitFor("portrait side read") { upload.idCardNumber == "440305199202022345" }
        upload.click(R.id.iv_idcard_back)
        pickPhoto(upload, photoFile("back.png", mapOf("validDateBegin" to "20200101", "validDateEnd" to "20400101", "agency" to "深圳市公安局南山分局")))
        // The emblem side's OCR gives the validity dates; the start date shows it was read.
        waitFor("emblem side read") { upload.validDateStart == "20200101" }
        upload.click(R.id.btn_start_identify)

        val submit = nextOf<IdCardSubmitActivity>(upload)
        assertEquals("李四", submit.textOf(R.id.ed_idcard_name))
        assertEquals("深圳市南山区南山大道2号", submit.textOf(R.id.ed_idcard_address))
        submit.click(R.id.tv_user_job)
        // Picks row 4 of the options1 column.
        pick("options1", 4)
        assertEquals("服务性工作人员", submit.textOf(R.id.tv_user_job))
        // check_forever replaces the OCR end date 20400101 with 99991231 in what is stored.
        submit.tick(R.id.check_forever)
        submit.tick(R.id.check_agreement)
        submit.click(R.id.btn_sure)
        val status = nextOf<MerchantAuthStatusActivity>(submit)
        val m = merchant("M0002")
        // vocation is stored as "5" for picker row 4, so the stored code is the row number plus
        // one.
        assertEquals(listOf("1", "20200101", "99991231", "5"), listOf("authIdCard", "validDateBegin", "validDateEnd", "vocation").map { m.get(it).asString })

        // Device: the SN is scanned; this device's policy asks for face liveness.
        status.click(R.id.btn_next)
        val bind = nextOf<BindDeviceActivity>(status)
        bind.click(R.id.iv_scan_sn)
        scan(bind, "SN20000001")
        // The scanned text fills the SN field.
        assertEquals("SN20000001", bind.textOf(R.id.ed_device_sn))
        bind.tick(R.id.check_agreement)
        bind.press(R.id.btn_add_device)
        val bound = nextOf<MerchantAuthStatusActivity>(bind)
        // Binding stores M0002 on the device record and the SN as the merchant's snCode.
        assertEquals("设备绑定已完成", bound.textOf(R.id.tv_finish_step))
        assertEquals("M0002", server.state().find("devices", "sn", "SN20000001")!!.get("merchantId").asString)
        assertEquals("SN20000001", m.get("snCode").asString)

        bound.click(R.id.btn_next)
        val ask = dialog<MerchantDefineDialog>()
        // This device's policy asks for face liveness, so Next first shows the matching dialog.
        assertEquals(str(R.string.device_face_add_amount), ask.tvContent!!.text.toString())
        tap(ask.btnTrue!!)
        val face = nextOf<FaceLivenessActivity>(bound)
        face.tick(R.id.check_agreement)
        // The liveness activity returns these image bytes as the captured face.
        liveness(face, photoFile("face.png").readBytes())
        val result = nextOf<FaceResultActivity>(face)
        result.click(R.id.btn_define)
        val sign = nextOf<SignNameActivity>(result)
        draw(sign, 40f to 60f, 80f to 120f, 120f to 90f)
        sign.click(R.id.btn_sign_sure)
        val done = nextOf<CommonSuccessStatusActivity>(sign)
        assertEquals(str(R.string.bankcard_add_success), done.textOf(R.id.tv_common_status))
        // single() requires exactly one policy for the SN, and that policy holds both a face file
        // id and a signature file id.
        val policy = server.state().where("policies", "snCode", "SN20000001").single()
        assertTrue(policy.has("faceFssId") && policy.has("signFssId"))
        assertEquals("1", m.get("authFace").asString)

        // Finishing offers the credit-card step; declined, Home shows the merchant verified.
        done.click(R.id.btn_sure)
        val offer = dialog<MerchantDefineDialog>()
        assertEquals(str(R.string.device_card_add_amount), offer.tvContent!!.text.toString())
        // Declining the credit-card offer returns without starting its form.
        tap(offer.btnCancel!!)
        returnTo(main)
        // authStep 4 is how Home marks the merchant as fully verified.
        waitFor("home verified") { main.home().authStep == 4 }
        // No step dialog is still showing once every step is done.
        assertTrue(ShadowDialog.getShownDialogs().none { it is MerchantAuthStepDialog && it.isShowing })
        tapVerification(main)
        val all = nextOf<MerchantAllAuthStatusActivity>(main)
        assertEquals(str(R.string.status_authentication), all.textOf(R.id.tv_status_face))
    }

    @Test
    fun dualRecordingDeviceShowsItsFeeAndUploadsTheVideo() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The ID step is marked done on the server, so the step dialog's button leads straight to
        // device binding.
        idCardDone()
        val main = loginToMain(phone)
        tap(stepDialog().btnGoAuth!!)
        val bind = nextOf<BindDeviceActivity>(main)
        bind.type(R.id.ed_device_sn, "SN20000003")
        bind.tick(R.id.check_agreement)
        bind.press(R.id.btn_add_device)
        val fee = dialog<MachineFeeDescDialog>()
        // SN20000003 first brings up a fee dialog, and binding completes only after the add button
        // is tapped.
        assertEquals("机具服务费99元，激活后按月返还。", fee.tvFeeDesc!!.text.toString())
        tap(fee.btnAdd!!)
        nextOf<MerchantAuthStatusActivity>(bind)
        // Back on Home the dual recording still blocks; the dialog leads to it through the device policy.
        returnTo(main)
        // Home still counts three steps done while the dual recording is open.
        waitFor("step 3") { main.home().authStep == 3 }
        tap(stepDialog().btnGoAuth!!)
        val face = nextOf<FaceLivenessActivity>(main)
        face.tick(R.id.check_agreement)
        // The recorded video is a 3000-byte file of counting bytes that wrap past 127, so byte 200
        // is -56. Its path goes to the face SDK so the upload can be compared byte for byte.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "will.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        WbCloudFaceVerifySdk.setVideoPath(video.path)
        // There is no liveness round trip here: pressing start goes straight to the result page.
        face.press(R.id.btn_start_identify)
        val result = nextOf<FaceResultActivity>(face)
        assertEquals("恭喜您，验证成功", result.textOf(R.id.tv_user_job))
        result.click(R.id.btn_define)
        val sign = nextOf<SignNameActivity>(result)
        val policy = server.state().where("policies", "snCode", "SN20000003").single()
        // Fetches the stored file over HTTP from the server's files/ path using the policy's
        // videoFssId, so the uploaded content is checked, not just the id.
        val stored = java.net.URL(server.baseUrl() + "files/" + policy.get("videoFssId").asString).readBytes()
        assertTrue(video.readBytes().contentEquals(stored))
        draw(sign, 40f to 60f, 90f to 30f)
        sign.click(R.id.btn_sign_sure)
        nextOf<CommonSuccessStatusActivity>(sign)
        // Finishing the signature sets the merchant's authDouble to "1".
        assertEquals("1", merchant("M0002").get("authDouble").asString)
        returnTo(main)
        waitFor("home verified") { main.home().authStep == 4 }
    }

    @Test
    fun idCardStepsCheckTheirInput() {
        // An empty front photo id leaves the portrait side unfilled, so the first press asks for
        // it.
        merchant("M0002").addProperty("idCardFrontFssId", "")
        val main = loginToMain(phone)
        tap(stepDialog().btnGoAuth!!)
        val upload = nextOf<IdCardUploadActivity>(main)
        upload.click(R.id.btn_start_identify)
        assertEquals("请上传身份证人像面", lastToast())
        upload.click(R.id.iv_idcard_front)
        pickPhoto(upload, photoFile("plain.png"))
        // A photo without OCR fields brings up the not-recognized dialog, which is dismissed to
        // try again.
        waitForDialog("未识别到身份证信息，请重新拍摄")
        latestDialog()!!.dismiss()
        upload.click(R.id.iv_idcard_front)
        pickPhoto(upload, photoFile("front.png", mapOf("name" to "李四", "idNumber" to "440305199202022345", "address" to "深圳市南山区")))
        waitFor("portrait side read") { upload.idCardNumber.isNotEmpty() }
        upload.click(R.id.btn_start_identify)
        // With only the portrait side, the press asks for the emblem side.
        assertEquals("请上传身份证国徽面", lastToast())
        upload.click(R.id.iv_idcard_back)
        pickPhoto(upload, photoFile("back.png", mapOf("validDateBegin" to "20200101", "validDateEnd" to "20400101", "agency" to "深圳市公安局南山分局")))
        waitFor("emblem side read") { upload.validDateStart.isNotEmpty() }
        upload.click(R.id.btn_start_identify)

        val submit = nextOf<IdCardSubmitActivity>(upload)
        // Fields are checked in order: name, then address, then the agreement; each toast appears
        // before the next check.
        submit.type(R.id.ed_idcard_name, "")
        submit.click(R.id.btn_sure)
        assertEquals("姓名不能为空", lastToast())
        submit.type(R.id.ed_idcard_name, "王五")
        submit.type(R.id.ed_idcard_address, "")
        submit.click(R.id.btn_sure)
        assertEquals("住址不能为空", lastToast())
        submit.type(R.id.ed_idcard_address, "深圳市南山区")
        submit.click(R.id.btn_sure)
        assertEquals("请先阅读并同意相关协议", lastToast())
        submit.tick(R.id.check_agreement)
        submit.click(R.id.btn_sure)
        // The typed name does not match the registered one, so the server refuses. authIdCard
        // stays "0" and no page opens.
        waitForDialog("姓名与注册信息不一致")
        assertEquals("0", merchant("M0002").get("authIdCard").asString)
        assertEquals(null, shadowOf(submit).nextStartedActivity)
    }

    @Test
    fun deviceBindingChecksTheSnAndShowsTheBoundDeviceNotice() {
        idCardDone()
        val main = loginToMain(phone)
        tap(stepDialog().btnGoAuth!!)
        val bind = nextOf<BindDeviceActivity>(main)
        // An empty SN is refused on the device before any request is sent.
        bind.press(R.id.btn_add_device)
        assertEquals(str(R.string.device_input_sn), lastToast())
        bind.type(R.id.ed_device_sn, "SN404")
        bind.press(R.id.btn_add_device)
        // The agreement is checked before the SN goes to the server.
        assertEquals("请先阅读并同意相关协议", lastToast())
        bind.tick(R.id.check_agreement)
        bind.press(R.id.btn_add_device)
        // SN404 is unknown to the server, which answers with the not-found dialog.
        waitForDialog("机具序列号不存在，请核对后重试")
        latestDialog()!!.dismiss()
        // SN10000001 belongs to another merchant: the server refuses the binding with SENTE1092.
        bind.type(R.id.ed_device_sn, "SN10000001")
        bind.press(R.id.btn_add_device)
        var notice: CommonStyleDialog? = null
        waitFor("the SENTE1092 notice") {
            // Searches all dialogs shown so far for a showing CommonStyleDialog with exactly this
            // text, taking the newest match.
            notice = ShadowDialog.getShownDialogs().filterIsInstance<CommonStyleDialog>()
                .lastOrNull { it.isShowing && it.tvContent?.text?.toString() == "该机具已被绑定，请联系客服" }
            notice != null
        }
        tap(notice!!.btnTrue!!)
        // Its confirm closes only the bind page; Home stays open.
        assertTrue(bind.isFinishing)
        assertFalse(main.isFinishing)
        assertEquals("M0001", server.state().find("devices", "sn", "SN10000001")!!.get("merchantId").asString)
        // The device keeps its owner M0001, and M0002's snCode stays empty.
        assertEquals("", merchant("M0002").get("snCode").asString)
    }

    @Test
    fun faceAndSignatureStepsCheckTheirInput() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The seed merchant's face step is still open: Home does not block, the status page leads to it.
        merchant("M0001").addProperty("authFace", "0")
        val main = loginToMain()
        tapVerification(main)
        val all = nextOf<MerchantAllAuthStatusActivity>(main)
        assertEquals(str(R.string.status_no_authentication), all.textOf(R.id.tv_status_face))
        all.click(R.id.tv_status_face)
        val face = nextOf<FaceLivenessActivity>(all)
        face.click(R.id.btn_start_identify)
        // Without the agreement, pressing start only shows the terms toast.
        assertEquals("请勾选下面关于人脸相关的条款", lastToast())
        face.tick(R.id.check_agreement)
        liveness(face, null)
        // With no image, liveness ends as cancelled and the page stays open for another try.
        assertEquals("检测取消", lastToast())
        liveness(face, photoFile("face.png").readBytes())
        val result = nextOf<FaceResultActivity>(face)
        result.click(R.id.btn_define)
        val sign = nextOf<SignNameActivity>(result)
        sign.click(R.id.btn_sign_sure)
        // Confirming with nothing drawn asks for a signature.
        assertEquals(str(R.string.pls_sign_name), lastToast())
        draw(sign)
        sign.click(R.id.btn_sign_sure)
        assertEquals(str(R.string.not_valid_sign_name), lastToast())
        // sign_again clears the pad before the real stroke.
        sign.click(R.id.btn_sign_again)
        draw(sign, 30f to 80f, 70f to 40f)
        sign.click(R.id.btn_sign_sure)
        nextOf<CommonSuccessStatusActivity>(sign)
        // A valid stroke finishes the step and sets M0001's authFace back to "1".
        assertEquals("1", merchant("M0001").get("authFace").asString)
    }

    /** From Home's grid item 7 to the credit-card form of the verified seed merchant. */
    private fun openCreditCard(main: MainActivity): CreditCardSubmitActivity {
        tapVerification(main)
        val all = nextOf<MerchantAllAuthStatusActivity>(main)
        // The card status row opens the credit-card form.
        all.click(R.id.tv_status_card)
        return nextOf(all)
    }

    /** Types a card number and leaves the field, which asks the server whether the card can be signed. */
    private fun CreditCardSubmitActivity.enterCard(number: String) {
        view(R.id.ed_bankcard_number).requestFocus()
        type(R.id.ed_bankcard_number, number)
        // Moving focus to the phone field makes the number field lose focus.
        view(R.id.ed_bankcard_phone).requestFocus()
    }

    @Test
    fun authenticatesACreditCardToRaiseTheLevel() {
        val main = loginToMain()
        // Waiting for L02 first means the later L03 is a change caused by the card.
        waitFor("home loaded") { main.home().merchantLevelCode == "L02" }
        val card = openCreditCard(main)
        assertEquals("张三", card.textOf(R.id.tv_idcard_name))
        card.click(R.id.iv_scan_bankcard)
        // The OCR number has spaces; the stored card record below has the same digits without
        // them.
        pickPhoto(card, photoFile("credit.png", mapOf("cardNumber" to "6221 5500 1122 3344")))
        waitFor("card OCR") { card.textOf(R.id.ed_bankcard_number).isNotEmpty() }
        card.view(R.id.ed_bankcard_phone).requestFocus()
        // The support check answers "1" for this card and fills in its bank name.
        waitFor("card support") { card.supportCard == "1" }
        assertEquals("中国工商银行", card.textOf(R.id.tv_bankcard_type))
        card.click(R.id.tv_bankcard_datetime)
        // The date picker is confirmed with its preset choice.
        pick()
        card.type(R.id.ed_bankcard_cvn2, "123")
        card.type(R.id.ed_bankcard_phone, "13800000000")
        card.click(R.id.tv_bankcard_code)
        waitForToast("短信验证码发送成功~")
        // Types the code the server holds for that phone under "sign", so the send and the check
        // match.
        card.type(R.id.ed_bankcard_code, server.lastSmsCode("13800000000", "sign")!!)
        card.tick(R.id.check_agreement)
        card.click(R.id.btn_sure)
        val done = nextOf<CommonSuccessStatusActivity>(card)
        assertEquals(str(R.string.credit_card_add_success), done.textOf(R.id.tv_common_status))
        assertEquals("1", merchant("M0001").get("authCreditCard").asString)
        // The server now has a card record with the number without spaces and settleCardType "2".
        assertTrue(server.state().where("cards", "settleCardNo", "6221550011223344").any { it.get("settleCardType").asString == "2" })

        done.click(R.id.btn_sure)
        assertTrue(done.isFinishing)
        returnTo(main)
        // After the resume, Home reads the merchant again and shows level L03.
        waitFor("home shows the new level") { main.home().merchantLevelCode == "L03" }
        assertEquals("1", main.home().authCreditCard)
        tapVerification(main)
        val all = nextOf<MerchantAllAuthStatusActivity>(main)
        assertEquals(str(R.string.status_authentication), all.textOf(R.id.tv_status_card))
        // Once authenticated, the card status row is disabled.
        assertFalse(all.view(R.id.tv_status_card).isEnabled)
    }

    @Test
    fun creditCardFormChecksItsInput() {
        val card = openCreditCard(loginToMain())
        card.click(R.id.btn_sure)
        assertEquals("信用卡卡号不能为空", lastToast())
        card.enterCard("6228480011223344")
        // 6228480011223344 is refused with the own-card toast, and the support hint stays gone.
        waitForToast("请使用本人信用卡进行认证")
        assertEquals(View.GONE, card.view(R.id.card_auth_support).visibility)
        card.enterCard("5528010011223344")
        // 5528010011223344 passes, so the support hint becomes visible.
        waitFor("card support") { card.view(R.id.card_auth_support).visibility == View.VISIBLE }
        card.click(R.id.btn_sure)
        // Checks run in order: expiry, CVV2, phone, phone format, code, then the agreement.
        assertEquals("信用卡有效期不能为空", lastToast())
        card.click(R.id.tv_bankcard_datetime)
        pick()
        card.click(R.id.btn_sure)
        assertEquals("信用卡CVV2不能为空", lastToast())
        card.type(R.id.ed_bankcard_cvn2, "123")
        card.click(R.id.btn_sure)
        assertEquals("银行预留手机号不能为空", lastToast())
        card.type(R.id.ed_bankcard_phone, "1380000000")
        card.click(R.id.btn_sure)
        // A ten-digit phone number fails the format check.
        assertEquals("手机号有误,请重新输入", lastToast())
        card.type(R.id.ed_bankcard_phone, "13800000000")
        card.click(R.id.btn_sure)
        assertEquals(str(R.string.bankcard_certified_sms_code), lastToast())
        card.type(R.id.ed_bankcard_code, "000000")
        card.click(R.id.btn_sure)
        assertEquals("请先阅读并同意相关协议", lastToast())
        card.tick(R.id.check_agreement)
        card.click(R.id.btn_sure)
        // The server requires a requested code first, so the typed 000000 is refused until one has
        // been sent.
        waitForDialog("请先获取验证码")
        latestDialog()!!.dismiss()
        card.click(R.id.tv_bankcard_code)
        waitForToast("短信验证码发送成功~")
        card.click(R.id.btn_sure)
        // After a code is sent, 000000 is refused as wrong or expired.
        waitForDialog("短信验证码错误或已过期")
        assertEquals("0", merchant("M0001").get("authCreditCard").asString)
        // authCreditCard stays "0", and no success page opens.
        assertEquals(null, shadowOf(card).nextStartedActivity)
    }
}
