/*
 * Checks that values written through LocalData survive a call to newProcess, and that malformed
 * JSON stored under its preference keys reads back as nothing instead of failing. Every test
 * begins with newProcess from setUp. The first test writes through getInstance, calls newProcess,
 * then reads each value back through getInstance again. The second test puts raw strings straight
 * into the default SharedPreferences before it first asks for LocalData.
 */
package com.ixmevia.romanticlovevideostatus

import android.preference.PreferenceManager
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.newProcess
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.server.data.model.app.App
import com.ixmevia.romanticlovevideostatus.server.data.model.items.ImageItem
import com.ixmevia.romanticlovevideostatus.server.data.model.items.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 8: every value LocalData is given is still there for a new process.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {

    /**
     * The second test writes through PreferenceManager with this same application context, so its
     * strings land where LocalData reads them.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each test starts the same way the read half of the first test does.
     */
    @Before
    fun setUp() = newProcess()

    @Test
    fun keepsEveryValueInTheDefaultPreferences() {
        val videos = arrayListOf(VideoItem("M7lc1UVf-VE", "Together forever", 1))
        val images = arrayListOf(ImageItem("First day", "https://img.youtube.com/vi/jNQXAC9IVRw/hqdefault.jpg", ""))
        LocalData.getInstance(context).apply {
            setCurrentApp(App(videos, images, true))
            setCurrentItems(videos)
            setAlternativeItems(images)
            setIsAlternativeEnabled(true)
            // setNavigations(4) followed by one incrementNavigations is expected to read back as
            // 5; the two incrementOpens calls give 2.
            setNavigations(4)
            incrementNavigations()
            incrementOpens()
            incrementOpens()
            setIsRated(true)
            setIsPolicyAccepted(true)
            addVideoWatched("jNQXAC9IVRw", "First day", 2)
        }

        // Every assertion below needs the value to still be readable through getInstance after
        // this call.
        newProcess()
        LocalData.getInstance(context).apply {
            // One item is expected because App was built from the one-element videos list.
            assertEquals(1, getCurrentApp().items.size)
            assertTrue(getCurrentApp().isAlternativeEnabled)
            assertEquals("M7lc1UVf-VE", getCurrentItems()[0].id)
            assertEquals(1, getCurrentItems()[0].position)
            assertEquals("https://img.youtube.com/vi/jNQXAC9IVRw/hqdefault.jpg", getAlternativeItems()[0].thumbnail)
            assertTrue(getIsAlternativeEnabled())
            assertEquals(5, getNavigations())
            assertEquals(2, getOpens())
            assertTrue(getIsRated())
            assertTrue(getIsPolicyAccepted())
            assertTrue(isVideoWatched("jNQXAC9IVRw"))
            assertFalse(isVideoWatched("M7lc1UVf-VE"))
        }
    }

    @Test
    fun unreadableStoredJsonReadsAsNothing() {
        // Both keys get the truncated JSON "{"; commit writes synchronously, so the strings are
        // stored before LocalData is obtained.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("current_items", "{").putString("watched_videos", "{").commit()
        val localData = LocalData.getInstance(context)
        // An unreadable current_items value gives null here instead of an exception.
        assertNull(localData.getCurrentItems())
        assertFalse(localData.isVideoWatched("M7lc1UVf-VE"))
        // Adding a watched video still works when the stored watched_videos value is broken.
        localData.addVideoWatched("M7lc1UVf-VE", "Together forever", 1)
        assertTrue(localData.isVideoWatched("M7lc1UVf-VE"))
    }
}
