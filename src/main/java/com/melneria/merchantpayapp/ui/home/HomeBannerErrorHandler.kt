/*
 * Reacts to a failed banner query by hiding both the discount title and the discount image, so the
 * home screen shows no banner section.
 */
package com.melneria.merchantpayapp.ui.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.network.AppException

internal class HomeBannerErrorHandler(private val homeFragment: HomeFragment) : ((AppException) -> Unit) by ({
    // 获取活动Banner失败，不显示
    homeFragment.view!!.findViewById<AppCompatTextView>(R.id.tv_discount_title).visibility = View.GONE
    homeFragment.view!!.findViewById<AppCompatImageView>(R.id.iv_discount_activity).visibility = View.GONE
})
