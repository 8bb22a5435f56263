/*
 * Drives the app end to end under Robolectric for two jobs: collecting a payment by QR code from
 * Home's quick pass item, and answering risk dispatch orders from Mine. Each test logs in with
 * loginToMain, walks the screens with tap, click and nextOf, and then checks both the UI and the
 * fake server's JSON state. Tests also edit that state directly to stage a case, such as an
 * expired code, a closed config or frozen payouts. Navigation helpers build on each other: tapGrid
 * feeds openQuickPass and enterAmount, and openMine feeds openDispatchOrder. Photos come from
 * devicePhoto through pickPhoto, and polls and countdowns are stepped with advance.
 */
package com.melneria.merchantpayapp

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.melneria.merchantpayapp.ui.dispatch.DispatchOrderActivity
import com.melneria.merchantpayapp.ui.dispatch.DispatchOrderListActivity
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.ui.trade.ChoicePaymentStoreActivity
import com.melneria.merchantpayapp.ui.trade.PaymentInputAmountActivity
import com.melneria.merchantpayapp.ui.trade.PaymentPayResultActivity
import com.melneria.merchantpayapp.ui.trade.PaymentQrCodeActivity
import com.melneria.merchantpayapp.ui.trade.TradeRecordListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import kotlin.random.Random

/** Collecting a payment by QR code, and risk dispatch orders. */
@RunWith(RobolectricTestRunner::class)
class PaymentDispatchJobsTest : AppDriver() {

    /** Taps the Home top grid item named [label]. */
    private fun tapGrid(main: MainActivity, label: Int) =
        tap(rows(main.findViewById(R.id.rv_main), "home top grid") { it.any { v -> v.has(str(label)) } }.first { it.has(str(label)) })

    /** Home top grid item "1" (quick pass) → the store choice. */
    private fun openQuickPass(main: MainActivity): ChoicePaymentStoreActivity {
        // The grid row is looked up by the resource's text, so the label must be the exact string
        // the item shows.
        tapGrid(main, R.string.menu_quick_pay)
        // nextOf picks up the activity that main started; its type comes from the declared return
        // type.
        return nextOf(main)
    }

    /**
     * rows is asked for a list in which some row shows [name], then the first row showing it is
     * returned.
     */
    private fun storeRow(choose: Activity, name: String): View =
        rows(choose.findViewById(R.id.rv_device_list), "store $name") { it.any { v -> v.has(name) } }.first { it.has(name) }

    /**
     * These are the server's own JSON objects, so a test's edits to them change what the server
     * answers next.
     */
    private fun qrOrders() = server.state().t("qrOrders")

    /**
     * Decodes the payment code from the bitmap that the QR screen actually shows, so the check
     * covers the rendered image rather than only the server field.
     */
    private fun decodeQr(qr: Activity): String {
        val bmp: Bitmap = ((qr.view(R.id.iv_pay_qrcode) as ImageView).drawable as BitmapDrawable).bitmap
        // One ARGB int per pixel; getPixels below uses the bitmap width as the row stride.
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        // Luminance plus a hybrid binarizer feed ZXing's QR reader, which throws if no code is
        // found in the image.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
    }

    /**
     * Shared by the payment tests: Home grid, then store choice, then the amount screen for one
     * fixed store.
     */
    private fun enterAmount(main: MainActivity): PaymentInputAmountActivity {
        val choose = openQuickPass(main)
        // The tap goes on the row's status area, which for this store leads straight to amount
        // input.
        tap(storeRow(choose, "深圳市张三便利店").findViewById(R.id.store_status_layout))
        return nextOf(choose)
    }

