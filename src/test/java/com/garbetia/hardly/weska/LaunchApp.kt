/*
 * Launches the app through AppRun and saves a PNG of every activity as it opens, after one second
 * of looper time, plus the final top screen. Each picture draws the activity's decor view, then a
 * dim layer and each showing dialog centred over it. Files are numbered in the order they were
 * taken.
 */
package com.garbetia.hardly.weska

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user does: the launcher activity from the manifest, the splash run to its end, each
 * activity that the app starts launched in turn, and a picture of each screen shown written to
 * target/screens/NN-Name.png. Run with: mvn -B test -Dtest=LaunchApp (its name doesn't match *Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    /**
     * The folder is emptied when the class is set up, so the folder holds only this run's
     * pictures.
     */
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun launch() {
        val run = AppRun()
        run.onOpen = { activity ->
            println("LAUNCH opened ${activity.javaClass.name}")
            run.idle(1000)
            shoot(activity)
        }
        // start settles the splash and its follow-up activities; onOpen has already taken their
        // pictures.
        val top = run.start()
        println("LAUNCH on screen: ${top.javaClass.name}; system screens asked for: ${run.systemRequests.map { it.action }}")
        shoot(top)
    }

    /** Draws the activity's window, with any dialog over it, as a user sees it. */
    private fun shoot(activity: Activity) {
        val decor = activity.window.decorView
        // The window must have been laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            ?.forEach { d ->
                canvas.drawARGB(0x66, 0, 0, 0)
                canvas.save()
                // Centres the dialog: a 1080×2340 window with a 900×600 dialog gives an offset of
                // (90, 870).
                canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
                d.draw(canvas)
                canvas.restore()
            }
        // The counter comes first, so the third picture of MainActivity is written as
        // "03-MainActivity.png".
        val out = File(dir, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LAUNCH wrote ${out.path} ${bitmap.width}x${bitmap.height}")
    }
}
