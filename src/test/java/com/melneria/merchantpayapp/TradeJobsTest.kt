/*
 * Drives the merchant app under Robolectric through trade records, trade detail with its barcode
 * and receipt, re-issuing a failed payout, switching the settlement mode, merged withdrawals and
 * withdrawal records. Tests check both what the screens show and what the in-memory server state
 * holds. They reach screens in a fixed order: allToday rewrites the seeded dates, then loginToMain
 * and a home grid tap open the record list, and openTrade or openSettlement go deeper. Tests write
 * merchant flags and config straight onto the server's JsonObjects before the app acts, then read
 * the same records back.
 */
package com.melneria.merchantpayapp

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Reader
import com.melneria.merchantpayapp.ui.card.SettleBatchDetailActivity
import com.melneria.merchantpayapp.ui.card.SettleCardManagerActivity
import com.melneria.merchantpayapp.ui.card.SettleTypeActivity
import com.melneria.merchantpayapp.ui.card.SettleWithdrawActivity
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.trade.TradeDetailActivity
import com.melneria.merchantpayapp.ui.trade.TradeRecordListActivity
import com.melneria.merchantpayapp.ui.trade.TradeSeeIdTxnActivity
import com.melneria.merchantpayapp.ui.trade.TradeSeePurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Trade records, payout re-issue, settlement mode and merged withdrawals, withdrawal records. */
@RunWith(RobolectricTestRunner::class)
class TradeJobsTest : AppDriver() {

    /**
     * Finds a seeded trade by its idTxnCtrl; the !! throws a NullPointerException when no trade
     * has that id.
     */
    private fun trade(id: String): JsonObject = server.state().find("trades", "idTxnCtrl", id)!!

    /**
     * A missing key reads as an empty string instead of null, so callers can compare or
     * concatenate without null checks.
     */
    private fun JsonObject.s(key: String) = get(key)?.asString ?: ""

    /**
     * Gives the whole screen's texts, so one containsAll can check many fields of a page at once.
     */
    private fun shown(a: Activity) = texts(a.window.decorView)

    /** Dates the seeded trades and payouts today, so the current month holds all of them. */
    private fun allToday() {
        // The pattern has no explicit locale or zone, so it uses the defaults, as do the tests'
        // own month labels built the same way.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // substring(10) keeps everything after the ten-character yyyy-MM-dd prefix. A tradeTime
        // made of some date plus " 14:05:09" becomes today's date plus " 14:05:09", so the trades
        // keep their time-of-day order and newest-first still holds.
        for (t in server.state().t("trades")) t.addProperty("tradeTime", today + t.s("tradeTime").substring(10))
        // Payout foTime gets the same rewrite, so this month's withdrawal records include every
        // seeded payout.
        for (p in server.state().t("payouts")) p.addProperty("foTime", today + p.s("foTime").substring(10))
    }

    /** The row view of adapter position [pos], scrolled into view. */
    private fun row(rv: RecyclerView, pos: Int): View {
        var v: View? = null
        // Each check scrolls to pos, then measures and lays out the list at a fixed 1080x1920 so
        // that holders get bound without a real screen. findViewHolderForAdapterPosition only
        // returns a holder for a laid-out position, so a miss makes the whole pass run again.
        waitFor("row $pos") {
            rv.scrollToPosition(pos)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            v = rv.findViewHolderForAdapterPosition(pos)?.itemView
            v != null
        }
        // v is only assigned inside the condition, so the !! relies on the wait having ended with
        // a holder found.
        return v!!
    }

