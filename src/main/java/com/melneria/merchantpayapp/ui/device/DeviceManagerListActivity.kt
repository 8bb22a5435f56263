/*
 * Shows the merchant's bound devices, which is at most one row: the machine serial number cached
 * by CacheUtil. initView reads the terminal id from the intent and calls setData. setData refills
 * the shared deviceList and either builds the adapter and RecyclerView or tells the existing
 * adapter to refresh. onResume repeats this only while DataSourceUtil.refreshDevice is set.
 * Tapping a row's rebind view checks permissions and then launches the QR scanner through a
 * GhostFragment, passing any nonempty code to DeviceManagerAddActivity. The empty view's button
 * opens BindDeviceActivity instead.
 */
package com.melneria.merchantpayapp.ui.device

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.GhostFragment
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.putExtras
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.adapter.DeviceManagerAdapter
import com.melneria.merchantpayapp.ui.home.ScanQrActivity
import com.melneria.merchantpayapp.ui.merchant.BindDeviceActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantMccViewModel

class DeviceManagerListActivity : BaseVmActivity<MerchantMccViewModel>(), View.OnClickListener {

    /**
     * Created on the first setData call, and later calls only notify it of changes.
     */
    private var deviceManagerAdapter: DeviceManagerAdapter? = null
    private var terminalId: String = ""
    /**
     * The adapter keeps this same list instance, so setData must change it in place; reassigning
     * it would leave the adapter showing the old rows.
     */
    private val deviceList: MutableList<String> = ArrayList()


    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_device_manager_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            this.resources.getString(R.string.menu_device_manager)
        // Falls back to an empty string when the extra is missing, and onClick then uses the
        // cached terminal id.
        terminalId = intent.getStringExtra("terminalid") ?: ""
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        setData()
    }

    override fun createObserver() {

    }

    override fun onResume() {
        super.onResume()
        // The flag is shared state, so it is cleared after reloading to keep later resumes from
        // rebuilding the list.
        if(DataSourceUtil.refreshDevice) {
            setData()
            DataSourceUtil.refreshDevice = false
        }
    }

    private fun setData() {
        // A null cache value counts as no device. For example, a cached "A1" gives one row, while
        // null or "" gives zero rows and the empty view shows.
        val deviceSn = CacheUtil.getMachineSn() ?: ""
        deviceList.clear()
        if(deviceSn.isNotEmpty()) {
            deviceList.add(deviceSn)
        }
        if (deviceManagerAdapter == null) {
            deviceManagerAdapter = DeviceManagerAdapter(deviceList)
            val rvDeviceManager = findViewById<RecyclerView>(R.id.rv_device_list)
            rvDeviceManager.layoutManager = LinearLayoutManager(this)
            rvDeviceManager.adapter = deviceManagerAdapter
        } else {
            deviceManagerAdapter!!.notifyDataSetChanged()
        }

        // Every setData call inflates a new empty view and sets the listeners again, replacing the
        // earlier ones.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null)
        deviceManagerAdapter?.setEmptyView(emptyView)
        val btn_order_list_status = emptyView.findViewById<Button>(R.id.btn_order_list_status)
        btn_order_list_status.setOnClickListener(this)
        deviceManagerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_exchange_bind -> {
                    // goScan runs only when both permissions are already granted; if either one is
                    // missing, applyPhoneState asks for them first.
                    if (XXPermissions.isGranted(
                            this,
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA
                        )
                    ) {
                        goScan()
                    } else {
                        applyPhoneState()
                    }
                }
            }
        }
    }

    private fun applyPhoneState() {
        PermissionUtils.readPhoneStateApply(this, object : PermissionUtils.PermissionApplyCallBack {
            override fun permissionApplyResult() {
                goScan()
            }
        })
    }

    private fun goScan(){
        //跳转页面
        val intent = Intent(this, ScanQrActivity::class.java)
            .putExtras("scantype" to "1")
        // The fragment is added without a container so it can receive the scanner's result. The
        // shared request code is incremented first, so each launch gets a new code.
        val ghostFragment = GhostFragment()
        ghostFragment.init(++ActivityMessenger.sRequestCode, intent) { data ->
            val result = data?.getStringExtra("qrCode") ?: ""
            if (result.isNotEmpty()) {
                val intent = Intent()
                intent.setClass(this, DeviceManagerAddActivity::class.java)
                intent.putExtra("binddevicesn", result)
                startActivity(intent)
            }
            // Removes the helper fragment after every result, whether or not a code came back.
            supportFragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
        }
        //添加fragment
        supportFragmentManager.beginTransaction()
            .add(ghostFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.btn_order_list_status -> {
                // The intent's id wins; the cached id is used only when that one was empty, and it
                // is stored in terminalId for later taps.
                if(terminalId.isEmpty()) terminalId = CacheUtil.getTerminalId() ?:""
                startActivity(BindDeviceActivity::class, "terminalid" to terminalId)
            }
        }
    }
}
