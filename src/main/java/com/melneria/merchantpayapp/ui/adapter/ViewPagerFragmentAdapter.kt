/*
 * Feeds ViewPager2 from a fixed fragment list, one page per entry, returning the prebuilt instance
 * at each position instead of constructing one.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity, fragmentList: ArrayList<Fragment>)
    : FragmentStateAdapter(fragmentActivity) {

    private var mFragments: ArrayList<Fragment> = fragmentList

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

}
