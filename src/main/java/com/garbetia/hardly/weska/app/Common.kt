package com.garbetia.hardly.weska.app

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import android.widget.Toast
import com.csol.screen.all.vdft.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

var skipSplash: Boolean = false

/**
 * SupervisorJob keeps one failed coroutine from cancelling the others in this scope.
 */
val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

/**
 * Lazy, so the first read must come after App.onCreate sets App.instance; earlier, the lateinit
 * read throws.
 */
val wifiManager by lazy { appContext.getSystemService(WifiManager::class.java) }

val connectivityManager by lazy { appContext.getSystemService(ConnectivityManager::class.java) }

fun toast(msg: String) {
    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
}



/** Returns the [App] object. */
val appContext get() = App.instance

fun logD(tag: String, content: String) {
    if (BuildConfig.DEBUG) {
        // The tag is prefixed with the App object's string form.
        Log.d("$appContext $tag", content)
    }
}
