/*
 * Hosts the bottom-navigation home screen, where each tab shows one fragment inside frame_layout
 * that is created on first selection and afterwards only hidden or shown, so it keeps its state.
 * The four nullable fields hold those fragments and are refilled after recreation.
 * onNavigationItemSelected relies on a field being null only when its fragment does not exist yet.
 * Pressing back twice within two seconds closes every activity and ends the process.
 */
package com.melneria.merchantpayapp.ui.home

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.jaeger.library.StatusBarUtil
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel
import kotlin.system.exitProcess

class MainActivity : BaseVmActivity<LoginViewModel>(),
    NavigationBarView.OnItemSelectedListener {

    //user back
    private var lastBackPressTime: Long = 0
    /**
     * Each tab fragment is added once under a fixed tag: home, beeScore, mine or activity.
     */
    private var homeFragment: HomeFragment? = null
    private var beeScoreStoreFragment: BeeScoreStoreFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * The coupon tab is a second BeeScoreStoreFragment instance, told apart by its activity tag.
     */
    private var couponFragment: BeeScoreStoreFragment? = null

    override fun layoutId(): Int {
        // Window features can only be requested before content is added, so these calls must stay
        // ahead of the layout being inflated.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the fragment manager already holds the fragments under their tags, and
        // binding them back keeps the null checks in onNavigationItemSelected from adding a second
        // copy.
        if (null != savedInstanceState) {
            if (supportFragmentManager.findFragmentByTag("home") != null) {
                homeFragment = supportFragmentManager.findFragmentByTag("home") as HomeFragment
            }
            if (supportFragmentManager.findFragmentByTag("mine") != null) {
                mineFragment = supportFragmentManager.findFragmentByTag("mine") as MineFragment
            }
            if (supportFragmentManager.findFragmentByTag("beeScore") != null) {
                beeScoreStoreFragment =
                    supportFragmentManager.findFragmentByTag("beeScore") as BeeScoreStoreFragment
            }
            if (supportFragmentManager.findFragmentByTag("activity") != null) {
                couponFragment =
                    supportFragmentManager.findFragmentByTag("activity") as BeeScoreStoreFragment
            }
        }
        // The listener is registered first so that selecting menu_main below runs
        // onNavigationItemSelected and builds the home fragment.
        this.findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .setOnItemSelectedListener(this)
        // A null tint list draws icons in their own colours, so the selected and unselected
        // mipmaps swapped by the selection code stay visible.
        this.findViewById<BottomNavigationView>(R.id.bottomNavigation).itemIconTintList = null
        this.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_main
        val appShowHome = "1"
        //menu_bee_shop,menu_coupon
        if (appShowHome == "1") {
            // When the cached account equals this fixed value, the coupon tab is removed from the
            // menu.
            if (CacheUtil.getUserAccount() == "13000000000") {
                this.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
                    .removeItem(R.id.menu_coupon)
            }
        }
        this.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
            .removeItem(R.id.menu_bee_shop)
    }

    /**
     * Lets other code switch back to the home tab, since setting the id goes through
     * onNavigationItemSelected like a tap.
     */
    fun setMainSelect() {
        this.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.menu_main
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Each branch hides all held fragments, resets icons, adds the chosen fragment only if its
     * field is null, shows it and commits. commitAllowingStateLoss avoids an exception when this
     * runs after state is saved, but that change may then not be restored. Returning true marks
     * the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val transaction = supportFragmentManager.beginTransaction()
        //隐藏 fragment
        hideFragments(transaction)
        //进行icon initialization
        refreshItemIcon()
        when (item.itemId) {
            R.id.menu_bee_shop -> {
                // The web source type is stored before the fragment is shown: 1 here, 2 for the
                // coupon tab.
                DataSourceUtil.setWebSourceType(1)
                item.setIcon(R.mipmap.icon_buttom_bemall)
                if (beeScoreStoreFragment == null) {
                    beeScoreStoreFragment = BeeScoreStoreFragment()
                    transaction.add(R.id.frame_layout, beeScoreStoreFragment!!, "beeScore")
                }
                transaction.setMaxLifecycle(beeScoreStoreFragment!!, Lifecycle.State.RESUMED);
                transaction.show(beeScoreStoreFragment!!)
                transaction.commitAllowingStateLoss()
            }
            R.id.menu_coupon -> {
                DataSourceUtil.setWebSourceType(2)
                item.setIcon(R.mipmap.icon_buttom_special_select)
                if (couponFragment == null) {
                    couponFragment = BeeScoreStoreFragment()
                    transaction.add(R.id.frame_layout, couponFragment!!, "activity")
                }
                transaction.setMaxLifecycle(couponFragment!!, Lifecycle.State.RESUMED);
                transaction.show(couponFragment!!)
                transaction.commitAllowingStateLoss()
            }
            R.id.menu_main -> {
                item.setIcon(R.mipmap.icon_buttom_home_select)
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                    transaction.add(R.id.frame_layout, homeFragment!!, "home")
                }
                transaction.show(homeFragment!!)
                transaction.commitAllowingStateLoss();
            }
            R.id.menu_mine -> {
                item.setIcon(R.mipmap.icon_buttom_mine_select)
                if (mineFragment == null) {
                    mineFragment = MineFragment()
                    transaction.add(R.id.frame_layout, mineFragment!!, "mine")
                }
                transaction.show(mineFragment!!)
                transaction.commitAllowingStateLoss()
            }
        }
        return true
    }

    /**
     * Hiding instead of removing keeps each fragment's views and state, and fragments not yet
     * created are skipped.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment!!)
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment!!)
        }
        if (beeScoreStoreFragment != null) {
            transaction.hide(beeScoreStoreFragment!!)
        }
        if (couponFragment != null) {
            transaction.hide(couponFragment!!)
        }
    }

    override fun createObserver() {

    }

    /**
     * findItem returns null for a tab removed from the menu, hence each check before resetting its
     * unselected icon.
     */
    private fun refreshItemIcon() {
        val menu = this.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        val itemMain = menu.findItem(R.id.menu_main)
        if (itemMain != null) {
            itemMain.setIcon(R.mipmap.icon_buttom_home)
        }
        val itemCoupon = menu.findItem(R.id.menu_coupon)
        if (itemCoupon != null) {
            itemCoupon.setIcon(R.mipmap.icon_buttom_special)
        }
        val itemMine = menu.findItem(R.id.menu_mine)
        if (itemMine != null) {
            itemMine.setIcon(R.mipmap.icon_buttom_mine)
        }
    }

    /**
     * A field is filled only while still null, so a reference already held is never replaced by a
     * later attaching fragment.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (homeFragment == null && fragment is HomeFragment) {
            homeFragment = fragment
        }
        if (mineFragment == null && fragment is MineFragment) {
            mineFragment = fragment
        }
        if (beeScoreStoreFragment == null && fragment is BeeScoreStoreFragment) {
            beeScoreStoreFragment = fragment
        }
        if (couponFragment == null && fragment is BeeScoreStoreFragment) {
            couponFragment = fragment
        }
    }

    /**
     * Only the back key's down event is handled. Because lastBackPressTime starts at 0, the first
     * press always shows the tip. For example, a press at 10000 ms stores 10000. A second press at
     * 11500 ms (gap 1500, within 2000) exits. One at 12500 ms (gap 2500) shows the tip again and
     * restarts the window.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                KtxActivityManger.finishAllActivity()
                exitProcess(0)
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.app_exit_tip),
                    Toast.LENGTH_SHORT
                ).show()
                lastBackPressTime = System.currentTimeMillis()
            }
            // Returning true consumes the press, so the default back handling does not finish the
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
