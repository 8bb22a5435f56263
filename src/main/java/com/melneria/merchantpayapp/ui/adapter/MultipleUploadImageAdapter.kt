/*
 * Shows a grid of uploaded image tiles and, while there are fewer images than selectMax, one
 * trailing "add" tile. getItemCount and getItemViewType both depend on imageList.size and
 * selectMax, and convert reads the view type back from the holder's position to choose between the
 * add tile and an image tile. Every tile is a square a quarter of the screen wide. selectMax
 * starts at 0, so no add tile appears until setSelectMax is called with a larger value.
 */
package com.melneria.merchantpayapp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.MaterFileBos
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.utils.GlideEngine

class MultipleUploadImageAdapter(
    private val imageList: MutableList<MaterFileBos>,
    private val dispatchStatus: String
) :
    BaseQuickAdapter<MaterFileBos, BaseViewHolder>(
        R.layout.adapter_seeuploadment, imageList
    ) {
    private var selectMax = 0 // 选择最大数
    private var delResourceId = R.mipmap.icon_close_page
    /**
     * Drawn into the add tile only; image tiles load their picture from the item's fileUrl
     * instead.
     */
    private var defaultResourceId = R.mipmap.ic_launcher

    companion object {
        const val VIEW_TYPE_ADD = 1
        const val VIEW_TYPE_IMAGE = 2
    }

    /**
     * 当数量小于> 最大值 时，显示最后一个item
     * 数为0时 也显示
     */

    override fun getItemCount(): Int {
        // Example: with selectMax 9 and 3 images the count is 4, and position 3 is the add tile;
        // with 9 images the count stays 9 and no add tile is shown.
        return if (imageList.size < selectMax) {
            imageList.size + 1
        } else {
            imageList.size
        }
    }

    /**
     * Only the position just past the last image is type VIEW_TYPE_ADD. No entry in imageList backs
     * it, so its item may be null.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    /**
     * Does not notify the adapter, so the item count changes only when the list is next refreshed.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setDelResourceId(resId: Int) {
        delResourceId = resId
    }

    fun setDefaultResource(imageResId: Int) {
        defaultResourceId = imageResId
    }

    /**
     * 是否显示为添加按钮
     */
    private fun isShowAddItem(position: Int): Boolean {
        // The add slot is the position equal to the number of images, one past the last image.
        val size = if (imageList.isEmpty()) 0 else imageList.size
        return position == size
    }

    override fun convert(holder: BaseViewHolder, item: MaterFileBos?) {
        val imageView: ImageView = holder.getView(R.id.fiv)
        val delImageView = holder.getView<ImageView>(R.id.iv_del)
        // 删除图片
        delImageView.setImageResource(delResourceId)
        val context = holder.itemView.context
        // Four tiles share the screen width minus dp2px(context, 8). For example, a 1080 px screen
        // where dp2px returns 24 gives (1080 - 24) / 4 = 264 px square tiles.
        val width = (getScreenWidth(context) - dp2px(context, 8)) / 4
        val params = imageView.layoutParams
        params.width = width
        params.height = width
        imageView.layoutParams = params
        // The position is used instead of the item because the add tile has no backing entry and
        // may arrive with a null item.
        val position = holder.bindingAdapterPosition
        // Both views are registered for clicks on every tile, the add tile included; the add
        // tile's position equals imageList.size.
        holder.addOnClickListener(R.id.fiv, R.id.iv_del)
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.setImageResource(defaultResourceId)
            // INVISIBLE rather than GONE keeps the delete view's space in the tile layout.
            delImageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // For dispatchStatus "1" or "2", image tiles show no delete button; any other value
            // shows it.
            if ((dispatchStatus == "1") or (dispatchStatus == "2")) {
                delImageView.visibility = View.INVISIBLE
            } else {
                delImageView.visibility = View.VISIBLE
            }
            // createGlideEngine may return null, and then no image is loaded and the tile keeps
            // its earlier drawable.
            GlideEngine.createGlideEngine()?.loadImage(
                context,
                item?.fileUrl,
                R.mipmap.icon_dd_pic_zl,
                imageView
            )

        }
    }
}
