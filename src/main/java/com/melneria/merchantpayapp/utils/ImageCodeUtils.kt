/*
 * Shows a dialog with an image code decoded from a Base64 string, and runs 60-second countdowns on
 * a get-code control. The dialog's buttons send the typed answer, with the phone and code type, to
 * the view model's getVerifyCode; or just close; or close and ask getImageCode for a new image.
 * Closing on refresh does not reopen anything here, so a new dialog appears only if showDialog is
 * called again. Both timer overloads disable a control, relabel it once a second and re-enable it
 * at the end: one writes a TextView directly, the other writes LoginViewModel's observable fields.
 */
package com.melneria.merchantpayapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.util.Base64
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.dialog.CalculateNumberDialog
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel

/**
 * The object keeps no fields; each call works only on its arguments.
 */
@SuppressLint("StaticFieldLeak")
object ImageCodeUtils {

    //显示图片验证码的窗口
    fun showDialog(activity: Activity, buffer: String, userPhone: String, codeType: String, mViewModel: LoginRequestViewModel) {

        val dialog = CalculateNumberDialog(activity)
        // The dialog is already visible before decoding, so an invalid Base64 string makes decode
        // throw IllegalArgumentException with the dialog still on screen.
        dialog.show()
        val imageBytes = Base64.decode(buffer,Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not an image, and the image view then
        // shows nothing.
        val bitmap = BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.size)
        dialog.iv_calculate_number.setImageBitmap(bitmap)

        dialog.btn_true.setOnClickListener {
            // Trimming makes input of only spaces count as empty.
            val answer = dialog.ed_number_code.text.trim().toString()
            if(answer.isEmpty()){
                activity.toast("计算结果不能为空")
            }else{
                verifyImageCode(mViewModel, userPhone, codeType, answer)
               // The dialog closes only after a non-empty answer has been sent; an empty answer
               // keeps it open with a toast.
               dialog.dismiss()
            }
        }

        dialog.btn_cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.tv_refresh_number.setOnClickListener {
            dialog.dismiss()
            getImageVerifyCode(mViewModel, userPhone, codeType)
        }

        // Tapping the image does the same as the refresh text.
        dialog.iv_calculate_number.setOnClickListener {
            dialog.dismiss()
            getImageVerifyCode(mViewModel, userPhone, codeType)
        }

    }

    /**
     *验证图片码
     */
    private fun verifyImageCode(
        mViewModel: LoginRequestViewModel,
        userPhone: String,
        codeType: String,
        verifyCode: String
    ) {
        mViewModel.getVerifyCode(userPhone, codeType, verifyCode)
    }

    /**
     * 获取图片验证码
     */
    private fun getImageVerifyCode(
        mViewModel: LoginRequestViewModel,
        userPhone: String,
        codeType: String
    ) {
        mViewModel.getImageCode(userPhone, codeType)
    }

    //验证码倒计时
    fun timer(activity: Activity,getCodeButton:TextView) {
        // The control is disabled before the timer starts, so it cannot start a second countdown
        // while this one runs.
        getCodeButton.isEnabled = false
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A screen that is gone stops its countdown instead of being held for the minute.
                if (activity.isDestroyed) {
                    cancel()
                    return
                }
                // Integer division gives whole seconds, so 59,400 ms left shows 59 followed by the
                // remain_second text.
                getCodeButton.text = (millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.remain_second)
            }

            /**
             * onFinish does not run after cancel(), so a countdown stopped for a destroyed screen
             * leaves the control disabled.
             */
            override fun onFinish() {
                getCodeButton.isEnabled = true
                getCodeButton.text = activity.resources.getString(R.string.login_get_code)
            }
        }.start()
    }

    //验证码倒计时
    fun timer(activity: Activity, mViewModel: LoginViewModel) {
        // Same flow as the TextView overload, but through enableClick and getCode.
        mViewModel.enableClick.set(false)
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A screen that is gone stops its countdown instead of being held for the minute.
                if (activity.isDestroyed) {
                    cancel()
                    return
                }
                mViewModel.getCode.set((millisUntilFinished / 1000).toString() + activity.resources.getString(R.string.remain_second))
            }

            override fun onFinish() {
                mViewModel.enableClick.set(true)
                mViewModel.getCode.set(activity.resources.getString(R.string.login_get_code))
            }
        }.start()
    }
}
