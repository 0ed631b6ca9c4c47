/*
 * Callback that casts its untyped target by role: as an activity-result callback it expects a
 * FloatingDialog, as a Task continuation a CountDownLatch.
 */
package com.garbetia.hardly.weska.wifi.ui

import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.garbetia.hardly.weska.app.appContext
import java.util.concurrent.CountDownLatch

class FloatingDialogCallback<T>(private val target: Any) : Continuation<T, Void?>, ActivityResultCallback<ActivityResult> {

    /**
     * Counts the latch down when the task completes, whatever its outcome, and returns no value.
     */
    @Throws(Exception::class)
    override fun then(task: Task<T>): Void? {
        (target as CountDownLatch).countDown()
        return null
    }

    /**
     * The result code is ignored and the overlay permission is checked again; the dialog closes
     * either way, which fires its result.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        val dialog = target as FloatingDialog
        if (Settings.canDrawOverlays(appContext)) {
            dialog.hasPermission = true
        }
        dialog.dismissAllowingStateLoss()
    }

}
