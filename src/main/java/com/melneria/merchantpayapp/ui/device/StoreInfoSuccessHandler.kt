/*
 * Applies a fetched store-info response to the store qualification screen by copying its fields
 * into the owner activity's state and updating that screen's views. Null fields are replaced by
 * defaults, mostly empty strings, before use. Address fields are saved first because the
 * name-and-address display then branches on reportFlag and, in one branch, reads those saved
 * values back. Photo slots and the terminal id change only when the response supplies a non-empty
 * value.
 */
package com.melneria.merchantpayapp.ui.device

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseStoreInfoEntity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.GlideEngine

class StoreInfoSuccessHandler(private val owner: StoreQualificationActivity) : (ResponseStoreInfoEntity) -> Unit {
    override fun invoke(it: ResponseStoreInfoEntity) {
        // A null reportFlag defaults to "3", so a response without it takes the editable-name
        // branch below; both switches default to "0".
        owner.reportFlag = it.reportFlag ?: "3"
        owner.reportSwitch = it.reportSwitch ?: "0"
        owner.modifyMccSwitch = it.modifyMccSwitch ?: "0"

        // 经营类型/产品类型
        val receiptTypeName = it.receiptTypeName ?: ""
        // The product-type title and value are shown or hidden together, and the value text is set
        // in both cases, so an empty name leaves an empty, hidden field.
        if (receiptTypeName.isNotEmpty()) {
            owner.findViewById<AppCompatTextView>(R.id.title_product_type).visibility = View.VISIBLE
            owner.findViewById<AppCompatTextView>(R.id.tv_product_type).visibility = View.VISIBLE
        } else {
            owner.findViewById<AppCompatTextView>(R.id.title_product_type).visibility = View.GONE
            owner.findViewById<AppCompatTextView>(R.id.tv_product_type).visibility = View.GONE
        }
        owner.findViewById<AppCompatTextView>(R.id.tv_product_type).text = receiptTypeName

        // 保存地址信息
        owner.detailAddress = it.detailAddress ?: ""
        owner.businessAddress = it.businessAddress ?: ""
        owner.provinceCode = it.provinceCode ?: ""
        owner.cityCode = it.cityCode ?: ""
        owner.districtCode = it.districtCode ?: ""
        owner.merProvinceCode = it.merProvinceCode ?: ""
        owner.merCityCode = it.merCityCode ?: ""
        owner.merDistrictCode = it.merDistrictCode ?: ""

        // 根据 reportFlag 控制店名和地址显示
        if (owner.reportFlag == "3") {
            // reportFlag 为 3：显示编辑图标，清空店名
            owner.findViewById<AppCompatImageView>(R.id.iv_store_name).visibility = View.VISIBLE
            owner.findViewById<AppCompatTextView>(R.id.modify_store_name).visibility = View.GONE
            owner.findViewById<AppCompatTextView>(R.id.tv_store_name).text = ""
            // 位置显示格式：商户位置地址→商户地址
            owner.findViewById<AppCompatTextView>(R.id.tv_business_province).text = it.merBusinessAddress ?: ""
            owner.findViewById<AppCompatTextView>(R.id.tv_business_address).text = it.merDetailAddress ?: ""
        } else {
            // 其他状态：显示店名，隐藏编辑图标
            owner.findViewById<AppCompatImageView>(R.id.iv_store_name).visibility = View.GONE
            owner.findViewById<AppCompatTextView>(R.id.modify_store_name).visibility = View.VISIBLE
            owner.findViewById<AppCompatTextView>(R.id.tv_store_name).text = it.storeName ?: ""
            // 位置显示格式：营业地址→详细地址
            owner.findViewById<AppCompatTextView>(R.id.tv_business_province).text = owner.businessAddress
            owner.findViewById<AppCompatTextView>(R.id.tv_business_address).text = owner.detailAddress
        }
        // Unlike the surrounding fields, no empty-string fallback is applied to this text.
        owner.findViewById<AppCompatTextView>(R.id.business_address_tips).text = it.businessAddressScript

        // 剩余修改次数
        owner.remainChangeCount = it.remainChangeCount ?: 0
        owner.findViewById<AppCompatTextView>(R.id.tv_dispatch_notice).text =
            String.format(owner.resources.getString(R.string.change_remain_count), owner.remainChangeCount)
        // 门外照和门内照
        val businessPhotoS1Url = it.businessPhotoS1Url ?: ""
        val businessPhotoS2Url = it.businessPhotoS2Url ?: ""
        // Each photo slot is filled only for a non-empty URL. The fssId is kept, the image is
        // loaded from the URL, and the media list is replaced by a new one-item list whose path,
        // compressPath and realPath all point at that URL. An empty URL leaves the slot's existing
        // state unchanged.
        if (businessPhotoS1Url.isNotEmpty()) {
            owner.businessFssId1 = it.businessPhotoS1 ?: ""
            GlideEngine.createGlideEngine()?.loadImage(owner, businessPhotoS1Url, owner.findViewById<AppCompatImageView>(R.id.iv_store_outside_photo))
            owner.businessMediaList1 = ArrayList()
            val media = com.luck.picture.lib.entity.LocalMedia()
            media.path = businessPhotoS1Url
            media.compressPath = businessPhotoS1Url
            media.realPath = businessPhotoS1Url
            owner.businessMediaList1!!.add(media)
            owner.findViewById<AppCompatImageView>(R.id.iv_del_outside_photo).visibility = View.VISIBLE
        }
        if (businessPhotoS2Url.isNotEmpty()) {
            owner.businessFssId2 = it.businessPhotoS2 ?: ""
            GlideEngine.createGlideEngine()?.loadImage(owner, businessPhotoS2Url, owner.findViewById<AppCompatImageView>(R.id.iv_store_inside_photo))
            owner.businessMediaList2 = ArrayList()
            val media = com.luck.picture.lib.entity.LocalMedia()
            media.path = businessPhotoS2Url
            media.compressPath = businessPhotoS2Url
            media.realPath = businessPhotoS2Url
            owner.businessMediaList2!!.add(media)
            owner.findViewById<AppCompatImageView>(R.id.iv_del_inside_photo).visibility = View.VISIBLE
        }
        // 终端号
        val terminalId = it.terminalId ?: ""
        // An empty or null terminalId keeps whatever terminalId the owner already holds instead of
        // overwriting it.
        if (terminalId.isNotEmpty()) {
            owner.terminalId = terminalId
        }

        // 银联信息
        owner.cupsMerId = it.cupsMerId ?: ""
        owner.cupsTerId = it.cupsTerId ?: ""
        owner.mcc = it.mcc ?: ""
        // The MCC is stored on the owner and then passed to DataSourceUtil; with no MCC in the
        // response, both receive an empty string.
        DataSourceUtil.setShowMcc(owner.mcc)

        // 剩余修改次数和法人姓名
        owner.modifyMerNameTimes = it.modifyMerNameTimes ?: ""
        owner.modifyMccTimes = it.modifyMccTimes ?: ""
        owner.merchantLegalName = it.merchantLegalName ?: ""
    }
}
