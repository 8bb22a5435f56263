/*
 * Shows one tile per upload slot, with no extra add tile. An entry with no fileUrl shows a
 * placeholder chosen by its fileType. An entry with a URL loads that image through GlideEngine and
 * shows a delete button unless dispatchStatus is "1" or "2".
 */
package com.melneria.merchantpayapp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.MaterFileBos
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.GlideEngine

class SingleUploadImageAdapter(
    private val imageList: MutableList<MaterFileBos>, private val dispatchStatus: String
) :
    BaseQuickAdapter<MaterFileBos, BaseViewHolder>(
        R.layout.dispatch_order_image_item, imageList
    ) {

    override fun getItemCount(): Int {
        // Exactly the list size, unlike the multiple-image adapter, which can add one tile.
        return imageList.size
    }


    override fun convert(holder: BaseViewHolder, item: MaterFileBos?) {
        val imageView: ImageView = holder.getView(R.id.iv_upload_image)
        val delImageView = holder.getView<ImageView>(R.id.iv_del_upload_image)
        val context = holder.itemView.context
        // Delete clicks are registered on every row, placeholder rows included, although the
        // delete view is GONE on those rows.
        holder.addOnClickListener(R.id.iv_del_upload_image)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        if (item?.fileUrl.isNullOrEmpty()) {
            delImageView.visibility = View.GONE
            // A fileType missing from imageResourceMap falls back to icon_dd_pic_sczp; a null item
            // also takes this branch, because its fileUrl reads as null.
            val imageResId = DataSourceUtil.imageResourceMap[item?.fileType] ?: R.mipmap.icon_dd_pic_sczp
            imageView.setImageResource(imageResId)
        } else {
            // Any dispatchStatus other than "1" or "2" shows the delete button for a loaded image.
            if ((dispatchStatus == "1") or (dispatchStatus == "2")) {
                delImageView.visibility = View.GONE
            } else {
                delImageView.visibility = View.VISIBLE
            }
            GlideEngine.createGlideEngine()?.loadImage(
                context,
                item?.fileUrl,
                imageView
            )
        }

    }

}
