/*
 * Stand-in for Shadowsocks core (see Core.kt): the app's connection to the service. Whatever binder
 * bindService delivers (Robolectric's is null), the service is BaseService.Binder in this process;
 * its state changes reach the Callback on the main thread.
 */
package com.github.shadowsocks.aidl

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.github.shadowsocks.bg.BaseService

interface IShadowsocksServiceCallback {
    fun stateChanged(state: Int)
}

interface IShadowsocksService {
    val state: Int
    fun registerCallback(cb: IShadowsocksServiceCallback)
    fun unregisterCallback(cb: IShadowsocksServiceCallback)
    fun stopListeningForBandwidth(cb: IShadowsocksServiceCallback)
}

class TrafficStats

class ShadowsocksConnection(var listenForDeath: Boolean = false) : ServiceConnection, IBinder.DeathRecipient {
    interface Callback {
        fun stateChanged(state: BaseService.State)
        fun trafficUpdated(stats: TrafficStats)
        fun trafficPersisted()
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    private val handler = Handler(Looper.getMainLooper())
    var connectionActive = false
    var callbackRegistered = false
    var callback: Callback? = null
    var service: IShadowsocksService? = null
    var binder: IBinder? = null

    val serviceCallback = object : IShadowsocksServiceCallback {
        override fun stateChanged(state: Int) {
            // The real callback also gets a profile name and a message; here only the state index
            // arrives.
            handler.post { callback?.stateChanged(BaseService.State.values()[state]) }
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        this.binder = binder
        if (listenForDeath) binder?.linkToDeath(this, 0)
        // The delivered binder is ignored; the real class wraps it with
        // IShadowsocksService.Stub.asInterface.
        val service = BaseService.Binder
        this.service = service
        service.registerCallback(serviceCallback)
        callbackRegistered = true
        callback?.onServiceConnected(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (callbackRegistered) service?.unregisterCallback(serviceCallback)
        callbackRegistered = false
        callback?.onServiceDisconnected()
        service = null
        binder = null
    }

    override fun binderDied() {
        service = null
        callbackRegistered = false
        handler.post { callback?.onBinderDied() }
    }
}
