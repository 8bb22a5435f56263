/*
 * Drives merchant registration end to end under Robolectric, acting as a user would, then checks
 * the records in the state of AppDriver's server and CacheUtil.merchantId. openRegister opens the
 * form from login and waits for its config. fillPerson, locate and premises fill the form, submit
 * confirms it through MerchantRegisterDialog, and setPassword finishes on RegisterActivity. The
 * standard-store tests also pass through StandardStoreIncreaseActivity. When that form is opened
 * for a result, saveForm hands its result back to the registration screen by hand with
 * receiveResult. Each test starts with tempStandardStoreInfo cleared, so no saved licence form
 * carries over from an earlier test.
 */
package com.melneria.merchantpayapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.dialog.BusinessScopeDialog
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.MerchantRegisterDialog
import com.melneria.merchantpayapp.dialog.MicroRegisterFailDialog
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.dialog.StandardRegisterSuccessDialog
import com.melneria.merchantpayapp.dialog.StandardStoreMccDialog
import com.melneria.merchantpayapp.ui.device.StandardStoreIncreaseActivity
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.user.RegisterActivity
import com.melneria.merchantpayapp.ui.user.RegisterMerchantActivity
import com.melneria.merchantpayapp.ui.user.tempStandardStoreInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Register a merchant (micro store, the SENTE outcomes, the standard-store branch) and set the password. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FixedGeocoder::class])
class RegisterJobTest : AppDriver() {

    private companion object {
        const val NAME = "钱七"
        const val ID = "440305199505054321"
        const val CARD = "6228480012345678901"
        /**
         * PHONE must differ from SEED_PHONE: the fourth test shows that the server refuses
         * SEED_PHONE as already registered, and that no account is ever created for PHONE there.
         */
        const val PHONE = "13600000001"
        const val PASSWORD = "Abcd1234"
        const val WANG_ID = "440305198006061234"
    }

    /** A new process starts without a standard-store form saved at registration (a file-level var). */
    @Before
    fun noSavedForm() {
        // tempStandardStoreInfo is a top-level var, so it outlives the activities and would
        // otherwise keep the form saved in the last test.
        tempStandardStoreInfo = null
    }

    // ---- helpers ----

    private fun app() = RuntimeEnvironment.getApplication()