    @Test
    fun collectsAPaymentByQrCode() {
        val main = loginToMain()
        val amount = enterAmount(main)
        // The limit prompt arrives from the server after the screen opens, so the test waits for
        // it instead of reading it at once.
        waitFor("limit prompts") { amount.textOf(R.id.pay_money_limit_desc).contains("单笔限额5000元") }
        assertEquals("深圳市张三便利店", amount.textOf(R.id.tv_store_name))
        amount.type(R.id.ed_pay_money, "12.5")
        amount.click(R.id.btn_submit)
        val qr = nextOf<PaymentQrCodeActivity>(amount)
        val order = qrOrders().single()
        // The amount is sent in cents: 12.5 typed becomes 1250.
        assertEquals("1250", order.get("amt").asString)
        assertEquals("T0001", order.get("terminalId").asString)
        // The image must carry exactly the server's dimensionCode.
        assertEquals(order.get("dimensionCode").asString, decodeQr(qr))
        assertEquals("¥12.50", qr.textOf(R.id.tv_pay_money))
        advance(1000)
        // After 1 s of advance the countdown of about 120 s reads 119, or 118 if a tick boundary
        // was crossed, so both are accepted.
        assertTrue(qr.textOf(R.id.tv_qrcode_effective_time).matches(Regex("收款码有效时间:11[89]秒")))
        // "去支付" saves the code to the gallery and opens the UnionPay app.
        val app = RuntimeEnvironment.getApplication()
        // The permission and the media store must be in place before "去支付", because saving goes
        // through TestMediaStore.insert, which creates the file under cacheDir/test-camera.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TestMediaStore.install()
        qr.click(R.id.btn_go_pay)
        assertEquals("upwallet://rn/rnshcarcode", shadowOf(qr).nextStartedActivity.dataString)
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        // The saved file is named idTxnCtrl_yyyyMMdd.png with today's date; a non-zero length
        // shows the bitmap was written into it.
        assertTrue(File(app.cacheDir, "test-camera/${order.get("idTxnCtrl").asString}_$day.png").length() > 0)

        // Simulates the payer paying the code; true means the server accepted the payment.
        assertTrue(server.payQrCode(order.get("externalTraceNo").asString))
        // 3 s lets the QR screen's status poll see the paid order and open the result page.
        advance(3000)
        val result = nextOf<PaymentPayResultActivity>(qr)
        assertEquals(str(R.string.union_pay_status_success), result.textOf(R.id.tv_pay_status))
        assertEquals("12.50", result.textOf(R.id.tv_pay_amount))
        assertTrue(qr.isFinishing)

        // The paid amount is a trade record.
        val trade = server.state().find("trades", "idTxnCtrl", order.get("idTxnCtrl").asString)
        assertEquals("CUPCSB", trade.get("appType").asString)
        tapGrid(main, R.string.menu_trans_record)
        val records = nextOf<TradeRecordListActivity>(main)
        // Record loading is asynchronous, so the test waits for any text in the list to contain
        // 12.50.
        waitFor("the paid trade in the records") { texts(records.window.decorView).any { it.contains("12.50") } }
    }

    @Test
    fun amountInputChecks() {
        val main = loginToMain()
        val amount = enterAmount(main)
        // Submitting with an empty field only shows the toast and creates no order.
        amount.click(R.id.btn_submit)
        assertEquals(str(R.string.input_union_pay_amount), lastToast())
        // A third decimal is refused: 12.345 stays 12.34.
        amount.type(R.id.ed_pay_money, "12.345")
        assertEquals("12.34", amount.textOf(R.id.ed_pay_money))
        // A digit after a leading zero is dropped, so "05" leaves "0".
        amount.type(R.id.ed_pay_money, "05")
        assertEquals("0", amount.textOf(R.id.ed_pay_money))
        // A bare decimal point gets a leading zero.
        amount.type(R.id.ed_pay_money, ".")
        assertEquals("0.", amount.textOf(R.id.ed_pay_money))
        amount.type(R.id.ed_pay_money, "0.07")
        amount.click(R.id.btn_submit)
        nextOf<PaymentQrCodeActivity>(amount)
        // 0.07 becomes 7 cents.
        assertEquals("7", qrOrders().single().get("amt").asString)
        // Above the single-payment limit the server refuses with its prompt.
        amount.type(R.id.ed_pay_money, "5000.01")
        amount.click(R.id.btn_submit)
        waitFor("limit refusal") { dialogTexts().contains("单笔限额5000元") }
        // The refused request adds no order: the count stays at the one from 0.07.
        assertEquals(1, qrOrders().size)
    }

