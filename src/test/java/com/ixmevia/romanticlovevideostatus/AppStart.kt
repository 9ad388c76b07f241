package com.ixmevia.romanticlovevideostatus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.reflect.Modifier

/**
 * The host: starts the app as a phone's home screen does, in a new process, and runs what it
 * shows. `mvn -B test -Dtest=AppStart` starts it alone.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        assertTrue(launch().get().window.decorView.isShown)
    }

    companion object {
        /**
         * Opens the launcher activity from the package manager's launch intent, with a fresh
         * process: LocalData keeps nothing in memory from an earlier start.
         */
        fun launch(): ActivityController<Activity> {
            newProcess()
            val context = RuntimeEnvironment.getApplication()
            return open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        }

        /**
         * Drops what LocalData keeps in memory, as a new process of the app has nothing there.
         */
        fun newProcess() {
            LocalData::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }.forEach {
                it.isAccessible = true
                it.set(null, null)
            }
        }

        /**
         * Opens the activity an intent names, as the system does after startActivity.
         */
        @Suppress("UNCHECKED_CAST")
        fun open(intent: Intent): ActivityController<Activity> {
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(activityClass, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            return controller
        }
    }
}
