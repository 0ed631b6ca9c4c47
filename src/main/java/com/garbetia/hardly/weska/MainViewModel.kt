/*
 * Holds four string LiveData channels that let main-screen observers react to VPN navigation,
 * guide, auto-connect and guide-cancel events.
 */
package com.garbetia.hardly.weska

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel(){

    //是否点击前往vpn
    val goVpnLiveData = MutableLiveData<String>()

    //是否点击vpn_guide
    val vpnGuideLiveData = MutableLiveData<String>()
    val autoConnectVpnLiveData = MutableLiveData<String>()
    val vpnGuideCancel = MutableLiveData<String>()
}
