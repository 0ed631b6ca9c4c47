/*
 * Exercises small public helpers on their own. WifiLevelComparator must order networks from
 * strongest to weakest signal. ExecSqlFunction must run its statement on an in-memory database.
 * FloatingDialogCallback must count down its latch when a finished task continues into it.
 * hideSoftKeyBoard must ask the parent's WindowInsetsController to hide the IME type.
 */
package com.garbetia.hardly.weska

import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.EditText
import android.widget.FrameLayout
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.gms.tasks.Tasks
import com.garbetia.hardly.weska.exand.hideSoftKeyBoard
import com.garbetia.hardly.weska.vpn.ui.ExecSqlFunction
import com.garbetia.hardly.weska.wifi.WifiLevelComparator
import com.garbetia.hardly.weska.wifi.data.WifiBean
import com.garbetia.hardly.weska.wifi.ui.FloatingDialogCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class PublicPiecesTest {
    private val run = AppRun()

    @Test
    fun comparatorSqlFunctionTaskCallbackAndKeyboardDoWhatTheySay() {
        val beans = listOf(WifiBean("weak", -80), WifiBean("strong", -40), WifiBean("middle", -60))
        // Levels -80, -40 and -60 sort by strongest first, giving strong, middle, weak.
        assertEquals(listOf("strong", "middle", "weak"), beans.sortedWith(WifiLevelComparator<Any>()).map { it.ssid })

        // A null name makes the helper open an in-memory database that lasts only for this test.
        val db = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(run.app).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()).writableDatabase
        // apply returns null after running the statement, and the table it creates is used by the
        // insert below.
        assertNull(ExecSqlFunction("CREATE TABLE t (x INTEGER)").apply(db))
        ExecSqlFunction("INSERT INTO t VALUES (7)").apply(db)
        db.query("SELECT x FROM t").use { assertTrue(it.moveToFirst()); assertEquals(7, it.getInt(0)) }

        val latch = CountDownLatch(1)
        // The continuation is posted to the main thread, so the latch reaches zero only after the
        // looper runs.
        Tasks.forResult("done").continueWith(FloatingDialogCallback<String>(latch))
        run.idle()
        assertEquals(0L, latch.count)

        val hidden = ArrayList<Int>()
        // Any call other than hide is ignored and returns null, so only hide calls are recorded.
        val insets = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WindowInsetsController::class.java)) { _, method, args ->
            if (method.name == "hide") hidden += args[0] as Int
            null
        } as WindowInsetsController
        val field = EditText(run.app)
        // The EditText asks its parent for the insets controller, so overriding the parent's
        // getter routes the call to the proxy.
        object : FrameLayout(run.app) {
            override fun getWindowInsetsController() = insets
        }.addView(field)
        field.hideSoftKeyBoard()
        // Exactly one hide call, with the IME insets type.
        assertEquals(listOf(WindowInsets.Type.ime()), hidden)
    }
}
