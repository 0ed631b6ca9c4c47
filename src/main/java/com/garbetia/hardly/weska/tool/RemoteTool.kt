/*
 * Builds the server list from the Remote Config key "screen_server", which holds a Base64-encoded
 * JSON array, and uses a built-in encoded string when that value is empty. getServerList decodes
 * and parses the array, turns each object into a Server, and returns an empty list if decoding or
 * parsing throws.
 */
package com.garbetia.hardly.weska.tool

import android.util.Base64
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.garbetia.hardly.weska.vpn.Server
import org.json.JSONArray

object RemoteTool {
    fun getServerList(): List<Server> {
        return try {
            JSONArray(String(Base64.decode(getServerStr(), Base64.NO_WRAP))).run {
                val list = mutableListOf<Server>()
                if (this.length() == 0) return@run list
                for (i in 0 until this.length()) {
                    // Entries that are not objects are skipped. Missing fields become "" or 0, and
                    // the JSON key "code" fills country.
                    val ob = this.optJSONObject(i) ?: continue
                    list.add(
                        Server(
                        name = ob.optString("name"),
                        ip = ob.optString("ip"),
                        port = ob.optInt("port"),
                        country = ob.optString("code"),
                        method = ob.optString("method"),
                        password = ob.optString("password"),
                        )
                    )
                }
                list
            }
        } catch (e: Throwable) {
            emptyList()
        }
    }

    fun getServerStr(): String {
        val remoteConfig = Firebase.remoteConfig
        // Remote Config returns an empty string when the key has no fetched or default value, and
        // that empty string selects the fallback.
        return remoteConfig.getString("screen_server").ifEmpty {
            "WwogIHsKICAgICJuYW1lIjogIklzcmFlbCIsCiAgICAiaXAiOiAiMTkzLjE4Mi4xNDQuMTUyIiwKICAgICJjb2RlIjogIklMIiwKICAgICJwYXNzd29yZCI6ICIzWUs0N0M2Q19sVk54Z3VnIiwKICAgICJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCiAgICAicG9ydCI6IDQ4ODUKICB9LAogIHsKICAgICJuYW1lIjogIlNvdXRoIEtvcmVhIiwKICAgICJpcCI6ICIxNTguMjQ3LjIyMS4yNDAiLAogICAgImNvZGUiOiAiS1IiLAogICAgInBhc3N3b3JkIjogIm9wRV84NVo2bG5XOSl4Tk8iLAogICAgIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKICAgICJwb3J0IjogNDEzNAogIH0KXQo="
        }
    }
}
