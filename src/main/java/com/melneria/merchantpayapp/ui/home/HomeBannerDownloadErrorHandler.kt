/*
 * Fallback for a failed banner image download: decodes the bundled default banner resource and
 * passes it, with the fragment's discount image view, to ChoicePicUtils.resetBitmapSize.
 */
package com.melneria.merchantpayapp.ui.home

import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.network.AppException
import com.melneria.merchantpayapp.utils.ChoicePicUtils

internal class HomeBannerDownloadErrorHandler(
    private val homeFragment: HomeFragment
) : ((AppException) -> Unit) by ({
    val bannerBitmap = BitmapFactory.decodeResource(homeFragment.resources, R.mipmap.img_home_banner)
    /**
     * Expects homeFragment.view to be non-null when this runs, since the lookup uses !!.
     */
    ChoicePicUtils.resetBitmapSize(
        bannerBitmap, homeFragment.view!!
            .findViewById<AppCompatImageView>(R.id.iv_discount_activity)
    )
})