    /** Taps the item [label] of the home grid [gridId] (rv_main top row, rv_function lower row). */
    private fun tapHomeGrid(main: MainActivity, label: String, gridId: Int = R.id.rv_main) {
        val grid = main.findViewById<RecyclerView>(gridId)
        // The grid fills only after home loads; a null adapter or zero items gives an empty range,
        // which counts as not found.
        waitFor("home grid") { (0 until (grid.adapter?.itemCount ?: 0)).any { texts(row(grid, it)).contains(label) } }
        // The position is looked up again after the wait; first throws NoSuchElementException if
        // no row matches.
        val pos = (0 until grid.adapter!!.itemCount).first { texts(row(grid, it)).contains(label) }
        // row is called again rather than reusing a view, because it scrolls the item into view
        // and lays the list out before the tap.
        tap(row(grid, pos))
    }

    private fun openRecords(): TradeRecordListActivity {
        // The dates are rewritten before login, so the record list, which opens on the current
        // month, sees every seeded trade.
        allToday()
        val main = loginToMain()
        tapHomeGrid(main, str(R.string.menu_trans_record))
        // nextOf takes TradeRecordListActivity from the declared return type.
        return nextOf(main)
    }

    /** Opens the detail of trade [id] from the record list, loading more pages as needed. */
    private fun TradeRecordListActivity.openTrade(id: String): TradeDetailActivity {
        val rv = findViewById<RecyclerView>(R.id.rv_trade_list)
        waitFor("trade $id listed") {
            // If the id is not loaded yet and some trades are, touching the last row scrolls to
            // the end, which loads the next page. While the list is still empty, nothing is
            // scrolled and the check simply fails again.
            tradeRecordList.any { it.idTxnCtrl == id }.also { if (!it && tradeRecordList.isNotEmpty()) row(rv, rv.adapter!!.itemCount - 1) }
        }
        // The index in tradeRecordList is used as the adapter position, so this expects list order
        // and adapter order to match.
        tap(row(rv, tradeRecordList.indexOfFirst { it.idTxnCtrl == id }))
        val detail = nextOf<TradeDetailActivity>(this)
        // A non-empty order number marks the detail request as answered; before that, text checks
        // would see an empty page.
        waitFor("detail of $id") { detail.textOf(R.id.tv_order_number).isNotEmpty() }
        return detail
    }

    /**
     * Presses the confirm button of the newest dialog; the !! fails when latestDialog returns
     * null.
     */
    private fun confirmDialog() = tap(latestDialog()!!.findViewById(R.id.btn_true))

    /** Picks year/month in the month picker (com.bigkoo stand-in) and confirms. */
    private fun pickMonth(year: Int, month: Int) {
        val root = latestDialog()!!.window!!.decorView
        val years = root.findViewWithTag<ListView>("year")
        // Item clicks take list positions, so the year becomes an offset from the list's first
        // year. With a first year Y, choosing Y+2 clicks position 2.
        val first = years.adapter.getItem(0).toString().toInt()
        years.performItemClick(null, year - first, 0)
        // Months are 1-based but list positions are 0-based: January is position 0 and December is
        // 11.
        root.findViewWithTag<ListView>("month").performItemClick(null, month - 1, 0)
        tap(root.findViewWithTag("submit"))
    }

