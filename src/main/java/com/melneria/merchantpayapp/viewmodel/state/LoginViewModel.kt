/*
 * Holds the login form state that layouts bind to: observable text for the user name, two
 * passwords, verify code and error code, plus flags for the agreement check, clickable state and
 * plain-text display. Four ObservableInt fields turn a text field into a View visibility, GONE
 * when empty and VISIBLE otherwise. Each is built with its source field as a dependency, so bound
 * views refresh when that field changes. mobilePhone masks a number for display.
 */
package com.melneria.merchantpayapp.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.appContext
import com.melneria.merchantpayapp.callback.databind.BooleanObservableField
import com.melneria.merchantpayapp.callback.databind.StringObservableField
import com.melneria.merchantpayapp.utils.StringUtils

class LoginViewModel : BaseViewModel() {
    //输入框控件变化---------------------------------------------
    //用户名控件
    var userName: StringObservableField = StringObservableField("")

    //密码框控件
    var passWord: StringObservableField = StringObservableField("")
    //验证码控件
    var verifyCode: StringObservableField = StringObservableField("")

    //协议是否已勾选
    var agreementCheck: BooleanObservableField = BooleanObservableField(false)

    //按钮是否可点击
    var enableClick: BooleanObservableField = BooleanObservableField(true)
    //获取验证码

    val getCode: StringObservableField = StringObservableField(appContext.resources.getString(R.string.login_get_code))

    /**
     * An empty value hides the error code layout through codeLayoutVisible.
     */
    var errorCode: StringObservableField = StringObservableField("")

    //重置密码控件，密码2
    var password2: StringObservableField = StringObservableField("")

    //密码1是否输入明文，默认否
    var isShowPwd: BooleanObservableField = BooleanObservableField(false)

    //密码2是否输入明文，默认否
    var isShowPwd2: BooleanObservableField = BooleanObservableField(false)

    //显示账户历史下拉选项
    var accountHistorySize: BooleanObservableField = BooleanObservableField(false)

    //删除输入框内容图标是否显示，用户名为空时隐藏
    var clearVisible: ObservableInt = object : ObservableInt(userName) {
        // Computed on every read instead of stored, so it always matches the current user name.
        override fun get(): Int {
            return if (userName.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    //删除输入框内容图标是否显示，密码为空时隐藏
    var passwordVisible: ObservableInt = object : ObservableInt(passWord) {
        override fun get(): Int {
            return if (passWord.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    //错误码布局是否显示，错误码为空时隐藏
    var codeLayoutVisible: ObservableInt = object : ObservableInt(errorCode) {
        override fun get(): Int {
            return if (errorCode.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
    //删除输入框内容图标是否显示，密码2为空时隐藏
    var passwordVisible2: ObservableInt = object : ObservableInt(password2) {
        override fun get(): Int {
            return if (password2.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 将手机号码替换成星号混淆手机号
     */
    fun mobilePhone(num: String): String {
        // Input that StringUtils.isEmpty accepts gives an empty string.
        return if (StringUtils.isEmpty(num)) {
            ""
        } else {
            val sb = StringBuilder()
            sb.append(num.subSequence(0, 3))
            // The first three and last four characters stay visible; for example, "13812345678"
            // gives 11-3-4 = 4 asterisks and "138****5678". Under seven characters n is negative
            // and the loop adds nothing.
            val n = num.length - 3 - 4
            for (i in 0 until n) {
                sb.append("*")
            }
            sb.append(num.substring(num.length - 4)).toString()
        }
    }
}
