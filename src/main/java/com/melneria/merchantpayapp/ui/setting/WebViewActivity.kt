/*
 * Hosts a WebView that opens the URL and optional title passed in by intent, and handles the
 * page's links, downloads, file inputs and back navigation. initView sets up the settings, clients
 * and script bridge. The shared DataSourceUtil flags decide several things: webLoadType picks the
 * status bar style, the loading spinner and the error dialog, and webSourceType decides whether
 * leaving asks for confirmation. onDestroy resets both flags to 0. A page's file input flows
 * through onShowFileChooser, which stores the callback, then take, startTakePhoto's popup and one
 * launch method that sets clickType; handleIntentData then answers the stored callback with a Uri
 * or null.
 */
package com.melneria.merchantpayapp.ui.setting

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.longToast
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import java.io.File
import java.util.HashMap

/**
 * webview
 * **/
class WebViewActivity : BaseVmActivity<HomeViewModel>(), View.OnClickListener {

    /**标题**/
    private var title = ""

    /**加载的url**/
    private var url = ""
    /**
     * Read from the "webtype" extra; the value 1 hides the whole top bar, and any other value
     * leaves it shown.
     */
    private var type = 0

    /**
     * Pending single-Uri upload callback; every handler answers it only when uploadMessageAboveL
     * is null, then sets it to null.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending multi-Uri callback stored by onShowFileChooser; it is nulled after each answer so
     * one chooser request gets exactly one value.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Output target given to the camera; it becomes the result when the camera returns no data
     * Intent.
     */
    private var imageUri: Uri? = null

    private val VIDEO_REQUEST = 10002
    private val PHOTO_REQUEST = 10001