    @Test
    fun viewsTradeRecordsDetailBarcodeAndReceipt() {
        val list = openRecords()
        // The filter label shows the year, 年, the two-digit month and 月, so month 3 shows as 03.
        val month = SimpleDateFormat("yyyy年MM月").format(Date())
        assertEquals(month, list.textOf(R.id.tv_filter_date))
        // pages of 20, newest first; scrolling to the end loads the next page
        waitFor("first page") { list.tradeRecordList.size == 20 }
        val rv = list.findViewById<RecyclerView>(R.id.rv_trade_list)
        val mine = server.state().where("trades", "merchantId", "M0001")
        // The newest trade is found by comparing tradeTime strings. After allToday every trade
        // shares the date prefix, so only the time part decides.
        val newest = mine.maxByOrNull { it.s("tradeTime") }!!
        // The top row carries the newest trade's amount with a leading plus sign.
        assertTrue(texts(row(rv, 0)).contains("+" + newest.s("tradeAmt")))
        // Bringing the last row into view is what asks for page two; the same step loads page
        // three below.
        row(rv, rv.adapter!!.itemCount - 1)
        waitFor("second page") { list.tradeRecordList.size == 40 }
        row(rv, rv.adapter!!.itemCount - 1)
        // The last page may be shorter than 20; the wait ends once the list holds all of M0001's
        // trades.
        waitFor("last page") { list.tradeRecordList.size == mine.size }
        // The adapter shows exactly the loaded trades, with no extra rows.
        assertEquals(mine.size, rv.adapter!!.itemCount)

        val detail = list.openTrade("TX00002")
        val d = shown(detail)
        assertTrue(d.toString(), d.containsAll(listOf("+773.87", "交易成功", "消费", "储蓄卡", "622260******0001",
            trade("TX00002").s("innerOrderNo"), trade("TX00002").s("settleAmount"))))
        assertFalse(detail.view(R.id.layout_dispatch_order).isShown) // no dispatch order waits
        // The bitmap's pixels are fed to ZXing's Code128Reader through a luminance source and a
        // HybridBinarizer. The image must therefore be a readable Code 128 of the trade id, not
        // just any picture.
        val bmp = ((detail.view(R.id.iv_trans_no) as ImageView).drawable as BitmapDrawable).bitmap
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        assertEquals("TX00002", Code128Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text)

        // Tapping the barcode opens a full barcode page that repeats the id and has its own image.
        detail.click(R.id.iv_trans_no)
        val barcode = nextOf<TradeSeeIdTxnActivity>(detail)
        assertEquals("TX00002", barcode.textOf(R.id.tv_trans_no))
        assertTrue((barcode.view(R.id.iv_trans_no) as ImageView).drawable != null)

        detail.click(R.id.see_sales_slip)
        val receipt = nextOf<TradeSeePurchaseActivity>(detail)
        val img = ((receipt.view(R.id.iv_trans_no) as ImageView).drawable as BitmapDrawable).bitmap
        // The receipt is rendered 420 pixels wide.
        assertEquals(420, img.width)
        // "save" puts the receipt into the gallery (MediaStore) as a PNG named after the trade
        val png = ByteArrayOutputStream()
        // With the insert counter at 0, the gallery insert gets the images content URI ending in
        // /1, so the stream is registered under that URI to capture the bytes the save writes.
        shadowOf(receipt.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(receipt.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), png)
        receipt.click(R.id.tv_right)
        assertEquals("图片保存成功", lastToast())
        // single() also proves the save inserted exactly one row.
        val values = shadowOf(receipt.contentResolver).insertStatements.single().contentValues
        // The display name is the trade id, an underscore, today's date as yyyyMMdd, and .png.
        assertEquals("TX00002_" + SimpleDateFormat("yyyyMMdd").format(Date()) + ".png", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // Decoding the captured bytes gives the same 420-pixel width as the shown receipt, so the
        // whole image was written.
        assertEquals(420, BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).width)
    }

