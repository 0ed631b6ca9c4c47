/*
 * Drives a VPN connection from the UI and publishes its state through stateLiveData. Creating the
 * model installs a VPNHelper callback that forwards Connected and Stopped. Stopped is posted only
 * when skipResult is false. connect picks a random pinged server, stores it as a profile and
 * starts the service. disconnect shows Stopping, waits, then stops the service. Both write the
 * shared currentState before posting it.
 */
package com.garbetia.hardly.weska

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.vpn.Server
import com.garbetia.hardly.weska.vpn.VPNHelper
import com.garbetia.hardly.weska.vpn.currentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class VPNViewModel : ViewModel(){

    init {

        // Only Connected and Stopped are forwarded; other service states reach neither
        // currentState nor observers.
        VPNHelper.stateCallback = {
            kotlin.run {
                if (it == BaseService.State.Connected) {
                    currentState = it
                    stateLiveData.postValue(it)
                }
                if (it == BaseService.State.Stopped) {
                    currentState = it
                    if (!VPNHelper.skipResult) {
                        stateLiveData.postValue(currentState)
                    }
                }
            }
        }

    }

    val stateLiveData = MutableLiveData<BaseService.State>()

    var connectJob:Job? = null
    var disConnectJob:Job? = null

    fun connect(){
        connectJob = viewModelScope.launch {
            currentState = BaseService.State.Connecting
            stateLiveData.postValue(currentState)

            val list = ArrayList<Server>()
            //先并发请求西服列表和延时列表
            withTimeoutOrNull(15000) {
                launch {
                    delay(2300)
                }
                launch(Dispatchers.IO) {
                    list.addAll(VPNHelper.pingServers(this))
                }
            }

            // An empty result returns the state to Idle and skips profile creation.
            val randomServer = if (list.isEmpty()) null else list.random()
            if (randomServer == null) {
                currentState = BaseService.State.Idle
                stateLiveData.postValue(currentState)
                return@launch
            }

            logAnalytics("lisnk_zz")

            VPNHelper.logi("ping success, choose:${randomServer.name} - ${randomServer.ip} - code:${randomServer.country} - method:${randomServer.method} - port:${randomServer.port}")

            //更新数据
            val profile = Profile().apply {
                host = randomServer.ip
                name = randomServer.name
                remotePort = randomServer.port
                method = randomServer.method
                password = randomServer.password
            }
            // createProfile runs first so switchProfile receives the stored profile's id.
            ProfileManager.createProfile(profile)
            Core.switchProfile(profile.id)
            Core.startService()

            logAnalytics("linssk1_zz")
        }
    }

    fun disconnect() {
        disConnectJob = viewModelScope.launch {

            // Clearing skipResult lets the callback post the coming Stopped state; Stopping shows
            // for 2.2 s before stopService.
            VPNHelper.skipResult = false
            currentState = BaseService.State.Stopping
            stateLiveData.postValue(currentState)

            delay(2200)
            Core.stopService()
        }
    }

}
