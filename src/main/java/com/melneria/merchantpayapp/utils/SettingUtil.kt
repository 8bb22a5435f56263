/*
 * Gathers stateless Android helpers: resolving a picked Uri to a file path, styling the status and
 * navigation bars, reading device, Wi-Fi, signature and manifest data, opening the app's store
 * page, logging cell-tower data and testing strings for characters outside CJK ranges.
 * getImagePath is the entry into the Uri chain. getPath chooses a branch by document authority or
 * Uri scheme and queries the data column through getDataColumn. Where no path comes back, it falls
 * back to copying the content into a cache file through FileUtils. The other helpers read only the
 * Context, Activity or Build fields available at call time.
 */
package com.melneria.merchantpayapp.utils

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jaeger.library.StatusBarUtil
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getWifiManager
import com.melneria.merchantpayapp.ext.logd
import java.util.UUID

object SettingUtil {



    /**
     * 获取默认颜色
     */
    fun getColor(context: Context): Int {
        return ContextCompat.getColor(context,R.color.color_d4d4d4)
    }

    /**
     * Builds a ColorStateList with a single entry whose state set is empty. An empty set matches
     * every view state, so the view shows getColor's color whether it is pressed, focused or
     * disabled.
     */
    fun getOneColorStateList(context: Context): ColorStateList {
        val colors = intArrayOf(getColor(context))
        val states = arrayOfNulls<IntArray>(1)
        states[0] = IntArray(0)
        return ColorStateList(states, colors)
    }