    @Test
    fun expiredCodeShowsFailure() {
        val main = loginToMain()
        val amount = enterAmount(main)
        amount.type(R.id.ed_pay_money, "3")
        amount.click(R.id.btn_submit)
        val qr = nextOf<PaymentQrCodeActivity>(amount)
        // The server lets the code expire: the next poll opens the failure page with its reason.
        val order = qrOrders().single()
        // expireAt is epoch milliseconds as a string; 1 ms in the past marks the code as expired
        // for the next poll.
        order.addProperty("expireAt", (System.currentTimeMillis() - 1).toString())
        advance(3000)
        val result = nextOf<PaymentPayResultActivity>(qr)
        assertEquals(str(R.string.union_pay_status_fail), result.textOf(R.id.tv_pay_status))
        assertEquals("收款码已过期", result.textOf(R.id.tv_pay_result))
        // An expired code can no longer be paid.
        assertFalse(server.payQrCode(order.get("externalTraceNo").asString))

        // The countdown running out on the screen shows the timeout notice.
        amount.type(R.id.ed_pay_money, "4")
        amount.click(R.id.btn_submit)
        val qr2 = nextOf<PaymentQrCodeActivity>(amount)
        // 121 s passes the roughly 120 s countdown seen in the first test, so the screen times out
        // by itself.
        advance(121_000)
        waitFor("timeout notice") { dialogTexts().contains(str(R.string.union_pay_timeout_tips)) }
        assertEquals("收款码已失效", qr2.textOf(R.id.tv_qrcode_effective_time))
        // Confirming the timeout notice closes the QR screen.
        tap(latestDialog()!!.findViewById(R.id.btn_true))
        assertTrue(qr2.isFinishing)
    }

    @Test
    fun opensQuickPassForAStore() {
        val stores = server.state()
        // Edits store T0004 before login; the same store's quickPassStatus is checked at the end.
        stores.find("stores", "terminalId", "T0004").addProperty("status", "1")
        val main = loginToMain()
        // While the server keeps QR collection closed, Home shows its notice instead.
        val merchant = stores.find("merchants", "merchantId", "M0001")
        // The config is edited after login, so Home reads it at the tap rather than at startup.
        merchant.getAsJsonObject("config").addProperty("quickPassShow", "0")
        tapGrid(main, R.string.menu_quick_pay)
        waitFor("closed notice") { dialogTexts().contains("完成商户认证后可使用云闪付收款") }
        // Nothing was started: the notice replaces the store choice.
        assertNull(shadowOf(main).nextStartedActivity)
        // Removing the key reopens QR collection for the next tap.
        merchant.getAsJsonObject("config").remove("quickPassShow")
        advance(1000)
        val choose = openQuickPass(main)
        val row = storeRow(choose, "深圳市张三服装店")
        // This store offers opening quick pass instead of collecting.
        assertTrue(row.has(str(R.string.open_union_pay)))
        tap(row.findViewById(R.id.store_status_layout))
        assertTrue(dialogTexts().contains(str(R.string.union_pay_submit_notice)))
        tap(latestDialog()!!.findViewById(R.id.btn_true))
        waitFor("open result") { dialogTexts().contains(str(R.string.union_pay_submit_result)) }
        // After the open request the server holds the store at status "2".
        assertEquals("2", stores.find("stores", "terminalId", "T0004").get("quickPassStatus").asString)
        tap(latestDialog()!!.findViewById(R.id.btn_true))
        // Confirming the result closes the store choice without opening another screen.
        assertTrue(choose.isFinishing)
        assertNull(shadowOf(choose).nextStartedActivity)
    }

