/*
 * Loads images through Glide, both for PictureSelector's ImageEngine contract and for the app's
 * own screens. Every method first asks ActivityCompatHelper whether the context can still take a
 * request, returns quietly when it cannot, and otherwise builds one Glide request bound to that
 * context. One shared instance is handed out by createGlideEngine, which creates it lazily with
 * double-checked locking.
 */
package com.melneria.merchantpayapp.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Glide-backed image loader: PictureSelector's ImageEngine plus the loads the screens use.
 * Requests for a finished or destroyed activity are skipped.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The override makes Glide decode to maxWidth by maxHeight instead of measuring the ImageView.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // sizeMultiplier halves the 180x180 override, so covers decode at about 90x90 px. The
        // center crop runs before the 8 px rounding, so the corners fall on the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid cells ask for 200x200 and are center-cropped, so every thumbnail fills its cell
        // whatever the photo's aspect ratio.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    /**
     * Pausing acts on the requests Glide tracks for this context's lifecycle, and resumeRequests
     * reverses it.
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    /**
     * Loads the url, showing [resId] while it loads and if it fails.
     */
    fun loadImage(context: Context, url: String?, @DrawableRes resId: Int, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // The same drawable serves as placeholder and error image, so a failed or null url leaves
        // resId showing.
        Glide.with(context).load(url).placeholder(resId).error(resId).into(imageView)
    }

    /**
     * Shows a drawable or mipmap of the app.
     */
    fun loadResourceImage(context: Context, @DrawableRes resId: Int, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(resId).into(imageView)
    }

    /**
     * Loads the url decoded as a bitmap (no animation).
     */
    fun loadImageBitmap(context: Context, imageView: ImageView, url: String?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).asBitmap().load(url).into(imageView)
    }

    companion object {
        private var instance: GlideEngine? = null

        /**
         * The outer null check skips the lock once the instance exists. The inner check stops two
         * threads that both passed the first check from each creating an engine.
         */
        fun createGlideEngine(): GlideEngine? {
            if (instance == null) {
                synchronized(GlideEngine::class.java) {
                    if (instance == null) {
                        instance = GlideEngine()
                    }
                }
            }
            return instance
        }
    }
}
