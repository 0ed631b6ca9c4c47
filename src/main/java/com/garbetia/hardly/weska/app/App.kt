/*
 * Runs app start-up once per process. It stores the instance for global access and initialises
 * Core. Then, only in the process whose name equals the package name, it starts remote config,
 * activity tracking and the Wi-Fi receiver, loads refer data in the background and connects the
 * VPN service.
 */
package com.garbetia.hardly.weska.app

import android.app.ActivityManager
import android.app.Application
import android.os.Build
import android.os.Process
import androidx.core.content.getSystemService
import com.github.shadowsocks.Core
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garbetia.hardly.weska.activity.MainActivity
import com.garbetia.hardly.weska.sharedpf.referResult
import com.garbetia.hardly.weska.tool.ReferTool
import com.garbetia.hardly.weska.vpn.VPNHelper
import com.garbetia.hardly.weska.wifi.WifiReceiver
import kotlinx.coroutines.launch

class App : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws, because it is lateinit.
         */
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Core.init(this, MainActivity::class)

        //这里Build主要是为了兼容Android9以下的版本，
        val process =  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before Android 9 there is no Application.getProcessName, so the name is found by
            // matching this pid among the running processes; if none matches, "" is used, which
            // never equals the package name, so main-process setup is skipped.
            getSystemService<ActivityManager>()!!.runningAppProcesses?.find { it.pid == Process.myPid() }?.processName ?: ""
        } else {
            Application.getProcessName()
        }
        when(process) {
            packageName -> {
                initFirebaseRemoteConfig()
                Life.registerActsLifeCallback()
                WifiReceiver.init()
                //进入app时加载refer
                if (referResult.isEmpty()) {
                    // Runs on the IO scope and only while no refer result is stored, so start-up
                    // does not wait for it.
                    ioScope.launch { ReferTool.loadRefer() }
                }

                VPNHelper.connectVpnService()
            }
        }
    }

    private fun initFirebaseRemoteConfig() {
        FirebaseApp.initializeApp(this)
        val mFirebaseRemoteConfig = Firebase.remoteConfig
        // The fetch result is not awaited; fetched values become active later, asynchronously.
        mFirebaseRemoteConfig.fetchAndActivate()
    }
}