    // ---- risk dispatch orders ----

    /**
     * A camera-sized photo (over Luban's 200 KB threshold, so PictureSelector compresses it), with
     * external storage where a device has it: PictureSelector keeps a compressed path only under
     * ".../Android/data/".
     */
    private fun devicePhoto(name: String): File {
        val app = RuntimeEnvironment.getApplication()
        // The folder sits under a path containing "Android/data", so PictureSelector keeps its
        // compressed copy.
        val storage = File(app.cacheDir.parentFile, "sdcard/Android/data").apply { mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        // The seed comes from the name, so the same name always gives the same pixels and
        // different names give different photos.
        val rnd = Random(name.hashCode().toLong())
        val img = BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB)
        // Random noise barely compresses: 800×600 RGB is about 1.4 MB of raw pixels, which keeps
        // the PNG far above 200 KB.
        for (y in 0 until 600) for (x in 0 until 800) img.setRGB(x, y, rnd.nextInt(0x1000000))
        return File(File(app.cacheDir, "test-photos").apply { mkdirs() }, name).also { ImageIO.write(img, "png", it) }
    }

    /**
     * Returns the server's own object, so edits through it reach the server.
     */
    private fun dispatchOrder(id: String) = server.state().find("dispatchOrders", "id", id)

    /** Gives order [id]'s ID-card slots files uploaded earlier (seed files F0001/F0002). */
    private fun supplied(id: String) = dispatchOrder(id).getAsJsonArray("materials").map { it.asJsonObject }
        .first { it.get("material").asString == "1" }.getAsJsonArray("files")
        .forEachIndexed { i, f -> f.asJsonObject.addProperty("fileId", "F000${i + 1}") }

    private fun openMine(main: MainActivity) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_mine
        // Idling the main looper lets the tab switch and its fragment finish before the caller
        // reads views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Mine → dispatch management → the list, then the row of order [id]. */
    private fun openDispatchOrder(main: MainActivity, id: String): Pair<DispatchOrderListActivity, DispatchOrderActivity> {
        openMine(main)
        // The dispatch entry lives on Mine, so openMine must run first.
        main.click(R.id.layout_dispatch_manager)
        val list = nextOf<DispatchOrderListActivity>(main)
        tap(rows(list.findViewById(R.id.rv_dispatch_order_list), "order $id") { it.any { v -> v.has(id) } }.first { it.has(id) })
        val order = nextOf<DispatchOrderActivity>(list)
        // The detail loads asynchronously; a matching order number shows it is filled.
        waitFor("order detail") { order.textOf(R.id.dispatch_order_no) == id }
        // Both screens are returned so a caller can finish them before opening another order.
        return list to order
    }

    /** The RecyclerView of the upload section titled [title]. */
    private fun section(order: Activity, title: String, rvId: Int): RecyclerView {
        // The direct children of this layout are the upload sections; the first one showing
        // [title] wins, and a missing title throws.
        val root = order.findViewById<ViewGroup>(R.id.dispatch_pic_info_layout)
        val view = (0 until root.childCount).map { root.getChildAt(it) }.first { it.has(title) }
        return view.findViewById(rvId)
    }

