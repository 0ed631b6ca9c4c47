/*
 * Gets the Play install referrer, trying up to three times, and turns a non-empty result into "1"
 * or "2". The result is stored in referResult and saved under "user_refer". Each attempt wraps the
 * callback-based InstallReferrerClient in a cancellable coroutine. The local finish helper resumes
 * that coroutine and then closes the connection.
 */
package com.garbetia.hardly.weska.tool

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.garbetia.hardly.weska.app.appContext
import com.garbetia.hardly.weska.app.logAnalytics
import com.garbetia.hardly.weska.sharedpf.SpUtil
import com.garbetia.hardly.weska.sharedpf.referResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

object ReferTool {
    var hasVpnGuide = false

    suspend fun loadRefer() {
        // In the worst case this takes 3 × (15 s + 5 s) = 60 s and leaves referResult unchanged.
        for (index in 1..3) {
            // A timeout yields null, the same as a missing referrer, so both lead to the 5 s pause
            // and another try.
            val refer = withTimeoutOrNull(15_000L) {
                suspendCancellableCoroutine<String?> { c ->
                    fun InstallReferrerClient.finish(f: String?) {
                        // The result is delivered before the connection closes, and an error from
                        // endConnection is ignored so the result still stands.
                        c.resume(f)
                        try {
                            endConnection()
                        } catch (r: Throwable) {
                        }
                    }
                    val referrerClient = InstallReferrerClient.newBuilder(appContext).build()
                    // A timed-out attempt ends its connection as well.
                    c.invokeOnCancellation { runCatching { referrerClient.endConnection() } }
                    try {
                        referrerClient.startConnection(object : InstallReferrerStateListener {
                            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                                try {
                                    // Only OK, SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED resume
                                    // here; any other code leaves the attempt to the 15 s timeout.
                                    when (responseCode){
                                        // The referrer string is read as the argument, before
                                        // finish ends the connection.
                                        InstallReferrerResponse.OK -> referrerClient.finish(referrerClient.installReferrer.installReferrer)
                                        InstallReferrerResponse.SERVICE_UNAVAILABLE -> referrerClient.finish(null)
                                        InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> referrerClient.finish(null)
                                    }
                                } catch (r: Throwable) {
                                    // An error while reading the referrer ends the attempt at once
                                    // instead of waiting for the timeout.
                                    referrerClient.finish(null)
                                }
                            }
                            // A disconnect does not resume the coroutine, so only the timeout ends
                            // that attempt.
                            override fun onInstallReferrerServiceDisconnected() {
                            }
                        })
                    } catch (e: Throwable) {
                        referrerClient.finish(null)
                    }
                }
            }
            if (!refer.isNullOrEmpty()) {
                // Matching ignores case. For example, "utm_source=(not%20set)" gives "1", while
                // "utm_source=google-play&utm_medium=organic" matches no marker and gives "2".
                val refCode = if (refer.contains("fb4a", true)
                    || refer.contains("gclid", true)
                    || refer.contains("not%20set", true)
                    || refer.contains("not set", true)
                    || refer.contains("youtubeads", true)) {
                    logAnalytics("refer_1")
                    "1"
                }
                else {
                    logAnalytics("refer_0")
                    "2"
                }

                // Setting the in-memory value and saving it keeps this run and later launches in
                // agreement.
                referResult = refCode
                SpUtil.putString("user_refer", referResult)
                break
            }
            delay(5000L)
        }
    }


}
