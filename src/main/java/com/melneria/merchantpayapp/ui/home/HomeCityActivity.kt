/*
 * Shows the city name passed in by the caller and lets the user refresh it by tapping the coloured
 * tail of a prompt text. A tap, throttled to one per ten seconds, checks location permission, asks
 * for it through PermissionUtils when it is missing, and then starts LocationUtils. On a location
 * success the second dash-separated part of the address is shown at once, and a
 * "longitude,latitude" string goes to HomeViewModel.updateLocationInfo. The observed locationInfo
 * result later replaces the name when it is non-empty. Returning with request code 1025 rechecks
 * permission, then either starts locating or shows a toast.
 */
package com.melneria.merchantpayapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.LocationUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel

class HomeCityActivity : BaseVmActivity<HomeViewModel>(), View.OnClickListener {

    /**
     * Time of the last accepted refresh tap, in seconds since the epoch; because it starts at 0,
     * the first tap always passes the throttle.
     */
    private var lastTime = 0L

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_current_city
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.title_current_city)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        // A missing cityname extra shows an empty name instead of failing.
        findViewById<AppCompatTextView>(R.id.tv_city_name).text = intent.getStringExtra("cityname")?:""

        showRefreshLocation()
    }

    private fun showRefreshLocation(){
        val refreshStr = resources.getString(R.string.home_refresh_location)
        val spannableString  = SpannableString(refreshStr)
        // The last two characters of the localized prompt form the link, and the colour span and
        // the click span share this same range.
        val start = refreshStr.length - 2
        val end = refreshStr.length
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_367aff))
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        spannableString.setSpan(object : ClickableSpan(){
            override fun onClick(view: View) {
                // Allow at most one location refresh every 10 seconds
                val currentTime = System.currentTimeMillis()
                // currentTime is in milliseconds but lastTime is in seconds, so the time is
                // divided first. For example, taps at 1,000,000 ms and 1,008,000 ms store 1000 and
                // then give an 8 second gap, which is rejected; exactly 10 seconds is also
                // rejected because the test is strict.
                val elapsedSeconds = currentTime / 1000 - lastTime
                if (elapsedSeconds > 10) {
                    lastTime = currentTime / 1000

                    applyLocation()
                }
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // Removes the default link underline; the colour still comes from the
                // ForegroundColorSpan.
                textPaint.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val refreshView = findViewById<AppCompatTextView>(R.id.tv_refresh_location)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        refreshView.movementMethod = LinkMovementMethod.getInstance();
        // A highlight colour of 0 hides the background flash shown when the link is pressed.
        refreshView.highlightColor = 0
        refreshView.text = spannableString
    }

    private fun applyLocation(){
        // Both fine and coarse location must already be granted to start locating directly;
        // otherwise PermissionUtils asks first, and its callback starts locating.
        if(XXPermissions.isGranted(this,android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION)){
            applyLocationPermission()
        } else{
            PermissionUtils.noticeApplyLocation(this,object : PermissionUtils.PermissionApplyCallBack{
                override fun permissionApplyResult() {
                    applyLocationPermission()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the permission settings page
        if(requestCode == 1025){
            if(XXPermissions.isGranted(this,android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION)){
                applyLocationPermission()
            } else{
                toast("用户没有在权限设置页授予权限")
            }
        }
    }

    private fun applyLocationPermission(){
        LocationUtils.instance.apply {
            startLocation()
            setOnLocationBackListener(object : LocationUtils.OnLocationBackListener {
                override fun locationSuccess(
                    latitude: Double?,
                    longitude: Double?,
                    locationAddress: String,
                    detailAddress: String?
                ) {
                    // The address is split on "-" and index 1 is shown, so "A-B-C" shows "B"; with
                    // no dash the current text stays.
                    val addressParts = locationAddress.split("-")
                    if(addressParts.size > 1){
                        findViewById<AppCompatTextView>(R.id.tv_city_name).text = addressParts[1]
                    }
                    // Longitude comes before latitude in the string sent to the view model.
                    mViewModel.updateLocationInfo("$longitude,$latitude")
                }

                override fun onError(errorMsg: String?) {
                    // A null error message shows no toast.
                    errorMsg?.let { toast(it) }
                }

            }, 0)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // Only a successful result with a non-empty cityName changes the text; an empty name keeps
        // the one taken from the address, and the failure branch does nothing.
        mViewModel.locationInfo.observe(this) {
            parseState(it, {
                val cityName = it.cityName?:""
                if(cityName.isNotEmpty()){
                    findViewById<AppCompatTextView>(R.id.tv_city_name).text = cityName

                }
            }, {})
        }

    }

    override fun onClick(v: View?) {
        // The back arrow is the only view given this listener, so every other id falls through.
        when(v?.id){
            R.id.iv_return_back -> finish()
        }
    }
}
