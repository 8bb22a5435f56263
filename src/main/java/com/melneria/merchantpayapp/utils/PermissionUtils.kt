/*
 * Shows an explanatory dialog before asking for runtime permissions, then requests them through
 * XXPermissions: location, phone state with camera, or camera with storage. Each request method
 * opens a cancellable CommonStyleDialog and fills in its title and message. Only tapping the
 * confirm button dismisses the dialog and starts the request. A full grant calls the caller's
 * PermissionApplyCallBack, and any other outcome ends in a toast. A permanent denial also passes
 * the denied permissions to XXPermissions.startPermissionActivity. The write-storage check stands
 * apart: it only reads the current grant and never requests it.
 */
package com.melneria.merchantpayapp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.ext.toast

class  PermissionUtils {
    companion object {
        /**
         * Devices below API 23 grant manifest permissions at install time, so there is no runtime
         * state to check.
         */
        private fun isMarshmallow(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }


        /**
         * Returns true on pre-23 devices without checking anything; on newer devices it is true
         * only while WRITE_EXTERNAL_STORAGE is currently granted.
         */
        fun isHaveWriteStoragePermission(mContext: Context): Boolean {
            return !isMarshmallow() || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }

        /**
         * 定位权限申请提示
         */
        fun noticeApplyLocation(activity: Activity, locationApplyCallBack: PermissionApplyCallBack, noticeType: Int = 0) {
            // noticeType 1 picks the longer message that mentions transactions; 2 keeps the short
            // message and skips startPermissionActivity on a permanent denial; 0 or any other
            // value uses the short message and normal handling.
            val dialog = CommonStyleDialog(activity)
            dialog.setCancelable(true)
            // The texts are set after show() through safe calls, so a null view just leaves that
            // text unset.
            dialog.show()
            dialog.tvTitle?.setText("定位权限申请")
            dialog.tvContent?.setText(if (noticeType == 1) "需要使用您的位置信息，用来记录您当前位置以便交易的正常进行" else "需要使用您的位置信息，用来记录您当前位置")
            dialog.tvContent?.setTextSize(13f)
            // Cancelling the dialog, which setCancelable(true) allows, never starts the request,
            // and the callback is never called.
            dialog.btnTrue?.setOnClickListener {
                dialog.dismiss()
                XXPermissions.with(activity).permission(
                        Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(object : OnPermissionCallback {

                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // all is true only when both location permissions were granted, so
                                // granting only coarse location gives a toast instead of the
                                // callback.
                                if (all)
                                    locationApplyCallBack.permissionApplyResult()
                                else {
                                    activity.toast("申请定位权限被拒绝")

                                }
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                // never marks a permanent denial; a plain denial only shows a
                                // toast.
                                if (never) {
                                    // With noticeType 2 the user sees only the toast.
                                    if (noticeType != 2)
                                        XXPermissions.startPermissionActivity(activity, permissions)
                                    activity.toast("被永久拒绝授权，请手动授予定位权限")
                                } else {
                                    activity.toast("获取定位权限失败")

                                }
                            }
                        })
            }
        }

        /**
         * 扫码权限申请处理
         */
        fun readPhoneStateApply(activity: Activity, permissionApplyResult: PermissionApplyCallBack) {
            val dialog = CommonStyleDialog(activity)
            dialog.setCancelable(true)
            dialog.show()
            dialog.tvTitle?.setText("相机和网络状态权限申请")
            dialog.tvContent?.setText("需要使用您的相机来进行扫码识别机器背面的条形码,\n收集您的网络信息,用来保障账户安全与服务体验")
            dialog.tvContent?.setTextSize(13f)
            dialog.btnTrue?.setOnClickListener {
                dialog.dismiss()
                // Phone state and camera are requested together, and the callback runs only when
                // both are granted.
                XXPermissions.with(activity).permission(
                        Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.CAMERA).request(object : OnPermissionCallback {

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all)
                            permissionApplyResult.permissionApplyResult()
                        else {
                            activity.toast("申请网络状态权限被拒绝")

                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            // Unlike the location flow, a permanent denial here always goes to
                            // startPermissionActivity.
                            XXPermissions.startPermissionActivity(activity, permissions)
                            activity.toast("被永久拒绝授权，请手动授予网络状态权限")

                        } else {
                            activity.toast("获取网络状态权限失败")

                        }
                    }
                })
            }
        }


        /**
         * 申请相机和存储权限
         */
        fun applyCameraPermission(activity: Activity, permissionApplyResult: PermissionApplyCallBack) {
            val dialog = CommonStyleDialog(activity)
            dialog.setCancelable(true)
            dialog.show()
            dialog.tvTitle?.setText("相机和存储权限申请")
            dialog.tvContent?.setText("需要使用您的相机和存储权限,用来进行人脸识别")
            dialog.tvContent?.setTextSize(13f)
            dialog.btnTrue?.setOnClickListener {
                dialog.dismiss()
                // Storage is requested alongside camera, and both must be granted before
                // permissionApplyResult runs.
                XXPermissions.with(activity).permission(
                        Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all)
                            permissionApplyResult.permissionApplyResult()
                        else {
                            activity.toast("申请相机权限被拒绝")

                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            XXPermissions.startPermissionActivity(activity, permissions)
                            activity.toast("被永久拒绝授权，请手动授予相机权限")

                        } else {
                            activity.toast("获取相机权限失败")

                        }
                    }
                })
            }
        }
    }

    /**
     * The single method has an empty default body and no arguments, so it only signals that every
     * requested permission was granted.
     */
    interface PermissionApplyCallBack {
        fun permissionApplyResult() {}
    }


}
