/*
 * Shows the merchant's quota levels as swipeable pages with matching tabs, and opens the
 * authorization status screen from a button. initView sizes the header, wires the clicks and asks
 * the view model for limit info. The observer in createObserver then builds one fragment per
 * returned level, links the tabs to the pager, recolours the header when a page is selected and
 * jumps to the merchant's current level. Of the companion values, this class writes only
 * merchantLimits; the others are read as they stand when the button builds its intent.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import com.luck.picture.lib.utils.DensityUtil
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.MerchantLimit
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ui.adapter.ViewPagerFragmentAdapter
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

class MerchantQuotaActivity : BaseVmActivity<MerchantAuthRequestViewModel>(),View.OnClickListener {

    /**
     * Companion values belong to the class, not to an instance, so they persist across visits to
     * this screen while the process lives.
     */
    companion object{
        var merchantLimits: List<MerchantLimit>?=null
        var idCardName: String=""
        var idCardNumber: String=""
        var authDoubleFlag: String="0"
        var authFace: String="0"
        var authDouble: String="0"
        var authCreditCard: String="0"
        var snCode: String="0"
        var merchantLevelCode: String="L01"
    }

    /**
     * The no-title window feature is only honoured if it is requested before the content view is
     * set.
     */
    override fun layoutId(): Int {

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarUtil.setTranslucentForImageViewInFragment(this,null)
        return R.layout.activity_merchant_quota
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        // The header image height is 130dp converted to pixels plus the status bar height. For
        // example, at density 3 with a 72px status bar, the height is 390 + 72 = 462px.
        val layoutParams=findViewById<View>(R.id.iv_vip_level_bg).layoutParams
        layoutParams.height=DensityUtil.dip2px(this,130f)+SettingUtil.getStatusBarHeight(this)

        findViewById<AppCompatTextView>(R.id.tv_title).text=resources.getString(R.string.title_quota)

        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)

        findViewById<AppCompatButton>(R.id.btn_improve_amount).setOnClickListener(this)
        // This clears any level list kept in the companion from an earlier visit before the new
        // query starts.
        merchantLimits=null
        mViewModel.queryMerchantLimitInfo()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.limitInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, { queryData ->
                val currentLevelCode=queryData.currentLevelCode?:"L02"
                val currentLevelName=queryData.currentLevelName?:"优享"

                // The bottom layout holding the improve-amount button is hidden only when the
                // current level is L03.
                if(currentLevelCode!="L03"){
                    findViewById<ConstraintLayout>(R.id.bottom_layout).visibility=View.VISIBLE
                }else{
                    findViewById<ConstraintLayout>(R.id.bottom_layout).visibility=View.GONE
                }
                // Levels are ordered by their code string, so L01, L02, L03 ascend. A null code
                // sorts first.
                merchantLimits=queryData.merchantLimits?.sortedBy {
                    it.levelCode
                }
                val levelCodes = merchantLimits?.map {
                    it.levelCode?:"L02"
                }
                val levelNames = merchantLimits?.map {
                    it.levelName?:"优享"
                }
                // The fallback index of 1 applies only when no level list came back. For example,
                // codes [L01, L02, L03] with current L02 give index 1.
                val currentIndex = levelCodes?.indexOf(currentLevelCode)?:1

                findViewById<AppCompatTextView>(R.id.tv_current_level).text=currentLevelName

                val fragments= ArrayList<Fragment>()

                // Each page fragment receives both its own level code and the merchant's current
                // code. Page order therefore matches levelCodes.
                levelCodes?.forEach {levelCode->
                    fragments.add(MerchantQuotaFragment.newInstance(levelCode,currentLevelCode))
                }

                findViewById<ViewPager2>(R.id.viewpager2_level).adapter=ViewPagerFragmentAdapter(this,fragments)


                // Tab labels are taken by position from levelNames, which shares its order with
                // the fragments.
                TabLayoutMediator(findViewById<TabLayout>(R.id.tablayout_level),findViewById<ViewPager2>(R.id.viewpager2_level)){
                        tab,position->

                    tab.text = levelNames?.get(position)

                }.attach()


                // Header background colour follows the selected level page
                findViewById<ViewPager2>(R.id.viewpager2_level).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // A missing level list falls back to the L02 colour. Codes outside L01 to
                        // L03 leave the background unchanged.
                        val levelCode = levelCodes?.get(position) ?: "L02"

                        when(levelCode){
                            "L01" -> {
                                findViewById<View>(R.id.iv_vip_level_bg).setBackgroundColor(ContextCompat.getColor(this@MerchantQuotaActivity,R.color.color_26252d))
                            }

                            "L02" -> {
                                findViewById<View>(R.id.iv_vip_level_bg).setBackgroundColor(ContextCompat.getColor(this@MerchantQuotaActivity,R.color.color_30252b))
                            }

                            "L03" -> {
                                findViewById<View>(R.id.iv_vip_level_bg).setBackgroundColor(ContextCompat.getColor(this@MerchantQuotaActivity,R.color.color_1d1d1d))
                            }

                            else -> {}
                        }
                    }

                })
                // Keeps up to three pages on each side of the visible one built while swiping.
                findViewById<ViewPager2>(R.id.viewpager2_level).offscreenPageLimit=3

                // The page-change callback is registered before this call, so the starting page's
                // header colour is applied too.
                findViewById<ViewPager2>(R.id.viewpager2_level).setCurrentItem(currentIndex)


            }, { error ->
                showMessage(error.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.btn_improve_amount -> {

                // Each companion value is passed as a string extra under the lowercase key that
                // the status screen receives.
                val intent=Intent()
                intent.setClass(this,MerchantAllAuthStatusActivity::class.java)
                intent.putExtra("idcardname", idCardName)
                intent.putExtra("idcardnumber", idCardNumber)
                intent.putExtra("authcreditcard", authCreditCard)
                intent.putExtra("authdoubleflag", authDoubleFlag)
                intent.putExtra("authdouble", authDouble)
                intent.putExtra("authface", authFace)
                intent.putExtra("sncode", snCode)

                startActivity(intent)

            }
        }
    }


}
