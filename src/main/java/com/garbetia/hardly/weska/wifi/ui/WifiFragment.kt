/*
 * Shows the current Wi-Fi connection and a list of nearby networks, and sends taps to a password
 * dialog, an overlay-permission dialog or a speed-test screen. onViewCreated connects the
 * WifiReceiver callbacks, checks the location service and fine-location permission, attaches the
 * adapter and sets click handlers. onResume starts a scan and refreshes the screen. setViewState
 * fills the connected-network header from connectionInfo and then calls updateWifiList, which
 * keeps one entry per SSID, sorts by signal bucket, drops the connected network and hands the
 * result to WifiAdapter.
 */
package com.garbetia.hardly.weska.wifi.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.MainViewModel
import com.garbetia.hardly.weska.activity.NetSpeedTestActivity
import com.garbetia.hardly.weska.activity.dialogShowing
import com.garbetia.hardly.weska.activity.isWifiConnected
import com.garbetia.hardly.weska.activity.vpnToWifi
import com.garbetia.hardly.weska.app.Life
import com.garbetia.hardly.weska.app.appContext
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.app.wifiManager
import com.garbetia.hardly.weska.app.toast
import com.garbetia.hardly.weska.databinding.FragmentWifiBinding
import com.garbetia.hardly.weska.exand.ifResumed
import com.garbetia.hardly.weska.wifi.WifiAdapter
import com.garbetia.hardly.weska.wifi.WifiReceiver
import com.garbetia.hardly.weska.wifi.data.WifiBean
import kotlin.math.abs