    /**
     * The single resultLauncher cannot tell launches apart, so each launch method sets this tag
     * just before launching, and the result is routed by its value at callback time.
     */
    private var clickType = VIDEO_REQUEST

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleIntentData(clickType, result.resultCode, result.data)
        }

    /**
     * webLoadType 0 uses the normal status bar, and the fake status bar view is sized in initView.
     * Any other value makes the bar transparent.
     */
    override fun layoutId(): Int {
        if (DataSourceUtil.webLoadType == 0) {
            SettingUtil.setStatusBar(this)
        } else {
            SettingUtil.setTransStatusBar(this)
        }
        return R.layout.activity_webview_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (DataSourceUtil.webLoadType == 0) {
            SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        }
        findViewById<AppCompatImageView>(R.id.iv_close_page).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_close_page).setOnClickListener(this)
        // Missing extras fall back to an empty title, an empty URL and type 0. An empty title lets
        // onReceivedTitle fill in the page's own title.
        title = intent.getStringExtra("webtitle") ?: ""
        url = intent.getStringExtra("weburl") ?: ""
        url.logd("WebViewActivity")
        type = intent.getIntExtra("webtype", 0)

        if (type == 1) {
            findViewById<View>(R.id.top_layout).visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_title).text = title
        findViewById<AppCompatTextView>(R.id.tv_title).textSize = 15f

        // The settings are applied before any client is attached or loadUrl runs, so the first
        // page already loads with script, DOM storage, file access and the wide viewport on.
        val webSet = findViewById<WebView>(R.id.webView).settings
        webSet.javaScriptEnabled = true //支持javascript
        webSet.setGeolocationEnabled(true)
        webSet.databaseEnabled = true	//开启数据库存储
        webSet.domStorageEnabled = true	// 开启 DOM storage API 功能
        webSet.allowFileAccess = true	//设置可以访问文件
        webSet.blockNetworkImage = false//允许加载网络图片
        webSet.useWideViewPort = true	//支持viewport
        webSet.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSet.loadWithOverviewMode = true
        // Exposes JavaScriptObject to page script as window.jsObject, so the page can call
        // jsObject.closeWebPage().
        findViewById<WebView>(R.id.webView).addJavascriptInterface(
            JavaScriptObject(this),
            "jsObject"
        ) //js交互接口

        // safeBrowsingEnabled exists only from API 27, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            webSet.safeBrowsingEnabled = false //关闭安全浏览模式
        }

        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            //支持alert
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // Confirms the alert at once without showing any dialog, so page script continues.
                // Returning true tells the WebView the alert was handled.
                result.confirm()
                return true
            }

            //加载时界面标题变化监听回调
            override fun onReceivedTitle(view: WebView, h5Title: String?) {
                // The page title is used only when no title came in the intent, with every "、"
                // removed. A null page title sets the text to null.
                if (title.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.tv_title).text =
                        h5Title?.replace("、", "")
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Grants geolocation to the requesting origin; the final false means the grant is
                // not remembered for later requests.
                callback.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            //★★★★★★★★★★★★★★★★★★★ 选择图片、视频
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams,
            ): Boolean {
                uploadMessageAboveL = filePathCallback
                val acceptTypes = fileChooserParams.acceptTypes
                if (acceptTypes.isNotEmpty()) {
                    when {
                        acceptTypes[0].contains("image") -> take(0)
                        acceptTypes[0].contains("video") -> take(1)
                        else -> take(0)
                    }
                }
                return true
            }
        }
        // Captured by the client below and shared across its calls, so the script page is loaded
        // at most once for each activity instance.
        var firstVisitWXH5PayUrl = true
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            //证书出错时取消加载
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling makes the WebView stop loading the resource that had the certificate
                // error.
                handler?.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // With webLoadType 1 this hides the spinner that initView shows right after
                // loadUrl.
                if (DataSourceUtil.webLoadType == 1) {
                    dismissLoading()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures open the dialog; failed subresources are ignored. On
                // API 23 and up the text becomes description plus code, e.g. "X" and -2 give
                // "X[-2]". The dialog's second button has an empty label and does nothing.
                if (DataSourceUtil.webLoadType == 1 && request?.isForMainFrame == true) {
                    var desc = "加载失败"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        desc = "${error?.description}[${error?.errorCode}]"
                    }
                    showMessage(
                        desc,
                        "温馨提示",
                        "退出",
                        { finish() },
                        "",
                        {})
                }
            }

            //WebView加载页面资源时会回调这个方法，我们可以为所欲为，比如拦截一些url使其不再加载，或者对某些资源加载本地的资源
            //shouldOverrideUrlLoading用于决策是要交给webView加载页面，还是当前应用调用了其它程序来加载这个页面。
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Returning true stops the WebView from loading the URL itself. App schemes are
                // handed to another app through ACTION_VIEW, and a toast appears when nothing can
                // handle them. http(s) URLs are reloaded through loadUrl by this code. Every other
                // scheme is dropped, and any exception, such as a null request, is swallowed,
                // still returning true.
                try {
                    val requestUrl = request!!.url.toString()
                    when {
                        requestUrl.startsWith("alipays:") || requestUrl.startsWith("alipay") -> {
                            try {
                                startActivity(Intent("android.intent.action.VIEW", Uri.parse(requestUrl)))
                            } catch (e: Exception) {
                                longToast("未检测到支付宝客户端，请安装后重试。")
                            }
                            return true
                        }
                        requestUrl.startsWith("weixin:") -> {
                            try {
                                startActivity(Intent("android.intent.action.VIEW", Uri.parse(requestUrl)))
                            } catch (e: Exception) {
                                longToast("未检测到微信客户端，请安装后重试。")
                            }
                            return true
                        }
                        requestUrl.startsWith("melneria:") -> {
                            try {
                                startActivity(Intent("android.intent.action.VIEW", Uri.parse(requestUrl)))
                            } catch (e: Exception) {
                                longToast("未检测到示例钱包客户端，请安装后重试。")
                            }
                            return true
                        }
                        // The "http" prefix already matches every "https" URL.
                        requestUrl.startsWith("http") || requestUrl.startsWith("https") -> {
                            // Payment pages get their encoded redirect host lowercased, e.g.
                            // "redirect_url=https%3A%2F%2FShop…" becomes "…%2F%2Fshop…", before
                            // they are loaded.
                            if (requestUrl.contains("wx.tenpay.com") || requestUrl.startsWith("weixin://wap/pay?")) {
                                val url: String = requestUrl.replace("redirect_url=https%3A%2F%2FShop", "redirect_url=https%3A%2F%2Fshop")
                                if ("4.4.3".contentEquals(Build.VERSION.RELEASE) || "4.4.4".contentEquals(Build.VERSION.RELEASE)) {
                                    if (firstVisitWXH5PayUrl) {
                                        val html = "<script>window.location.href=\"$url\";</script>"
                                        view!!.loadDataWithBaseURL("https://shop.example/", html, "text/html", "utf-8", null)
                                        firstVisitWXH5PayUrl = false
                                    }
                                    return false
                                } else {
                                    val extraHeaders = HashMap<String, String>()
                                    extraHeaders["Referer"] = "https://shop.example/"
                                    view!!.loadUrl(url, extraHeaders)
                                }
                            } else {
                                view!!.loadUrl(requestUrl)
                            }
                            return true
                        }
                        else -> return true
                    }
                } catch (ignore: Exception) { }
                return true
            }
        }

        // Downloads are handed to an external browsable activity. If none can open the URL, the
        // exception is ignored and nothing happens.
        findViewById<WebView>(R.id.webView).setDownloadListener { url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            try {
                startActivity(intent)
            } catch (e: Exception) { }
        }
        // The spinner is shown after the load starts and is hidden in onPageFinished.
        findViewById<WebView>(R.id.webView).loadUrl(url)
        if (DataSourceUtil.webLoadType == 1) {
            showLoading("加载中...")
        }
    }


    //拦截原生返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the WebView history first and leaves through goToHomePage only when no
        // history remains. It returns true so the default back handling never runs.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (findViewById<WebView>(R.id.webView).canGoBack()) {
                        findViewById<WebView>(R.id.webView).goBack()
                    } else{
                        goToHomePage()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * webSourceType 0 just finishes. Any other value shows a dialog that cannot be cancelled by
     * tapping outside, with text chosen by whether the value is 1. Confirming starts MainActivity
     * in a cleared new task and finishes this activity.
     */
    private fun goToHomePage() {
        if (DataSourceUtil.webSourceType != 0) {
            val dialog = MerchantDefineDialog(this)
            dialog.show()
            dialog.setCancelable(false)
            dialog.tvContent?.text = if (DataSourceUtil.webSourceType == 1) "确定要离开示例商城吗？" else "确定要离开优惠活动吗？"
            dialog.btnCancel?.setOnClickListener { dialog.dismiss() }
            dialog.btnTrue?.setOnClickListener {
                val intent = Intent()
                intent.setClass(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Script bridge called by page script off the main thread. The dialog path is therefore posted
     * to the UI thread, and the cast assumes the activity passed in is a WebViewActivity.
     */
    class JavaScriptObject(val activity: Activity) {
        @JavascriptInterface
        fun closeWebPage() {
            if (DataSourceUtil.webSourceType == 0) {
                activity.finish()
            } else {
                activity.runOnUiThread { (activity as WebViewActivity).goToHomePage() }
            }
        }
    }

    //检查摄像头和media
    private fun take(type: Int) {
        // Camera and both storage permissions are checked through XXPermissions. When all are
        // already granted the popup opens at once; otherwise they are requested first. A denial
        // answers the pending callback with null, and a permanent denial also opens the permission
        // settings screen.
        if (XXPermissions.isGranted(
                this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        ) {
            //有了权限，拍照
            startTakePhoto(type)
        } else {
            //没有权限，申请权限
            XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some permissions were granted; the popup then does
                    // not open and only a toast is shown.
                    if (all) {
                        //拍照
                        startTakePhoto(type)
                    } else {
                        toast("申请拍照权限被拒绝")
                    }
                }
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    cancelFilePathCallback()
                    if (never) {
                        toast("被永久拒绝授权，请手动授予拍照权限")
                        XXPermissions.startPermissionActivity(this@WebViewActivity, permissions)
                    } else {
                        toast("获取拍照权限权限失败")
                    }
                }
            })
        }
    }

    /**
     * Shows the camera/album/cancel popup at the bottom of the screen. type 0 leads to photo
     * actions and type 1 to video actions.
     */
    private fun startTakePhoto(type: Int) {
        try {
            val inflater: LayoutInflater = LayoutInflater.from(this@WebViewActivity)
            @SuppressLint("InflateParams") val view: View = inflater.inflate(R.layout.layout_popupwindow, null)
            val cameraButton: TextView = view.findViewById(R.id.btn_camera)
            val albumButton: TextView = view.findViewById(R.id.btn_photo)
            val cancelButton: TextView = view.findViewById(R.id.btn_cancel)
            val popupWindow = PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            // In video mode only the camera button's label changes; the album button keeps its
            // text and opens the video chooser.
            if (type == 1) {
                cameraButton.text = resources?.getString(R.string.text_video)
            }
            //透明背景
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this@WebViewActivity, android.R.color.transparent))
            // Not focusable and not dismissed by outside touches, so only the three buttons close
            // the popup.
            popupWindow.isFocusable = false
            //点击窗口外边不消失
            popupWindow.isOutsideTouchable = false
            //弹窗显示位置
            popupWindow.showAtLocation(findViewById<View>(R.id.webView), Gravity.BOTTOM, 0, 0)

            // Dims the activity window to half opacity. The same attributes object is restored to
            // alpha 1 when the popup is dismissed by any button.
            val parentMain = this@WebViewActivity.window
            val params = parentMain?.attributes
            params?.alpha = 0.5f
            parentMain?.attributes = params
            popupWindow.setOnDismissListener {
                params?.alpha = 1f
                parentMain?.attributes = params
            }
            //给控件设置点击事件
            cameraButton.setOnClickListener {
                if (type == 0) {
                    takePhoto()
                } else {
                    recordVideo()
                }
                popupWindow.dismiss() // 弹框消失
            }
            albumButton.setOnClickListener {
                if (type == 0) {
                    openImageChooserActivity()
                } else {
                    openVideoChooserActivity()
                }
                popupWindow.dismiss() // 弹框消失
            }
            cancelButton.setOnClickListener {
                // Cancel answers the pending callback with null before the popup closes.
                cancelFilePathCallback()
                popupWindow.dismiss() // 弹框消失
            }
        } catch (e: Exception) {
            // Any failure while building the popup is only printed, and the stored callback stays
            // pending.
            e.printStackTrace()
        }
    }

    //拍照
    private fun takePhoto() {
        // The file goes in cacheDir and is named after the current thread's time in milliseconds.
        // On API 24 and up the camera gets a content Uri from FileProvider, which needs a provider
        // declared with the packageName + ".fileProvider" authority.
        val imageFile: File = File(this@WebViewActivity.cacheDir, SystemClock.currentThreadTimeMillis().toString() + ".jpg")
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this@WebViewActivity, this@WebViewActivity.packageName + ".fileProvider", imageFile)
        } else {
            Uri.fromFile(imageFile)
        }
        //启动拍照活动
        takePicture(imageUri!!)
    }

    private fun recordVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Per MediaStore, quality 1 asks for high quality, and the duration limit is given in
        // seconds, here 20.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20)
        clickType = VIDEO_REQUEST
        resultLauncher.launch(intent)
    }

    private fun takePicture(imageUri: Uri) {
        val intent = Intent()
        // The read-grant flag is set on API 24 and up, where imageUri is a FileProvider content
        // Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        clickType = PHOTO_REQUEST
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        resultLauncher.launch(intent)
    }
    /**选择视频**/
    private fun openVideoChooserActivity() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "video/*"
        clickType = VIDEO_REQUEST
        resultLauncher.launch(Intent.createChooser(intent, "Video Chooser"))
    }
    /**打开相册**/
    private fun openImageChooserActivity() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        clickType = PHOTO_REQUEST
        resultLauncher.launch(Intent.createChooser(intent, "Image Chooser"))
    }

    /**返回取消刷新文件请求**/
    private fun cancelFilePathCallback() {
        //取消response，这样下次点击才能弹出相关对话框
        if (uploadMessage == null && uploadMessageAboveL == null) return
        // Answers whichever callback is pending with null, trying the multi-Uri one first, and
        // clears it.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        } else if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
    }

    //拍照或者选择图片或视频的回传
    private fun handleIntentData(requestCode: Int, resultCode: Int, data: Intent?) {
        // With nothing pending, the result is discarded. A cancelled capture or pick answers null;
        // for example, backing out of the camera gives RESULT_CANCELED and the page receives null.
        if (uploadMessage == null && uploadMessageAboveL == null) {
            cancelFilePathCallback()
            return
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            cancelFilePathCallback()
        } else if (requestCode == PHOTO_REQUEST) {
            // RESULT_CANCELED was handled above, so any other result code is passed on as
            // RESULT_OK.
            if (this.uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, Activity.RESULT_OK, data)
            } else if (this.uploadMessage != null) {
                // The single-Uri path uses imageUri when there is no data Intent and data.data
                // otherwise.
                if (data == null) {
                    this.uploadMessage?.onReceiveValue(this.imageUri)
                } else {
                    this.uploadMessage!!.onReceiveValue(data.data)
                }
                this.uploadMessage = null
            }
        } else if (requestCode == VIDEO_REQUEST) {
            // Any exception in this block answers the pending callback with null through
            // cancelFilePathCallback.
            try {
                if (uploadMessage == null && uploadMessageAboveL == null)
                    return

                var result: Uri? = null

                // The chosen or recorded Uri is taken only when data is present and the result is
                // OK; otherwise result stays null.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    result = data.data
                }
                if (uploadMessageAboveL != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        val results = arrayOf(result!!)
                        uploadMessageAboveL!!.onReceiveValue(results)
                    } else {
                        val results = arrayOf(result!!)
                        uploadMessageAboveL!!.onReceiveValue(results)
                    }
                    uploadMessageAboveL = null
                } else if (uploadMessage != null) {
                    if (resultCode == Activity.RESULT_OK)
                        uploadMessage!!.onReceiveValue(result)
                    else uploadMessage!!.onReceiveValue(Uri.EMPTY)
                    uploadMessage = null
                }
            } catch (ignore: Exception) {
                cancelFilePathCallback()
            }

        }
    }

    /**检测到5.0及以上,回调**/
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Returns without answering unless this is a photo result and a multi-Uri callback is
        // pending.
        if (requestCode != PHOTO_REQUEST
            || uploadMessageAboveL == null
        ) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            // A camera writing to EXTRA_OUTPUT may return no data, so imageUri stands in.
            // Otherwise the delivered array holds the single Uri parsed from dataString.
            if (intent == null || intent.data == null) {
                results = arrayOf(imageUri!!)
            } else {
                val dataString = intent.dataString ?: ""
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }
                results = arrayOf(Uri.parse(dataString))
            }
        }

        // Any result code other than OK leaves results null, which the page receives as no
        // selection.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Resets the shared flags so the next page opens with the defaults, answers any pending upload
     * with null, then clears the WebView's history, cache and form data before destroying it.
     * super.onDestroy runs last.
     */
    override fun onDestroy() {
        DataSourceUtil.webSourceType = 0
        DataSourceUtil.webLoadType = 0
        cancelFilePathCallback()
        findViewById<WebView>(R.id.webView)?.clearHistory()
        findViewById<WebView>(R.id.webView)?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<WebView>(R.id.webView)?.clearCache(true)
        findViewById<WebView>(R.id.webView)?.clearFormData()
        findViewById<WebView>(R.id.webView)?.destroy()
        super.onDestroy()

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() { }

    /**
     * The back arrow behaves like the back key. The close icon always goes through goToHomePage,
     * even when WebView history remains.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close_page -> goToHomePage()
            R.id.iv_return_back -> {
                if (findViewById<WebView>(R.id.webView).canGoBack()) {
                    findViewById<WebView>(R.id.webView).goBack()
                } else{
                    goToHomePage()
                }
            }
        }
    }

}
