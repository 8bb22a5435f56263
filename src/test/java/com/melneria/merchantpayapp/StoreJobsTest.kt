/*
 * Drives the store, store-change, device and premises-photo flows end to end, through the real
 * screens and against the backend replacement held in `server`. Most tests log in through
 * storesReady or loginToMain, tap their way through with the driver's helpers, and then check two
 * things: what the UI shows (toasts, dialog texts, field texts) and the server's records (stores,
 * merchants, devices, policies, reviews). Changes sent for review stay pending until
 * server.completeReviews() runs, so several tests assert the old state before that call and the
 * applied state after it. Activities started for a result, such as the scanner and the liveness
 * screen, are built by hand and their results are passed back with receiveResult.
 */
package com.melneria.merchantpayapp

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.linkface.liveness.ui.LivenessActivity
import com.huawei.hms.hmsscankit.RemoteView
import com.luck.picture.lib.utils.DoubleUtils
import com.melneria.merchantpayapp.dialog.BusinessScopeTreeDialog
import com.melneria.merchantpayapp.dialog.ChoiceMccStyleDialog
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.StandardModifyResultDialog
import com.melneria.merchantpayapp.dialog.StandardReportSuccessDialog
import com.melneria.merchantpayapp.dialog.StandardStoreMccDialog
import com.melneria.merchantpayapp.dialog.UpdateAgreementDialog
import com.melneria.merchantpayapp.entity.response.MccTreeConfigList
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.ui.device.ChoiceStoreTypeActivity
import com.melneria.merchantpayapp.ui.device.DeviceManagerAddActivity
import com.melneria.merchantpayapp.ui.device.StandardStoreDetailActivity
import com.melneria.merchantpayapp.ui.device.StandardStoreIncreaseActivity
import com.melneria.merchantpayapp.ui.device.StoreIncreaseActivity
import com.melneria.merchantpayapp.ui.device.StoreQualificationActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantPhotoSupplementActivity
import com.melneria.merchantpayapp.ui.device.StoreManagerListActivity
import com.melneria.merchantpayapp.ui.device.StoreRecordListActivity
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.home.ScanQrActivity
import com.melneria.merchantpayapp.ui.merchant.FaceLivenessActivity
import com.melneria.merchantpayapp.ui.merchant.FaceResultActivity
import com.melneria.merchantpayapp.ui.merchant.SignNameActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stores, store changes, devices, premises photos. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest : AppDriver() {

    /** Home top grid item "3" → store management. */
    private fun openStores(main: MainActivity): StoreManagerListActivity {
        // The entry is found by its string resource, not by its position. The lambda given to rows
        // is the condition on the list of row views, and first() then picks the matching row.
        val grid = main.findViewById<RecyclerView>(R.id.rv_main)
        tap(rows(grid, "home top grid") { it.any { v -> v.has(str(R.string.menu_store_manager)) } }
            .first { it.has(str(R.string.menu_store_manager)) })
        // The activity type for nextOf is inferred from the declared return type.
        return nextOf(main)
    }

    /**
     * Finds a store by its name in the same way as row below, but on the store list's
     * RecyclerView.
     */
    private fun storeRow(list: StoreManagerListActivity, name: String): View =
        rows(list.findViewById(R.id.rv_store_list), "store $name") { it.any { v -> v.has(name) } }.first { it.has(name) }

    /** The row of [rv] that shows [text]. */
    private fun row(rv: RecyclerView, text: String): View = rows(rv, text) { it.any { v -> v.has(text) } }.first { it.has(text) }

    /** In the MCC tree dialog: category [category] (if given), then alias [alias]; confirms. */
    private fun chooseMcc(tree: BusinessScopeTreeDialog, alias: String, category: String? = null) {
        // Without a category only the alias list is tapped, so the alias must already show in
        // rv_mcc_sub. The tap on defineText confirms, which lets callers check the toast it
        // raises.
        category?.let { tap(row(tree.findViewById(R.id.rv_mcc_one), it)) }
        tap(row(tree.findViewById(R.id.rv_mcc_sub), alias))
        tap(tree.defineText!!)
    }

    /** Taps [slot] and hands a new photo to the app's photo popup; waits until the screen holds its upload. */
    private fun Activity.addPhoto(slot: Int, name: String, uploaded: () -> String) {
        // The slot tap opens the photo popup and pickPhoto hands the file to it. The wait polls
        // the given getter, one of the screen's fss id fields, until the upload has filled it.
        click(slot)
        pickPhoto(this, photoFile(name))
        waitFor("upload of $name") { uploaded().isNotEmpty() }
    }

    private fun Activity.submitAndSee(id: Int, message: String) {
        // The toast is read right after the click without waiting, so this helper only suits
        // checks that the screen makes before it calls the server.
        click(id)
        assertEquals(message, lastToast())
    }

    private fun photoPrompt(): CommonStyleDialog {
        // Held in a var so that the polling lambda can hand its match out. Other
        // CommonStyleDialogs that home shows are skipped by the title check.
        var found: CommonStyleDialog? = null
        waitFor("the photo prompt") {
            found = ShadowDialog.getShownDialogs().filterIsInstance<CommonStyleDialog>()
                .lastOrNull { it.isShowing && it.tvTitle?.text?.toString() == str(R.string.dialog_add_photo_title) }
            found != null
        }
        // waitFor returns only once found is non-null, so the !! cannot throw here.
        return found!!
    }

    /**
     * Review records of kind storeMove. The move tests count these to see whether a second move
     * was accepted.
     */
    private fun moves() = server.state().where("reviews", "kind", "storeMove")

    /**
     * The permissions are granted on the application's shadow so that the screens' permission
     * checks pass without a prompt.
     */
    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /**
     * The !! fails the test at once if a record is missing from the seeded data. M0001 is the
     * default merchant, the one behind store T0001.
     */
    private fun store(terminalId: String) = server.state().find("stores", "terminalId", terminalId)!!

    private fun merchant(id: String = "M0001") = server.state().find("merchants", "merchantId", id)!!

    /** The view [id] of the showing dialog shown last that has it (home's own dialogs may come up over it). */
    private fun dialogView(id: Int): View {
        // The dialogs are searched from the newest back, and only showing ones count, so a
        // dismissed dialog that has the same view is ignored.
        var view: View? = null
        waitFor("a dialog with the view") {
            view = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id)
            view != null
        }
        return view!!
    }

    /**
     * The box is set directly rather than tapped. The cast throws if the view is not a CheckBox.
     */
    private fun check(box: View) {
        (box as CheckBox).isChecked = true
    }

    /** Opens the store list and waits until the store-change rules have arrived. */
    private lateinit var home: MainActivity

    private fun storesReady(): StoreManagerListActivity {
        // Sets the home field, which a later openStores(home) call reuses. Tests that read home
        // must call this first.
        home = loginToMain()
        val list = openStores(home)
        // Tests that change a store wait for changeMer to become "1" before they tap any change
        // button.
        waitFor("report config") { list.changeMer == "1" }
        return list
    }

    /** The scanner that [from] started for a result "sees" the code [text]; its result goes back to [from]. */
    private fun scan(from: Activity, text: String) {
        // Peeks, so that the wait removes nothing from the queue.
        waitFor("the scanner") { shadowOf(from).peekNextStartedActivityForResult() != null }
        // Robolectric records a start-for-result in both the for-result queue and the plain
        // started queue. Both entries are popped so that a later nextOf(from) does not take the
        // scanner again.
        val request = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).nextStartedActivity
        val scanner = start(request.intent) as ScanQrActivity
        // A static setter on the scan library's RemoteView supplies the decoded text. The scanner
        // finishing is taken as the sign that it has set its result.
        RemoteView.setScanResult(text)
        waitFor("the scan result") { scanner.isFinishing }
        // Delivers the scanner's result code and intent to from's onActivityResult, as the
        // framework would.
        shadowOf(from).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** Taps a button guarded by clickNoRepeat once its interval has passed. */
    private fun Activity.tapAgain(id: Int) {
        // 600 ms of test clock pass before the click, so that the repeat guard started by the
        // previous click lets this one through.
        advance(600)
        click(id)
    }

    private fun jpeg(): ByteArray {
        val out = ByteArrayOutputStream()
        // An 8×8 ARGB bitmap compressed at quality 90 gives a small JPEG byte array for the
        // liveness screen to return.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        return out.toByteArray()
    }

    /** The start button's double-tap guard keeps its last tap time across tests, while the test clock starts anew. */
    private fun startIdentify(face: FaceLivenessActivity) {
        // lastClickTime is a private static field, hence setLong(null, …) after setAccessible.
        // Without the reset, a time left by an earlier test can lie ahead of the fresh clock, and
        // the tap is then dropped as a repeat.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        face.click(R.id.btn_start_identify)
    }

    /** The liveness stand-in "takes" a face photo for [face] and answers it. */
    private fun liveness(face: FaceLivenessActivity) {
        // Set before the tap, so that the LivenessActivity built below already has an image to
        // return.
        LivenessActivity.setDetectImage(jpeg())
        startIdentify(face)
        // Unlike scan, this does not wait: the request must already be queued right after the tap,
        // or the !! fails.
        val request = shadowOf(face).nextStartedActivityForResult!!
        shadowOf(face).nextStartedActivity
        // setup() runs the activity through create, start and resume. Its result code and intent
        // are then passed back to the face screen.
        val sdk = Robolectric.buildActivity(LivenessActivity::class.java, request.intent).setup().get()
        shadowOf(face).receiveResult(request.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    }

    /** Draws a stroke on the signature pad and confirms it. */
    private fun signAndConfirm(page: SignNameActivity) {
        // The drawing view is the first child of the sign_name frame.
        val pad = page.findViewById<FrameLayout>(R.id.sign_name).getChildAt(0)
        // A down, two moves and an up at growing coordinates make one stroke. Each event has down
        // time, event time and meta state 0.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 10f, 10f), Triple(MotionEvent.ACTION_MOVE, 40f, 60f),
                Triple(MotionEvent.ACTION_MOVE, 80f, 120f), Triple(MotionEvent.ACTION_UP, 80f, 120f))) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        page.click(R.id.btn_sign_sure)
    }

    /** From the SN form with an SN typed or scanned: agreement, policy, then the steps it asks for. */
    private fun confirmSn(add: DeviceManagerAddActivity): FaceLivenessActivity {
        // The agreement box must be checked before the add button, because the button otherwise
        // stops at the agreement toast (see the typed-SN test).
        check(add.view(R.id.check_agreement))
        add.click(R.id.btn_add_device)
        return nextOf(add)
    }

    private fun assertSwapped(sn: String, old: String) {
        // After a swap the new SN must be on store T0001 and on the merchant's snCode. The new
        // device record must belong to M0001, and the old device's merchantId must be emptied. For
        // example, after the scan test the new SN is SN20000001 and the old one is SN10000001.
        assertEquals(sn, store("T0001").get("sn").asString)
        assertEquals(sn, merchant().get("snCode").asString)
        assertEquals("M0001", server.state().find("devices", "sn", sn)!!.get("merchantId").asString)
        assertEquals("", server.state().find("devices", "sn", old)!!.get("merchantId").asString)
    }

    @Test
    fun browsesStoresAndChangeHistory() {
        val list = openStores(loginToMain())
        // The string resource formatted with 3. The wait ends only when the count from the server
        // has reached the notice.
        waitFor("remaining count") { list.textOf(R.id.tv_dispatch_notice) == str(R.string.change_remain_count).format(3) }
        storeRow(list, "深圳市张三便利店")
        val resting = storeRow(list, "深圳市张三服装店")
        // Besides its name, the resting store's row must show this number.
        assertTrue(resting.has("898584056510002"))
        // The tips button shows the server's store tips.
        val content = list.findViewById<android.view.ViewGroup>(android.R.id.content)
        // The tips button is taken to be the last child of the content frame. This relies on it
        // being added after the layout has been inflated.
        val tips = content.getChildAt(content.childCount - 1)
        tap(tips)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // texts collects the popup's texts. The server's tip must be one of them, word for word.
        assertTrue(texts(popup.contentView).contains("每月可变更门店3次，变更提交后约10分钟生效。"))
        popup.dismiss()

        list.click(R.id.tv_right)
        val records = nextOf<StoreRecordListActivity>(list)
        // Waits until exactly three records show. Indexes 0 and 2 then check the order in which
        // the server returns them.
        val shown = rows(records.findViewById(R.id.rv_device_list), "records") { it.size == 3 }
        assertTrue(shown[0].has("门店名称变更失败"))
        assertTrue(shown[2].has("新增门店成功") && shown[2].has("深圳市张三便利店"))
    }

    @Test
    fun swapsTheDeviceByScanWithFaceAndSignature() {
        // Phone state, camera and write storage are granted ahead of time, so that no permission
        // prompt interrupts the scan.
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = storesReady()
        tap(storeRow(list, "深圳市张三便利店").findViewById(R.id.tv_change_device))
        // The device-swap choice in the change dialog starts the scanner for a result, which scan
        // then serves.
        tap(dialogView(R.id.exchange_device_layout))
        scan(list, "SN20000001")
        val add = nextOf<DeviceManagerAddActivity>(list)
        // The scanned SN reaches the SN form prefilled.
        assertEquals("SN20000001", add.textOf(R.id.ed_device_sn))
        // The server's policy for this device asks for face liveness, then the signature.
        val face = confirmSn(add)
        check(face.view(R.id.check_agreement))
        liveness(face)
        val result = nextOf<FaceResultActivity>(face)
        result.click(R.id.btn_define)
        val sign = nextOf<SignNameActivity>(result)
        signAndConfirm(sign)
        val done = nextOf<CommonSuccessStatusActivity>(sign)
        assertEquals(str(R.string.chang_bind_device_success), done.textOf(R.id.tv_common_status))
        assertSwapped("SN20000001", "SN10000001")
        // single() fails if there is no policy for the new SN or more than one. The policy must
        // hold both the face and the signature file ids.
        val policy = server.state().where("policies", "snCode", "SN20000001").single()
        assertTrue(policy.has("faceFssId") && policy.has("signFssId"))
    }

    @Test
    fun swapsTheDeviceByTypedSnWithDualRecording() {
        // This path needs read storage instead of write storage.
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val list = storesReady()
        tap(storeRow(list, "深圳市张三便利店").findViewById(R.id.tv_change_device))
        tap(dialogView(R.id.exchange_device_layout))
        waitFor("the scanner") { shadowOf(list).peekNextStartedActivityForResult() != null }
        // The for-result record is popped and discarded, so that nextOf starts the scanner from
        // the plain started queue.
        shadowOf(list).nextStartedActivityForResult
        val scanner = nextOf<ScanQrActivity>(list)
        // The scanner's manual-entry option leads to the same SN form without a scan result.
        scanner.click(R.id.tv_input_sn)
        val add = nextOf<DeviceManagerAddActivity>(scanner)
        // Input checks: SN, agreement; then the server's refusals.
        add.click(R.id.btn_add_device)
        // An empty SN is checked first, before the agreement check.
        assertEquals(str(R.string.device_input_sn), lastToast())
        add.type(R.id.ed_device_sn, "SN20000003")
        // tapAgain is used from here on, because each earlier click restarted the repeat guard.
        add.tapAgain(R.id.btn_add_device)
        assertEquals("请先阅读并同意相关协议", lastToast())
        check(add.view(R.id.check_agreement))
        // A device that is already bound elsewhere. With the agreement checked, the server's
        // refusal shows in a dialog, not a toast.
        add.type(R.id.ed_device_sn, "SN10000003")
        add.tapAgain(R.id.btn_add_device)
        waitFor("refusal") { dialogTexts().contains("该机具已被绑定，无法更换") }
        // Each refusal dialog is dismissed so that it does not cover the form for the next
        // attempt.
        latestDialog()!!.dismiss()
        // An SN that the server's data does not hold.
        add.type(R.id.ed_device_sn, "SN404")
        add.tapAgain(R.id.btn_add_device)
        waitFor("unknown SN") { dialogTexts().contains("机具序列号不存在，请核对后重试") }
        latestDialog()!!.dismiss()

        // This device's policy asks for the fee notice, a recorded video, then the signature.
        add.type(R.id.ed_device_sn, "SN20000003")
        add.tapAgain(R.id.btn_add_device)
        waitFor("fee notice") { dialogTexts().contains("机具服务费99元，激活后按月返还。") }
        // Confirms the fee notice, which leads to the face screen.
        tap(dialogView(R.id.dialog_sure_add))
        val face = nextOf<FaceLivenessActivity>(add)
        check(face.view(R.id.check_agreement))
        // 2048 bytes, each the index cut to a byte, so that values wrap: index 200 gives -56. The
        // SDK class is given this file's path as the recorded video, and no liveness image is set
        // here.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "face.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        WbCloudFaceVerifySdk.setVideoPath(video.path)
        // Here the start tap alone leads to the result screen; no for-result activity is served by
        // hand.
        startIdentify(face)
        val result = nextOf<FaceResultActivity>(face)
        result.click(R.id.btn_define)
        val sign = nextOf<SignNameActivity>(result)
        val policy = server.state().where("policies", "snCode", "SN20000003").single()
        // Checked before the signature, so the recording step must already be saved on the server
        // at this point.
        assertEquals("1", policy.get("recordDone").asString)
        signAndConfirm(sign)
        nextOf<CommonSuccessStatusActivity>(sign)
        assertSwapped("SN20000003", "SN10000001")
    }

    @Test
    fun movesTheDeviceToAnotherStore() {
        val list = storesReady()
        tap(storeRow(list, "深圳市张三便利店").findViewById(R.id.tv_change_device))
        tap(dialogView(R.id.exchange_store_layout))
        // The store choice dialog that the exchange_store_layout tap opened.
        val choice = latestDialog()!!
        val rv = choice.findViewById<RecyclerView>(R.id.rv_store_list)
        // single fails unless exactly one available store row shows the clothing store.
        tap(rows(rv, "available stores").single { it.has("深圳市张三服装店") })
        tap(choice.findViewById(R.id.btn_sure_bind))
        // The first confirm without the agreement gives only the toast, and the dialog stays open.
        assertEquals("请先阅读并同意相关协议", lastToast())
        check(choice.findViewById(R.id.check_agreement))
        tap(choice.findViewById(R.id.btn_sure_bind))
        // The server's rule: a move takes 3 of the remaining changes.
        assertTrue(dialogTexts().contains("您的这台设备将绑定新门店：\n深圳市张三服装店\n此次操作将会占用3次权限"))
        tap(dialogView(R.id.btn_true))
        // The count falls from 3 by the move's 3 to 0.
        waitFor("remaining count") { list.textOf(R.id.tv_dispatch_notice) == str(R.string.change_remain_count).format(0) }
        // Until reviews complete, the device stays on T0001.
        assertEquals("SN10000001", store("T0001").get("sn").asString)

        // After completion the SN has moved to T0004, T0004's status is "1" and T0001's SN is
        // empty.
        server.completeReviews()
        assertEquals("SN10000001", store("T0004").get("sn").asString)
        assertEquals("1", store("T0004").get("status").asString)
        assertEquals("", store("T0001").get("sn").asString)
        list.click(R.id.tv_right)
        val records = nextOf<StoreRecordListActivity>(list)
        // The record list must now show five rows, one of them a completed store move.
        assertTrue(rows(records.findViewById(R.id.rv_device_list), "records") { it.size == 5 }.any { it.has("门店更换成功") })
    
    }

    @Test
    fun editsAMicroStoresQualification() {
        val list = storesReady()
        tap(storeRow(list, "深圳市张三便利店").findViewById(R.id.store_info_change))
        val q = nextOf<StoreQualificationActivity>(list)
        // The address is waited on as the sign that the server's store info has filled the form.
        waitFor("store info") { q.textOf(R.id.tv_business_address) == "福田路1号" }
        assertEquals("广东省深圳市福田区", q.textOf(R.id.tv_business_province))
        assertEquals(View.VISIBLE, q.view(R.id.tv_product_type).visibility)
        assertEquals("小微商户", q.textOf(R.id.tv_product_type))
        assertEquals(str(R.string.change_remain_count).format(3), q.textOf(R.id.tv_dispatch_notice))
        // The form starts without a store name, so the first submit stops at the name check.
        q.submitAndSee(R.id.btn_submit, "门店名称不能为空")

        // A new name: business scope, alias and address in the tree dialog, composed by the server.
        q.click(R.id.iv_store_name)
        val tree = dialog<BusinessScopeTreeDialog>()
        // Confirming before any industry is chosen gives the industry toast.
        tap(tree.defineText!!)
        assertEquals("请选择行业名称", lastToast())
        // The detail address is cleared so that chooseMcc's confirm reaches the address check.
        tree.edDetailAddress!!.setText("")
        chooseMcc(tree, "超市")
        assertEquals("请输入详细地址具体到门牌号", lastToast())
        tree.edDetailAddress!!.setText("福田路8号")
        tap(tree.defineText!!)
        // The server composes the new name from the city, the merchant and the chosen alias.
        waitFor("new name") { q.textOf(R.id.tv_store_name) == "深圳市张三超市" }

        // The server's photos are loaded; a removed one must be replaced.
        q.click(R.id.iv_del_outside_photo)
        // Removing the loaded door photo makes the submit stop at the photo check.
        q.submitAndSee(R.id.btn_submit, "请上传门头照")
        q.addPhoto(R.id.iv_store_outside_photo, "door.png") { q.businessFssId1 }
        q.click(R.id.btn_submit)
        // The exact submitted text, including its line break, must show in a dialog.
        waitFor("submitted") { dialogTexts().contains("恭喜您，门店资质变更已提交成功！\n请10分钟后点击变更记录查看状态。") }
        tap(dialogView(R.id.btn_true))
        // Confirming the success dialog closes the qualification screen.
        assertTrue(q.isFinishing)
        val change = server.state().where("reviews", "kind", "storeChange").single()
        assertEquals("深圳市张三超市", change.get("storeName").asString)
        // The review must carry the newly uploaded door photo, not the seeded id F0003.
        assertNotEquals("F0003", change.get("businessPhotoS1").asString)
        // A qualification change costs one change, 3 → 2, where a move costs 3.
        assertEquals(2, merchant().get("remainChangeCount").asInt)

        // Submitted again while under review: the server refuses.
        tap(storeRow(list, "深圳市张三便利店").findViewById(R.id.store_info_change))
        val again = nextOf<StoreQualificationActivity>(list)
        waitFor("store info") { again.textOf(R.id.tv_business_address) == "福田路1号" }
        again.click(R.id.iv_store_name)
        // dialog() infers BusinessScopeTreeDialog from chooseMcc's parameter type.
        chooseMcc(dialog(), "便利店")
        waitFor("name") { again.textOf(R.id.tv_store_name).isNotEmpty() }
        again.click(R.id.btn_submit)
        // Refused because a storeChange review is still pending for this store.
        waitFor("refusal") { dialogTexts().contains("材料已提交，请耐心等待审核") }

        server.completeReviews()
        // Only the first, accepted change is applied: its name and detail address.
        assertEquals("深圳市张三超市", store("T0001").get("storeName").asString)
        assertEquals("福田路8号", store("T0001").get("detailAddress").asString)
    }

    @Test
    fun qualificationOptionsCheckAreaPhotosAndAgreement() {
        // A store under report whose district is missing.
        store("T0001").addProperty("reportFlag", "1")
        store("T0001").addProperty("districtCode", "")
        val list = storesReady()
        tap(storeRow(list, "深圳市张三便利店").findViewById(R.id.store_info_change))
        val q = nextOf<StoreQualificationActivity>(list)
        waitFor("store info") { q.textOf(R.id.tv_store_name) == "深圳市张三便利店" }
        q.click(R.id.modify_store_name)
        val style = dialog<ChoiceMccStyleDialog>()
        // The count shown in the dialog is the same 3 that the notice shows.
        assertEquals("剩余可修改次数：3次", style.modifyStoreNameCount!!.text.toString())
        tap(style.modifyStoreNameLayout!!)
        // The server answers the rename option with the current name plus "2".
        waitFor("new name") { q.textOf(R.id.tv_store_name) == "深圳市张三便利店2" }
        // The empty districtCode set above makes the submit stop at the area check.
        q.submitAndSee(R.id.btn_submit, "请选择经营地址的省市区")

        // The other option: a new business scope, where the district is chosen.
        q.click(R.id.modify_store_name)
        tap(dialog<ChoiceMccStyleDialog>().choiceMccAgainLayout!!)
        val tree = dialog<BusinessScopeTreeDialog>()
        chooseMcc(tree, "超市")
        // The tree dialog also checks the district before it confirms.
        assertEquals("请选择经营地址的区/县", lastToast())
        tap(tree.tvBusinessAddress!!)
        // The area picker is the newest dialog. Its columns and its confirm button are found by
        // their view tags.
        val picker = latestDialog()!!.window!!.decorView
        // Picks the first entry of the third column, the district.
        picker.findViewWithTag<ListView>("options3").performItemClick(null, 0, 0)
        tap(picker.findViewWithTag("submit"))
        tree.edDetailAddress!!.setText("福田路1号")
        tap(tree.defineText!!)
        waitFor("new name") { q.textOf(R.id.tv_store_name) == "深圳市张三超市" }
        q.click(R.id.iv_del_inside_photo)
        q.submitAndSee(R.id.btn_submit, "请上传内景照")
        q.addPhoto(R.id.iv_store_inside_photo, "inside.png") { q.businessFssId2 }
        // All photos are present now, so only the agreement check remains.
        q.submitAndSee(R.id.btn_submit, "请先阅读并同意相关协议")
        check(q.view(R.id.check_agreement))
        q.click(R.id.btn_submit)
        waitFor("submitted") { dialogTexts().contains("恭喜您，门店资质变更已提交成功！\n请10分钟后点击变更记录查看状态。") }
        val change = server.state().where("reviews", "kind", "storeChange").single()
        assertEquals("深圳市张三超市", change.get("storeName").asString)
        // The district picked in the tree reaches the review's districtCode.
        assertEquals("584001", change.get("districtCode").asString)
    }

    @Test
    fun addsAMicroStoreWhileTheCountAllowsAndMovesTheDeviceThere() {
        val list = storesReady()
        list.click(R.id.store_increase_layout)
        val type = nextOf<ChoiceStoreTypeActivity>(list)
        // The count shown comes from the server: two micro stores of at most three.
        waitFor("counts") { type.textOf(R.id.tv_micro_store_tips) == "同一身份证已开通2家小微门店，最多3家" }
        type.click(R.id.increase_micro_store)
        // Continues with the micro store type that was just chosen.
        type.click(R.id.btn_next_step)
        val add = nextOf<StoreIncreaseActivity>(type)
        add.submitAndSee(R.id.btn_submit, "门店名称不能为空")
        add.click(R.id.iv_store_name)
        val tree = dialog<BusinessScopeTreeDialog>()
        // The area picker: 广东省 / 深圳市 / 南山区.
        tap(tree.tvBusinessAddress!!)
        val picker = latestDialog()!!.window!!.decorView
        (picker.findViewWithTag<ListView>("options3")).performItemClick(null, 1, 1)
        tap(picker.findViewWithTag("submit"))
        assertEquals("广东省-深圳市-南山区", tree.tvBusinessAddress!!.text.toString())
        // Here a category is chosen first, then the alias within it.
        chooseMcc(tree, "小吃店", "餐饮")
        assertEquals("请输入详细地址具体到门牌号", lastToast())
        tree.edDetailAddress!!.setText("科技路9号")
        tap(tree.defineText!!)
        waitFor("new name") { add.textOf(R.id.tv_store_name) == "深圳市张三小吃店" }
        add.submitAndSee(R.id.btn_submit, "请上传门头照")
        add.addPhoto(R.id.iv_store_outside_photo, "door.png") { add.businessFssId1 }
        add.submitAndSee(R.id.btn_submit, "请上传内景照")
        add.addPhoto(R.id.iv_store_inside_photo, "inside.png") { add.businessFssId2 }
        add.submitAndSee(R.id.btn_submit, "请先阅读并同意相关协议")
        check(add.view(R.id.check_agreement))
        add.click(R.id.btn_submit)
        waitFor("submitted") { dialogTexts().contains("恭喜您，门店资质变更已提交成功！\n请10分钟后点击变更记录查看状态。") }
        tap(dialogView(R.id.btn_true))
        // Confirming closes both the form and the store-type screen.
        assertTrue(add.isFinishing && type.isFinishing)
        // The new store is in the server's stores at once; only its report state changes when the
        // reviews complete.
        val added = server.state().find("stores", "storeName", "深圳市张三小吃店")!!
        assertEquals("5812", added.get("mcc").asString)
        assertEquals("584002", added.get("districtCode").asString)
        assertEquals("广东省深圳市南山区", added.get("businessAddress").asString)
        assertEquals("科技路9号", added.get("detailAddress").asString)
        server.completeReviews()
        // After completeReviews the store's reportFlag must read "3".
        assertEquals("3", added.get("reportFlag").asString)

        // The server's count is reached: no further micro store.
        list.click(R.id.store_increase_layout)
        val type2 = nextOf<ChoiceStoreTypeActivity>(list)
        // Once the count reaches its limit, the next-step button shows the same text as a toast
        // and goes no further.
        waitFor("counts") { type2.textOf(R.id.tv_micro_store_tips) == "同一身份证已开通3家小微门店，最多3家" }
        type2.submitAndSee(R.id.btn_next_step, "同一身份证已开通3家小微门店，最多3家")

        // The new store rests; "operate" offers to move the device there.
        val list2 = openStores(home)
        tap(storeRow(list2, "深圳市张三小吃店").findViewById(R.id.tv_operate_store))
        // The operate button offers the device move as a dialog with the store_device_bind text.
        waitFor("move dialog") { dialogTexts().contains(str(R.string.store_device_bind)) }
        val move = latestDialog()!!
        tap(move.findViewById(R.id.btn_true))
        assertEquals("请先阅读并同意相关协议", lastToast())
        check(move.findViewById(R.id.check_agreement))
        tap(move.findViewById(R.id.btn_true))
        waitFor("submitted") { lastToast() == "门店更新已提交，请10分钟后查看！" }
        // The move targets the new store by its cupsMerId.
        assertEquals(added.get("cupsMerId").asString, moves().single().get("targetCupsMerId").asString)
        // While the move is under review the server refuses another one.
        tap(storeRow(list2, "深圳市张三小吃店").findViewById(R.id.tv_operate_store))
        // The identity check makes the wait take the second dialog, not the first one, which may
        // still count as showing.
        waitFor("move dialog") { latestDialog() !== move && dialogTexts().contains(str(R.string.store_device_bind)) }
        check(dialogView(R.id.check_agreement))
        tap(dialogView(R.id.btn_true))
        waitFor("refusal") { dialogTexts().contains("门店变更审核中，请稍后再试") }
        // The refused second move adds no review.
        assertEquals(1, moves().size)
    }

    @Test
    fun supplementsThePremisesPhotos() {
        // This merchant's login brings up the photo prompt on home.
        val main = loginToMain("13800000001")
        val prompt = photoPrompt()
        tap(prompt.btnTrue!!)
        val page = nextOf<MerchantPhotoSupplementActivity>(main)
        page.submitAndSee(R.id.btn_submit_pic, "请上传经营场所照片1")
        page.click(R.id.iv_business_pic_one)
        // Here the slot tap first shows a storage notice, so addPhoto, which does not confirm it,
        // is not used for the first photo.
        tap(dialogView(R.id.btn_true)) // the storage notice
        pickPhoto(page, photoFile("door.png"))
        waitFor("upload 1") { page.businessFssId1.isNotEmpty() }
        page.submitAndSee(R.id.btn_submit_pic, "请上传经营场所照片2")
        page.addPhoto(R.id.iv_business_pic_two, "inside.png") { page.businessFssId2 }
        page.click(R.id.btn_submit_pic)
        waitFor("submitted") { lastToast() == "照片补录提交成功" }
        assertTrue(page.isFinishing)
        val m = merchant("M0003")
        // The flag reads "1" after the supplement, and the first photo is copied to the merchant's
        // store T0003.
        assertEquals("1", m.get("busiFileFlag").asString)
        assertTrue(m.get("businessPhotoS2").asString.isNotEmpty())
        assertEquals(m.get("businessPhotoS1").asString, store("T0003").get("businessPhotoS1").asString)

        // Afterwards the Mine entry is gone, and the next login shows no prompt.
        tap(main.view(R.id.menu_mine))
        // After the supplement, the Mine tab hides the supplement entry.
        waitFor("mine") { main.findViewById<View>(R.id.layout__photo_supplement)?.visibility == View.GONE }
        // Only dialogs shown after this count are looked at, so the prompts of the first login are
        // ignored.
        val before = ShadowDialog.getShownDialogs().size
        loginToMain("13800000001")
        waitFor("the later home prompts") {
            // Each poll moves the clock on by 100 ms, so that home's delayed prompts come up.
            advance(100)
            // UpdateAgreementDialog marks that the later home prompts have shown. The photo prompt
            // must not be among them.
            ShadowDialog.getShownDialogs().drop(before).any { it is UpdateAgreementDialog }
        }
        assertFalse(ShadowDialog.getShownDialogs().drop(before).any { it is CommonStyleDialog && it.tvTitle?.text?.toString() == str(R.string.dialog_add_photo_title) })
    }

    @Test
    fun addsAStandardStoreAndMovesTheDeviceThere() {
        val list = storesReady()
        list.click(R.id.store_increase_layout)
        val type = nextOf<ChoiceStoreTypeActivity>(list)
        type.click(R.id.increase_standard_store)
        type.click(R.id.btn_next_step)
        val add = nextOf<StandardStoreIncreaseActivity>(type)
        // the group shows from the start; the licence config's answer wires the confirm button
        waitFor("licence number entry") { add.view(R.id.tv_editable_license_number_confirm).hasOnClickListeners() }
        add.submitAndSee(R.id.btn_define_submit, "请选择经营范围")

        // The typed licence number is looked up by the server and confirmed in its popup.
        add.type(R.id.et_editable_license_number, "92440300MA5F000001")
        add.click(R.id.tv_editable_license_number_confirm)
        waitFor("licence popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The server's licence lookup must show the typed number in its popup.
        assertTrue(texts(pop.contentView).contains("92440300MA5F000001"))
        tap(pop.contentView.findViewById(R.id.btn_true))
        // Confirming the popup fills the merchant name, address and validity from the lookup.
        assertEquals("深圳市福田区张三便利店", add.textOf(R.id.tv_merchant_name))
        assertEquals("广东省-深圳市-福田区", add.textOf(R.id.tv_merchant_address))
        assertEquals("20200101~99991231", add.textOf(R.id.tv_merchant_date))
        add.click(R.id.tv_merchant_mcc)
        val mcc = dialog<StandardStoreMccDialog>()
        // Picks the scope in the standard MCC dialog and confirms it with tv_define.
        tap(row(mcc.findViewById(R.id.rv_mcc), "便利店"))
        tap(mcc.findViewById(R.id.tv_define))
        assertEquals("便利店", add.textOf(R.id.tv_merchant_mcc))

        // The legal person's ID card, read by the server's OCR.
        add.submitAndSee(R.id.btn_define_submit, "请上传身份证人像面")
        add.click(R.id.iv_id_card_back)
        // The map supplies the fields that the server's OCR returns for this image. The ID number
        // then shows on the form.
        pickPhoto(add, photoFile("id-portrait.png", mapOf("name" to "张三", "idNumber" to "440304199001011234")))
        waitFor("portrait side") { add.idCardFssId1.isNotEmpty() }
        assertEquals("440304199001011234", add.textOf(R.id.tv_legal_id_number))
        add.submitAndSee(R.id.btn_define_submit, "请上传身份证国徽面")
        add.click(R.id.iv_id_card_front)
        // The emblem side carries the validity dates instead.
        pickPhoto(add, photoFile("id-emblem.png", mapOf("validDateBegin" to "20150101", "validDateEnd" to "20350101")))
        waitFor("emblem side") { add.idCardFssId2.isNotEmpty() }
        add.submitAndSee(R.id.btn_define_submit, "请上传门头照")
        add.addPhoto(R.id.iv_store_outside_photo, "door.png") { add.businessFssId1 }
        add.addPhoto(R.id.iv_store_inside_photo, "inside.png") { add.businessFssId2 }
        add.submitAndSee(R.id.btn_define_submit, "请先阅读并同意相关协议")
        check(add.view(R.id.check_agreement))
        add.click(R.id.btn_define_submit)

        // Reported at once; the device may move to the new store.
        tap(dialog<StandardReportSuccessDialog>().findViewById(R.id.btn_exchange_store))
        waitFor("move submitted") { lastToast() == "门店更新已提交，请10分钟后查看！" }
        assertTrue(add.isFinishing && type.isFinishing)
        // The only store with merType "1" must be the new standard store.
        val standard = server.state().where("stores", "merType", "1").single()
        assertEquals("深圳市福田区张三便利店", standard.get("storeName").asString)
        assertEquals("5411", standard.get("mcc").asString)
        assertEquals(standard.get("cupsMerId").asString, moves().single().get("targetCupsMerId").asString)
        server.completeReviews()
        // After the reviews the device's SN is on the standard store.
        assertEquals("SN10000001", standard.get("sn").asString)
    }

    @Test
    fun renamesAStandardStoreWithinTheServersInterval() {
        // Makes the clothing store a standard store before the list loads, so that its change
        // button opens the standard detail screen.
        store("T0004").addProperty("merType", "1")
        val list = storesReady()
        tap(storeRow(list, "深圳市张三服装店").findViewById(R.id.store_info_change))
        val detail = nextOf<StandardStoreDetailActivity>(list)
        waitFor("store info") { detail.textOf(R.id.tv_merchant_simple) == "深圳市张三服装店" }
        assertEquals("5651-服装店", detail.textOf(R.id.tv_license_mcc))
        detail.click(R.id.modify_merchant_simple)
        // The modify option leaves the name empty, so the first submit stops at the empty-name
        // check.
        detail.submitAndSee(R.id.btn_submit, "商户简称不能为空")
        detail.type(R.id.tv_merchant_simple, "深圳市张三服装店")
        // Resubmitting the unchanged name is refused by the screen itself.
        detail.submitAndSee(R.id.btn_submit, "请修改商户简称后再提交")
        detail.type(R.id.tv_merchant_simple, "张三潮牌")
        detail.submitAndSee(R.id.btn_submit, "请先阅读并同意相关协议")
        check(detail.view(R.id.check_agreement))
        // The server's rule: a name may change once in 30 days; the screen asks first.
        detail.click(R.id.btn_submit)
        // The server's interval of 30 days is formatted into the confirmation text before anything
        // is sent.
        assertTrue(dialogTexts().contains(str(R.string.dialog_store_submit_content).format("30")))
        tap(dialogView(R.id.btn_true))
        val result = dialog<StandardModifyResultDialog>()
        tap(result.findViewById(R.id.btn_ok))
        assertTrue(detail.isFinishing)
        server.completeReviews()
        // The new short name is applied only after the reviews complete.
        assertEquals("张三潮牌", store("T0004").get("storeName").asString)

        tap(storeRow(list, "深圳市张三服装店").findViewById(R.id.store_info_change))
        val again = nextOf<StandardStoreDetailActivity>(list)
        waitFor("store info") { again.textOf(R.id.tv_merchant_simple) == "张三潮牌" }
        again.type(R.id.tv_merchant_simple, "张三服饰")
        check(again.view(R.id.check_agreement))
        again.click(R.id.btn_submit)
        tap(dialogView(R.id.btn_true))
        // A second rename inside the interval is refused by the server, shown in a
        // StandardModifyResultDialog.
        waitFor("refusal") { latestDialog() is StandardModifyResultDialog && dialogTexts().contains("距上次修改不足30天") }
    }

    @Test
    fun scopeDialogsOpenAndClearTheirSearchWithoutScopes() {
        val activity = launch()
        // No configs loaded, then no categories, then a first category that holds no scopes.
        val tree = BusinessScopeTreeDialog(activity, null, "")
        tree.show()
        // Typing a character and then clearing it runs the search filter both ways.
        tree.findViewById<TextView>(R.id.ed_business_scope).run { text = "超"; text = "" }
        // An empty list, and then one category whose scope list is null.
        val dialogs = listOf(listOf(), listOf(MccTreeConfigList(null, "零售", "1"))).map {
            StandardStoreMccDialog(activity, it, object : StandardStoreMccDialog.MccSelectListener {
                override fun mccSelect(frontBusinessScope: String, mcc: String) {}
            }).apply { show(); findViewById<TextView>(R.id.ed_business_scope).run { text = "超"; text = "" } }
        }
        // The test passes if nothing throws and every dialog still shows.
        assertTrue(tree.isShowing && dialogs.all { it.isShowing })
    }

    @Test
    fun addressPickersTakeAProvinceWithoutCities() {
        val activity = launch()
        // A province whose city list is empty. Its second code, "8100", is the one that appears in
        // the results.
        val provinces = arrayListOf(ProvinceAddressEntity("810000", "8100", "香港", mutableListOf()))
        val codes = mutableListOf<String?>()
        val listener = object : ChoicePicUtils.CityListener {
            override fun cityLocation(location: String?, locationCode: String?) { codes += locationCode }
            override fun provinceName(provinceName: String?) {}
            override fun cityName(cityName: String?) {}
            override fun dismiss() {}
        }
        // Level "3" asks for province, city and district.
        ChoicePicUtils.chooseLocationExtend(activity, "3", provinces, listener)
        tap(latestDialog()!!.window!!.decorView.findViewWithTag("submit"))
        ChoicePicUtils.chooseLocationExtend(activity, "2", provinces, listener)
        tap(latestDialog()!!.window!!.decorView.findViewWithTag("submit"))
        ChoicePicUtils.chooseFilterAddressPop(activity, provinces, listener)
        tap(latestDialog()!!.window!!.decorView.findViewWithTag("submit"))
        // The codes are joined with "-", and the missing levels are left empty: level "3" gives
        // "8100--", level "2" gives "8100-", and the filter picker gives "8100--".
        assertEquals(listOf("8100--", "8100-", "8100--"), codes)
    }
}