    @Test
    fun unpaidAndFailedTradesAndMonthPickerBounds() {
        val list = openRecords()
        waitFor("first page") { list.tradeRecordList.size == 20 }
        // the unpaid order has no transaction id: no detail, the app's message instead
        val rv = list.findViewById<RecyclerView>(R.id.rv_trade_list)
        // The unpaid order is the row whose idTxnCtrl is empty.
        tap(row(rv, list.tradeRecordList.indexOfFirst { it.idTxnCtrl == "" }))
        assertEquals("该笔订单未支付", lastToast())
        // No activity was started, so the toast is all the user gets.
        assertEquals(null, shadowOf(list).peekNextStartedActivity())
        // a failed trade shows its reason and no receipt
        val failed = list.openTrade("TX09001")
        assertTrue(shown(failed).containsAll(listOf("交易失败", "余额不足")))
        // The receipt link is hidden for a failed trade.
        assertFalse(failed.view(R.id.see_sales_slip).isShown)

        // the month picker reaches back to January three years ago and no later than this month
        val now = Calendar.getInstance()
        list.click(R.id.layout_filter_date)
        val years = latestDialog()!!.window!!.decorView.findViewWithTag<ListView>("year")
        // The first year is three years back and there are four entries, so the list runs up to
        // and including the current year.
        assertEquals(now[Calendar.YEAR] - 3, years.adapter.getItem(0).toString().toInt())
        assertEquals(4, years.adapter.count)
        pickMonth(now[Calendar.YEAR] - 3, 1)
        assertEquals("${now[Calendar.YEAR] - 3}年01月", list.textOf(R.id.tv_filter_date))
        // After allToday no trade falls in that January, so the list empties and the no-data view
        // shows.
        waitFor("empty month") { list.tradeRecordList.isEmpty() && list.view(R.id.tv_no_data).isShown }
        list.click(R.id.layout_filter_date)
        // Picking December of this year still leaves the current month's label and its 20 trades,
        // because later months are not accepted.
        pickMonth(now[Calendar.YEAR], 12)
        assertEquals(SimpleDateFormat("yyyy年MM月").format(now.time), list.textOf(R.id.tv_filter_date))
        waitFor("this month again") { list.tradeRecordList.size == 20 }
    }

    @Test
    fun reissuesAFailedPayout() {
        val list = openRecords()
        // refused while the merchant's payouts are frozen: the failure notice, nothing re-issued
        val merchant = server.state().find("merchants", "merchantId", "M0001")!!
        // The flag is set on the server's merchant record before the tap, so the server refuses
        // the re-issue request.
        merchant.addProperty("forbidPayout", "1")
        val frozen = list.openTrade("TX09003")
        frozen.click(R.id.btn_apply_disbursements)
        waitFor("refusal") { dialogTexts().contains(str(R.string.settle_fail_notice)) }
        // push is still "1" on the trade, so the refused request changed nothing.
        assertEquals("1", trade("TX09003").s("push"))
        confirmDialog()
        // Clearing the flag lets the same trade be re-issued next.
        merchant.addProperty("forbidPayout", "0")

        // The trade is opened again from the list instead of reusing the earlier detail page.
        val detail = list.openTrade("TX09003")
        assertTrue(detail.view(R.id.layout_order_exception).isShown && detail.view(R.id.btn_apply_disbursements).isShown)
        assertTrue(shown(detail).containsAll(listOf("出款失败", "中国银行", "6013***********4321")))
        detail.click(R.id.btn_apply_disbursements)
        waitFor("re-issue answer") { dialogTexts().contains(str(R.string.settle_fail_apply_again)) }
        // the server pays the failed amount again, to the current settlement card
        val t = trade("TX09003")
        // After the re-issue, remitStatus, push and payeeBankName read "01", "0" and the bank of
        // the merchant's current settlement card.
        assertEquals(listOf("01", "0", "中国农业银行"), listOf(t.s("remitStatus"), t.s("push"), t.s("payeeBankName")))
        confirmDialog()
        // Confirming the answer closes the detail page, so the next check reopens it from the
        // list.
        assertTrue(detail.isFinishing)
        server.completeReviews()
        val again = list.openTrade("TX09003")
        // t was read before completeReviews; its payeeBankNo is the number the reopened detail
        // must show next to the arrived status.
        assertTrue(shown(again).containsAll(listOf("已到账", "中国农业银行", t.s("payeeBankNo"))))
        assertFalse(again.view(R.id.layout_order_exception).isShown)
        assertFalse(again.view(R.id.btn_apply_disbursements).isShown)
    }

