/*
 * Drives the app's card screens end to end against the backend that AppDriver starts for each
 * test: every test logs in, walks from the home grid into the card manager's tabs or the
 * settlement-card list, fills a form one field at a time while checking the toast each gap gives,
 * passes the SMS, photo or confirm step, and then reads the server's state to check what was
 * stored. The private helpers find list rows by the text they show, scroll footers into sight,
 * wait for fragments and dialogs, and capture the toast of a single action. All of them lean on
 * waitFor, which runs the main looper so network answers land between steps. Cards are looked up
 * in the server's "cards" collection by number, and optionally by settleCardType.
 */
package com.melneria.merchantpayapp

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.melneria.merchantpayapp.dialog.BankCardMangerDialog
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.CreditCardSmsDialog
import com.melneria.merchantpayapp.dialog.ExchangeStoreDefineDialog
import com.melneria.merchantpayapp.dialog.IndustryCardSampleDialog
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.dialog.SelectSettleCardDialog
import com.melneria.merchantpayapp.dialog.SubmitD0CardCheckDialog
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ui.card.BankCardManagerActivity
import com.melneria.merchantpayapp.ui.card.BankCertifiedAddActivity
import com.melneria.merchantpayapp.ui.card.BankCertifiedDescActivity
import com.melneria.merchantpayapp.ui.card.BankListFragment
import com.melneria.merchantpayapp.ui.card.D0CardApplyRecordActivity
import com.melneria.merchantpayapp.ui.card.D0CardCertifiedAddActivity
import com.melneria.merchantpayapp.ui.card.D0CardListFragment
import com.melneria.merchantpayapp.ui.card.OtherBindBankCardActivity
import com.melneria.merchantpayapp.ui.card.OtherSignBankCardActivity
import com.melneria.merchantpayapp.ui.card.PayBankAddActivity
import com.melneria.merchantpayapp.ui.card.PayBankUnBindActivity
import com.melneria.merchantpayapp.ui.card.PayCardManagerFragment
import com.melneria.merchantpayapp.ui.card.SettleCardExchangeActivity
import com.melneria.merchantpayapp.ui.card.SettleCardManagerActivity
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Settlement cards, bank-card certification, pay cards, D0 industry cards. */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest : AppDriver() {

    // ---- helpers ----

    /** The server's card with number [no] (of settleCardType [type] when given). */
    private fun card(no: String, type: String? = null) =
        server.state().where("cards", "settleCardNo", no).firstOrNull { type == null || it["settleCardType"].asString == type }

    /** The row of [rv] that shows [text], once the list has it (scrolling through the list). */
    private fun row(rv: RecyclerView, text: String): View {
        // Each pass lays the list out and looks for a child that has a TextView whose whole text
        // equals the given text, not one that merely contains it. While none matches and the
        // adapter has items, it scrolls to the next position, wrapping with modulo, so a list
        // longer than the screen is searched round and round until the timeout. With 3 items the
        // positions visited are 0, 1, 2, 0, and so on.
        var found: View? = null
        var at = 0
        waitFor("a row showing $text") {
            advance(20) // lets the list lay out
            found = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            if (found == null && (rv.adapter?.itemCount ?: 0) > 0) rv.scrollToPosition(at++ % rv.adapter!!.itemCount)
            found != null
        }
        return found!!
    }

    /** The first row of [rv] once it shows [text]. */
    private fun firstRow(rv: RecyclerView, text: String): View {
        // Scrolls back to position 0 on every pass and reads the holder bound to adapter position
        // 0. The check therefore holds only when the first item of the data shows the text, not
        // just any visible child. The tests use it to see which card the list puts on top after a
        // change.
        var first: View? = null
        waitFor("$text on top") {
            rv.scrollToPosition(0)
            advance(20)
            first = rv.findViewHolderForAdapterPosition(0)?.itemView
            first?.let { texts(it).contains(text) } == true
        }
        return first!!
    }

    /** A view of the footer under the rows of [rv], scrolled into sight as a user would. */
    private fun footer(rv: RecyclerView, id: Int): View {
        // The footer lives in the last adapter item. Scrolling to itemCount - 1 brings that row
        // into layout, and findViewById on the RecyclerView only finds the view once that row is
        // bound.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        waitFor("footer view") {
            advance(20)
            rv.findViewById<View>(id) != null
        }
        return rv.findViewById(id)
    }

    private fun Activity.rv(id: Int) = view(id) as RecyclerView

    /** Logs in and waits until the home screen has cached the merchant's name and ID number. */
    private fun home(): MainActivity {
        // Waiting for the cached ID number means later steps start only after home's merchant
        // request has answered and filled the cache.
        val main = loginToMain()
        waitFor("merchant info") { !CacheUtil.getUserIdNumber().isNullOrEmpty() }
        return main
    }

    /** Taps the lower home grid item named by [label]. */
    private fun MainActivity.grid(label: Int): Activity {
        // The grid item is found by its label text through row, which scrolls the grid as needed;
        // next then opens whatever activity the tap started.
        tap(row(rv(R.id.rv_function), getString(label)))
        return next(this)
    }

    /**
     * Takes the first fragment of type F only once its view exists. A fragment that is added but
     * has not yet built its view would make requireView throw in the callers.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
        var f: F? = null
        waitFor("fragment ${F::class.simpleName}") {
            f = supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null }
            f != null
        }
        return f!!
    }

    /** Home grid "5" -> the card manager with its tabs; selects tab [index]. */
    private fun cardManager(index: Int = 0): BankCardManagerActivity {
        // Three tabs are expected, and the tests use index 1 for pay cards and 2 for D0 cards. Tab
        // 0 is selected on opening, so it is not tapped.
        val manager = home().grid(R.string.menu_bankcard_identification) as BankCardManagerActivity
        val tabs = manager.view(R.id.tablayout) as TabLayout
        waitFor("tabs") { tabs.tabCount == 3 }
        if (index > 0) tap(tabs.getTabAt(index)!!.view)
        return manager
    }

    /**
     * Sets the box directly rather than tapping its view.
     */
    private fun Activity.check(id: Int) {
        (view(id) as CheckBox).isChecked = true
    }

    /** The toast that [action] shows (null for none). */
    private fun toastAfter(action: () -> Unit): String? {
        // Resetting the toast record first makes the result the toast that action showed, or null
        // for none; otherwise an earlier toast would be reported.
        ShadowToast.reset()
        action()
        return lastToast()
    }

    private fun smsDialog(): CreditCardSmsDialog {
        // Holds only when the latest dialog is a CreditCardSmsDialog that is still showing.
        waitFor("SMS dialog") { (latestDialog() as? CreditCardSmsDialog)?.isShowing == true }
        return latestDialog() as CreditCardSmsDialog
    }

    /** The text of the message box that a refusal shows. */
    private fun alertText(): String {
        // Joins the texts of every showing dialog with "|", so a contains check finds the refusal
        // whichever showing dialog carries it.
        waitFor("message box") { (latestDialog() as? AlertDialog)?.isShowing == true }
        return dialogTexts().joinToString("|")
    }

    private fun successPage(from: Activity): CommonSuccessStatusActivity = nextOf(from)

    // ---- bank-card certification ----

    @Test
    fun cardManagerShowsOnlyCertificationWhenPayAndD0SwitchesAreOff() {
        // The switches are changed in the server state before login, so the app reads "0" for both
        // when it loads the merchant. It then hides the tabs and adds neither the pay-card
        // fragment nor the D0 fragment.
        val config = server.state().find("merchants", "merchantId", "M0001")!!.getAsJsonObject("config")
        config.addProperty("protocolSignSwitch", "0")
        config.addProperty("d0allSwitch", "0")
        val manager = home().grid(R.string.menu_bankcard_identification) as BankCardManagerActivity
        val list = manager.fragment<BankListFragment>()
        assertEquals(View.GONE, manager.view(R.id.tablayout).visibility)
        assertEquals(View.VISIBLE, manager.view(R.id.bank_card_layout).visibility)
        row(list.requireView().findViewById(R.id.rv_bank_list), "6228480098765432102")
        assertTrue(manager.supportFragmentManager.fragments.none { it is PayCardManagerFragment || it is D0CardListFragment })
    }

    /**
     * The seed card must be listed before the footer row exists. The route runs footer "add", then
     * the description page, then its certify button, which opens the form.
     */
    private fun openCertifyForm(manager: BankCardManagerActivity = cardManager()): BankCertifiedAddActivity {
        val list = manager.fragment<BankListFragment>()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_bank_list)
        row(rv, "6228480098765432102")
        tap(footer(rv, R.id.add_pay_card_layout))
        val desc = nextOf<BankCertifiedDescActivity>(manager)
        desc.click(R.id.btn_bankcard_certified)
        return nextOf(desc)
    }

    @Test
    fun certifiesOwnCardBySmsAndSeesOtherBoundCards() {
        val manager = cardManager()
        val form = openCertifyForm(manager)
        assertEquals("张三", form.textOf(R.id.ed_idcard_name))
        // The number is typed with spaces; the card stored at the server is found under the digits
        // alone.
        form.type(R.id.ed_bankcard_number, "6228 4812 3456 7890 123")
        form.type(R.id.ed_bankcard_phone, "13800000000")
        form.check(R.id.check_agreement)
        form.click(R.id.btn_bankcard_certified)
        val sms = smsDialog()
        // A tap on confirm with the code field empty shows the SMS-code prompt. The code is then
        // read from the last "sign" SMS the server sent to that phone.
        assertEquals(form.getString(R.string.bankcard_certified_sms_code), toastAfter { tap(sms.btn_define) })
        sms.ed_number_code.setText(server.lastSmsCode("13800000000", "sign"))
        tap(sms.btn_define)
        successPage(form)
        val added = card("6228481234567890123")!!
        // A certified card is stored as settleCardType "4". cardBelong is "1" here, for the
        // merchant's own card, and "0" in the next test, where the account holder is another
        // person.
        assertEquals("4", added["settleCardType"].asString)
        assertEquals("1", added["cardBelong"].asString)

        val list = manager.fragment<BankListFragment>()
        tap(footer(list.requireView().findViewById(R.id.rv_bank_list), R.id.tv_see_other_sign))
        val others = nextOf<OtherBindBankCardActivity>(manager)
        assertTrue(texts(row(others.rv(R.id.rv_settle_list), "6217000098765432101")).contains("王二"))
    }

    @Test
    fun certifyFormChecksThenElementCheckForAnotherPersonsCard() {
        val form = openCertifyForm()
        val agree = form.getString(R.string.read_agree_permission)
        // Each submit returns the toast for the first field the form finds missing or wrong. The
        // assertions below follow the form's order of checks, so reordering them changes which
        // message comes back.
        fun submit() = toastAfter { form.click(R.id.btn_bankcard_certified) }
        form.type(R.id.ed_idcard_name, "")
        assertEquals("请填写身份证姓名", submit())
        form.type(R.id.ed_idcard_name, "李四")
        form.type(R.id.ed_idcard_number, "")
        assertEquals("请填写本人身份证号", submit())
        form.type(R.id.ed_idcard_number, "440305199202022345")
        assertEquals("请填写收款卡号", submit())
        form.type(R.id.ed_bankcard_number, "6225881234567890")
        assertEquals("请填写银行预留手机号", submit())
        form.type(R.id.ed_bankcard_phone, "1390000")
        assertEquals("手机号有误,请重新输入", submit())
        form.type(R.id.ed_bankcard_phone, "13900000009")
        assertEquals(agree, submit())
        // a card number the server knows no bank for is refused with its message
        form.check(R.id.check_agreement)
        // A number the server finds no bank for is refused in a message box, which is dismissed
        // before the next try.
        form.type(R.id.ed_bankcard_number, "9999991234567890")
        form.click(R.id.btn_bankcard_certified)
        assertTrue(alertText().contains("暂不支持该银行卡"))
        latestDialog()!!.dismiss()
        // this bank signs no cards by SMS: the four elements are checked instead
        form.type(R.id.ed_bankcard_number, "6225881234567890")
        // No SMS dialog comes up for this bank: the tap leads straight to the success page, and
        // the stored card keeps the typed account name.
        form.click(R.id.btn_bankcard_certified)
        successPage(form)
        val added = card("6225881234567890")!!
        assertEquals("4", added["settleCardType"].asString)
        assertEquals("0", added["cardBelong"].asString)
        assertEquals("李四", added["accountName"].asString)
    }

    // ---- pay cards ----

    @Test
    fun addsCreditPayCardAfterSurchargeNoticeAndSmsSigning() {
        // Tab 1 holds the pay cards. The seeded pay card must be listed before its footer can be
        // reached.
        val manager = cardManager(1)
        val frag = manager.fragment<PayCardManagerFragment>()
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rv_pay_card)
        row(rv, "6221550012345678")
        tap(footer(rv, R.id.add_pay_card_layout))
        val pay = nextOf<PayBankAddActivity>(manager)
        fun submit() = toastAfter { pay.click(R.id.btn_bankcard_identity) }
        assertEquals("请填写收款卡号", submit())
        // Moving focus from the number field to the phone field is what triggers the card lookup.
        // A number the server rejects shows the refusal in the support tip; the same focus dance
        // is then repeated with a supported number.
        pay.view(R.id.ed_bankcard_number).requestFocus()
        pay.type(R.id.ed_bankcard_number, "6200001234567890")
        pay.view(R.id.ed_bankcard_phone).requestFocus()
        waitFor("the refusal") { pay.textOf(R.id.tv_support_tip) == "暂不支持该银行卡，请更换" }
        pay.view(R.id.ed_bankcard_number).requestFocus()
        pay.type(R.id.ed_bankcard_number, "6221551234567890")
        pay.view(R.id.ed_bankcard_phone).requestFocus()
        // the recognised card shows its bank, the surcharge notice and the bank's own protocol
        waitFor("card support") { pay.cardSupport != null }
        assertTrue(pay.textOf(R.id.title_bankcard_number).endsWith("中国工商银行"))
        // Dismisses the surcharge notice that comes with a recognised card. The bank's own
        // protocol then appears in the agreement text and the second section of the form becomes
        // visible.
        tap((latestDialog() as CommonStyleDialog).btnTrue!!)
        waitFor("the bank's protocol") { pay.textOf(R.id.check_agreement).contains("《中国工商银行快捷支付业务协议》") }
        assertEquals(View.VISIBLE, pay.view(R.id.second_section_layout).visibility)
        assertEquals("请填写银行预留手机号", submit())
        pay.type(R.id.ed_bankcard_phone, "138000")
        assertEquals("手机号有误,请重新输入", submit())
        pay.type(R.id.ed_bankcard_phone, "13800000000")
        assertEquals(pay.getString(R.string.read_agree_permission), submit())
        pay.check(R.id.check_agreement)
        pay.click(R.id.tv_bankcard_datetime)
        // The date picker's confirm view carries the tag "submit". Confirming its default choice
        // fills the expiry field as two digits, a slash and two digits.
        tap(latestDialog()!!.window!!.decorView.findViewWithTag("submit"))
        assertTrue(pay.textOf(R.id.tv_bankcard_datetime).matches(Regex("\\d\\d/\\d\\d")))
        pay.type(R.id.ed_bankcard_cvn2, "123")
        pay.click(R.id.btn_bankcard_identity)
        // A second notice, carrying the 0.10% rate, must be accepted before the SMS dialog opens.
        val notice = latestDialog() as CommonStyleDialog
        assertTrue(dialogTexts().any { it.contains("0.10%") })
        tap(notice.btnTrue!!)
        val sms = smsDialog()
        sms.ed_number_code.setText(server.lastSmsCode("13800000000", "sign"))
        tap(sms.btn_define)
        successPage(pay)
        assertEquals("13800000000", card("6221551234567890", "2")!!["bankMobilePhone"].asString)
    }

    @Test
    fun resignsAnotherPersonsCardThenViewsLimitsAndUnbindsOwnCard() {
        val manager = cardManager(1)
        val frag = manager.fragment<PayCardManagerFragment>()
        val cards = frag.requireView().findViewById<RecyclerView>(R.id.rv_pay_card)
        row(cards, "6221550012345678")
        val others = footer(cards, R.id.tv_see_other_sign)
        // The link to other people's cards is waited on until it turns visible, because it is
        // shown only after the list has loaded.
        waitFor("others' cards link") { others.visibility == View.VISIBLE }
        tap(others)
        val list = nextOf<OtherSignBankCardActivity>(manager)
        tap(row(list.rv(R.id.rv_settle_list), "6217000098765432101").findViewById(R.id.bank_update_sign))
        val pay = nextOf<PayBankAddActivity>(list)
        // Re-signing opens the pay-card form with the card's current phone filled in. The phone is
        // changed, so the SMS code is read for the new number, and the server then stores that
        // number on the card.
        assertEquals("13900000002", pay.textOf(R.id.ed_bankcard_phone))
        pay.type(R.id.ed_bankcard_phone, "13900000003")
        pay.check(R.id.check_agreement)
        pay.click(R.id.btn_bankcard_identity)
        val sms = smsDialog()
        sms.ed_number_code.setText(server.lastSmsCode("13900000003", "sign"))
        tap(sms.btn_define)
        successPage(pay)
        assertEquals("13900000003", card("6217000098765432101")!!["bankMobilePhone"].asString)

        tap(row(cards, "6221550012345678"))
        val detail = nextOf<PayBankUnBindActivity>(manager)
        // The detail page loads the card's single and daily limits. Unbinding takes two dialogs:
        // the unbind option of the card dialog, then the confirm dialog.
        waitFor("limits") { detail.textOf(R.id.tv_single_limit_amount) == "￥20000" }
        assertEquals("￥50000", detail.textOf(R.id.tv_single_day_amount))
        detail.click(R.id.tv_unbind_bankcard)
        tap((latestDialog() as BankCardMangerDialog).tvUnbindCard!!)
        tap((latestDialog() as MerchantDefineDialog).btnTrue!!)
        waitFor("unbound") { detail.isFinishing }
        assertEquals("支付卡解绑成功~", lastToast())
        assertNull(card("6221550012345678"))
    }

    // ---- settlement cards (without photos) ----

    @Test
    fun switchesTheSettlementCardAndDeletesTheOldOne() {
        val manager = home().grid(R.string.menu_bankcard_manager) as SettleCardManagerActivity
        val rv = manager.rv(R.id.rv_settle_list)
        row(rv, "6217000012345678902")
        // Before the switch, the currently active card must be on top of the list.
        firstRow(rv, "6228480012345678901")
        tap(footer(rv, R.id.exchange_card_layout))
        val select = latestDialog() as SelectSettleCardDialog
        tap(row(select.rvBankList!!, "6217000012345678902"))
        val confirm = latestDialog() as ExchangeStoreDefineDialog
        // Confirming the switch without ticking the agreement only shows the agreement toast and
        // changes nothing.
        assertEquals("请先阅读并同意相关协议", toastAfter { tap(confirm.btnTrue!!) })
        confirm.checkAgreement!!.isChecked = true
        tap(confirm.btnTrue!!)
        waitFor("switched") { lastToast() == "收款卡变更成功" }
        // After the switch the chosen card has status "1", the old card has status "0", and the
        // list reorders so the new card is first.
        assertEquals("1", card("6217000012345678902")!!["status"].asString)
        assertEquals("0", card("6228480012345678901")!!["status"].asString)
        val active = firstRow(rv, "6217000012345678902")

        // the active card cannot be deleted; the old one can
        tap(active)
        val detail = nextOf<PayBankUnBindActivity>(manager)
        detail.click(R.id.tv_unbind_bankcard)
        tap((latestDialog() as MerchantDefineDialog).btnTrue!!)
        // Deleting the active card is refused in a message box. That detail page is closed so the
        // next tap opens a fresh one for the old card.
        assertTrue(alertText().contains("当前结算卡不能删除"))
        detail.finish()
        tap(row(rv, "6228480012345678901"))
        val old = nextOf<PayBankUnBindActivity>(manager)
        old.click(R.id.tv_unbind_bankcard)
        tap((latestDialog() as MerchantDefineDialog).btnTrue!!)
        waitFor("deleted") { old.isFinishing }
        assertEquals("收款卡删除成功~", lastToast())
        assertNull(card("6228480012345678901"))
        // back on the list, which reloads without the deleted card
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(manager); callActivityOnResume(manager) }
        waitFor("list reloaded") { manager.bankCardList.size == 1 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addsSettlementCardFromItsPhotoAndMakesItTheSettlementCard() {
        // Native graphics mode gives the photo step real bitmaps to draw and encode.
        val manager = home().grid(R.string.menu_bankcard_manager) as SettleCardManagerActivity
        val rv = manager.rv(R.id.rv_settle_list)
        row(rv, "6217000012345678902")
        tap(footer(rv, R.id.exchange_card_layout))
        tap((latestDialog() as SelectSettleCardDialog).layoutBankcardAdd!!)
        val add = nextOf<SettleCardExchangeActivity>(manager)
        fun submit() = toastAfter { add.click(R.id.btn_submit_apply) }
        assertEquals("请填写收款卡号", submit())
        add.type(R.id.ed_bankcard_number, "6228481111222233334")
        assertEquals("请填写开户银行名称", submit())
        add.type(R.id.ed_bankcard_name, "中国农业银行")
        assertEquals("请选择地址", submit())
        add.click(R.id.tv_bankcard_address)
        // The city picker's confirm view is tagged "submit". Confirming its default choice fills
        // the address shown below.
        waitFor("city picker") { latestDialog()?.window?.decorView?.findViewWithTag<View>("submit") != null }
        tap(latestDialog()!!.window!!.decorView.findViewWithTag("submit"))
        assertEquals("广东省-深圳市", add.textOf(R.id.tv_bankcard_address))
        assertEquals("请上传结算卡正面照片", submit())
        add.click(R.id.iv_scan_bankcard)
        // A photo with no card-number reading is refused with a message to shoot again. The next
        // photo carries a spaced number, and the form fills it in with the spaces removed while
        // the bank name typed earlier stays.
        pickPhoto(add, photoFile("plain.png"), camera = true)
        waitFor("OCR refusal") { dialogTexts().contains("未识别到银行卡号，请重新拍摄") }
        add.click(R.id.iv_settle_pic)
        pickPhoto(add, photoFile("card.png", mapOf("cardNumber" to "6228 4811 1122 2233 335")))
        waitFor("OCR result") { add.textOf(R.id.ed_bankcard_number) == "6228481111222233335" }
        assertEquals("中国农业银行", add.textOf(R.id.ed_bankcard_name))
        assertEquals(add.getString(R.string.read_agree_permission), submit())
        add.check(R.id.check_agreement)
        val settle = add.view(R.id.switch_insurance) as SwitchCompat
        // Clicking the switch turns it on, which asks for the new card to become the settlement
        // card at once.
        settle.performClick() // "make it the settlement card"
        assertTrue(settle.isChecked)
        add.click(R.id.btn_submit_apply)
        tap((latestDialog() as MerchantDefineDialog).btnTrue!!)
        waitFor("added") { add.isFinishing }
        assertEquals("收款卡变更成功", lastToast())
        // The new card is stored as settleCardType "1" with status "1" and the picked city, and
        // the previous settlement card drops to status "0".
        val added = card("6228481111222233335", "1")!!
        assertEquals("1", added["status"].asString)
        assertEquals("深圳市", added["bankCity"].asString)
        assertEquals("0", card("6228480012345678901")!!["status"].asString)
        // the result goes back to the card list, which reloads with the new card on top
        shadowOf(manager).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        firstRow(rv, "6228481111222233335")
    }

    // ---- D0 industry cards ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun appliesForD0CardWithSixPhotos() {
        // Tab 2 is the D0 list. Its footer opens the application form, and the server's D0 text
        // comes up in a popup window rather than a dialog.
        val manager = cardManager(2)
        val frag = manager.fragment<D0CardListFragment>()
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rv_pay_card)
        row(rv, "6228480011112222333")
        tap(footer(rv, R.id.add_pay_card_layout))
        val form = nextOf<D0CardCertifiedAddActivity>(manager)
        // the form opens with the server's D0 text; the sample of a loan proof is at hand
        val app = form.application
        waitFor("D0 text") { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.contentView.findViewById<TextView>(R.id.tv_industry_desc).text.startsWith("D0行业卡需提供贷款证明"))
        popup.dismiss()
        form.click(R.id.see_loan_certificate)
        assertTrue(latestDialog() is IndustryCardSampleDialog)
        latestDialog()!!.dismiss()
        fun submit() = toastAfter { form.click(R.id.btn_submit_apply) }
        // Each photo file is named after its button id, so the six uploads are distinct files.
        // Only the ID-card photos carry OCR readings.
        fun photo(button: Int, ocr: Map<String, String>? = null) {
            form.click(button)
            pickPhoto(form, photoFile("d0-$button.png", ocr))
        }
        assertEquals("请输入银行卡号", submit())
        form.type(R.id.ed_bankcard_number, "6217001111222233334")
        assertEquals("请输入真实姓名", submit())
        photo(R.id.iv_id_card_back, mapOf("name" to "张三", "idNumber" to "440304199001011234"))
        // Waits for both the OCR fill and the upload's file id. A submit before the id is set
        // would still ask for that same photo.
        waitFor("ID read") { form.textOf(R.id.ed_idcard_number) == "440304199001011234" && form.idCardBackFssId.isNotEmpty() }
        assertEquals("张三", form.textOf(R.id.ed_idcard_name))
        assertEquals("请输入手机号码", submit())
        form.type(R.id.ed_bankcard_phone, "13800000000")
        assertEquals("请上传贷款证明", submit())
        photo(R.id.iv_loan_certificate)
        waitFor("loan proof uploaded") { form.loanCertificateFssId.isNotEmpty() }
        assertEquals("请上传银行放款到账明细", submit())
        photo(R.id.iv_receipt_details)
        waitFor("receipt uploaded") { form.receiptDetailsFssId.isNotEmpty() }
        assertEquals("请上传身份证国徽面", submit())
        photo(R.id.iv_id_card_front, mapOf("validDateBegin" to "20150101", "validDateEnd" to "20350101"))
        waitFor("emblem side uploaded") { form.idCardFrontFssId.isNotEmpty() }
        assertEquals("请上传手持身份证", submit())
        photo(R.id.iv_hand_id_card)
        waitFor("hand-held ID uploaded") { form.handIdCardFssId.isNotEmpty() }
        assertEquals("请上传手持银行卡", submit())
        photo(R.id.iv_hand_bank_card)
        waitFor("hand-held card uploaded") { form.handBankCardFssId.isNotEmpty() }
        form.click(R.id.btn_submit_apply)
        waitFor("confirm dialog") { latestDialog() is SubmitD0CardCheckDialog }
        // The confirm dialog lists the new card number, its bank and the current settlement card.
        assertTrue(dialogTexts().containsAll(listOf("6217001111222233334", "中国建设银行", "6228480012345678901")))
        tap((latestDialog() as SubmitD0CardCheckDialog).btnContinue!!)
        successPage(form)
        val order = server.state().where("d0Orders", "bankCardNo", "6217001111222233334").single()
        assertEquals("0", order["auditResult"].asString)
        // The ID-card list holds both sides of the ID (2 entries), and the hand-held list holds
        // the hand-held ID and the hand-held card (2 entries).
        assertEquals(listOf(1, 1, 2, 2), listOf("loanCertificateFileList", "receiptDetailsFileList", "idCardFileList",
            "holdCardFileList").map { order[it].asJsonArray.size() })
        // once reviewed, the card is a D0 card of the merchant
        server.completeReviews()
        assertEquals("1", card("6217001111222233334", "3")!!["status"].asString)
    }

    // ---- D0 industry cards (records) ----

    @Test
    fun resubmitsRejectedD0ApplicationAndDeletesD0Card() {
        val manager = cardManager(2)
        val frag = manager.fragment<D0CardListFragment>()
        tap(frag.requireView().findViewById(R.id.tv_apply_record))
        val records = nextOf<D0CardApplyRecordActivity>(manager)
        // The record row is chosen by its rejected status text. Opening it fills the form from the
        // rejected order, including the refusal reason.
        tap(row(records.rv(R.id.rv_apply_list), "审核驳回"))
        val form = nextOf<D0CardCertifiedAddActivity>(records)
        waitFor("detail") { form.textOf(R.id.ed_bankcard_number) == "6217000012345678902" }
        assertTrue(form.textOf(R.id.submit_refuse_reason).contains("贷款证明不清晰"))
        form.click(R.id.btn_submit_apply)
        waitFor("confirm dialog") { latestDialog() is SubmitD0CardCheckDialog }
        val confirm = latestDialog() as SubmitD0CardCheckDialog
        assertTrue(dialogTexts().containsAll(listOf("6217000012345678902", "张三", "6228480012345678901")))
        tap(confirm.btnContinue!!)
        successPage(form)
        // Resubmitting puts order WO0001 back to auditResult "0".
        assertEquals("0", server.state().find("d0Orders", "workOrderId", "WO0001")!!["auditResult"].asString)

        // Deleting a D0 card goes through the same two dialogs as unbinding a pay card, and ends
        // with the server no longer holding the card.
        tap(row(frag.requireView().findViewById(R.id.rv_pay_card), "6228480011112222333"))
        val detail = nextOf<PayBankUnBindActivity>(manager)
        detail.click(R.id.tv_unbind_bankcard)
        tap((latestDialog() as BankCardMangerDialog).tvUnbindCard!!)
        tap((latestDialog() as MerchantDefineDialog).btnTrue!!)
        waitFor("deleted") { detail.isFinishing }
        assertEquals("行业卡删除成功~", lastToast())
        assertNull(card("6228480011112222333"))
    }
}
