/*
 * Handles a downloaded banner file. A non-empty buffer is cached under the fragment's current
 * bannerFssId, Base64-decoded and turned into a bitmap, while a null or empty buffer falls back to
 * the bundled default banner. Either bitmap is then sized into the discount image view.
 */
package com.melneria.merchantpayapp.ui.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseFileDownloadEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.utils.ChoicePicUtils

internal class HomeBannerDownloadSuccessHandler(private val homeFragment: HomeFragment) : ((ResponseFileDownloadEntity) -> Unit) by ({
    val bannerData = it.buffer ?: ""
    val bannerBitmap: Bitmap
    if (bannerData.isNotEmpty()) {
        // The cache entry lets HomeBannerSuccessHandler find this image by fssId later and skip
        // the download.
        CacheUtil.setBannerFssIdImage(homeFragment.bannerFssId, bannerData)
        val base64Bytes = Base64.decode(bannerData, Base64.DEFAULT)
        bannerBitmap = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.size)
    } else {
        bannerBitmap = BitmapFactory.decodeResource(homeFragment.resources, R.mipmap.img_home_banner)
    }
    ChoicePicUtils.resetBitmapSize(
        bannerBitmap, homeFragment.view!!
            .findViewById<AppCompatImageView>(R.id.iv_discount_activity)
    )
})