    @Test
    fun reissuesAFailedPayoutAfterChangingTheCard() {
        val list = openRecords()
        val detail = list.openTrade("TX09003")
        detail.click(R.id.btn_exchange_bankcard)
        // The card page is started for a result. The request is kept because Robolectric does not
        // deliver results between activities by itself; they are handed back by hand further down.
        val started = shadowOf(detail).peekNextStartedActivityForResult()
        val cards = nextOf<SettleCardManagerActivity>(detail)
        val rv = cards.findViewById<RecyclerView>(R.id.rv_settle_list)
        waitFor("settlement cards") { cards.bankCardList.size == 2 }
        // Position 2 is an adapter position, not an index into bankCardList; the adapter holds
        // more rows than the two cards.
        tap(row(rv, 2).findViewById(R.id.exchange_card_layout))
        val pick = latestDialog()!!.findViewById<RecyclerView>(R.id.rv_bankList)
        tap(row(pick, 1))
        (latestDialog()!!.findViewById<View>(R.id.check_agreement) as android.widget.CheckBox).isChecked = true
        confirmDialog()
        // Both the change-success toast and the re-issue dialog that follows must be up before
        // continuing.
        waitFor("card changed") { lastToast() == "收款卡变更成功" && latestDialog() is com.melneria.merchantpayapp.dialog.ApplyDisbursementsDialog }
        // Card C0002 has status "1" after the change.
        assertEquals("1", server.state().find("cards", "id", "C0002")!!.s("status"))
        confirmDialog()
        // Confirming the re-issue dialog makes the card page finish with a result.
        waitFor("card page closes with the result") { cards.isFinishing }
        val result = shadowOf(cards)
        // Hands the card page's result code and intent to the detail under the original request,
        // which makes the detail ask the server for the re-issue.
        shadowOf(detail).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitFor("re-issue answer") { dialogTexts().contains(str(R.string.settle_fail_apply_again)) }
        val t = trade("TX09003")
        assertEquals(listOf("01", "中国建设银行"), listOf(t.s("remitStatus"), t.s("payeeBankName")))
        // Only the last four digits of the new payee number are compared.
        assertTrue(t.s("payeeBankNo").endsWith("8902"))
    }

    private fun openSettlement(main: MainActivity): SettleTypeActivity {
        tap(main.view(R.id.menu_mine))
        // The Mine tab's settle entry must be shown before it can be tapped.
        waitFor("mine tab") { main.findViewById<View>(R.id.layout_settle)?.isShown == true }
        tap(main.view(R.id.layout_settle))
        val settle = nextOf<SettleTypeActivity>(main)
        // The page is returned only after the mergeable trade sections have loaded, so callers can
        // look up rows right away.
        waitFor("mergeable trades") { settle.tradeSectionList.isNotEmpty() }
        return settle
    }

    /**
     * The first ten characters of tradeTime give the date, which is the key that section headers
     * use in tapDay.
     */
    private fun day(id: String) = trade(id).s("tradeTime").substring(0, 10)

    private fun SettleTypeActivity.tapTrade(id: String) {
        val rv = findViewById<RecyclerView>(R.id.rv_settle_list)
        // Finds the trade's non-header row and taps its check area. If the trade is absent,
        // indexOfFirst gives -1 and no holder is ever found for it.
        tap(row(rv, tradeSectionList.indexOfFirst { !it.isHeader && it.t?.idTxnCtrl == id }).findViewById(R.id.item_check_layout))
    }

    private fun SettleTypeActivity.tapDay(date: String) {
        val rv = findViewById<RecyclerView>(R.id.rv_settle_list)
        // Taps the select-all check on the header for that date.
        tap(row(rv, tradeSectionList.indexOfFirst { it.isHeader && it.header == date }).findViewById(R.id.item_check_all))
    }

