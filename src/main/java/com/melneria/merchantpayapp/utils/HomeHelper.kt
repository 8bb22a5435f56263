/*
 * Handles the home screen's actions. It opens the mall page with an RSA-encrypted key, builds the
 * dispatch, message and logout dialogs, supplies the two grid menus and copies text to the
 * clipboard. Each dialog is shown first, and its texts and click listeners are set afterwards. Web
 * pages are opened by setting the DataSourceUtil source and load types and then starting
 * WebViewActivity with the "webtitle", "weburl" and "webtype" extras. The message dialog keeps a
 * per-message show count through CacheUtil.setUnReadCount, keyed by the message id.
 */
package com.melneria.merchantpayapp.utils

import android.app.Dialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.appContext
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.dialog.MerchantMessageDialog
import com.melneria.merchantpayapp.entity.response.FunctionEntity
import com.melneria.merchantpayapp.entity.response.MessageInfoEntity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.getClipboardManager
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.dispatch.DispatchOrderListActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity
import com.melneria.merchantpayapp.ui.setting.MessageListActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.ui.user.LoginActivity

object HomeHelper {

    /**商城功能*/
    fun jumpBeeMall(context: Context) {
        // The mall sets web source type 1 before launching, while message links in
        // getMessageDialog set type 0; both set load type 0.
        DataSourceUtil.setWebSourceType(1)
        DataSourceUtil.setWebLoadType(0)
        val account = CacheUtil.userAccount ?: ""
        val merchantId = CacheUtil.merchantId ?: ""
        // The mall key joins the fixed prefix, merchant id and account with "|", for example
        // "melneria|M01|13800000000"; a missing id or account leaves that field empty but keeps both
        // separators.
        val mallKey = "melneria" + "|" + merchantId + "|" + account
        // If encryptByPublicKey returns null, the key falls back to an empty string, so the URL
        // ends with an empty data parameter.
        val encryptedMallKey: String =
            RSAUtil.encryptByPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqY7yIYqF9HqJIr0eSLraNB252BEKnCbCMbZtvDDTQoM9/71M+3+bSQnEoxmFwJRfY4GagNXzgAPB2LCquFyzOlR/IXEmrpIm3bdF4HZDEpkJ4HdhDiNJr+8h3SdW3JU44n78kh9MyAto0lR066vILKYM6vYUSBPTaO64BUrmCAQIDAQAB",mallKey)?:""
        // The encrypted text is appended after "data=" inside the URL fragment exactly as
        // returned, with no URL encoding.
        val mallUrl =
            if ("1" == "1") "https://shop.example/mobile#/home?data=$encryptedMallKey"
            else "http://shop-test.example/mobile#/home?data=$encryptedMallKey"
        ActivityMessenger.startActivity(
            context, WebViewActivity::class,
            "webtitle" to context.resources.getString(R.string.home_bee_mall),
            "weburl" to mallUrl,
            "webtype" to 0
        )
    }

    /**弹出待调单提示*/
    fun getDispatchDialog(context: Context): Dialog {
        val countDialog = MerchantDefineDialog(context)
        // Views are filled after show(), and each is reached through a safe call, so a null view
        // is skipped instead of throwing.
        countDialog.show()
        val rs = context.resources
        countDialog.tvContent?.text = rs.getString(R.string.home_dispatch_notice)
        countDialog.btnCancel?.text = rs.getString(R.string.home_see_later)
        countDialog.btnTrue?.text = rs.getString(R.string.home_handle_now)
        // "See later" only dismisses the dialog and shows a hint about where the orders can be
        // found; nothing is stored here.
        countDialog.btnCancel?.setOnClickListener {
            countDialog.dismiss()
            toast(context, "调单的处理,你可进入我的>商户状态查看")
        }
        countDialog.btnTrue?.setOnClickListener {
            countDialog.dismiss()
            // The dialog is dismissed before DispatchOrderListActivity is started from the same
            // context.
            ActivityMessenger.startActivity(context, DispatchOrderListActivity::class)
        }
        return countDialog
    }

