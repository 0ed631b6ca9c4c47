/*
 * Keeps app-wide VPN state and a singleton that binds to the shadowsocks service and takes its
 * callbacks. connectVpnService binds to the service class chosen by DataStore.serviceMode, and
 * onBinderDied tears the binding down and binds again. State changes are forwarded to
 * stateCallback. pingServers turns the callback-based ping helper into a suspend call over either
 * the current server or the remote list.
 */
package com.garbetia.hardly.weska.vpn

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.bg.ProxyService
import com.github.shadowsocks.bg.TransproxyService
import com.github.shadowsocks.bg.VpnService
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.Action
import com.garbetia.hardly.weska.app.appContext
import com.garbetia.hardly.weska.app.logD
import com.garbetia.hardly.weska.tool.RemoteTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.InputStreamReader
import java.util.NoSuchElementException
import kotlin.math.roundToInt

/**
 * Default selection; while it is chosen, pingServers tests the remote list instead of this entry,
 * whose ip field holds a name.
 */
val smartServer = Server("Smart Server", "Smart Server", "SMART", 0, "", "")

var currentState = BaseService.State.Stopped

var currentServer = smartServer

object VPNHelper : ShadowsocksConnection.Callback {
    val connection = ShadowsocksConnection()
    var stateCallback: ((state: BaseService.State) -> Unit)? = null

    fun connectVpnService() {
        val app = appContext
        // connectionActive prevents binding twice; onBinderDied clears it before binding again.
        if (!connection.connectionActive) {
            connection.connectionActive = true
            // Throws IllegalStateException if a callback is still attached, which onBinderDied
            // avoids by clearing it first.
            check(connection.callback == null)
            connection.callback = this

            // Any mode string other than the three listed throws UnknownError before binding.
            val activeClass: Class<*> = when (DataStore.serviceMode) {
                "vpn" -> VpnService::class.java
                "proxy" -> ProxyService::class.java
                "transproxy" -> TransproxyService::class.java
                else -> throw UnknownError()
            }
            val intent = Intent(app, activeClass).setAction(Action.SERVICE)
            // BIND_AUTO_CREATE starts the service if needed; events then arrive on this object as
            // the connection's callback.
            app.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Reads currentState, which starts as Stopped.
     */
    fun isConnected(): Boolean = currentState == BaseService.State.Connected

    fun logi(msg: String) = logD("VPNHelper", msg)

    /**
     * Pings the candidates in parallel and returns those that answered: the chosen server, or every
     * remote server while Smart Server is chosen. Cancelling [scope] stops the pings.
     */
    suspend fun pingServers(scope: CoroutineScope): List<Server> {
        // Data-class equality compares values; the remote list is copied so the concurrent pings
        // work on their own list.
        val candidates = if (currentServer == smartServer) ArrayList(RemoteTool.getServerList()) else arrayListOf(currentServer)
        return suspendCancellableCoroutine { continuation ->
            val job = pingServers(candidates, ArrayList(), continuation)
            // Completion or cancellation of the caller's scope cancels the ping job.
            scope.coroutineContext.job.invokeOnCompletion { job.cancel() }
        }
    }

    // Average round-trip time in ms reported by the system ping, or -1 on failure.
    fun ping(ip: String): Int {
        return try {
            // -c 3 sends three probes and -w 2.2 caps the whole run at 2.2 seconds.
            val process = Runtime.getRuntime().exec("ping -c 3 -w 2.2 $ip")
            val output = InputStreamReader(process.inputStream, Charsets.UTF_8).use { it.readText() }
            process.destroy()
            if (output.contains("avg")) {
                // For a summary like "rtt min/avg/max/mdev = 10.1/12.6/15.0/1.2 ms", the text from
                // the last " = " split on "/" puts the average at index 1, so 12.6 becomes 13.
                output.substring(output.lastIndexOf(" = ")).split("/")[1].toFloat().roundToInt()
            } else {
                -1
            }
        } catch (e: Exception) {
            // Errors from exec or parsing, such as output with no " = ", give -1.
            e.printStackTrace()
            -1
        }
    }

    /**
     * Undoes each part of the binding and swallows errors from a service that is already gone. It
     * then clears the connection's fields so the guard and check in connectVpnService pass when it
     * binds again.
     */
    override fun onBinderDied() {
        val app = appContext
        connection.service?.also {
            if (connection.callbackRegistered) try {
                it.unregisterCallback(connection.serviceCallback)
            } catch (_: RemoteException) {
            }
        }
        connection.callbackRegistered = false
        if (connection.connectionActive) try {
            app.unbindService(connection)
        } catch (_: IllegalArgumentException) {
        }
        connection.connectionActive = false
        if (connection.listenForDeath) try {
            connection.binder?.unlinkToDeath(connection, 0)
        } catch (_: NoSuchElementException) {
        }
        connection.binder = null
        try {
            // Runs before service is set to null on the next line.
            connection.service?.stopListeningForBandwidth(connection.serviceCallback)
        } catch (_: RemoteException) {
        }
        connection.service = null
        connection.callback = null
        connectVpnService()
    }

    var skipResult = false

    override fun onServiceConnected(service: IShadowsocksService) {
        // Turns the service's ordinal into a State; an ordinal out of range gives null instead of
        // throwing.
        val state = runCatching { BaseService.State.values()[service.state] }.getOrNull()
        if (state == BaseService.State.Connected) {
            // A service that is already Connected at bind time is stopped.
            Core.stopService()
        }
    }

    override fun onServiceDisconnected() {
    }

    override fun stateChanged(state: BaseService.State) {
        stateCallback?.invoke(state)
    }

    /**
     * Traffic reports are ignored.
     */
    override fun trafficUpdated(stats: TrafficStats) = Unit
    override fun trafficPersisted() = Unit
}