    /**
     * 根据Uri获取文件路径
     */
    private fun getPath(context: Activity, uri: Uri): String? {
        // Document Uris from the system picker are dispatched by provider authority, and other
        // Uris by scheme. A document Uri with an unrecognised authority, or a Uri matching no
        // scheme, ends at the empty string at the bottom.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) { // ExternalStorageProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // The id has the form volume:relative path. For primary:DCIM/a.jpg, split gives
                // [primary, DCIM/a.jpg], and the result is the external storage root joined with
                // DCIM/a.jpg. Any volume other than primary falls through to the empty string.
                val split: List<String> = docId.split(":".toRegex())
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // Ids prefixed raw: already carry a file path, so the four prefix characters are
                // cut off: raw:/storage/x.pdf gives /storage/x.pdf.
                if (id != null && id.startsWith("raw:")) {
                    return id.substring(4)
                }
                val publicCandidatesUris: Array<String> = arrayOf(
                    "content://downloads/public_downloads",
                    "content://downloads/my_downloads"
                )
                // Each candidate base Uri is tried with the numeric id appended. An id that is not
                // a number makes Long.valueOf throw, and continue moves on to the next candidate
                // instead of failing.
                for (uri1: String in publicCandidatesUris) {
                    val contentUri: Uri? = try {
                        ContentUris.withAppendedId(Uri.parse(uri1), java.lang.Long.valueOf(id))
                    } catch (e: Exception) {
                        continue
                    }
                    val path = getDataColumn(context, contentUri, null, null)
                    if (path != null && path != "") {
                        return path
                    }
                }
                // When no candidate yields a non-empty path, the content is copied into the
                // document cache directory and the copy's absolute path is returned. If
                // createFileIn gives null, the result is null.
                val fileName = FileUtils.getFileName(context, uri)
                val cacheDir =
                    FileUtils.getDocumentCacheDir(context)
                val file = FileUtils.createFileIn(fileName, cacheDir)
                var destinationPath: String? = null
                if (file != null) {
                    destinationPath = file.absolutePath
                    FileUtils.saveFileFromUri(context, uri, destinationPath)
                }
                return destinationPath
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split: List<String> = docId.split(":".toRegex())
                // The id prefix picks the MediaStore table: for image:42 the row is found with
                // _id=42 in the external images table. Any prefix outside the four cases leaves
                // contentUri null, and getDataColumn then answers with the empty string from its
                // catch block.
                val type: String = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    "document" -> {
                        //获取id的Uri
                        contentUri = MediaStore.Files.getContentUri("external", split[1].toLong())
                    }
                }
                val selection = "_id=?"
                val selectionArgs: Array<String> = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // A plain content Uri is first queried directly for its data column. A null or empty
            // answer leads to the same cache-copy fallback as the downloads branch.
            val path = getDataColumn(context, uri, null, null)
            if (path != null && path != "") {
                return path
            } else {
                val fileName = FileUtils.getFileName(context, uri)
                val cacheDir =
                    FileUtils.getDocumentCacheDir(context)
                val file = FileUtils.createFileIn(fileName, cacheDir)
                var destinationPath: String? = null
                if (file != null) {
                    destinationPath = file.absolutePath
                    FileUtils.saveFileFromUri(context, uri, destinationPath)
                }
                return destinationPath
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return ""
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Queries only the MediaStore data column and returns the first row's value. It returns the
     * empty string when the cursor is null, has no rows or the query throws, so callers test for
     * both null and empty. The finally block closes the cursor on every path.
     */
    private fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            return if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                cursor.getString(columnIndex)
            } else ""
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return ""
    }

    /**
     * Parses uriPath and resolves it through getPath, and only an exception leads to realPath. A
     * null or empty result from getPath is returned as it is, without consulting realPath.
     */
    fun getImagePath(
        activity: Activity,
        uriPath: String?,
        realPath: String?
    ): String? {
        var path :String? = null
        try {
            val data = Uri.parse(uriPath)
            return getPath(activity,data)
        } catch (e: Exception) {
            //加一层保护，如果使用上面封装的API获取不到图片，就用原来的方式直接拿图
             path = realPath
        }
        return path
    }

    /**
     * supportRequestWindowFeature must be called before the activity sets its content view, or
     * AppCompat throws. The bar is then painted opaque white, and setLightMode switches its icons
     * to dark.
     */
    fun setStatusBar(activity: AppCompatActivity) {
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarUtil.setColorNoTranslucent(activity, ContextCompat.getColor(activity,R.color.white))
        StatusBarUtil.setLightMode(activity)
    }

    /**
     * Copies the height from getStatusBarHeight into the view's layout params. Reassigning
     * layoutParams makes the view request a new layout with that height.
     */
    fun setStatusBarHeight(activity: AppCompatActivity,statusBarView: View) {
        val layoutParams: ViewGroup.LayoutParams = statusBarView.layoutParams
        layoutParams.height = getStatusBarHeight(activity)
        statusBarView.layoutParams = layoutParams
    }

    /**
     * 隐藏导航栏
     */
    fun setNavigationBar(activity: AppCompatActivity) {
        val lp: WindowManager.LayoutParams = activity.window.attributes
        // Assigning the flag replaces any other systemUiVisibility flags held in the window
        // attributes rather than adding to them.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        activity.window.attributes = lp
    }

    fun setTransStatusBar(activity: AppCompatActivity) {
        // Same ordering rule as setStatusBar: the window feature is requested before content is
        // set. Here the bar is made transparent instead of white.
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarUtil.setTransparent(activity)
        StatusBarUtil.setLightMode(activity)
    }

    fun getStatusBarHeight( context: Context): Int {
        var height = 0
        // Looks up the framework dimen by name. If it is absent the id is 0, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        val resourceId = context.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        height = context.resources.getDimensionPixelSize(resourceId)
        return height
    }

    /**
     * Returns the empty string below API 23 or when Wi-Fi is off. Otherwise it reports the DHCP
     * server address from dhcpInfo, not the device's own address.
     */
    fun getWifiIp(context: Context): String {
        var ipAddress = ""
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return ipAddress
        }
        val wifiManager = context.getWifiManager()
        if (!wifiManager?.isWifiEnabled!!) {
            return ipAddress
        }
        if (!wifiManager.isWifiEnabled) { // make sure wifi is enabled
            wifiManager.isWifiEnabled = true
        }
        val dhcpInfo = wifiManager.dhcpInfo
        ipAddress = intToIpv4(dhcpInfo.serverAddress)
        return ipAddress
    }

    private fun intToIpv4(address: Int): String {

        // dhcpInfo holds the first octet in the low byte, so bytes are read from lowest to
        // highest: 0x0101A8C0 gives 192.168.1.1. The 0xFF mask keeps each octet in 0..255 even
        // though shr copies the sign bit.
        return ((address and 0xFF).toString() + "." + ((address shr 8) and 0xFF) + "."
                + ((address shr 16) and 0xFF) + "." + (address shr 24 and 0xFF))
    }

    /**
     * From API 29 the signers come from signingInfo, and below it from the signatures array. Only
     * the first signer's bytes are hashed through Md5Util, and any failure in that step leaves the
     * empty string.
     */
    fun getApkSignMd5(context: Context): String {
        var md5 = ""
        val packageName = context.packageName
        val packageManager = context.packageManager
        val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        }
        try {
            val sign =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) packageInfo.signingInfo.apkContentsSigners else packageInfo.signatures
            val cert = sign[0]?.toByteArray()
            md5 = Md5Util.getMd5(cert)
        } catch (e: Throwable) {
            // The Java member: the stdlib extension for kotlin.Throwable does not resolve here.
            (e as java.lang.Throwable).printStackTrace()
        }
        return md5
    }

    val androidVersion: String
        get() = Build.VERSION.RELEASE

    private fun getModel(): String? {
        return Build.MODEL
    }
    /**手机品牌+手机型号*/
    fun phoneName(): String{
        // Joins brand and model with a hyphen, so brand b and model m give b-m.
        return Build.BRAND+"-"+getModel()
    }


    /**
     * Checks only two values: brand generic or model sdk gives -1, and any other device gives 0.
     * The result is a String, not a Boolean.
     */
    fun isEmulator(): String {
        val brand = Build.BRAND
        val model = Build.MODEL
        return if (brand == "generic" || model == "sdk") {
            "-1"
        } else "0"
    }

    /**
     * The seed is the three characters from StringUtils.getRandomString followed by one digit per
     * Build field, that field's length mod 10: a MODEL of length 12 adds 2. The seed's hash fills
     * the high 64 bits, and the hash of release plus model fills the low 64.
     */
    fun getUUID():String {
        val versionAndModel = androidVersion + getModel()
        val buildSeed = StringUtils.getRandomString(3) +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 +
                Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                Build.USER.length % 10
        // hashCode is an Int, so toLong sign-extends it. A negative hash fills the upper 32 bits
        // of its half with ones, so only 32 bits of each half vary.
        return UUID(buildSeed.hashCode().toLong(), versionAndModel.hashCode().toLong()).toString()
    }

    fun getMetaValue(context: Context, metaKey: String): String {
        var metaValue: String? = null
        val info: ApplicationInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Reads a string from the application's manifest meta-data. Bundle.getString gives the
        // empty default both when the key is missing and when the stored value is not a String.
        metaValue = info.metaData.getString(metaKey, "")
        return metaValue
    }

    /**
     * 跳转到应用市场
     */
    fun jumpMarketPlace(mActivity: AppCompatActivity) {
        // Opens this package's store page through the market scheme. If no app handles that
        // scheme, startActivity throws ActivityNotFoundException, and the browser download page
        // opens instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + mActivity.packageName)
            mActivity.startActivity(intent)
        } catch (exception: Exception) {
            jumpBrowsable(mActivity)
        }
    }
    /**
     * 跳转到浏览器
     */
    fun jumpBrowsable(mActivity: AppCompatActivity) {
        val intent = Intent(Intent.ACTION_VIEW)
        // CATEGORY_BROWSABLE limits matching to activities that accept links opened from a
        // browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse("https://appdownload.example:8858/zf_brush_download.html")
        mActivity.startActivity(intent)
    }


    /**
     * Logs cell data only; nothing is returned or stored. Without fine location it asks
     * XXPermissions for fine and coarse location and calls itself once both are granted. A partial
     * grant or denial ends the chain.
     */
    @Suppress("DEPRECATION")
    fun locationInfo(mActivity: AppCompatActivity) {
        if (XXPermissions.isGranted(mActivity,Permission.ACCESS_FINE_LOCATION)) {
            val telephonyManager: TelephonyManager =
                mActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            //这两个方法可以提出来，判断一次就可以，关键是连续定位
            val operator = telephonyManager.networkOperator
            // networkOperator is the MCC followed by the MNC, so 12345 gives mcc 123 and mnc 45.
            // An empty operator string gives null for both.
            val mcc = operator.take(3).toIntOrNull()
            val mnc = operator.drop(3).toIntOrNull()
            logd("mcc:$mcc   mnc:$mnc","locationInfo")
            val networkType = telephonyManager.networkType
            // 中国移动和中国联通获取LAC、CID的方式
            if (networkType == TelephonyManager.NETWORK_TYPE_GPRS || networkType == TelephonyManager.NETWORK_TYPE_EDGE || networkType == TelephonyManager.NETWORK_TYPE_HSDPA) {
                val location =
                    telephonyManager.cellLocation as GsmCellLocation
                logd("lac:${location.lac}   cellid:${location.cid}")
            } else {//其余网络类型按CDMA方式获取LAC、CID
                val location = telephonyManager.cellLocation
                if (location is CdmaCellLocation) {
                    logd("lac:${location.networkId}   cellid:${location.baseStationId}","locationInfo")
                } else if (location is GsmCellLocation) {
                    logd("lac:${location.lac}   cellid:${location.cid}","locationInfo")
                }
            }
            // allCellInfo can be null, hence the safe size read and orEmpty in the loop.
            val infoLists = telephonyManager.allCellInfo
            println("infoLists:$infoLists" + "size:" + infoLists?.size)
            for (info in infoLists.orEmpty()) {
                // Per-cell signal strength is logged only on API 31 (S) and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val css = info.cellSignalStrength
                    logd("level:${css.level}   getAsuLevel:${css.asuLevel}","locationInfo")
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val signalStrength = telephonyManager.signalStrength
                signalStrength?.level
            }

        }else{
            XXPermissions.with(mActivity)
                .permission(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                )
                .request { _, all -> if (all) locationInfo(mActivity) }
        }
    }

    private fun removeEquals(ss: String):String {
        var money = ""
        if (!TextUtils.isEmpty(ss) && ss.contains("=")) {
            money = ss.substring(ss.indexOf("=") + 1, ss.length)
        }
        return money.trim()
    }

    /**判断是否在中日韩字符范围内*/
    private fun isRareCharacter(character: Char): Boolean {
        return ((character in (('\u4e00'..'\u9fff')))
                || (character in ('\u3400'..'\u4db5'))
                || (character in ('\uac00'..'\ud7a3')))
    }

    /**
     * True when the code falls outside 19968..40869, that is 0x4E00..0x9FA5, so Latin letters and
     * digits also count as rare. codePointAt on a one-character string yields that char's code.
     */
    private fun isRareCharacter2(letter: Char): Boolean{
        //如果是 汉子 则集合 否则就是生僻字
        return (!((Character.codePointAt(letter.toString(), 0) in 19968..40869)))
    }

    /**
     * Logs once per character, and each line names the whole input rather than the character
     * tested, so a three-character string yields three lines.
     */
    fun containsIsRareCharacters(inputString: String){
        for(i in inputString.indices) {
            val character = inputString[i]
            //如果是 汉子 则集合 否则就是生僻字
            if (isRareCharacter2(character)){
                logd("$inputString 是生僻字","containsRareCharacters")
            } else {
                logd("$inputString 不是生僻字","containsRareCharacters")
            }
        }
    }

    /**
     * Flags the string if any UTF-16 unit lies outside 0x4E00..0x9FFF, a wider upper bound than
     * isRareCharacter2's 0x9FA5. So ab中 is flagged, because a and b lie below 0x4E00. An empty
     * string has nothing to flag and is reported as containing none.
     */
    fun containsUncommonChar(str: String):String {
        val result: String
        var commonFlag = 0 //判断是否是常用字
        for (ch in str.toCharArray()) {
            if (ch.code < 0x4E00 || ch.code > 0x9FFF) {
                //不在unicode常用汉字范围中，存在生僻字
                commonFlag = 1
            }
        }
        result = if (commonFlag != 0) {
            "$str:包含生僻字"
        } else {
            "$str:不包含生僻字"
        }
        return result
    }

}
