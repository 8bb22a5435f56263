/*
 * Displays the transaction limits for one merchant level: daily and monthly caps for card and scan
 * payments, per-scene single limits, and level artwork. initView reads the shown level and the
 * merchant's current level from the fragment arguments, and createObserver then calls setData with
 * the shown level. setData reads the shared MerchantQuotaActivity.Companion.merchantLimits, picks
 * the entry whose levelCode matches, and splits its payMedium list into card ("1") and scan ("2")
 * limits. Those limits fill two parallel sections, and setImageUI picks images from both level
 * codes. setData expects initView to have run first, because it reads levelCode and
 * currentLevelCode.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmFragment
import com.melneria.merchantpayapp.entity.response.ResponseLimitInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseSceneLimitInfoEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ui.adapter.MerchantQuotaAdapter
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

class MerchantQuotaFragment : BaseVmFragment<MerchantAuthRequestViewModel>(){

    /**
     * The merchant's own level, which setImageUI compares with the shown level to pick the card
     * badge image. It stays "" until initView sets it, with "L02" as the default.
     */
    private var currentLevelCode = ""
    /**
     * The level whose limits are shown. initView sets it, defaulting to "L02".
     */
    private var levelCode = ""
    /**
     * Holds one limit list per level, in the same order as merchantLimits, so an index from the
     * level codes selects the matching list.
     */
    private val payMediumList: MutableList<List<ResponseLimitInfoEntity?>> =
        ArrayList()
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }
    override fun dismissLoading() {
        dismissLoadingExt()
    }
    override fun createObserver() {
        setData(levelCode)
    }

    private fun setData(choiceLevel: String) {
        // Levels without a code count as "L02"; without any limits the index defaults to 1
        val choiceLevelIndex: Int = MerchantQuotaActivity.Companion.merchantLimits?.map { it?.levelCode ?: "L02" }?.indexOf(
            choiceLevel
        ) ?: 1
        // Cleared first so that a repeated call rebuilds the list rather than appending a second
        // copy.
        payMediumList.clear()
        // A null level entry or a null payMedium throws a NullPointerException here because of the
        // !! assertion.
        MerchantQuotaActivity.Companion.merchantLimits?.forEachIndexed { _, merchantLimit ->
            payMediumList.add(merchantLimit?.payMedium!!)
        }
        // When merchantLimits is null or empty the limit sections are left untouched, but the
        // images are still set. Example: with codes [L01, L02, L03] and choice "L03", the index is
        // 2. A choice not in the list gives -1, and the lookup then throws.
        if (payMediumList.size > 0) {
            val limitInfoList = payMediumList[choiceLevelIndex]
            // Takes the first entry with payMedium "1" as the card limits and the first with "2"
            // as the scan limits. If either is missing, the !! below throws.
            val cardLimitInfo =
                limitInfoList?.filter { it?.payMedium.equals("1") }?.firstOrNull()
            val scanLimitInfo =
                limitInfoList?.filter { it?.payMedium.equals("2") }?.firstOrNull()
            setCardData(cardLimitInfo!!)
            setScanData(scanLimitInfo!!)
        }
        // Runs whether or not limit data existed, so the artwork always follows the chosen level.
        setImageUI(choiceLevel)
    }

    /**
     * The first when sets the background per shown level and hides the tips text only for "L03".
     * The second pairs currentLevelCode with choiceLevel to pick the card badge. Example: current
     * "L02" and shown "L03" give img_wded_zun_s. Unknown codes leave the images unchanged.
     */
    private fun setImageUI(choiceLevel: String) {
        when (choiceLevel) {
            "L01" -> {
                requireView().findViewById<AppCompatTextView>(R.id.tv_level_tips).visibility =View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.bg_merchant_level).setImageResource(R.drawable.merchant_level_one_bg)
            }
            "L02" -> {
                requireView().findViewById<AppCompatTextView>(R.id.tv_level_tips).visibility =View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.bg_merchant_level).setImageResource(R.drawable.merchant_level_two_bg)
            }
            "L03" -> {
                requireView().findViewById<AppCompatTextView>(R.id.tv_level_tips).visibility =View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.bg_merchant_level).setImageResource(R.drawable.merchant_level_three_bg)
            }
            else -> {}
        }
        when (currentLevelCode) {
            "L01" -> {
                if (choiceLevel == "L01") {
                    requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_le_d)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_le_y)
                }
            }
            "L02" -> {
                when (choiceLevel) {
                    "L01" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_le_y)
                    }
                    "L02" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_you_d)
                    }
                    "L03" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_zun_s)
                    }
                }
            }
            "L03" -> {
                when (choiceLevel) {
                    "L01" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_le_y)
                    }
                    "L02" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_you_y)
                    }
                    "L03" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.card_merchant_level).setImageResource(R.mipmap.img_wded_zun_d)
                    }
                }
            }
        }
    }

    /**
     * Formats the card day and month limits with StringUtils.digitUppercase and passes them to
     * AgreementUtils.showMerchantQuota with flags "0" for card and "0"/"1" for day/month.
     * mediumDay must be non-null, while mediumMonth is passed through as it is.
     */
    private fun setCardData(cardLimitInfo: ResponseLimitInfoEntity) {
        val dayLimitText = StringUtils.digitUppercase(cardLimitInfo.mediumDay!!)
        val monthLimitText = StringUtils.digitUppercase(cardLimitInfo.mediumMonth)
        AgreementUtils.showMerchantQuota(mActivity,"0","0",dayLimitText,requireView().findViewById(R.id.tv_day_amount))
        AgreementUtils.showMerchantQuota(mActivity,"0","1",monthLimitText,requireView().findViewById(R.id.tv_month_amount))
        // A null scene list becomes empty, which hides the card scene section. The adapter is
        // still attached with an empty list.
        val sceneList: List<ResponseSceneLimitInfoEntity> =
            cardLimitInfo.sceneSingleList ?: emptyList()
        if (sceneList.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.card_pay_layout).visibility =View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.card_pay_layout).visibility =View.VISIBLE
        }
        val cardAmountAdapter = MerchantQuotaAdapter(sceneList,"1")
        requireView().findViewById<RecyclerView>(R.id.rv_card_amount).run {
            layoutManager = LinearLayoutManager(mActivity)
            // Nested scrolling is turned off so that this list does not scroll on its own inside
            // the page.
            isNestedScrollingEnabled = false
            adapter = cardAmountAdapter
        }
    }

    /**
     * Mirrors setCardData for scan payments, using the scan views, medium flag "1" and adapter
     * type "2".
     */
    private fun setScanData(scanLimitInfo: ResponseLimitInfoEntity) {
        val dayLimitText = StringUtils.digitUppercase(scanLimitInfo.mediumDay!!)
        val monthLimitText = StringUtils.digitUppercase(scanLimitInfo.mediumMonth)
        AgreementUtils.showMerchantQuota(mActivity,"1","0",dayLimitText,requireView().findViewById(R.id.tv_scan_day_amount))
        AgreementUtils.showMerchantQuota(mActivity,"1","1",monthLimitText,requireView().findViewById(R.id.tv_scan_month_amount))
        val sceneList: List<ResponseSceneLimitInfoEntity> =
            scanLimitInfo.sceneSingleList ?: emptyList()
        if (sceneList.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.scan_pay_layout).visibility =View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.scan_pay_layout).visibility =View.VISIBLE
        }
        val scanAmountAdapter = MerchantQuotaAdapter(sceneList,"2")
        requireView().findViewById<RecyclerView>(R.id.rv_scan_amount).run {
            layoutManager = LinearLayoutManager(mActivity)
            isNestedScrollingEnabled = false
            adapter = scanAmountAdapter
        }
    }

    /**
     * Left empty because the limits come from merchantLimits instead of a lazy load.
     */
    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to "L02" whether the key is absent or its value is null.
        currentLevelCode = arguments?.getString("currentLevelCode", "L02")?:"L02"
        levelCode = arguments?.getString("levelCode", "L02")?:"L02"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_merchant_quota
    }

    companion object {
        /**
         * Stores both level codes under the keys that initView reads back.
         */
        fun newInstance(levelCode: String, currentLevelCode: String): MerchantQuotaFragment {
            val args = Bundle()
            args.putString("levelCode", levelCode)
            args.putString("currentLevelCode", currentLevelCode)
            val fragment = MerchantQuotaFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
