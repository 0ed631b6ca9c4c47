/*
 * Hosts a two-page pager, with Wifi at index 0 and VPN at index 1, which changes only through the
 * two buttons or view-model events, and the button icons follow the selected page. Top-level flags
 * hold state shared across screens: currentPage mirrors the pager, and backToWifi and the guide
 * check are applied on each onResume. The guide dialog is shown while ReferTool.hasVpnGuide is
 * false, gated by referResult and a version comparison.
 */
package com.garbetia.hardly.weska.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.csol.screen.all.vdft.R
import com.github.shadowsocks.bg.BaseService
import com.garbetia.hardly.weska.MainViewModel
import com.garbetia.hardly.weska.databinding.ActivityMainBinding
import com.garbetia.hardly.weska.sharedpf.SpUtil
import com.garbetia.hardly.weska.sharedpf.installVersion
import com.garbetia.hardly.weska.sharedpf.referResult
import com.garbetia.hardly.weska.tool.ReferTool
import com.garbetia.hardly.weska.vpn.currentState
import com.garbetia.hardly.weska.vpn.ui.VPNFragment
import com.garbetia.hardly.weska.vpn.ui.VPNGuideDialog
import com.garbetia.hardly.weska.wifi.ui.WifiFragment

/**
 * Set true whenever this activity shows the guide dialog; nothing here resets it.
 */
var dialogShowing = false

/**
 * Consumed once in onResume, which clears it and moves the pager to the Wifi page.
 */
var backToWifi = false

/**
 * Mirrors the selected pager index; it is written in onPageSelected and read by the guide
 * observer.
 */
var currentPage = 0

var vpnToWifi = false

/** Set by WifiReceiver from the network state broadcasts; read by every screen. */
var isWifiConnected = false

class MainActivity : BaseActivity<ActivityMainBinding>() {

    val viewModel by viewModels<MainViewModel>()

    /**
     * Created once per activity, and the adapter hands out these same instances, so index 0 is
     * Wifi and 1 is VPN.
     */
    private val fragmentList = listOf(WifiFragment(), VPNFragment())

    /**
     * LiveData observers fire only once the activity is started, which is after initView has set
     * the adapter.
     */
    override fun initData() {
        viewModel.goVpnLiveData.observe(this) {
            binding.viewPager.setCurrentItem(1,false)
        }
        viewModel.vpnGuideLiveData.observe(this){
            // Jumps to the VPN page only from the Wifi page, then posts the auto-connect request
            // in either case.
            if(currentPage == 0){
                binding.viewPager.setCurrentItem(1, false)
            }
            viewModel.autoConnectVpnLiveData.postValue("autoConnect")
        }
    }

    override fun initView() {
        binding.btnWifi.setOnClickListener { binding.viewPager.setCurrentItem(0, false) }
        binding.btnVpn.setOnClickListener { binding.viewPager.setCurrentItem(1, false) }
        binding.viewPager.offscreenPageLimit = 1
        // With swiping off, pages change only through setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = ViewPagerAdapter(fragmentList, supportFragmentManager, lifecycle)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                if(position == 0){
                    binding.btnWifi.setImageResource(R.drawable.bg_wifi_selected)
                    binding.btnVpn.setImageResource(R.drawable.bg_vpn_unselect)
                }else{
                    binding.btnWifi.setImageResource(R.drawable.bg_wifi_unselect)
                    binding.btnVpn.setImageResource(R.drawable.bg_vpn_selected)
                }
            }
        })
    }

    override fun onBackPressed() {
        // Back is ignored while the VPN is connecting or stopping; otherwise the task goes to the
        // background instead of finishing the activity.
        if(currentState == BaseService.State.Connecting || currentState == BaseService.State.Stopping){
            return
        }
        moveTaskToBack(true)
    }

    class ViewPagerAdapter(
        private val list: List<Fragment>,
        manager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(manager, lifecycle) {
        override fun getItemCount(): Int = list.size
        override fun createFragment(position: Int): Fragment = list[position]
    }

    override fun onResume() {
        super.onResume()

        // Setting hasVpnGuide before show keeps a later onResume from opening a second dialog.
        if(!ReferTool.hasVpnGuide){
            if(referResult != "1"){
                val currentVersionCode = kotlin.runCatching {
                    "1.0.0".replace(".", "").toInt()
                }.getOrDefault(0)
                // An empty installVersion becomes "1.0.0", so installVersionCode equals
                // currentVersionCode and no guide is shown.
                if(installVersion.isEmpty()){
                    installVersion = "1.0.0"
                    SpUtil.putString("app_install_version", "1.0.0")
                }
                val installVersionCode = kotlin.runCatching {
                    installVersion.replace(".", "").toInt()
                }.getOrDefault(0)
                // currentVersionCode is 100; an installVersion like "0.9.0" gives 90 and shows the
                // guide, and an unparseable one gives 0 and also shows it.
                if (currentVersionCode > installVersionCode){
                    ReferTool.hasVpnGuide = true
                    dialogShowing = true
                    VPNGuideDialog().show(supportFragmentManager, "")
                }
            }else{
                // When referResult is "1", the guide is shown without the version check.
                ReferTool.hasVpnGuide = true
                dialogShowing = true
                VPNGuideDialog().show(supportFragmentManager, "")
            }
        }
        if(backToWifi){
            backToWifi = false
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    override fun setBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun setTitleView(): View? = null

}
