/*
 * Checks the server list built from the screen_server remote config value, and which of those
 * servers answer a ping. The test then overwrites the active config values by reflection, so every
 * later getServerList call reads the new value instead of the loaded one.
 */
package com.garbetia.hardly.weska

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garbetia.hardly.weska.tool.RemoteTool
import com.garbetia.hardly.weska.vpn.VPNHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    /** What remote config would deliver for screen_server, put into the stand-in's active values. */
    private fun remoteServers(value: String) {
        FirebaseRemoteConfig::class.java.getDeclaredField("active").apply { isAccessible = true }
            .set(FirebaseRemoteConfig.instance, Properties().apply { setProperty("screen_server", value) })
    }

    @Test
    fun serversComeFromRemoteConfigAndOnlyThoseThatAnswerAreCandidates() {
        val servers = RemoteTool.getServerList()
        assertEquals(listOf("Loopback One", "Loopback Two", "Unresolvable"), servers.map { it.name })
        assertEquals(listOf("127.0.0.2", 8388, "chacha20-ietf-poly1305", "US"), servers[0].run { listOf(ip, port, method, country) })

        // This runs on the IO dispatcher and hands its scope to pingServers. Only the two loopback
        // servers answer, so Unresolvable drops out. The result is compared as a set, which
        // ignores order.
        val answered = runBlocking(Dispatchers.IO) { VPNHelper.pingServers(this) }
        assertEquals(setOf("127.0.0.2", "127.0.0.3"), answered.map { it.ip }.toSet())

        // An empty value still yields two servers, while an unparsable value yields none.
        remoteServers("")
        assertEquals(2, RemoteTool.getServerList().size)
        remoteServers("not a list")
        assertEquals(emptyList<Any>(), RemoteTool.getServerList())
    }
}
