package com.garbetia.hardly.weska

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.garbetia.hardly.weska.app.ioScope
import com.garbetia.hardly.weska.sharedpf.SpUtil
import com.garbetia.hardly.weska.sharedpf.referResult
import com.garbetia.hardly.weska.tool.ReferTool
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Robolectric stands in for the Play Store's install referrer service, which answers [referrer]. */
@RunWith(RobolectricTestRunner::class)
class ReferTest {
    private val run = AppRun()

    /**
     * Written by the test and read by the service stub on whichever thread loadRefer runs, so the
     * field is volatile.
     */
    @Volatile
    private var referrer = "utm_source=google-play&gclid=Cj0KCQ"

    private fun playStore() {
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(run.app.packageManager)
        // The referrer client looks for this package by name and version before it binds.
        packages.installPackage(PackageInfo().apply { packageName = service.packageName; longVersionCode = 90_000_000 })
        packages.addServiceIfNotPresent(service)
        packages.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // Any bind to this component receives the stub, and the stub answers each request with the
        // current `referrer` value.
        shadowOf(run.app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }

    @Test
    fun anAdReferrerGives1AnotherGives2AndNoneStoresNothing() {
        // the start's own load finds it, on its first try or on the next, 5 s on
        playStore()
        // The start-up load may fail on its first try and retry 5 s later, hence the 15 s bound.
        assertTrue(run.waitFor(15) { SpUtil.getString("user_refer") == "1" })
        assertEquals("1", referResult)

        referrer = "utm_source=newsletter"
        ioScope.launch { ReferTool.loadRefer() }
        assertTrue(run.waitFor(10) { SpUtil.getString("user_refer") == "2" })
        assertEquals("2", referResult)

        referrer = ""
        // Both stores are cleared first, so an empty result can only come from this load.
        referResult = ""
        SpUtil.putString("user_refer", "")
        val load = ioScope.launch { ReferTool.loadRefer() }
        assertTrue(run.waitFor(20) { load.isCompleted })
        assertEquals("" to "", referResult to SpUtil.getString("user_refer"))
        assertEquals(listOf("refer_1", "refer_0"), run.events())
    }
}