    /** Taps commit (a second tap within 500 ms is ignored) and expects the toast. */
    private fun commitToast(order: Activity, expected: String) {
        // 600 ms clears the 500 ms guard after any earlier commit tap.
        advance(600)
        order.click(R.id.btn_define)
        assertEquals(expected, lastToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun handlesADispatchOrder() {
        // Must run before login so the order already has stored ID-card files when the detail
        // loads.
        supplied("D0001")
        val main = loginToMain()
        // After login, Home shows a dialog for the pending order; the check only considers dialogs
        // still showing.
        waitFor("home dispatch notice") {
            ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(str(R.string.home_dispatch_notice)) }
        }
        openMine(main)
        waitFor("Mine's pending mark") { main.textOf(R.id.tv_dispatch_status) == "有待处理事项" }
        val (list, order) = openDispatchOrder(main, "D0001")
        val listRows = rows(list.findViewById(R.id.rv_dispatch_order_list), "merchant status") { it.any { v -> v.has("个体户张三") } }
        val head = listRows.first { it.has("个体户张三") }
        assertTrue(head.has("M0001"))
        assertEquals("正常", head.findViewById<TextView>(R.id.tv_collection_status).text.toString())
        // D0001 is waiting while D0002 is already checked, so only D0001 counts as pending.
        assertTrue(listRows.first { it.has("D0001") }.has(str(R.string.dispatch_status_waiting)))
        assertTrue(listRows.first { it.has("D0002") }.has(str(R.string.dispatch_status_checked)))
        assertEquals("近期交易存在异常，请补充相关材料", order.textOf(R.id.dispatch_order_reason))

        // The earlier ID-card front is deleted on the server, then both slots get new photos.
        val slots = section(order, "持卡人身份证", R.id.rv_dispatch_image)
        // Deleting a stored image calls the server at once; its file id is cleared to "".
        tap(rows(slots, "ID-card slots") { it.size == 2 }[0].findViewById(R.id.iv_del_upload_image))
        waitFor("server delete") { slotFile("D0001", "DF0001") == "" }
        for (i in 0..1) {
            tap(rows(slots, "ID-card slots")[i])
            // Different names give distinct photos for the two slots.
            pickPhoto(order, devicePhoto("id$i.png"))
        }
        // One more free image, added and removed, and one kept.
        val other = order.findViewById<RecyclerView>(R.id.rv_other_info)
        for (k in 0..1) {
            // The last row of the free-image grid is the add tile.
            tap(rows(other, "add tile").last().findViewById(R.id.fiv))
            pickPhoto(order, devicePhoto("other$k.png"))
        }
        // Three rows means two images plus the add tile; deleting the first leaves one image.
        tap(rows(other, "other images") { it.size == 3 }[0].findViewById(R.id.iv_del))
        order.type(R.id.ed_id_card_name, "张三")
        order.type(R.id.ed_id_card_number, "440304199001011234")
        // This field takes the phone number of the four-element form, which the commit checks ask
        // for after name and ID number.
        order.type(R.id.ed_bank_card_no, "13800000000")
        order.type(R.id.ed_dispatch_remarks, "正常经营交易")
        order.click(R.id.btn_define)
        val done = nextOf<CommonSuccessStatusActivity>(order)
        assertEquals(str(R.string.dispatch_submit_success), done.textOf(R.id.tv_common_status))

        val o = dispatchOrder("D0001")
        // Status "1" marks the order as submitted.
        assertEquals("1", o.get("status").asString)
        assertEquals("张三", o.get("name").asString)
        assertEquals("正常经营交易", o.get("merchantReplyInfo").asString)
        val ids = listOf(slotFile("D0001", "DF0001"), slotFile("D0001", "DF0002"))
        // Both slots hold new uploads: neither is empty nor the seed file F0001.
        assertTrue(ids.none { it.isEmpty() || it == "F0001" })
        val free = o.getAsJsonArray("materials").map { it.asJsonObject }.first { it.get("material").asString == "0" }
        assertEquals(1, free.getAsJsonArray("files").size())
        // The count drops: Mine's mark goes.
        waitFor("Mine's mark cleared") { main.textOf(R.id.tv_dispatch_status) == "" }
    }

    /**
     * Searches file rows across all materials by row id and throws if none matches.
     */
    private fun slotFile(order: String, row: String): String = dispatchOrder(order).getAsJsonArray("materials")
        .flatMap { it.asJsonObject.getAsJsonArray("files").map { f -> f.asJsonObject } }
        .first { it.get("id").asString == row }.get("fileId").asString

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dispatchOrderChecks() {
        supplied("D0001")
        // Frozen payouts show as "冻结" in the list's merchant row.
        dispatchOrder("D0001").addProperty("freezePayout", "1")
        // D0003: the same request without the four-element form.
        server.state().t("dispatchOrders").add(dispatchOrder("D0001").deepCopy().apply {
            addProperty("id", "D0003")
            getAsJsonArray("materials").remove(0)
        })
        val main = loginToMain()
        val (list, order) = openDispatchOrder(main, "D0001")
        rows(list.findViewById(R.id.rv_dispatch_order_list), "payouts frozen") {
            it.any { v -> v.findViewById<TextView>(R.id.tv_payment_status)?.text?.toString() == "冻结" }
        }
        // An emptied slot must be filled again.
        val slots = section(order, "持卡人身份证", R.id.rv_dispatch_image)
        // Emptying the back slot makes commit refuse until it is filled again.
        tap(rows(slots, "ID-card slots") { it.size == 2 }[1].findViewById(R.id.iv_del_upload_image))
        commitToast(order, "你还有图片未上传,请上传完成后提交")
        tap(rows(slots, "ID-card slots")[1])
        pickPhoto(order, devicePhoto("back.png"))
        // Name, ID number and phone of the four-element form.
        commitToast(order, str(R.string.input_hold_card_name))
        order.type(R.id.ed_id_card_name, "张三")
        commitToast(order, str(R.string.input_hold_idCard))
        order.type(R.id.ed_id_card_number, "440304199001011234")
        commitToast(order, str(R.string.input_hold_phone))
        // The remark stops at 198 (a CJK character counts 2).
        order.type(R.id.ed_dispatch_remarks, "交".repeat(120))
        // 120 characters typed, 99 kept: 99 × 2 = 198.
        assertEquals("交".repeat(99), order.textOf(R.id.ed_dispatch_remarks))

        // Without the four-element form, at least one new image is needed.
        order.finish()
        list.finish()
        val (_, order3) = openDispatchOrder(main, "D0003")
        commitToast(order3, "请至少上传1张图片,在进行提交提交")
        // The refused commit leaves the status at "0".
        assertEquals("0", dispatchOrder("D0003").get("status").asString)
    }

    @Test
    fun submitsAfterRemovingAnImageWithNothingNewToUpload() {
        supplied("D0001")
        // Adds a stored image, file F0001, to the free material before login.
        dispatchOrder("D0001").getAsJsonArray("materials").map { it.asJsonObject }
            .first { it.get("material").asString == "0" }.getAsJsonArray("files")
            .add(JsonParser.parseString("""{"id":"DF0009","fileType":"13","fileId":"F0001","fileName":"小票"}"""))
        val (_, order) = openDispatchOrder(loginToMain(), "D0001")
        val other = order.findViewById<RecyclerView>(R.id.rv_other_info)
        // Two rows are the stored image and the add tile.
        tap(rows(other, "the stored image") { it.size == 2 }[0].findViewById(R.id.iv_del))
        // Relies on the free material being the last entry; the server delete empties its files.
        waitFor("server delete") { dispatchOrder("D0001").getAsJsonArray("materials").last().asJsonObject.getAsJsonArray("files").size() == 0 }
        order.type(R.id.ed_id_card_name, "张三")
        order.type(R.id.ed_id_card_number, "440304199001011234")
        order.type(R.id.ed_bank_card_no, "13800000000")
        // Commit succeeds even though no new image was uploaded after the removal.
        order.click(R.id.btn_define)
        nextOf<CommonSuccessStatusActivity>(order)
        // The order is now submitted.
        assertEquals("1", dispatchOrder("D0001").get("status").asString)
    }
}