    /**首页消息弹窗*/
    fun getMessageDialog(
        activity: FragmentActivity,
        showMessageEntity: MessageInfoEntity,
        cacheShowTimes: Int
    ): Dialog {
        val showDialog = MerchantMessageDialog(activity)
        showDialog.show()
        // A missing msgId becomes "", so every message without an id reads and writes the same
        // cache entry.
        val msgId = showMessageEntity.msgId ?: ""
        showDialog.tvMessageTitle?.text = showMessageEntity.msgTitle ?: ""
        showDialog.tvMessageContent?.text = showMessageEntity.showContext ?: ""
        // Without this movement method, long message content would be clipped rather than
        // scrollable inside the TextView.
        showDialog.tvMessageContent?.movementMethod = ScrollingMovementMethod.getInstance()
        val buttonName = showMessageEntity.buttonName ?: ""
        val skipContent = showMessageEntity.skipContent ?: ""
        // The listener closes over this local copy, and each tap adds one and stores it. For
        // example, cacheShowTimes 2 stores 3, and a second tap before dismissal would store 4.
        var newCacheShowTimes = cacheShowTimes
        // The layout depends on two fields. With no button name and no link, both the "no tips"
        // text and the button show. With a button name but no link, only the button shows. With a
        // link, the button shows buttonName or the "once see" string.
        when {
            buttonName.isEmpty() && skipContent.isEmpty() -> {
                showDialog.tvNoTips?.visibility = View.VISIBLE
                showDialog.btnDefine?.visibility = View.VISIBLE
            }
            skipContent.isEmpty() -> {
                showDialog.btnDefine?.text =
                    if (buttonName.isNotEmpty()) buttonName else activity.getString(R.string.register_define)
                showDialog.btnDefine?.text = buttonName
                showDialog.btnDefine?.visibility = View.VISIBLE
                showDialog.tvNoTips?.visibility = View.INVISIBLE
            }
            else -> {
                showDialog.btnDefine?.text =
                    if (buttonName.isNotEmpty()) buttonName else activity.getString(R.string.dialog_once_see)
                showDialog.btnDefine?.visibility = View.VISIBLE
                showDialog.tvNoTips?.visibility = View.INVISIBLE
            }
        }
        // Every branch stores the incremented count and dismisses the dialog; only the branch with
        // a link goes on to navigate.
        showDialog.btnDefine?.setOnClickListener {
            when {
                buttonName.isEmpty() && skipContent.isEmpty() -> {
                    newCacheShowTimes++
                    CacheUtil.setUnReadCount(msgId, newCacheShowTimes)
                    showDialog.dismiss()
                }
                skipContent.isEmpty() -> {
                    newCacheShowTimes++
                    CacheUtil.setUnReadCount(msgId, newCacheShowTimes)
                    showDialog.dismiss()
                }
                else -> {
                    newCacheShowTimes++
                    CacheUtil.setUnReadCount(msgId, newCacheShowTimes)
                    showDialog.dismiss()
                    // skipFlag is matched case-insensitively, so "H5" and "h5" both open the web
                    // view. Any other flag falls through to the in-app codes below.
                    val skipFlag = showMessageEntity.skipFlag ?: ""
                    when {
                        "h5".equals(skipFlag, true) -> {
                            DataSourceUtil.setWebSourceType(0)
                            DataSourceUtil.setWebLoadType(0)
                            activity.startActivity(
                                WebViewActivity::class,
                                "weburl" to skipContent,
                                "webtitle" to "",
                                "webtype" to 0
                            )
                        }
                        "download".equals(skipFlag, true) -> {
                            // For a download, skipContent is handed to the system as a browsable
                            // ACTION_VIEW URI, so another app opens it.
                            val viewIntent = Intent("android.intent.action.VIEW")
                            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                            viewIntent.data = Uri.parse(skipContent)
                            activity.startActivity(viewIntent)
                        }
                        // Here skipContent acts as an in-app code. An unmatched code only records
                        // the count and dismisses.
                        skipContent == "ZFS001" -> activity.startActivity(MessageListActivity::class)
                        skipContent == "ZFS002" -> activity.startActivity(MerchantQuotaActivity::class)
                    }
                }
            }
        }
        showDialog.tvNoTips?.setOnClickListener {
            showDialog.dismiss()
            // "No more tips" stores the message's own times value rather than an increment. For
            // example, times "5" stores 5, and a missing or non-numeric value stores 0.
            val showTimes = showMessageEntity.times ?: "0"
            CacheUtil.setUnReadCount(msgId, showTimes.toIntOrNull() ?: 0)
        }
        return showDialog
    }

