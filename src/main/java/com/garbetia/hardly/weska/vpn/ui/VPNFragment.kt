/*
 * Shows the VPN screen: a connect/disconnect button, a status icon with a loading animation, and
 * the current server. A tap either disconnects, or asks for system VPN consent and then checks the
 * network before calling vpnViewModel.connect(). UI changes are driven by
 * vpnViewModel.stateLiveData, while onResume redraws from VPNHelper.isConnected() to catch up on
 * updates skipped while the fragment was not resumed. Picking a server in ServerActivity stops any
 * live connection and then reconnects by simulating a button tap.
 */
package com.garbetia.hardly.weska.vpn.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.csol.screen.all.vdft.R
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService.State
import com.garbetia.hardly.weska.MainViewModel
import com.garbetia.hardly.weska.VPNViewModel
import com.garbetia.hardly.weska.activity.ServerActivity
import com.garbetia.hardly.weska.activity.VpnResultActivity
import com.garbetia.hardly.weska.app.connectivityManager
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.app.toast
import com.garbetia.hardly.weska.databinding.FragmentVpnBinding
import com.garbetia.hardly.weska.vpn.VPNHelper
import com.garbetia.hardly.weska.vpn.currentServer
import com.garbetia.hardly.weska.vpn.currentState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class VPNFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: FragmentVpnBinding

    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared with the host activity.
     */
    val vpnViewModel by viewModels<VPNViewModel>()

    /**
     * Result launchers must be registered while the fragment is being created, before it is
     * started, so both are initialised as fields.
     */
    private val serverLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    if (VPNHelper.isConnected()) {
                        // The flag is set before Core.stopService() so it is already in place when
                        // that stop takes effect.
                        VPNHelper.skipResult = true
                        Core.stopService()
                    }
                    // After the pause, the simulated tap goes through the same consent and network
                    // checks as a real tap.
                    delay(200)
                    binding.tvConnect.callOnClick() //自动连接
                }
            }
        }

    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                "perm_zz".logAnalytics()
                startConnect()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_vpn, container, false)
        binding = FragmentVpnBinding.bind(view)
        return view
    }


    override fun onResume() {
        super.onResume()
        binding.tvServer.text = currentServer.name
        binding.tvServer.setCompoundDrawablesRelativeWithIntrinsicBounds(
            currentServer.icon, 0, R.drawable.ic_next, 0
        )
        if (VPNHelper.isConnected()) {
            setConnectedView()
        } else {
            setDisconnectedView()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling a half-finished transition puts currentState back to where that transition
        // began: an aborted connect becomes Stopped, and an aborted disconnect becomes Connected.
        if (vpnViewModel.connectJob?.isActive == true) {
            vpnViewModel.connectJob?.cancel()
            currentState = State.Stopped
        }
        if (vpnViewModel.disConnectJob?.isActive == true) {
            vpnViewModel.disConnectJob?.cancel()
            currentState = State.Connected
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the emission itself matters; its value is ignored, and nothing happens if the VPN
        // is already connected.
        mainViewModel.autoConnectVpnLiveData.observe(viewLifecycleOwner) {
            if (!VPNHelper.isConnected()) {
                binding.tvConnect.callOnClick() //自动连接
            }
        }

        vpnViewModel.stateLiveData.observe(viewLifecycleOwner) {
            // Updates that arrive while not resumed are dropped, so VpnResultActivity is only
            // opened from the foreground; onResume repaints the button afterwards.
            if (it == null || !isResumed) {
                return@observe
            }

            // Both transitional states disable the button and the server picker, so no second tap
            // can start another transition until a final state arrives.
            when (it) {
                State.Connecting -> {
                    binding.tvConnect.isEnabled = false
                    binding.tvServer.isEnabled = false
                    binding.ivStateIcon.visibility = View.INVISIBLE
                    binding.lottieView.visibility = View.VISIBLE
                    binding.lottieView.setAnimation("server_connecting_data.json")
                    binding.tvConnect.text = getText(R.string.serverConnecting___)
                    binding.lottieView.playAnimation()
                }

                // The settled states repaint the button and open VpnResultActivity, passing the
                // outcome in the "isConnected" extra.
                State.Connected -> {
                    setConnectedView()
                    val vpnResultIntent = Intent(requireContext(), VpnResultActivity::class.java)
                    vpnResultIntent.putExtra("isConnected", true)
                    startActivity(vpnResultIntent)
                }

                State.Stopping -> {
                    binding.tvConnect.isEnabled = false
                    binding.tvServer.isEnabled = false
                    binding.ivStateIcon.visibility = View.INVISIBLE
                    binding.lottieView.visibility = View.VISIBLE
                    binding.lottieView.setAnimation("server_stopping_data.json")
                    binding.tvConnect.text = getText(R.string.Disconnecting___)
                    binding.lottieView.playAnimation()
                }

                State.Stopped -> {
                    setDisconnectedView()
                    val vpnResultIntent = Intent(requireContext(), VpnResultActivity::class.java)
                    vpnResultIntent.putExtra("isConnected", false)
                    startActivity(vpnResultIntent)
                }

                else -> {
                    setDisconnectedView()
                    getString(R.string.text_vpn_connect_failed)
                        .toast()
                }
            }
        }

        // The result comes back through serverLauncher, which handles reconnecting.
        binding.tvServer.setOnClickListener {
            serverLauncher.launch(Intent(requireActivity(), ServerActivity::class.java))
        }

        // The button toggles based on the live connection, not on the last state this fragment
        // displayed.
        binding.tvConnect.setOnClickListener {
            if (VPNHelper.isConnected()) {
                "dislink_zz".logAnalytics()
                vpnViewModel.disconnect()
            } else {
                // prepare() returns null once VPN consent is granted; otherwise its intent shows
                // the system consent dialog, and connecting continues in vpnPermissionLauncher only
                // on RESULT_OK.
                val intent = VpnService.prepare(requireContext())
                if (intent != null) {
                    "pm_zz".logAnalytics()
                    vpnPermissionLauncher.launch(intent)
                } else {
                    startConnect()
                }
            }
        }
        // The status icon behaves exactly like the connect button.
        binding.ivStateIcon.setOnClickListener { binding.tvConnect.callOnClick() }
    }


    /**
     * This shared idle layout is also used when resuming; it hides and stops the Lottie animation
     * and shows the static icon. setDisconnectedView mirrors it with the stopped icon and the
     * connect styling.
     */
    fun setConnectedView() {
        binding.tvConnect.isEnabled = true
        binding.tvServer.isEnabled = true
        binding.ivStateIcon.visibility = View.VISIBLE
        binding.lottieView.visibility = View.GONE
        binding.lottieView.pauseAnimation()
        binding.lottieView.cancelAnimation()
        binding.ivStateIcon.setImageResource(R.drawable.ic_server_connected)
        binding.tvConnect.setBackgroundResource(R.drawable.bg_disconnect_vpn_btn)
        binding.tvConnect.text = getText(R.string.VPN_is_ON)
    }

    fun setDisconnectedView() {
        binding.tvConnect.isEnabled = true
        binding.tvServer.isEnabled = true
        binding.ivStateIcon.visibility = View.VISIBLE
        binding.lottieView.visibility = View.GONE
        binding.lottieView.pauseAnimation()
        binding.lottieView.cancelAnimation()
        binding.ivStateIcon.setImageResource(R.drawable.ic_server_stopped)
        binding.tvConnect.setBackgroundResource(R.drawable.bg_connect_vpn_btn)
        binding.tvConnect.text = getText(R.string.Start_Connect)
    }


    /**
     * Reached either directly, when consent already exists, or from vpnPermissionLauncher after
     * the user grants consent.
     */
    fun startConnect() {
        // A null connectivityManager or no active network both count as unavailable, so the user
        // gets a toast and no connect attempt is made.
        val isAvailable = connectivityManager?.activeNetworkInfo?.isAvailable ?: false
        if (!isAvailable) {
            getString(R.string.text_no_network).toast()
            return
        }

        "link_3".logAnalytics()
        vpnViewModel.connect()
    }

}
