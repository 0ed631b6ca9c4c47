/*
 * Stand-in for Shadowsocks core (see Core.kt): the service's states and its side of the binding, which
 * here runs in the app's own process. A start with a profile goes Connecting, then Connected; a start
 * without one ends in Stopped; a stop goes Stopping, then Stopped. Each change reaches every registered
 * callback.
 */
package com.github.shadowsocks.bg

import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.database.Profile

object BaseService {
    /**
     * Unlike the real enum, these states carry no canStop flag.
     */
    enum class State { Idle, Connecting, Connected, Stopping, Stopped }

    object Binder : IShadowsocksService {
        private val callbacks = LinkedHashSet<IShadowsocksServiceCallback>()
        private val handler = Handler(Looper.getMainLooper())
        override var state = State.Stopped.ordinal
            private set

        override fun registerCallback(cb: IShadowsocksServiceCallback) {
            callbacks += cb
        }

        override fun unregisterCallback(cb: IShadowsocksServiceCallback) {
            callbacks -= cb
        }

        override fun stopListeningForBandwidth(cb: IShadowsocksServiceCallback) = Unit

        fun start(profile: Profile?) {
            if (profile == null) return change(State.Stopped)
            change(State.Connecting)
            // Reaches Connected on the next main-looper turn without running any proxy, unlike the
            // real service.
            handler.post { if (state == State.Connecting.ordinal) change(State.Connected) }
        }

        fun stop() {
            if (state == State.Stopped.ordinal) return
            change(State.Stopping)
            handler.post { change(State.Stopped) }
        }

        private fun change(new: State) {
            state = new.ordinal
            callbacks.toList().forEach { it.stateChanged(state) }
        }
    }
}

/** The services that the app names when it binds; the binding itself is served by BaseService.Binder. */
class VpnService
class ProxyService
class TransproxyService
