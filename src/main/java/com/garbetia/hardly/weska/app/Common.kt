/*
 * Shared app-wide helpers: a background coroutine scope, lazily created system services, toasts,
 * Firebase event logging and debug-only logging, all reaching the context through App.instance.
 */
package com.garbetia.hardly.weska.app

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.csol.screen.all.vdft.BuildConfig
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

var skipSplash: Boolean = false

/**
 * The SupervisorJob keeps one failed coroutine from cancelling the others launched in this scope.
 */
val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

/**
 * Lazy, so App.instance is read only on first use, after App.onCreate has set it.
 */
val wifiManager by lazy { appContext.getSystemService(WifiManager::class.java) }

val connectivityManager by lazy { appContext.getSystemService(ConnectivityManager::class.java) }

fun toast(msg: String) {
    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The JVM name avoids a signature clash with toast(String), since both compile to a static method
 * taking one String.
 */
@JvmName("toastString")
fun String.toast() = toast(this)

/** Records the usage event [name], with the parameters that [params] puts into its Bundle. */
fun logAnalytics(name: String, params: (Bundle.() -> Unit)? = null) {
    // With no params the bundle stays null, and the event is sent without parameters.
    val bundle = params?.let { Bundle().apply(it) }
    logD("logAnalytics", "$name ${bundle ?: ""}")
    FirebaseAnalytics.getInstance(appContext).logEvent(name, bundle)
}

fun String.logAnalytics() = logAnalytics(this)



/** Returns the [App] object. */
val appContext get() = App.instance

fun logD(tag: String, content: String) {
    // Only debug builds write this log.
    if (BuildConfig.DEBUG) {
        Log.d("$appContext $tag", content)
    }
}
