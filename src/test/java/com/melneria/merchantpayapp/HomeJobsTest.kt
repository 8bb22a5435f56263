/*
 * Robolectric tests that drive the merchant app through AppDriver and check the home and mine
 * tabs, notices and messages, agreement prompts, location reporting, the update check and web
 * pages. Each test logs in with a seeded phone number, and that choice decides which merchant
 * record, verification state and entries the screens show. Tests then tap views and assert on the
 * intent started, the dialog shown, the last toast, or the records returned by server.state(),
 * which some tests also edit before login. The helpers poll with waitFor rather than sleeping,
 * because server answers and delayed posts arrive on the looper. startedBy drains earlier started
 * intents first, so the intent checked is the one the action caused.
 */
package com.melneria.merchantpayapp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonParser
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.MerchantAuthStepDialog
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.dialog.MerchantMessageDialog
import com.melneria.merchantpayapp.dialog.UpdateAgreementDialog
import com.melneria.merchantpayapp.ui.card.BankCardManagerActivity
import com.melneria.merchantpayapp.ui.card.SettleCardManagerActivity
import com.melneria.merchantpayapp.ui.card.SettleTypeActivity
import com.melneria.merchantpayapp.ui.device.DeviceRateFeeActivity
import com.melneria.merchantpayapp.ui.device.StoreManagerListActivity
import com.melneria.merchantpayapp.ui.dispatch.DispatchOrderListActivity
import com.melneria.merchantpayapp.ui.home.HomeCityActivity
import com.melneria.merchantpayapp.ui.home.HomeFragment
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.ui.merchant.IdCardUploadActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantActivityDescActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantAllAuthStatusActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantInfoActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantPhotoSupplementActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity
import com.melneria.merchantpayapp.ui.setting.MessageDetailActivity
import com.melneria.merchantpayapp.ui.setting.MessageListActivity
import com.melneria.merchantpayapp.ui.setting.SettingActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.ui.trade.TradeRecordListActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import java.util.Locale

