/*
 * Applies a banner query result to the fragment by storing the link URL and file id on
 * HomeFragment and then showing or hiding the discount section. With a link, the image comes from
 * the CacheUtil entry keyed by fssId when one exists. With no cached entry and no fssId, it uses
 * the default resource. With no cached entry but an fssId, it requests a download through
 * merchantAuthRequestViewModel.downLoadIdCardData. Without a link, the section is hidden and no
 * image is loaded.
 */
package com.melneria.merchantpayapp.ui.home

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseBannerEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.utils.ChoicePicUtils

internal class HomeBannerSuccessHandler(private val homeFragment: HomeFragment) :
    ((ResponseBannerEntity) -> Unit) by({ bannerEntity ->
        homeFragment.bannerLinkUrl = bannerEntity.bannerUrl ?: ""
        homeFragment.bannerFssId = bannerEntity.fssId ?: ""
        /**
         * Visibility depends only on the link URL, so an fssId without a URL still hides the
         * section.
         */
        if (homeFragment.bannerLinkUrl.isNotEmpty()) {
            val bannerData = CacheUtil.getBannerFssIdImage(homeFragment.bannerFssId) ?: ""
            homeFragment.view!!.findViewById<AppCompatTextView>(R.id.tv_discount_title).visibility =
                View.VISIBLE
            homeFragment.view!!.findViewById<AppCompatImageView>(R.id.iv_discount_activity).visibility =
                View.VISIBLE

            if (bannerData.isEmpty()) {
                // 没有缓存：无文件id时显示默认图，否则下载图片
                if (homeFragment.bannerFssId.isEmpty()) {
                    val bannerBitmap = BitmapFactory.decodeResource(homeFragment.resources, R.mipmap.img_home_banner)
                    ChoicePicUtils.resetBitmapSize(
                        bannerBitmap, homeFragment.view!!
                            .findViewById<AppCompatImageView>(R.id.iv_discount_activity)
                    )
                } else {
                    // If merchantAuthRequestViewModel is null, no download starts and the
                    // now-visible image view keeps its current content.
                    homeFragment.merchantAuthRequestViewModel?.downLoadIdCardData(homeFragment.bannerFssId)
                }
            } else {
                val base64Bytes = Base64.decode(bannerData, Base64.DEFAULT)
                val bannerBitmap = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.size)
                ChoicePicUtils.resetBitmapSize(
                    bannerBitmap, homeFragment.view!!
                        .findViewById<AppCompatImageView>(R.id.iv_discount_activity)
                )
            }
        } else {
            homeFragment.view!!.findViewById<AppCompatTextView>(R.id.tv_discount_title).visibility =
                View.GONE
            homeFragment.view!!.findViewById<AppCompatImageView>(R.id.iv_discount_activity).visibility =
                View.GONE
        }
    })