    @Test
    fun withdrawsMergedTradesOfOneDate() {
        val settle = openSettlement(loginToMain())
        // The statistics count 9 trades before the withdrawal and 7 after, because the two merged
        // trades leave the list.
        waitFor("statistics") { settle.textOf(R.id.tv_withdraw_detail).contains("总笔数9笔") }
        // the limit comes in its own answer
        waitFor("the limit") { settle.textOf(R.id.tv_max_number) == str(R.string.consolidated_max_number, 20) }
        // Selecting the date of TX00003 picks both of its trades, which together total 251.54.
        settle.tapDay(day("TX00003"))
        assertTrue(settle.textOf(R.id.tv_total_account_count), settle.textOf(R.id.tv_total_account_count).contains("251.54"))
        settle.click(R.id.btn_withdraw)
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("合并笔数 2笔") })
        confirmDialog()
        waitFor("withdrawal answer") { dialogTexts().contains("提现申请已提交") }
        // The new payout is the last in the server's list; it lists the merged ids in pick order
        // and has foStatus "P".
        val payout = server.state().t("payouts").last()
        assertEquals(listOf("TX00003", "TX00004"), payout.getAsJsonArray("trades").map { it.asString })
        assertEquals("P", payout.s("foStatus"))
        confirmDialog()
        waitFor("statistics after") { settle.textOf(R.id.tv_withdraw_detail).contains("总笔数7笔") }
        // The merged trade itself now carries foStatus "D".
        assertEquals("D", trade("TX00003").s("foStatus"))
    }

    @Test
    fun choosesTheSettlementModeFromHome() {
        val main = loginToMain()
        tapHomeGrid(main, str(R.string.mine_settle_setting), R.id.rv_function)
        val settle = nextOf<SettleTypeActivity>(main)
        settle.click(R.id.combine_once_account)
        waitFor("mode dialog") { latestDialog() is com.melneria.merchantpayapp.dialog.ChangeSettleModeDialog }
        // The once option is chosen inside the mode dialog, then its sure button opens a second
        // confirmation.
        tap(latestDialog()!!.findViewById(R.id.layout_once_account))
        tap(latestDialog()!!.findViewById(R.id.dialog_sure))
        assertTrue(dialogTexts().contains(str(R.string.dialog_once_account_title)))
        confirmDialog()
        // A hidden settle_refresh marks the instant mode page; the merchant's billingType becomes
        // "0".
        waitFor("instant mode") { !settle.view(R.id.settle_refresh).isShown }
        val merchant = server.state().find("merchants", "merchantId", "M0001")!!
        assertEquals("0", merchant.s("billingType"))
        settle.click(R.id.combine_account_layout)
        // Only dialog_sure is tapped here, without choosing an option in the mode dialog;
        // billingType goes back to "1" and the trade sections load again.
        tap(latestDialog()!!.findViewById(R.id.dialog_sure))
        assertTrue(dialogTexts().contains(str(R.string.dialog_consolidated_account_title)))
        confirmDialog()
        waitFor("merged mode") { settle.view(R.id.settle_refresh).isShown && settle.tradeSectionList.isNotEmpty() }
        assertEquals("1", merchant.s("billingType"))
    }

    @Test
    fun mergePickChecks() {
        // With mergeLimitNum at 1, only one trade may be chosen, so every second pick hits the
        // limit.
        server.state().setConfig("mergeLimitNum", "1")
        val settle = openSettlement(loginToMain())
        waitFor("limit") { settle.textOf(R.id.tv_max_number) == str(R.string.consolidated_max_number, 1) }
        settle.click(R.id.btn_withdraw)
        // Withdrawing with nothing chosen only shows the choose-one toast.
        assertEquals(str(R.string.consolidated_choice_least_one), lastToast())
        assertFalse(dialogTexts().any { it.contains("合并笔数") }) // no withdrawal to confirm (home's own dialogs may come up late)
        settle.tapTrade("TX00003")
        assertEquals(listOf("TX00003"), settle.choiceTxnList)
        settle.tapTrade("TX00002")
        // TX00002 is on a different date from TX00003, so it is refused with the same-date
        // message.
        assertEquals(str(R.string.consolidated_choice_same_date), lastToast())
        settle.tapTrade("TX00004")
        // TX00004 shares the date but would exceed the limit of 1; the choice stays as it was.
        assertEquals(str(R.string.consolidated_max_number_tip, 1), lastToast())
        assertEquals(listOf("TX00003"), settle.choiceTxnList)
        // a trade already in a withdrawal cannot be picked
        settle.tapTrade("TX00003")
        settle.tapTrade("TX00010")
        assertTrue(settle.choiceTxnList.isEmpty())
        // picking a whole day keeps only as many as the limit
        settle.tapDay(day("TX00003"))
        // The whole day is cut down to the limit, leaving one trade, and the limit toast appears.
        assertEquals(1, settle.choiceTxnList.size)
        assertEquals(str(R.string.consolidated_max_number_tip, 1), lastToast())
        // the server refuses while payouts are frozen; its message is shown
        server.state().find("merchants", "merchantId", "M0001")!!.addProperty("forbidPayout", "1")
        settle.click(R.id.btn_withdraw)
        confirmDialog()
        waitFor("refusal") { dialogTexts().contains("商户出款已冻结，请先处理调单") }
        // Still two payouts, so the refused request created none.
        assertEquals(2, server.state().t("payouts").size)
    }

    @Test
    fun viewsWithdrawalRecordsAndABatch() {
        // allToday runs before login so that this month's records and the payout list include the
        // seeded entries.
        allToday()
        val main = loginToMain()
        // from a merged trade's status: its payout, then the payout's trades
        tapHomeGrid(main, str(R.string.menu_trans_record))
        val detail = nextOf<TradeRecordListActivity>(main).openTrade("TX00011")
        // TX00011 is a merged trade already withdrawn, so the settle amount field shows the
        // merge-success text and opens its payout.
        assertEquals(str(R.string.order_merge_withdraw_success), detail.textOf(R.id.tv_settle_amount))
        detail.click(R.id.tv_settle_amount)
        val one = nextOf<SettleWithdrawActivity>(detail)
        // Opened from a trade, the withdrawal page has no month filter and lists just that trade's
        // payout.
        assertFalse(one.view(R.id.layout_filter_date).isShown)
        waitFor("the payout") { one.mergeSerialList.size == 1 }
        tap(row(one.findViewById(R.id.rv_withdraw_list), 0))
        val batch = nextOf<SettleBatchDetailActivity>(one)
        waitFor("batch trades") { batch.txnDetailList.size == 2 }
        assertEquals("结算批次号:MS0001", batch.textOf(R.id.tv_batch_no))
        // The batch holds TX00011 and TX00012, and either may be first.
        assertTrue(texts(row(batch.findViewById(R.id.rv_batch_list), 0)).any { it.contains("TX00011") || it.contains("TX00012") })

        // from the settlement page: this month's payouts, by month
        val settle = openSettlement(main)
        settle.click(R.id.tv_right)
        val records = nextOf<SettleWithdrawActivity>(settle)
        waitFor("payouts of the month") { records.mergeSerialList.size == 2 }
        // Either of the month's two payouts may be first.
        assertTrue(texts(row(records.findViewById(R.id.rv_withdraw_list), 0)).any { it.contains("344.44") || it.contains("243.40") })
        val now = Calendar.getInstance()
        records.click(R.id.layout_filter_date)
        pickMonth(now[Calendar.YEAR] - 3, 1)
        // A month with no payouts empties the list.
        waitFor("an empty month") { records.mergeSerialList.isEmpty() }
    }

    @Test
    fun opensTheSettlementPageFromAnUnwithdrawnTrade() {
        val detail = openRecords().openTrade("TX00001")
        // TX00001 has not been withdrawn, so its settle status offers the settlement page.
        assertEquals(str(R.string.order_merge_no_withdraw), detail.textOf(R.id.tv_settle_status))
        detail.click(R.id.tv_settle_status)
        val settle = nextOf<SettleTypeActivity>(detail)
        waitFor("mergeable trades") { settle.tradeRecordList.any { it.idTxnCtrl == "TX00001" } }
        // The trade appears among the mergeable trades, and the withdraw button is shown.
        assertTrue(settle.view(R.id.btn_withdraw).isShown)
    }
}