/** Home and mine (tabs, grid, prompts), messages, agreements, location, the update check, web pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FixedGeocoder::class])
class HomeJobsTest : AppDriver() {

    // ---- helpers ----

    private fun rec(table: String, key: String, value: String) = server.state().find(table, key, value)!!

    /**
     * Passes the AppDriver overload a description and a predicate over the row list. The wait ends
     * once any row's texts include text. Callers compare whole ordered lists, so the result is the
     * rows, not only the match.
     */
    private fun rows(rv: RecyclerView, text: String): List<View> = rows(rv, "rows showing $text") { it.any { v -> texts(v).contains(text) } }

    /**
     * rows has already waited for a matching row, so first finds one here instead of throwing.
     */
    private fun row(rv: RecyclerView, text: String) = rows(rv, text).first { texts(it).contains(text) }

    /**
     * Null-safe on both the title view and its text, so a dialog with no title view never matches.
     */
    private fun CommonStyleDialog.titled(title: String) = tvTitle?.text?.toString() == title

    /**
     * Looks through every dialog ShadowDialog has recorded, not only the current one.
     */
    private fun commonDialog(title: String): CommonStyleDialog {
        var d: CommonStyleDialog? = null
        waitFor("dialog $title") {
            // isShowing skips dismissed dialogs that stay in ShadowDialog's list, and lastOrNull
            // picks the newest when several share the title.
            d = ShadowDialog.getShownDialogs().filterIsInstance<CommonStyleDialog>().lastOrNull { it.isShowing && it.titled(title) }
            d != null
        }
        return d!!
    }

    /** The intent [from] started last (waiting for it), without starting it. */
    private fun opened(from: Activity): Intent {
        var intent: Intent? = null
        waitFor("an activity started by ${from.javaClass.simpleName}") {
            // nextStartedActivity pops one intent off the shadow's queue, so each call consumes
            // what it returns.
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The intent that [action] makes [from] start. */
    private fun startedBy(from: Activity, action: () -> Unit): Intent {
        // Empties the queue one intent per call until it yields null. Without this, an intent left
        // by an earlier tap or by home's own startup would be returned instead of the one the
        // action starts.
        while (shadowOf(from).nextStartedActivity != null) Unit
        action()
        return opened(from)
    }

    /**
     * Compares class names of the intent's component and returns the intent, so callers can read
     * its extras.
     */
    private fun assertOpens(from: Activity, cls: Class<out Activity>, action: () -> Unit) =
        startedBy(from, action).also { assertEquals(cls.name, it.component!!.className) }

    /**
     * Taps the item view found inside the BottomNavigationView by menu id, so selection goes
     * through the view's click handling.
     */
    private fun MainActivity.tab(id: Int) = tap(findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById(id))

    private fun MainActivity.fragmentView(tag: String): View {
        var v: View? = null
        waitFor("fragment $tag") {
            // The fragment's view exists only once its transaction has run, so this polls until
            // findFragmentByTag yields a fragment with a view.
            v = supportFragmentManager.findFragmentByTag(tag)?.view
            v != null
        }
        return v!!
    }

    private fun MainActivity.home() = supportFragmentManager.findFragmentByTag("home") as HomeFragment

    /** Waits for the page-info answer to reach the home screen. */
    private fun MainActivity.homeLoaded(): MainActivity {
        // merchantName on HomeFragment serves as the signal that the page-info answer has been
        // applied.
        waitFor("merchant info on home") { home().merchantName.isNotEmpty() }
        return this
    }

    /**
     * Sets up both sources the app may read: the geocoder's single answer and the GPS provider's
     * last known fix.
     */
    private fun place(lat: Double, lon: Double, province: String, city: String) {
        val app = RuntimeEnvironment.getApplication()
        FixedGeocoder.answer = listOf(Address(Locale.CHINA).apply {
            countryName = "中国"; adminArea = province; locality = city
            setAddressLine(0, "$province$city")
        })
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f
            // Both clocks are stamped with the present, so the fix carries current times.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /**
     * Grants fine and coarse location at the application level, so the app's permission check
     * passes without a prompt.
     */
    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    // ---- home and mine ----

    @Test
    fun homeAndMineShowTheirEntriesAndEachOpensItsScreen() {
        val main = loginToMain().homeLoaded()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // Checks the bottom menu's item ids in display order, index 0 to size minus 1.
        assertEquals(listOf(R.id.menu_main, R.id.menu_coupon, R.id.menu_mine), (0 until menu.size()).map { menu.getItem(it).itemId })

        // Home: top row and lower grid; page info of the verified merchant raises no verification step
        val top = main.findViewById<RecyclerView>(R.id.rv_main)
        val grid = main.findViewById<RecyclerView>(R.id.rv_function)
        // Waiting on the last expected label means every entry is bound before the list is read.
        assertEquals(listOf(R.string.menu_quick_pay, R.string.menu_trans_record, R.string.menu_store_manager).map { str(it) },
            rows(top, str(R.string.menu_store_manager)).map { texts(it).first() })
        assertEquals(listOf(R.string.menu_account_amount, R.string.menu_bankcard_manager, R.string.menu_bankcard_identification,
            R.string.mine_settle_setting, R.string.menu_merchant_identification).map { str(it) },
            rows(grid, str(R.string.menu_merchant_identification)).map { texts(it).first() })
        // The seed account's merchant is verified, so no step dialog may have been shown at all.
        assertTrue(ShadowDialog.getShownDialogs().none { it is MerchantAuthStepDialog })
        assertOpens(main, TradeRecordListActivity::class.java) { tap(row(top, str(R.string.menu_trans_record))) }
        assertOpens(main, StoreManagerListActivity::class.java) { tap(row(top, str(R.string.menu_store_manager))) }
        assertOpens(main, MerchantQuotaActivity::class.java) { tap(row(grid, str(R.string.menu_account_amount))) }
        assertOpens(main, SettleCardManagerActivity::class.java) { tap(row(grid, str(R.string.menu_bankcard_manager))) }
        assertOpens(main, BankCardManagerActivity::class.java) { tap(row(grid, str(R.string.menu_bankcard_identification))) }
        assertEquals("1", assertOpens(main, SettleTypeActivity::class.java) { tap(row(grid, str(R.string.mine_settle_setting))) }
            .getStringExtra("billingType"))
        // These extras carry the seeded merchant's ID-card name and device serial.
        val auth = assertOpens(main, MerchantAllAuthStatusActivity::class.java) { tap(row(grid, str(R.string.menu_merchant_identification))) }
        assertEquals("张三", auth.getStringExtra("idcardname"))
        assertEquals("SN10000001", auth.getStringExtra("sncode"))

        // Mine: each entry opens its screen
        main.tab(R.id.menu_mine)
        val mine = main.fragmentView("mine")
        fun mineTap(id: Int) = tap(mine.findViewById(id))
        assertEquals("商户编号:M0001", mine.findViewById<TextView>(R.id.tv_merchant_code).text.toString())
        // The dispatch mark arrives with a later answer, so it is polled rather than read once.
        waitFor("pending dispatch mark") { mine.findViewById<TextView>(R.id.tv_dispatch_status).text.toString() == "有待处理事项" }
        // The photo-supplement entry stays hidden for the seed merchant. The 13800000001 test
        // shows the opposite case.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.layout__photo_supplement).visibility)
        assertOpens(main, TradeRecordListActivity::class.java) { mineTap(R.id.layout_trade_record) }
        assertOpens(main, SettingActivity::class.java) { mineTap(R.id.layout_setting) }
        assertOpens(main, SettleCardManagerActivity::class.java) { mineTap(R.id.layout_bankcard_manager) }
        assertOpens(main, DeviceRateFeeActivity::class.java) { mineTap(R.id.layout_rate) }
        assertEquals(str(R.string.mine_contact_center),
            assertOpens(main, WebViewActivity::class.java) { mineTap(R.id.layout_contact_center) }.getStringExtra("webtitle"))
        assertOpens(main, MerchantInfoActivity::class.java) { mineTap(R.id.iv_home_top) }
        assertOpens(main, MerchantInfoActivity::class.java) { mineTap(R.id.tv_merchant_code) }
        assertOpens(main, DispatchOrderListActivity::class.java) { mineTap(R.id.layout_dispatch_manager) }
        assertEquals("1", assertOpens(main, SettleTypeActivity::class.java) { mineTap(R.id.layout_settle) }.getStringExtra("billingType"))
        // performLongClick returns true only when a long-click listener handled it. That listener
        // copies the bare merchant code, without the label prefix, to the clipboard.
        assertTrue(mine.findViewById<View>(R.id.tv_merchant_code).performLongClick())
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("M0001", clip.getItemAt(0).text.toString())
        assertEquals("商户编号复制成功", lastToast())
    }

    @Test
    fun accountsNamedByTheCodeLoseTheirEntries() {
        // the coupon tab is removed for 13000000000
        rec("accounts", "mobile", SEED_PHONE).addProperty("mobile", "13000000000")
        var main = loginToMain("13000000000").homeLoaded()
        var menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        assertEquals(listOf(R.id.menu_main, R.id.menu_mine), (0 until menu.size()).map { menu.getItem(it).itemId })

        // 13900000000 gets no quick pay on home and no online service on mine
        rec("accounts", "mobile", "13000000000").addProperty("mobile", "13900000000")
        main = loginToMain("13900000000").homeLoaded()
        menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        assertEquals(listOf(R.id.menu_main, R.id.menu_coupon, R.id.menu_mine), (0 until menu.size()).map { menu.getItem(it).itemId })
        // Only two top entries remain: quick pay is dropped and the rest keep their order.
        val top = rows(main.findViewById(R.id.rv_main), str(R.string.menu_store_manager)).map { texts(it).first() }
        assertEquals(listOf(str(R.string.menu_trans_record), str(R.string.menu_store_manager)), top)
        main.tab(R.id.menu_mine)
        assertEquals(View.GONE, main.fragmentView("mine").findViewById<View>(R.id.layout_contact_center).visibility)
    }

    @Test
    fun homePromptsFollowTheMerchantsState() {
        // not yet verified: the step dialog leads to the ID-card step
        var main = loginToMain("13700000000")
        val step = dialog<MerchantAuthStepDialog>()
        // The ID-card step receives the stored front-image id, here F0005.
        assertEquals("F0005", assertOpens(main, IdCardUploadActivity::class.java) { tap(step.btnGoAuth!!) }
            .getStringExtra("idCardFrontUrl"))

        // verified without premises photos: the supplement prompt, and the Mine entry
        main = loginToMain("13800000001")
        val photos = commonDialog(str(R.string.dialog_add_photo_title))
        assertEquals(str(R.string.dialog_add_photo_content), photos.tvContent!!.text.toString())
        // The supplement screen receives the merchant's business scope.
        assertEquals("服装店", assertOpens(main, MerchantPhotoSupplementActivity::class.java) { tap(photos.btnTrue!!) }
            .getStringExtra("frontbusinessscope"))
        main.tab(R.id.menu_mine)
        val entry = main.fragmentView("mine").findViewById<View>(R.id.layout__photo_supplement)
        assertEquals(View.VISIBLE, entry.visibility)
        assertOpens(main, MerchantPhotoSupplementActivity::class.java) { tap(entry) }
    }

    // ---- messages ----

    @Test
    fun readsNoticesAndMessages() {
        // Edits the MSG001 record before login, so the notice served at startup carries this
        // skipContent value.
        rec("messages", "msgId", "MSG001").addProperty("skipContent", "ZFS001")
        val main = loginToMain()

        // pending dispatch orders come first, then the server's notice
        val dispatch = dialog<MerchantDefineDialog>()
        assertEquals(str(R.string.home_dispatch_notice), dispatch.tvContent!!.text.toString())
        assertOpens(main, DispatchOrderListActivity::class.java) { tap(dispatch.btnTrue!!) }
        // The server notice shows only after the dispatch dialog has been answered.
        val notice = dialog<MerchantMessageDialog>()
        assertEquals("系统升级公告", notice.tvMessageTitle!!.text.toString())
        assertEquals("系统将于本周日凌晨2:00-4:00升级，期间暂停服务。", notice.tvMessageContent!!.text.toString())
        assertEquals("我知道了", notice.btnDefine!!.text.toString())
        tap(notice.btnDefine!!)
        // The notice's button leads to the message list.
        val list = nextOf<MessageListActivity>(main)

        // the merchant's messages, newest first; a tap opens the detail
        val rv = list.findViewById<RecyclerView>(R.id.rv_message_list)
        // Titles are read in display order. Waiting for the oldest message, which is last, ensures
        // the whole list is bound.
        assertEquals(listOf("系统升级公告", "额度提升通知", "收款返现活动"),
            rows(rv, "收款返现活动").map { it.findViewById<TextView>(R.id.tv_message_title).text.toString() })
        tap(row(rv, "额度提升通知"))
        val detail = nextOf<MessageDetailActivity>(list)
        waitFor("message detail") { detail.textOf(R.id.detail_message_title) == "额度提升通知" }
        val msg = rec("messages", "msgId", "MSG002")
        assertEquals(msg.get("createTime").asString, detail.textOf(R.id.detail_message_time))
        assertEquals("您的商户等级已提升，可查看最新交易额度。", detail.textOf(R.id.detail_message_content))
        // Opening the detail makes the server add M0001 to the message's readBy array.
        assertTrue(msg.getAsJsonArray("readBy").any { it.asString == "M0001" })

        // the home icon opens the list too
        assertOpens(main, MessageListActivity::class.java) { main.click(R.id.iv_see_message) }
    }

    // ---- agreements ----

    /** Waits for the agreement dialog (its list query starts 500 ms late) and clears the prompts over it. */
    private fun agreementDialog(): UpdateAgreementDialog {
        var found: UpdateAgreementDialog? = null
        waitFor("the agreement dialog") {
            // Each poll moves the looper clock 100 ms, so the 500 ms delayed query runs within
            // about five polls.
            advance(100)
            found = ShadowDialog.getShownDialogs().filterIsInstance<UpdateAgreementDialog>().lastOrNull { it.isShowing }
            found != null
        }
        val d = found!!
        // Every recorded CommonStyleDialog is dismissed, not only the showing ones, so none stays
        // above the agreement dialog.
        ShadowDialog.getShownDialogs().filterIsInstance<CommonStyleDialog>().forEach { it.dismiss() }
        return d
    }

    @Test
    fun reviewsAndAcceptsUpdatedAgreements() {
        // 13800000001 maps to merchant M0003, which has two contracts awaiting signature.
        val main = loginToMain("13800000001")
        val d = agreementDialog()
        assertEquals("协议更新提示", d.tvTitle!!.text.toString())
        assertTrue(d.tvContent!!.text.toString().startsWith("为更好地保障您的权益"))
        val rv = d.rvAllAgreement!!
        assertEquals(listOf("门店1《特约商户服务协议》", "门店2《收单服务补充协议》"), rows(rv, "门店2《收单服务补充协议》").map { texts(it).first() })
        // The box starts unticked unless the merchant's markContractFlag says otherwise; see the
        // next test.
        assertFalse(d.checkAgreement!!.isChecked)

        // each agreement opens as a page
        val page = assertOpens(main, WebViewActivity::class.java) { tap(row(rv, "门店1《特约商户服务协议》")) }
        assertEquals("门店1《特约商户服务协议》", page.getStringExtra("webtitle"))
        // weburl is URL-encoded. Decoded, it carries a JSON payload that includes the merchant's
        // cupsMerId.
        assertTrue(URLDecoder.decode(page.getStringExtra("weburl"), "UTF-8").contains("\"cupsMerId\":\"898100056510004\""))

        d.checkAgreement!!.isChecked = true
        tap(d.btnAgree!!)
        // The dialog closes as soon as agree is tapped; the toast arrives later, with the server's
        // answer.
        assertFalse(d.isShowing)
        waitFor("agreement recorded") { lastToast() == "签约成功" }
        // Every contract of M0003 now has contractStatus 1.
        assertTrue(server.state().where("contracts", "merchantId", "M0003").all { it.get("contractStatus").asString == "1" })

        // next time home finds nothing to accept
        val again = loginToMain("13800000001")
        // The contract list is queried after a delay, so the clock is advanced while polling until
        // home stores the answer.
        waitFor("contract list") { advance(100); again.home().responseContractListEntity != null }
        assertTrue(again.home().responseContractListEntity!!.contractList!!.isEmpty())
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<UpdateAgreementDialog>().none { it.isShowing })
    }

    @Test
    fun agreementNeedsTheBoxAndTheServerAndDecliningExits() {
        // the server's flag pre-ticks the box; agreeing needs it ticked
        rec("merchants", "merchantId", "M0003").addProperty("markContractFlag", "1")
        val main = loginToMain("13800000001")
        var d = agreementDialog()
        assertTrue(d.checkAgreement!!.isChecked)
        d.checkAgreement!!.isChecked = false
        tap(d.btnAgree!!)
        // An unticked box is refused on the client, and the dialog stays open.
        assertEquals("请先阅读并同意相关协议", lastToast())
        assertTrue(d.isShowing)

        // accepted meanwhile elsewhere: the server refuses and the dialog comes back
        server.state().where("contracts", "merchantId", "M0003").forEach { it.addProperty("contractStatus", "1") }
        d.findViewById<CheckBox>(R.id.check_agreement).isChecked = true
        tap(d.btnAgree!!)
        waitFor("refusal") { lastToast() == "没有待签署的协议" }
        // The refusal brings up a new UpdateAgreementDialog, inferred from d's type, which
        // replaces the earlier one.
        d = dialog()

        // declining closes every screen and ends the app
        val exits = object : SecurityManager() {
            // An empty checkPermission lets installing and removing this manager, and all other
            // checks, go through.
            override fun checkPermission(perm: java.security.Permission?) {}
            // Turns System.exit into an exception whose message carries the exit status, so the
            // test process survives.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(exits)
        try {
            tap(d.btnExitApp!!)
            // Reached only if tapping decline returned normally, that is, without an exit.
            throw AssertionError("declining did not exit")
        } catch (e: SecurityException) {
            assertEquals("exit 0", e.message)
        } finally {
            // Always removes the manager, so later tests run without it.
            System.setSecurityManager(null)
        }
        assertTrue(main.isFinishing)
    }

    // ---- location ----

    @Test
    fun reportsTheLocationAndShowsTheServersCity() {
        // Granting before login lets the startup location path run without the permission prompt.
        grantLocation()
        // Dongguan: the server's nearest known city is Guangzhou
        place(23.02, 113.75, "广东省", "东莞市")
        val main = loginToMain()
        waitFor("server city on home") { main.textOf(R.id.tv_home_location) == "广州市" }
        // The server stores longitude first: 23.02 N, 113.75 E becomes "113.75,23.02".
        assertEquals("113.75,23.02", rec("merchants", "merchantId", "M0001").get("location").asString)

        main.click(R.id.tv_home_location)
        val city = nextOf<HomeCityActivity>(main)
        assertEquals("广州市", city.textOf(R.id.tv_city_name))
        // refresh from Tianjin: the server answers Beijing
        place(39.13, 117.2, "天津市", "天津市")
        val refresh = city.findViewById<TextView>(R.id.tv_refresh_location)
        (refresh.text as Spanned).getSpans(0, refresh.text.length, ClickableSpan::class.java).single().onClick(refresh)
        waitFor("server city") { city.textOf(R.id.tv_city_name) == "北京市" }
        assertEquals("117.2,39.13", rec("merchants", "merchantId", "M0001").get("location").asString)
    }

    @Test
    fun locationNeedsPermissionAndAFix() {
        val main = loginToMain()
        // Without a grant, home first shows its own permission dialog, and its confirm button
        // triggers the system request.
        val ask = commonDialog("定位权限申请")
        tap(ask.btnTrue!!)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        // refused (the system may still ask again): a message, nothing sent
        val req = shadowOf(main).lastRequestedPermission
        // Rationale set to true makes the refusal look like one the system may ask about again.
        req.requestedPermissions.forEach { shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // -1 is PackageManager.PERMISSION_DENIED, given once for each requested permission.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { -1 })
        waitFor("refusal message") { lastToast() == "获取定位权限失败" }

        // granted, but no fix arrives in time: the locator's message
        grantLocation()
        main.click(R.id.tv_home_location)
        val city = nextOf<HomeCityActivity>(main)
        val refresh = city.findViewById<TextView>(R.id.tv_refresh_location)
        (refresh.text as Spanned).getSpans(0, refresh.text.length, ClickableSpan::class.java).single().onClick(refresh)
        // Moves the looper clock 21 s, so the pending wait for a fix runs out.
        advance(21000)
        waitFor("no-fix message") { lastToast()?.startsWith("定位失败") == true }
        // The merchant record still holds its earlier location, so no coordinates were sent.
        assertEquals("114.057202,22.534079", rec("merchants", "merchantId", "M0001").get("location").asString)
    }

    // ---- update check ----

    @Test
    fun checksForAnAppUpdate() {
        val main = loginToMain().homeLoaded()
        main.tab(R.id.menu_mine)
        tap(main.fragmentView("mine").findViewById(R.id.layout_setting))
        val settings = nextOf<SettingActivity>(main)
        assertEquals("V2.1.7", settings.textOf(R.id.tv_version))
        // Cleared, so the app info read afterwards can only come from the version answer.
        DataSourceUtil.appInfo = null
        settings.click(R.id.layout_version_info)
        waitFor("version answer") { lastToast() == "App已是最新版本" }
        // The server reports 2.1.7, the same as the installed V2.1.7, hence the up-to-date toast.
        assertEquals("2.1.7", DataSourceUtil.getAppInfo()!!.newVersion)
    }

    // ---- web pages ----

    @Test
    fun opensPromotionalPages() {
        val main = loginToMain().homeLoaded()

        // activity banner: the server's campaign link, shown and then opened
        val banner = main.view(R.id.iv_discount_activity)
        // Waits for the banner to show and for HomeFragment to hold the server's link.
        waitFor("banner") { banner.visibility == View.VISIBLE && main.home().bannerLinkUrl.isNotEmpty() }
        val link = server.baseUrl() + "pages/activity"
        val desc = assertOpens(main, MerchantActivityDescActivity::class.java) { tap(banner) }
        assertEquals(link, desc.getStringExtra("weburl"))
        // start launches the activity from the captured intent.
        val descPage = start(desc)
        assertEquals(link, descPage.textOf(R.id.tv_activity_link))
        descPage.click(R.id.btn_agree_scan)
        val page = nextOf<WebViewActivity>(descPage)
        assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Continuing opens the link in WebViewActivity and finishes the description page.
        assertTrue(descPage.isFinishing)

        // points banner: the mall with the encrypted merchant token
        val mall = assertOpens(main, WebViewActivity::class.java) { main.click(R.id.iv_point_bg) }
        assertEquals(str(R.string.home_bee_mall), mall.getStringExtra("webtitle"))
        // Only the length of the encrypted data parameter is checked, since its content cannot be
        // read here.
        assertTrue(mall.getStringExtra("weburl")!!.substringAfter("https://shop.example/mobile#/home?data=").length > 100)

        // coupon tab: the reward page carries the server's reach info; closing asks and returns home
        waitFor("reach info") { DataSourceUtil.webActivityUrl.contains("data=%7B") }
        val coupon = assertOpens(main, WebViewActivity::class.java) { main.tab(R.id.menu_coupon) }
        assertEquals(str(R.string.menu_coupon), coupon.getStringExtra("webtitle"))
        // Decodes the data parameter into the reach-info JSON object.
        val reach = JsonParser.parseString(URLDecoder.decode(coupon.getStringExtra("weburl")!!.substringAfter("data="), "UTF-8")).asJsonObject
        assertEquals("M0001", reach.get("merchantId").asString)
        assertEquals(listOf("10000", "50000", "100000"), reach.getAsJsonArray("reachRules").map { it.asJsonObject.get("amount").asString })
        val web = start(coupon) as WebViewActivity
        // The coupon page hides the activity's own top bar.
        assertEquals(View.GONE, web.view(R.id.top_layout).visibility)
        // Calls the page's JavaScript bridge method directly, as the page script would.
        WebViewActivity.JavaScriptObject(web).closeWebPage()
        val leave = dialog<MerchantDefineDialog>()
        assertEquals("确定要离开优惠活动吗？", leave.tvContent!!.text.toString())
        // Confirming starts MainActivity and finishes the web screen.
        assertOpens(web, MainActivity::class.java) { tap(leave.btnTrue!!) }
        assertTrue(web.isFinishing)

        // local actions: dial customer service, the ICP filing page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        main.click(R.id.iv_contact_service)
        val call = dialog<MaterialDialog>()
        // The MaterialDialog's confirm button is found by its view id and tapped.
        val dial = startedBy(main) { tap(call.findViewById(R.id.btn_true)) }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + str(R.string.customer_hot_line), dial.data.toString())
        // The filing number opens a view intent whose data is the filing site's address.
        assertEquals("https://beian.miit.gov.cn", startedBy(main) { main.click(R.id.tv_filing_number) }.data.toString())
    }
}