class WifiFragment : Fragment() {
    /**
     * Assigned in onCreateView, so setViewState and updateWifiList may only run once the view
     * exists.
     */
    private lateinit var binding: FragmentWifiBinding
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Needs requireContext, so the first access must happen while the fragment is attached;
     * onViewCreated is the first place it is touched.
     */
    private val wifiAdapter: WifiAdapter by lazy {
        WifiAdapter(requireContext())
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWifiBinding.bind(inflater.inflate(R.layout.fragment_wifi, container, false))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only requests a new scan; the list drawn right after this still comes from the last
        // stored scanResults.
        wifiManager.startScan()
        setViewState()
        // vpnToWifi is used once: when set, it is cleared and no event is logged for this resume;
        // otherwise the event is logged only when Life.aliveNum > 1 and dialogShowing is false.
        if (vpnToWifi) vpnToWifi = false else {
            if (Life.aliveNum > 1) {
                ifResumed { if (!dialogShowing) "all_p_4".logAnalytics() }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each view creation replaces these callbacks, so receiver events update the most recently
        // created view.
        WifiReceiver.updateWifiList = {
            updateWifiList()
        }
        WifiReceiver.updateConnectedWifi = {
            wifiManager.startScan()
            setViewState()
        }
        mainViewModel.vpnGuideCancel.observe(viewLifecycleOwner) {
            ifResumed { "all_p_4".logAnalytics() }
        }
        val locationIsDisable: Boolean
        val locationManager = appContext.getSystemService(LocationManager::class.java)
        // From P on, one combined check is used; below P, location counts as disabled only when
        // both the network and GPS providers are off. The toast is a hint and setup continues
        // either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationIsDisable = !LocationManagerCompat.isLocationEnabled(locationManager)
        } else {
            locationIsDisable =
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !locationManager.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
        }
        if (locationIsDisable) toast("Please open the location service")
        // Asks only when permission is not yet granted; when granted, the launcher starts a new
        // scan.
        if (ContextCompat.checkSelfPermission(
                appContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        binding.rlvWifi.layoutManager = LinearLayoutManager(requireContext())
        binding.rlvWifi.adapter = wifiAdapter
        updateWifiList()
        // On Q and later without overlay permission, FloatingDialog comes first and the password
        // dialog opens only if it reports confirm = true; otherwise the password dialog opens
        // directly.
        wifiAdapter.clickItem = { wifiBean: WifiBean ->
            "all_v3".logAnalytics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(
                    appContext
                )
            ) {
                "all_e8".logAnalytics()
                FloatingDialog().apply {
                    result = { confirm ->
                        if (confirm) {
                            showPasswordDialog(wifiBean)
                        }
                    }
                }.show(requireActivity().supportFragmentManager, "")
            } else {
                showPasswordDialog(wifiBean)
            }
        }
        binding.btnVpn.setOnClickListener {
            // Posts through the activity-scoped view model so whatever observes goVpnLiveData
            // handles the switch.
            mainViewModel.goVpnLiveData.postValue("vpn")
        }
        binding.btnNetInformation.setOnClickListener {
            "all_v_1".logAnalytics()
            if (!isWifiConnected) {
                toast(getString(R.string.Please_open_the_network_first))
            } else {
                val intent = Intent(requireActivity(), NetSpeedTestActivity::class.java)
                // testType 1 opens the info mode and 2 the test mode; both paths need
                // isWifiConnected, otherwise they only show a toast.
                intent.putExtra("testType", 1)
                startActivity(intent)
            }
        }
        binding.btnNetworkTest.setOnClickListener {
            "all_v2".logAnalytics()
            if (!isWifiConnected) {
                toast(getString(R.string.Please_open_the_network_first))
            } else {
                val intent = Intent(requireActivity(), NetSpeedTestActivity::class.java)
                intent.putExtra("testType", 2)
                startActivity(intent)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created.
     */
    private val locationPermissionLauncher:
            ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) wifiManager.startScan()
        }

    private fun showPasswordDialog(wifiBean: WifiBean) {
        "all_a4".logAnalytics()
        PasswordDialog(wifiBean).show(requireActivity().supportFragmentManager, "")
    }

    fun setViewState() {
        val connectionInfo: WifiInfo = wifiManager.connectionInfo
        // connectionInfo returns the SSID in quotes, so they are stripped, e.g. "\"Home\"" becomes
        // Home, to match the scan list names.
        val wifiBean = if (connectionInfo.ssid?.isNotEmpty() == true)
            WifiBean(connectionInfo.ssid.replace("\"", ""))
        else null
        // The header shows connected only when both the connection flag is set and an SSID is
        // present.
        if (isWifiConnected && wifiBean != null) {
            binding.tvConnectState.text = getString(R.string.Connected_Successful)
            binding.tvStateTip.text = wifiBean.ssid
            binding.tvConnectedInfo.text = wifiBean.ssid
            binding.groupConnectedWifi.visibility = View.VISIBLE
        } else {
            binding.tvConnectState.text = getString(R.string.WiFi_Not_Connected)
            binding.tvStateTip.text = getString(R.string.no_connection_wifi)
            binding.groupConnectedWifi.visibility = View.GONE
        }
        // Rebuilding the list here means the connected network is taken out again after every
        // state change.
        updateWifiList()
    }

    fun updateWifiList() {
        val filters = ArrayList<WifiBean?>()
        // Any exception from reading scanResults is treated as having no results.
        val scanResults = runCatching { wifiManager.scanResults }.getOrNull()
        if (scanResults != null && scanResults.isNotEmpty()) {
            // Keep only the strongest scan result for each SSID
            val bestSignals = LinkedHashMap<String?, ScanResult?>(scanResults.size)
            scanResults.forEach { scanResult ->
                val ssid = scanResult.SSID
                // Hidden or placeholder names are skipped, so they never reach the list.
                if (ssid == "<unknown ssid>" || ssid == "0x" || ssid.isNullOrEmpty()) return@forEach
                val existingScan = bestSignals[ssid]
                // Keeps the highest level per SSID, e.g. two "Cafe" results at -80 and -60 leave
                // only the -60 one.
                if (existingScan == null || scanResult.level > existingScan.level) bestSignals[ssid] =
                    scanResult
            }
            // Signal strength bucket: 1 is the strongest, 4 the weakest
            bestSignals.values.forEach {
                // Buckets use the absolute level: -45 gives 1, -50 gives 2 (50 is not below 50),
                // -80 gives 3 and -95 gives 4.
                filters.add(
                    if (it != null) WifiBean(
                        it.SSID.replace("\"", ""), if (abs(it.level) < 50) 1 else if (abs(it.level) < 75) 2 else if (abs(
                                it.level
                            ) < 90
                        ) 3 else 4
                    )
                    else null
                )
            }
            // Drop the currently connected network, then sort
            filters.apply {
                // Both sides have their quotes stripped, so a scan SSID equal to the connected
                // SSID is removed.
                removeAll { wifiBean: WifiBean? ->
                    val ssid = wifiBean?.ssid
                    val connectionInfo = wifiManager.connectionInfo
                    val connectedWifi = if (connectionInfo.ssid?.isNotEmpty() == true) WifiBean(
                        connectionInfo.ssid.replace("\"", "")
                    )
                    else null
                    ssid == connectedWifi?.ssid
                }
            }.sortedBy { it?.level }.let { filters.clear();filters.addAll(it) }
        }
        // The empty view shows only when the list is empty and Wi-Fi is not connected; when
        // connected, the header alone is shown.
        if (filters.isEmpty()) {
            if (isWifiConnected) binding.viewEmpty.visibility = View.GONE
            else binding.viewEmpty.visibility = View.VISIBLE
            binding.groupList.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.groupList.visibility = View.VISIBLE
            // Passes a new list of only the non-null entries, and the whole list is redrawn.
            wifiAdapter.wifiList = ArrayList(filters.filterNotNull())
            wifiAdapter.notifyDataSetChanged()
        }
    }

}
