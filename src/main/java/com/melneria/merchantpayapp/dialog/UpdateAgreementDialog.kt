/*
 * Builds a centered dialog at 80% of screen width that shows a contract title, an HTML-rendered
 * description and a list of contracts. Tapping a list entry builds a web URL carrying the user
 * token and two URL-encoded JSON values, then opens WebViewActivity with it. The exit and agree
 * buttons are only looked up here, and no click handlers are set on them.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseContractListEntity
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toHtml
import com.melneria.merchantpayapp.ui.adapter.ContractListAdapter
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.ext.CacheUtil
import java.net.URLEncoder
import org.json.JSONObject

class UpdateAgreementDialog(mContext: AppCompatActivity, contractListEntity: ResponseContractListEntity) :
    Dialog(mContext, R.style.BaseDialog) {
    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var rvAllAgreement: RecyclerView? = null
    var checkAgreement: CheckBox? = null
    var btnExitApp: Button? = null
    var viewMiddle: View? = null
    var btnAgree: Button? = null

    init {
        setContentView(R.layout.dialog_update_agreement)
        // With both off, neither a back press nor an outside tap dismisses the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let { window ->
            val lp = window.attributes
            // For example, a 1080-pixel-wide screen gives 864, and toInt drops any fraction.
            lp.width = (getScreenWidth(mContext) * 0.8f).toInt()
            window.attributes = lp
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = contractListEntity.contractTitle
        tvContent = findViewById(R.id.tv_update_content)
        tvContent?.text = contractListEntity.contractDesc?.toHtml()
        rvAllAgreement = findViewById(R.id.rv_all_agreement)
        checkAgreement = findViewById(R.id.check_agreement)
        val contractList = contractListEntity.contractList
        // When contractList is null, no adapter is made, the list stays empty and the click
        // listener below is never set.
        val contractListAdapter = contractList?.let {
            ContractListAdapter(it)
        }
        rvAllAgreement?.layoutManager = LinearLayoutManager(mContext)
        rvAllAgreement?.adapter = contractListAdapter

        contractListAdapter?.setOnItemClickListener { adapter, view, position ->
            DataSourceUtil.setWebLoadType(0)
            DataSourceUtil.setWebSourceType(0)
            // contractList is non-null here because the listener exists only on an adapter built
            // from it.
            val cupsMerId = contractList!![position].cupsMerId
            val contractStatus = contractList!![position].contractStatus

            val userInfo = JSONObject()
            // A missing merchant id or account becomes an empty string, so the JSON always has
            // both keys.
            userInfo.put("merchantId", CacheUtil.getMerchantId() ?: "")
            userInfo.put("userName", CacheUtil.getUserAccount() ?: "")
            val userJson = userInfo.toString()
            //URL编码
            val userInfoEncode = URLEncoder.encode(userJson, "UTF-8")

            val query = JSONObject()
            query.put("cupsMerId", cupsMerId)
            query.put("contractStatus", contractStatus)
            val queryJson = query.toString()
            //URL编码
            val queryEncode = URLEncoder.encode(queryJson, "UTF-8")

            // The parameters sit after the # and so are read by the web page's route.
            val url = "https://web.example/h5/#/pageZfs/merch/agreSign?zfsToken=${CacheUtil.getUserToken()}&userInfo=${userInfoEncode}&&query=${queryEncode}"
            // Stores are numbered from 1, so position 0 shows 1, and a fixed name is used when
            // contractName is null.
            mContext.startActivity<WebViewActivity>(
                "webtitle" to "门店${position + 1}${contractList!![position].contractName ?: "示例商户服务协议"}",
                "weburl" to url,
                "webtype" to 0
            )
        }
        btnExitApp = findViewById(R.id.btn_exit_app)
        viewMiddle = findViewById(R.id.view_middle)
        btnAgree = findViewById(R.id.btn_agree)
    }

    /**
     * Ticks or unticks the agreement box, and does nothing if the checkbox was not found.
     */
    fun setChecked(checked: Boolean){
        checkAgreement?.isChecked = checked
    }
}
