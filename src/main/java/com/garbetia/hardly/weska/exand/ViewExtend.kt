/*
 * Keyboard and lifecycle helpers for views and fragments. hideSoftKeyBoard uses the window insets
 * controller on Android 11 and newer, and InputMethodManager on older versions. ifResumed waits
 * 200 ms and then runs the block only if the fragment is still resumed.
 */
package com.garbetia.hardly.weska.exand

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 隐藏键盘
 * */
fun View.hideSoftKeyBoard() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowInsetsController?.hide(WindowInsets.Type.ime())
    } else {
        // Errors from the input method service are ignored, so hiding the keyboard is best-effort.
        try {
            val inputMethod = context.getSystemService(InputMethodManager::class.java) ?: return
            inputMethod.hideSoftInputFromWindow(windowToken, 0)
        } catch (e: Throwable) {
        }
    }
}

fun Fragment.ifResumed(block: () -> Unit) {
    lifecycleScope.launch {
        delay(200L)
        if (this@ifResumed.isResumed) {
            block()
        }
    }
}
