/*
 * Shows the resolved city name in the home screen's location text view.
 */
package com.melneria.merchantpayapp.ui.home

import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseLocationEntity

internal class LocationHandler(private val homeFragment: HomeFragment) : (ResponseLocationEntity) -> Unit  {
    override fun invoke(it: ResponseLocationEntity) {
        val cityName = it.cityName ?: ""
        // An absent or empty cityName leaves the view's current text unchanged.
        if (cityName.isNotEmpty()) {
            // requireView throws if the fragment has no view, so this handler must run while the
            // view exists.
            homeFragment.requireView().findViewById<AppCompatTextView>(R.id.tv_home_location)
                .text = cityName
        }
    }
}