    /** Lays [rv] out and returns its row that shows [text]. */
    private fun row(rv: RecyclerView, text: String): View {
        // Rows appear only once the adapter's data has arrived, so the measure, layout and search
        // repeat inside waitFor until a match shows up.
        var found: View? = null
        waitFor("row $text") {
            // An exact 1080 by 4000 layout makes the RecyclerView create its child views; a row
            // that lies below 4000 pixels is never created and so is never found.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 4000)
            found = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.has(text) }
            found != null
        }
        return found!!
    }

    private fun waitForToast(text: String) = waitFor("toast \"$text\"") { lastToast() == text }

    /**
     * Matches a substring of any text in a shown dialog, so a long message can be checked by part
     * of it.
     */
    private fun waitForDialog(text: String) = waitFor("dialog \"$text\"") { dialogTexts().any { it.contains(text) } }

    /** Login → "register a merchant", once the form's config and the area list have arrived. */
    private fun openRegister(): RegisterMerchantActivity {
        val login = openLogin()
        login.click(R.id.tv_register)
        val reg = nextOf<RegisterMerchantActivity>(login)
        // chooseScope needs businessScopeFlag and pickArea needs provinceList, so both must be
        // loaded before any test touches the form.
        waitFor("form config and areas") { reg.businessScopeFlag.isNotEmpty() && reg.provinceList != null }
        return reg
    }

    /** The device stands in [district] of [city]; the user taps the address row and allows location. */
    private fun locate(reg: RegisterMerchantActivity, province: String, city: String, district: String, street: String) {
        // FixedGeocoder is the shadow named in @Config, and it answers with this address. The full
        // line joins country, province, city, district and street. The first test expects the
        // screen to show province-city-district in one field and the street in the detail field.
        FixedGeocoder.answer = listOf(Address(Locale.CHINA).apply {
            countryName = "中国"; adminArea = province; locality = city; subLocality = district
            setAddressLine(0, "中国$province$city$district$street")
        })
        // Both the wall-clock and elapsed-realtime stamps are set to now, so the fix reads as
        // fresh. The first test expects it stored as "113.95,22.54", longitude first.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.54; longitude = 113.95; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // The last-known fix together with the granted permissions lets the location lookup
        // succeed with no system prompt.
        shadowOf(app().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The earlier text is kept so the wait below can see it change.
        val before = reg.textOf(R.id.ed_address)
        reg.click(R.id.ed_address)
        // The app may first show its own permission explanation dialog. lastOrNull with isShowing
        // skips old dialogs that are still listed but no longer shown.
        ShadowDialog.getShownDialogs().filterIsInstance<CommonStyleDialog>()
            .lastOrNull { it.isShowing && it.tvTitle?.text?.toString() == "定位权限申请" }?.let { tap(it.btnTrue!!) }
        // Either outcome ends the wait. In the fourth test the located city is missing from the
        // area list, which gives a toast instead of a full address.
        waitFor("the located address") { reg.textOf(R.id.ed_address) != before || lastToast()?.contains("地址") == true }
    }

    /** Picks province/city/district rows in the area picker the screen shows, and confirms. */
    private fun pickArea(vararg rows: Int) {
        // The picker's columns carry the tags options1 to options3, so rows[i] is the index
        // clicked in column i+1. For example, (2, 0, 0) gives the Xinjiang area asserted in the
        // second test.
        val decor = latestDialog()!!.window!!.decorView
        rows.forEachIndexed { i, pos ->
            val column = decor.findViewWithTag<ListView>("options${i + 1}")
            column.performItemClick(null, pos, pos.toLong())
        }
        tap(decor.findViewWithTag("submit"))
    }

    /** Opens the scope dialog and picks [alias] under [category] (the scope of the same name first). */
    private fun chooseScope(reg: RegisterMerchantActivity, category: String, alias: String) {
        // The scope dialog has three levels: the category is picked in rv_mcc_one, and the alias
        // is then picked in both rv_mcc and rv_mcc_sub.
        reg.click(R.id.layout_business_scope)
        val scope = dialog<BusinessScopeDialog>()
        tap(row(scope.findViewById(R.id.rv_mcc_one), category))
        tap(row(scope.findViewById(R.id.rv_mcc), alias))
        tap(row(scope.findViewById(R.id.rv_mcc_sub), alias))
        tap(scope.findViewById(R.id.tv_define))
    }

    /**
     * Clicks the photo slot, feeds the file through pickPhoto and waits until done() reports the
     * upload. On a timeout it rethrows with the last toast and the dialog texts, to show what the
     * screen reported.
     */
    private fun Activity.photo(slot: Int, file: java.io.File, done: () -> Boolean) {
        click(slot)
        pickPhoto(this, file)
        try {
            waitFor("photo for ${resources.getResourceEntryName(slot)}") { done() }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; toast=${lastToast()} dialog=${dialogTexts()}")
        }
    }

    /** Name, ID and card by OCR of their photos, the phone typed, the scope chosen. */
    private fun fillPerson(reg: RegisterMerchantActivity, name: String, id: String, phone: String, category: String, alias: String) {
        // The map holds the fields the server's OCR returns for this photo; the name and ID fields
        // are then filled from them.
        reg.photo(R.id.iv_scan_idcard, photoFile("id.png", mapOf("name" to name, "idNumber" to id))) {
            reg.textOf(R.id.ed_idcard_number).isNotEmpty()
        }
        assertEquals(name, reg.textOf(R.id.ed_idcard_name))
        assertEquals(id, reg.textOf(R.id.ed_idcard_number))
        reg.photo(R.id.iv_scan_bankcard, photoFile("card.png", mapOf("cardNumber" to CARD))) {
            reg.textOf(R.id.ed_bankcard_number).isNotEmpty()
        }
        assertEquals(CARD, reg.textOf(R.id.ed_bankcard_number))
        reg.type(R.id.ed_bankcard_phone, phone)
        chooseScope(reg, category, alias)
        assertEquals(alias, reg.textOf(R.id.tv_choice_scope))
    }

    /**
     * businessPhotoS1 and businessPhotoS2 become non-empty only after each upload returns, which
     * is what the waits check.
     */
    private fun premises(reg: RegisterMerchantActivity) {
        reg.photo(R.id.iv_business_pic_one, photoFile("door.png")) { reg.businessPhotoS1.isNotEmpty() }
        reg.photo(R.id.iv_business_pic_two, photoFile("inside.png")) { reg.businessPhotoS2.isNotEmpty() }
    }

    /** Agreement, "register", the phone typed again in the confirmation dialog. */
    private fun submit(reg: RegisterMerchantActivity, phone: String) {
        (reg.view(R.id.check_agree) as CheckBox).isChecked = true
        // The register button opens MerchantRegisterDialog, where the phone must be typed again.
        // The fourth test shows that a phone other than the card's phone keeps the dialog open
        // with a toast.
        reg.click(R.id.btn_register)
        val confirm = dialog<MerchantRegisterDialog>()
        confirm.edRegisterPhone!!.setText(phone)
        tap(confirm.btnTrue!!)
    }

    /** Sets the password on RegisterActivity, which logs in and opens home. */
    private fun setPassword(page: RegisterActivity): MainActivity {
        page.type(R.id.ed_set_password, PASSWORD)
        page.type(R.id.ed_set_password_again, PASSWORD)
        // press, not click, is used for this button; on success the page logs in and opens
        // MainActivity, which nextOf returns.
        page.press(R.id.btn_register_define)
        return nextOf(page)
    }

    private fun android.app.Dialog.textOf(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    /** Confirms the licence number [number] in the popup the store form shows. */
    private fun confirmLicence(number: String) {
        // The licence confirmation is a PopupWindow, not a Dialog, so it is found through
        // latestPopupWindow rather than the shown dialogs.
        waitFor("licence popup") { shadowOf(app()).latestPopupWindow?.isShowing == true }
        val pop = shadowOf(app()).latestPopupWindow
        assertTrue(texts(pop.contentView).contains(number))
        tap(pop.contentView.findViewById(R.id.btn_true))
    }

    /**
     * Unlike the registration scope, the store scope dialog is a single list: one row and then the
     * confirm button.
     */
    private fun storeMcc(store: StandardStoreIncreaseActivity, alias: String) {
        store.click(R.id.tv_merchant_mcc)
        val mcc = dialog<StandardStoreMccDialog>()
        tap(row(mcc.findViewById(R.id.rv_mcc), alias))
        tap(mcc.findViewById(R.id.tv_define))
        assertEquals(alias, store.textOf(R.id.tv_merchant_mcc))
    }

    /** Both sides of the legal person's ID card, read by the server's OCR. */
    private fun legalPerson(store: StandardStoreIncreaseActivity, name: String, id: String) {
        // The iv_id_card_back slot takes the side that carries the name and number; idCardFssId1
        // becomes non-empty after its upload, and the number field is filled from the OCR result.
        store.photo(R.id.iv_id_card_back, photoFile("legal-portrait.png", mapOf("name" to name, "idNumber" to id))) {
            store.idCardFssId1.isNotEmpty()
        }
        assertEquals(id, store.textOf(R.id.tv_legal_id_number))
        // The other side supplies only the validity dates, and its upload sets idCardFssId2.
        store.photo(R.id.iv_id_card_front, photoFile("legal-emblem.png", mapOf("validDateBegin" to "20150101", "validDateEnd" to "20350101"))) {
            store.idCardFssId2.isNotEmpty()
        }
    }

    /** The licence form (mode 2) that [reg] opened for a result, once its saved data is filled in and the licence config (no typed number) applies. */
    private fun licenceForm(reg: RegisterMerchantActivity): StandardStoreIncreaseActivity {
        val form = nextOf<StandardStoreIncreaseActivity>(reg)
        // The button reading "保存" (save) rather than submit shows the form was opened in its
        // save-and-return mode.
        assertEquals("保存", form.textOf(R.id.btn_define_submit))
        // The clock is advanced before waiting, so the delayed config request can land. After it
        // lands, the typed-number group is hidden because the test has set busiRegCanEdit to "0".
        advance(600)
        waitFor("the licence config") { form.view(R.id.group_editable_license_number).visibility == View.GONE }
        return form
    }

    /** Saves the licence form; its result goes back to [reg]. */
    private fun saveForm(reg: RegisterMerchantActivity, form: StandardStoreIncreaseActivity) {
        // The toast is checked at once, with no wait, so the save completes within the click.
        form.click(R.id.btn_define_submit)
        assertEquals("保存成功", lastToast())
        // Earlier started activities are skipped until the request that opened this form is found.
        // Its result code and intent are then delivered to reg, as the system would on return.
        var request = shadowOf(reg).nextStartedActivityForResult
        while (request.intent.component?.className != form.javaClass.name) request = shadowOf(reg).nextStartedActivityForResult
        shadowOf(reg).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    /** Picks the year row [yearRow] in the date picker the screen shows, and confirms. */
    private fun pickDate(yearRow: Int) {
        // The picker is found as the latest shown dialog that has a view tagged "year", so other
        // dialogs still on screen are not mistaken for it.
        var decor: View? = null
        waitFor("date picker") {
            decor = latestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { it.findViewWithTag<View>("year") != null }
            decor != null
        }
        decor!!.findViewWithTag<ListView>("year").performItemClick(null, yearRow, yearRow.toLong())
        tap(decor!!.findViewWithTag("submit"))
    }

    /**
     * Looks up the account by mobile number, then the merchant by that account's merchantId;
     * either !! fails the test if no record exists.
     */
    private fun merchantOf(phone: String) =
        server.state().find("merchants", "merchantId", server.state().find("accounts", "mobile", phone)!!.get("merchantId").asString)!!

    // ---- jobs ----

    @Test
    fun registersAMicroMerchantAndSetsThePassword() {
        val reg = openRegister()
        fillPerson(reg, NAME, ID, PHONE, "零售", "便利店")
        locate(reg, "广东省", "深圳市", "南山区", "科技园1号")
        assertEquals("广东省-深圳市-南山区", reg.textOf(R.id.ed_address))
        assertEquals("科技园1号", reg.textOf(R.id.ed_detail_address))
        premises(reg)
        submit(reg, PHONE)
        val page = nextOf<RegisterActivity>(reg)
        // The page shows the phone masked: the first three and last four digits stay, as in
        // 136****0001.
        assertEquals("136****0001", page.textOf(R.id.ed_input_phone))
        val main = setPassword(page)

        val merchant = merchantOf(PHONE)
        // Registration itself stores the new merchant's id in CacheUtil before the password is
        // set.
        assertEquals(merchant.get("merchantId").asString, CacheUtil.merchantId)
        assertEquals(NAME, merchant.get("name").asString)
        assertEquals(ID, merchant.get("idCardNo").asString)
        assertEquals("113.95,22.54", merchant.get("location").asString)
        assertEquals(PASSWORD, server.state().find("accounts", "mobile", PHONE)!!.get("password").asString)
        val card = server.state().find("cards", "merchantId", merchant.get("merchantId").asString)!!
        assertEquals(CARD, card.get("settleCardNo").asString)
        // The bank name comes from the server side; the test supplies only the card number.
        assertEquals("中国农业银行", card.get("bankName").asString)
        val store = server.state().find("stores", "merchantId", merchant.get("merchantId").asString)!!
        // The chosen scope and the located district reach the store record as these codes.
        assertEquals("5411", store.get("mcc").asString)
        assertEquals("584002", store.get("districtCode").asString)
        assertEquals("科技园1号", store.get("detailAddress").asString)
        // Home must stay open, not finish at once, for the flow to count as done.
        waitFor("home") { !main.isFinishing }
    }

    @Test
    fun anUnsupportedAreaLeadsToAStandardStoreOpenedBeforeThePassword() {
        val reg = openRegister()
        fillPerson(reg, "王五", WANG_ID, "13600000002", "零售", "便利店")
        // The area is first located, then picked by hand below; the manual pick replaces the
        // located one and clears the detail address.
        locate(reg, "广东省", "深圳市", "南山区", "科技园1号")
        // the area picked by hand: Xinjiang, where the server opens no micro store
        reg.click(R.id.tv_location_notice)
        pickArea(2, 0, 0)
        assertEquals("新疆维吾尔自治区-乌鲁木齐市-天山区", reg.textOf(R.id.ed_address))
        assertEquals("", reg.textOf(R.id.ed_detail_address))
        reg.type(R.id.ed_detail_address, "解放路1号")
        premises(reg)
        submit(reg, "13600000002")

        val fail = dialog<MicroRegisterFailDialog>()
        assertEquals("该地区暂不支持开通小微门店，请开通标准门店", fail.textOf(R.id.tv_fail_reason))
        // A failed micro store still leaves a merchant record, and its id is already cached.
        val merchantId = merchantOf("13600000002").get("merchantId").asString
        assertEquals(merchantId, CacheUtil.merchantId)
        // The other-option button opens the standard store form, which is already filled with the
        // settlement card and the registered name.
        tap(fail.findViewById(R.id.tv_submit_other))
        val store = nextOf<StandardStoreIncreaseActivity>(reg)
        waitFor("the settlement card") { store.textOf(R.id.tv_settle_account).isNotEmpty() }
        assertEquals(CARD, store.textOf(R.id.tv_settle_account))
        assertEquals("王五", store.textOf(R.id.tv_settle_name))

        // licence typed and looked up, scope, the legal person's ID card, premises, agreement
        waitFor("licence number entry") { store.view(R.id.tv_editable_license_number_confirm).hasOnClickListeners() }
        store.type(R.id.et_editable_license_number, "92440300MA5F000002")
        store.click(R.id.tv_editable_license_number_confirm)
        confirmLicence("92440300MA5F000002")
        // The merchant name is filled from the licence lookup, not typed.
        assertEquals("深圳市南山区王五餐馆", store.textOf(R.id.tv_merchant_name))
        storeMcc(store, "便利店")
        legalPerson(store, "王五", WANG_ID)
        store.photo(R.id.iv_store_outside_photo, photoFile("door2.png")) { store.businessFssId1.isNotEmpty() }
        store.photo(R.id.iv_store_inside_photo, photoFile("inside2.png")) { store.businessFssId2.isNotEmpty() }
        (store.view(R.id.check_agreement) as CheckBox).isChecked = true
        store.click(R.id.btn_define_submit)

        // The success dialog leads straight to the password page for the same merchant.
        tap(dialog<StandardRegisterSuccessDialog>().findViewById(R.id.btn_ok))
        val page = nextOf<RegisterActivity>(store)
        setPassword(page)
        val standard = server.state().find("stores", "merchantId", merchantId)!!
        // merType "1" marks the standard store; micro stores in these tests carry "0".
        assertEquals("1", standard.get("merType").asString)
        assertEquals("深圳市南山区王五餐馆", standard.get("storeName").asString)
        // The standard store and the merchant share one terminal id.
        assertEquals(standard.get("terminalId").asString, merchantOf("13600000002").get("terminalId").asString)
        assertEquals(merchantId, CacheUtil.merchantId)
    }

    @Test
    fun aScopeThatNeedsALicenceStillRegistersAndThePasswordFormChecksItsInput() {
        val reg = openRegister()
        fillPerson(reg, NAME, ID, PHONE, "生活服务", "药店")
        locate(reg, "广东省", "深圳市", "福田区", "福华路2号")
        premises(reg)
        submit(reg, PHONE)
        val fail = dialog<MicroRegisterFailDialog>()
        assertEquals("所选经营范围需提供营业执照，可稍后开通标准门店", fail.textOf(R.id.tv_fail_reason))
        // With a licence-bound scope, the fail dialog offers to continue rather than to open
        // another store.
        assertEquals(reg.getString(R.string.dialog_continue), fail.textOf(R.id.btn_sure_continue))
        tap(fail.findViewById(R.id.btn_sure_continue))
        val page = nextOf<RegisterActivity>(reg)

        // The message is what the page shows before that field gets its value. An empty press asks
        // for the password; after "Abcd123" it asks for the repeat; after the repeat "Abcd124" it
        // reports the mismatch.
        val steps = listOf(
            R.id.ed_set_password to "Abcd123" to "请输入密码",
            R.id.ed_set_password_again to "Abcd124" to "请重新再输入密码",
        )
        page.press(R.id.btn_register_define)
        for ((field, message) in steps) {
            waitForDialog(message)
            page.type(field.first, field.second)
            page.press(R.id.btn_register_define)
        }
        waitForDialog("两次输入的密码不一致,请重新输入")
        // Matching entries of seven characters still fail: the page shows its password-rule dialog
        // and nothing reaches the server.
        page.type(R.id.ed_set_password_again, "Abcd123")
        page.press(R.id.btn_register_define)
        waitForDialog(page.getString(R.string.register_set_password))
        // The account exists with an empty password until setPassword succeeds.
        assertEquals("", server.state().find("accounts", "mobile", PHONE)!!.get("password").asString)
        setPassword(page)
        assertEquals(PASSWORD, server.state().find("accounts", "mobile", PHONE)!!.get("password").asString)
        // no micro store for this scope
        assertEquals(null, server.state().find("stores", "merchantId", CacheUtil.merchantId))
    }

    @Test
    fun registrationFormChecksItsInputAndTheServerRefusesKnownPersons() {
        val reg = openRegister()
        // The toast is read right after the click, so these checks run in the form before any
        // request is sent.
        fun expect(message: String) {
            reg.click(R.id.btn_register)
            assertEquals(message, lastToast())
        }
        // The loop checks one rule at a time. The empty name is reported first; then the 17-digit
        // number is reported as missing and the full-length ID as wrong; the 10-digit phone is
        // reported as wrong; SEED_PHONE passes the format check and is refused later by the
        // server.
        val steps = listOf(
            R.id.ed_idcard_name to NAME to "请填写身份证姓名",
            R.id.ed_idcard_number to "44030519950505432" to "请填写本人身份证号",
            R.id.ed_idcard_number to ID to "身份证号有误，请重新输入",
            R.id.ed_bankcard_number to CARD to "请填写收款卡号",
            R.id.ed_bankcard_phone to "1380000000" to "请填写本人手机号",
            R.id.ed_bankcard_phone to SEED_PHONE to "手机号有误,请重新输入",
        )
        for ((field, message) in steps) {
            expect(message)
            reg.type(field.first, field.second)
        }
        expect("请选择经营范围")
        chooseScope(reg, "零售", "便利店")
        expect("请选择经营地址")
        reg.click(R.id.tv_location_notice)
        pickArea(0, 0, 0)
        expect("请填写详细地址")
        reg.type(R.id.ed_detail_address, "福田路9号")
        reg.click(R.id.btn_register)
        // The card was typed rather than photographed, so the form asks for a card photo. Its
        // upload sets bankName.
        waitForDialog("请上传收款卡正面照片,若您未授权存储权限,请进入设置页面进行存储授权")
        reg.photo(R.id.iv_settle_pic, photoFile("card.png", mapOf("cardNumber" to CARD))) { reg.bankName.isNotEmpty() }
        expect("请上传经营场所照片1")
        reg.photo(R.id.iv_business_pic_one, photoFile("door.png")) { reg.businessPhotoS1.isNotEmpty() }
        expect("请上传经营场所照片2")
        reg.photo(R.id.iv_business_pic_two, photoFile("inside.png")) { reg.businessPhotoS2.isNotEmpty() }
        expect("请先阅读并同意相关协议")
        (reg.view(R.id.check_agree) as CheckBox).isChecked = true
        reg.click(R.id.btn_register)
        // The area was only picked by hand, so with no located fix the form refuses to register.
        waitForDialog("获取位置信息失败,商户注册要求获取当前定位信息,请进入设置页面进行定位授权")

        // a located city the area list lacks leaves the codes empty
        locate(reg, "广东省", "东莞市", "南城区", "鸿福路1号")
        // A located city that is missing from the area list leaves only the province shown and
        // demands a manual pick.
        assertEquals(reg.getString(R.string.register_city_address_error_tips), lastToast())
        assertEquals("广东省", reg.textOf(R.id.ed_address))
        expect("请手动选择经营地址")
        reg.click(R.id.tv_location_notice)
        pickArea(0, 0, 0)
        reg.type(R.id.ed_detail_address, "福田路9号")

        (reg.view(R.id.cb_standard_store_switch) as CheckBox).isChecked = true
        // Switching the standard store on with no licence form saved stops registration with a
        // prompt; the switch is then turned off again.
        reg.click(R.id.btn_register)
        waitForDialog("您选择开通标准门店，请补充营业执照信息")
        tap(latestDialog()!!.findViewById(R.id.btn_true))
        (reg.view(R.id.cb_standard_store_switch) as CheckBox).isChecked = false

        // the phone typed again must be the card's phone
        reg.click(R.id.btn_register)
        val confirm = dialog<MerchantRegisterDialog>()
        // The card's phone is still SEED_PHONE at this point, so PHONE does not match, and the
        // dialog stays open with a toast.
        confirm.edRegisterPhone!!.setText(PHONE)
        tap(confirm.btnTrue!!)
        assertEquals(reg.getString(R.string.dialog_register_tips), lastToast())
        assertTrue(confirm.isShowing)
        tap(confirm.btnCancel!!)

        // the server refuses a registered phone, then a registered ID number
        submit(reg, SEED_PHONE)
        waitForDialog("该手机号已注册，请直接登录")
        reg.type(R.id.ed_bankcard_phone, PHONE)
        reg.type(R.id.ed_idcard_number, "440304199001011234")
        submit(reg, PHONE)
        waitForDialog("该身份证已注册商户")
        // The merchants table still holds three records, and no account exists for PHONE, so
        // neither refusal created anything.
        assertEquals(3, server.state().t("merchants").size)
        assertEquals(null, server.state().find("accounts", "mobile", PHONE))
    }

    @Test
    fun theStandardStoreSwitchCarriesTheLicenceFormIntoRegistration() {
        server.state().setConfig("busiRegCanEdit", "0") // the licence comes from its photo only
        val reg = openRegister()
        fillPerson(reg, "王五", WANG_ID, "13600000002", "零售", "便利店")
        locate(reg, "广东省", "深圳市", "南山区", "南山大道8号")
        premises(reg)
        // Opening the licence form from the switch's supply link carries the registration's
        // premises photo into it.
        reg.click(R.id.tv_standard_store_supply_info)
        var form = licenceForm(reg)
        assertEquals(reg.businessPhotoS1, form.businessFssId1)
        fun expect(message: String) {
            form.click(R.id.btn_define_submit)
            assertEquals(message, lastToast())
        }
        expect("请上传营业执照")
        // read by the server's OCR: the licence lacks its end date and county
        form.click(R.id.iv_license_pic)
        pickPhoto(form, photoFile("licence.png", mapOf("businessRegno" to "92440300MA5F000002", "merchantName" to "深圳市南山区王五餐馆",
            "legaName" to "王五", "handleDate" to "20210601", "province" to "5800", "city" to "5840", "address" to "南山大道8号")))
        // The OCR fills the licence number, which is shown in the popup for confirmation.
        confirmLicence("92440300MA5F000002")
        assertEquals("深圳市南山区王五餐馆", form.textOf(R.id.tv_merchant_name))
        expect("请选择经营范围")
        storeMcc(form, "便利店")
        expect("请手动选择营业期限")
        form.click(R.id.tv_merchant_date)
        pickDate(30) // 2020
        pickDate(50) // 2040
        // The term is shown as start~end in year-month-day form, and the years come from the two
        // picker rows.
        assertTrue(form.textOf(R.id.tv_merchant_date).matches(Regex("2020-\\d\\d-\\d\\d~2040-\\d\\d-\\d\\d")))
        expect(form.getString(R.string.choice_province_address))
        form.click(R.id.tv_merchant_address)
        waitFor("area picker") { latestDialog()?.window?.decorView?.findViewWithTag<View>("options1") != null }
        pickArea(0, 0, 1)
        assertEquals("广东省-深圳市-南山区", form.textOf(R.id.tv_merchant_address))
        // The address is cleared here so the empty-address rule can be checked.
        form.type(R.id.tv_business_address, "")
        expect(form.getString(R.string.input_detail_address))
        form.type(R.id.tv_business_address, "南山大道8号")
        expect("请上传身份证人像面")
        // someone else's ID card first
        legalPerson(form, "王六", "440305198107071234")
        form.type(R.id.tv_legal_name, "")
        expect("法人身份证姓名不能为空")
        form.type(R.id.tv_legal_name, "王六")
        // Deleting the premises photo carried over from registration triggers the missing-photo
        // rule.
        form.click(R.id.iv_del_outside_photo)
        expect("请上传门头照")
        form.photo(R.id.iv_store_outside_photo, photoFile("door3.png")) { form.businessFssId1.isNotEmpty() }
        saveForm(reg, form)
        // A saved form turns the switch on in the registration screen.
        assertTrue((reg.view(R.id.cb_standard_store_switch) as CheckBox).isChecked)

        // the licence does not check out: a micro store is opened instead
        submit(reg, "13600000002")
        val fail = dialog<MicroRegisterFailDialog>()
        assertEquals("营业执照校验未通过（法人姓名与营业执照不一致），已为您开通小微商户", fail.textOf(R.id.tv_fail_reason))
        // After the licence check fails, a micro merchant exists and the switch is locked.
        assertEquals(false, reg.view(R.id.cb_standard_store_switch).isEnabled)
        val first = merchantOf("13600000002").get("merchantId").asString
        assertEquals("0", server.state().find("stores", "merchantId", first)!!.get("merType").asString)

        // the form again, with the legal person's own ID card
        tap(fail.findViewById(R.id.tv_submit_other))
        // The reopened form keeps everything saved earlier, including the wrong legal name.
        form = licenceForm(reg)
        assertEquals("深圳市南山区王五餐馆", form.textOf(R.id.tv_merchant_name))
        assertEquals("王六", form.textOf(R.id.tv_legal_name))
        // The old portrait side is deleted first; the new upload replaces the legal name with the
        // OCR result.
        form.click(R.id.iv_del_card_back)
        form.photo(R.id.iv_id_card_back, photoFile("legal-portrait2.png", mapOf("name" to "王五", "idNumber" to WANG_ID))) {
            form.idCardFssId1.isNotEmpty()
        }
        assertEquals("王五", form.textOf(R.id.tv_legal_name))
        saveForm(reg, form)
        submit(reg, "13600000002")
        setPassword(nextOf(reg))

        val merchantId = merchantOf("13600000002").get("merchantId").asString
        assertEquals(merchantId, CacheUtil.merchantId)
        // Opening the standard store replaces the first merchant, so that record is gone and the
        // cached id points to the new one.
        assertEquals(null, server.state().find("merchants", "merchantId", first))
        val standard = server.state().find("stores", "merchantId", merchantId)!!
        assertEquals("1", standard.get("merType").asString)
        assertEquals("92440300MA5F000002", standard.getAsJsonObject("licence").get("businessLicenseNumber").asString)
        assertEquals("王五", standard.getAsJsonObject("legalPerson").get("name").asString)
        // The district code follows the area picked by hand in the licence form.
        assertEquals("584002", standard.get("districtCode").asString)
    }
}
