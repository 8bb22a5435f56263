/*
 * Shows an in-app APK update as a non-cancelable dialog that tracks download progress. It observes
 * download states from an activity-scoped DownloadViewModel and ignores them until downApkFile
 * starts the request. On success it either launches the installer or sends the user to the
 * install-permission setting and reveals a retry button. On error it offers browser or app-market
 * alternatives through a second dialog. Dismissing the dialog resets the update-shown flag and
 * detaches the observer.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.download.DownloadResultState
import com.melneria.merchantpayapp.ext.download.FileTool
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.DownloadViewModel
import java.io.File

class CustomUpdateProgressDialog(val activity: AppCompatActivity, downLoadUrl: String) :
    Dialog(activity, R.style.BaseDialog) {

    //文件下载的地址
    private var apkFilePath = ""
    /**
     * Set once in init. Passed to the view model when downApkFile runs.
     */
    private var apkDownLoadUrl = ""

    //文件下载View模型
    private var downloadViewModel: DownloadViewModel? = null

    //本弹窗是否已开始下载
    private var downloadStarted = false

    /**
     * The views found here are captured by the observer and click lambdas below, so they must
     * exist in custom_updata_progress.
     */
    init {
        setContentView(R.layout.custom_updata_progress)
        this.apkDownLoadUrl = downLoadUrl
        val downloadProgressBar = findViewById<ContentLoadingProgressBar>(R.id.downloadProgressBar)
        val downloadProgress = findViewById<TextView>(R.id.downloadProgress)
        val downloadSize = findViewById<TextView>(R.id.downloadSize)
        val tvInstall = findViewById<TextView>(R.id.tv_install)
        // Neither back nor outside touches close the dialog. It ends only through the success,
        // error or install paths that call dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val lp = window!!.attributes
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide screen.
        lp.width = (context!!.getScreenWidth() * 0.8f).toInt()
        window!!.attributes = lp
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawableResource(R.color.transparent)

        // The view model is scoped to the activity, so its download LiveData is shared with
        // anything else in the activity that requests the same view model.
        downloadViewModel=ViewModelProvider(activity).get(DownloadViewModel::class.java)
        // Observer follows the activity lifecycle, not the dialog, so it is removed on dismiss.
        val downloadObserver = Observer<DownloadResultState> {
            // LiveData delivers its last stored value as soon as an observer attaches to an active
            // owner. A state left by an earlier download could arrive before downApkFile runs, so
            // this flag drops everything until then.
            if (!downloadStarted) return@Observer
            when (it) {
                is DownloadResultState.Pending -> {
                    activity.toast("中付刷已开始下载,请耐心等待")
                }
                is DownloadResultState.Progress -> {
                    downloadProgressBar.progress = it.progress
                    downloadProgress.text = "${it.progress}%"
                    downloadSize.text =
                        "${FileTool.bytes2kb(it.soFarBytes)}/${FileTool.bytes2kb(it.totalBytes)}"
                }
                is DownloadResultState.Success -> {
                    activity.toast("中付刷已下载完成")
                    downloadProgressBar.progress = 100
                    downloadProgress.text = "100%"
                    downloadSize.text =
                        "${FileTool.bytes2kb(it.totalBytes)}/${FileTool.bytes2kb(it.totalBytes)}"
                    // The path is kept in a field so the install button can open the same file
                    // after permission is granted.
                    apkFilePath = it.filePath
                    if (FileTool.isInstallPermission(activity)) {
                        dismiss()
                        FileTool.openAPKFile(activity, File(apkFilePath))
                    } else {
                        // The dialog stays open here, and the now-visible install button lets the
                        // user retry after returning from settings.
                        FileTool.jumpSetting(activity)
                        tvInstall.visibility = View.VISIBLE
                    }
                }
                is DownloadResultState.Pause -> {
                }
                is DownloadResultState.Error -> {
                    activity.toast("错误信息:${it.errorMsg}")
                    // The fallback dialog is shown before this one closes, so the user still has
                    // options after it dismisses.
                    jumpAppStore()
                    dismiss()
                }
            }
        }
        downloadViewModel?.downloadData?.observe(activity, downloadObserver)

        // The view model outlives this dialog, so the observer must be detached here to stop it
        // updating views of a dismissed dialog.
        setOnDismissListener {
            DataSourceUtil.setUpdateShow(false)
            downloadViewModel?.downloadData?.removeObserver(downloadObserver)
        }
        tvInstall.setOnClickListener {
            if (FileTool.isInstallPermission(activity)) {
                dismiss()
                FileTool.openAPKFile(activity, File(apkFilePath))
            } else {
                FileTool.jumpSetting(activity)
            }
        }
    }

    /**
     * Builds a CommonStyleDialog with both buttons reassigned: cancel opens a browser download and
     * confirm opens the app market.
     */
    private fun jumpAppStore() {
        val dialog = CommonStyleDialog(activity).apply { show() }
        dialog.tvTitle?.text = "中付刷APP下载出错"
        dialog.tvContent?.text = "由于APP下载出现了异常,你可以选择跳转到浏览器下载,或者前往应用市场下载更新"
        dialog.btnCancel?.text = "浏览器下载"
        dialog.btnTrue?.text = "应用市场更新"
        dialog.btnCancel?.setOnClickListener {
            SettingUtil.jumpBrowsable(activity)
        }
        dialog.btnTrue?.setOnClickListener {
            SettingUtil.jumpMarketPlace(activity)
        }
    }

    /**
     * Callers must invoke this after constructing and showing the dialog. Nothing downloads or is
     * displayed before it.
     */
    fun downApkFile() {
        logd(apkDownLoadUrl, "apkDownLoadUrl")
        // 开始下载
        downloadStarted = true
        downloadViewModel?.downloadApk(FileTool.basePath, apkDownLoadUrl, "merchantPayAPP")
    }

}
