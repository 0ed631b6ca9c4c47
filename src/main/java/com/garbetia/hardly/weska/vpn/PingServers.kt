/*
 * Pings each server in its own child coroutine on the global scope, adds those that answer in time
 * to the shared success list, and resumes the waiting caller with that list once every ping has
 * ended.
 */
package com.garbetia.hardly.weska.vpn

import com.garbetia.hardly.weska.app.logAnalytics
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

fun pingServers(pingList: ArrayList<Server>, successList: ArrayList<Server>, callback: CancellableContinuation<ArrayList<Server>>) = GlobalScope.launch {
    coroutineScope {
        pingList.forEach { server: Server ->
            launch {
                logAnalytics("link1_zz") { putString("rot", server.ip) }
                val ping = VPNHelper.ping(server.ip)

                // Keeps averages from 0 to 2200 ms; a failed ping returns -1 and is dropped.
                if (ping in 0..2200) {
                    // Locked because pings finish concurrently.
                    synchronized(successList) { successList.add(server) }
                    logAnalytics("linsk1_zz") { putString("rot", server.ip) }
                }
            }
        }
    }
    // Reached only after coroutineScope has waited for every launched ping.
    callback.resume(successList)
}