    /**退出账号提示对话框*/
    fun showExitDialog(context: Context, merchantAuthStepDialog: Dialog?) {
        val exitDialog = MerchantDefineDialog(context)
        exitDialog.show()
        exitDialog.tvContent?.text = context.resources.getString(R.string.exit_account_tips)
        // Cancel only closes this dialog and leaves merchantAuthStepDialog open.
        exitDialog.btnCancel?.setOnClickListener {
            exitDialog.dismiss()
        }
        exitDialog.btnTrue?.setOnClickListener {
            // On confirm, the order is: reset parameters, close both dialogs, finish all tracked
            // activities, then start the login screen.
            DataSourceUtil.resetParams()
            exitDialog.dismiss()
            merchantAuthStepDialog?.dismiss()
            KtxActivityManger.finishAllActivity()
            val intent = Intent()
            // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK removes
            // anything left in the task, so back cannot return to it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.setClass(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returns five entries with ids "3" to "7" in this order. Id "3" is also used by
     * getTopMenuList for a different entry, so ids are unique only within one list.
     */
    fun getMenuList(context: Context): List<FunctionEntity> {
        val rs = context.resources
        val entity3 = FunctionEntity(
            "3",
            rs.getString(R.string.menu_account_amount),
            R.mipmap.icon_grid_ed
        )

        val entity4 = FunctionEntity(
            "4",
            rs.getString(R.string.menu_bankcard_manager),
            R.mipmap.icon_grid_jsk
        )

        val entity5 = FunctionEntity(
            "5",
            rs.getString(R.string.menu_bankcard_identification),
            R.mipmap.icon_grid_yhk
        )

        val entity6 = FunctionEntity(
            "6",
            rs.getString(R.string.mine_settle_setting),
            R.mipmap.icon_grid_jsgl
        )

        val entity7 = FunctionEntity(
            "7",
            rs.getString(R.string.menu_merchant_identification),
            R.mipmap.icon_grid_sh
        )
        return listOf(entity3, entity4, entity5, entity6, entity7)
    }

    /**
     * The top row holds quick pay, transaction records and store management, with ids "1" to "3".
     */
    fun getTopMenuList(context: Context): List<FunctionEntity> {
        val rs = context.resources
        val entity1 = FunctionEntity(
            "1",
            rs.getString(R.string.menu_quick_pay),
            R.mipmap.icon_grid_ysf
        )

        val entity2 = FunctionEntity(
            "2",
            rs.getString(R.string.menu_trans_record),
            R.mipmap.icon_grid_jyjl
        )

        val entity3 = FunctionEntity(
            "3",
            rs.getString(R.string.menu_store_manager),
            R.mipmap.icon_grid_mdgl
        )

        return if ("1" == "1"){
            // When the cached account equals this fixed value, the quick-pay entry is left out and
            // only two entries are returned.
            if (CacheUtil.userAccount == "13900000000") listOf(entity2, entity3)
            else listOf(entity1, entity2, entity3)
        }else listOf(entity1, entity2, entity3)
    }

    /**复制商户编号*/
    fun copyToClipboard(content: String) {
        // If no clipboard manager is returned, the clip is not set, but the success toast below
        // still shows.
        val clipboard: ClipboardManager? = appContext.getClipboardManager()
        val clip: ClipData = ClipData.newPlainText("Name", content)
        // On releases below N, the clip is set without the extras bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 标记为敏感内容
            val bundle = PersistableBundle()
            bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            clip.description.extras = bundle
        }
        clipboard?.setPrimaryClip(clip)
        appContext.toast("商户编号复制成功")
    }
}
