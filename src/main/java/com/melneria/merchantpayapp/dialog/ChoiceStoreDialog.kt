/*
 * Shows a full-width, bottom-anchored list of stores and reports the chosen store through
 * StoreSelectListener once the user confirms with the agreement box ticked. A row tap updates the
 * adapter's highlighted position, two local variables and the static
 * StoreManagerListActivity.cupsMerId. The confirm button reads those same locals. The static id is
 * reset to empty on each construction, so it only holds a value picked in the current dialog.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.AvailableStoreEntity
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.ChoiceStoreAdapter
import com.melneria.merchantpayapp.ui.device.StoreManagerListActivity
import com.melneria.merchantpayapp.utils.AgreementUtils

class ChoiceStoreDialog (mContext: AppCompatActivity, data: MutableList<AvailableStoreEntity>, storeSelectListener: StoreSelectListener) : Dialog(mContext, R.style.SoftDialog){
    init {
        // Cleared before anything else so an id from an earlier dialog does not remain if this one
        // is closed without a pick.
        StoreManagerListActivity.cupsMerId = "" //构建时清空上次记录的值
        setContentView(R.layout.dialog_available_store__list)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        AgreementUtils.showMerchantStoreAgreement(mContext,findViewById<AppCompatCheckBox>(R.id.check_agreement)!!, "3","",true)
        window?.apply {
            attributes?.width = mContext.getScreenWidth()
            // Assigning attributes back to itself makes the window apply the changed width.
            attributes = attributes
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        val choiceStoreAdapter = ChoiceStoreAdapter(data)
        //设置列表
        findViewById<RecyclerView>(R.id.rv_store_list).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = choiceStoreAdapter
        }

        // These locals are captured by both click listeners, and an empty id means no row has been
        // picked yet.
        var choiceStoreName = ""
        var choiceCupsMerId = "" //选择的门店id
        //列表点击事件
        choiceStoreAdapter.setOnItemClickListener{
                _: BaseQuickAdapter<*, *>, _: View, i: Int ->
            choiceStoreAdapter.setSelectPos(i)
            choiceStoreName = data[i].storeName?:""
            // A store whose cupsMerId is null becomes an empty string, so confirming it gives the
            // same toast as having picked nothing.
            choiceCupsMerId = data[i].cupsMerId?:""
            StoreManagerListActivity.cupsMerId = choiceCupsMerId
        }

        //点击关闭
        findViewById<ImageView>(R.id.iv_close_dialog)?.setOnClickListener {
            dismiss()
        }

        //点击确定
        findViewById<AppCompatButton>(R.id.btn_sure_bind).setOnClickListener {
            // Checks run in order: selection first, then agreement, so the agreement message
            // appears only after a valid pick.
            if (choiceCupsMerId.isEmpty()) {
                mContext.toast("请选择更换的门店")
            } else if (findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked) {
                // The dialog is dismissed before the callback runs, so the listener may open
                // another dialog without this one still showing.
                dismiss()
                storeSelectListener.storeSelect(choiceStoreName, choiceCupsMerId)
            }else {
                mContext.toast("请先阅读并同意相关协议")
            }
        }

    }


    interface StoreSelectListener{
        fun storeSelect(storeName: String,cupsMerId:String)
    }


}
