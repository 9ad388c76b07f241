/*
 * Runs the whole path from launch to the home list under Robolectric. startHome clears LocalData's
 * memory, presets stored values, lets LoadingActivity run, and then opens the HomeActivity intent
 * that LoadingActivity started. Robolectric records started activities without opening them, which
 * is why that last step is needed. The open count carries across startHome calls within one test,
 * since only in-memory state is cleared, and the rating-prompt asserts rely on that sum.
 */
package com.ixmevia.romanticlovevideostatus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.launch
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.newProcess
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.open
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.views.activities.detail.image.DetailImageActivity
import com.ixmevia.romanticlovevideostatus.views.activities.detail.video.DetailVideoActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Jobs 3 and 4: the home list, opening a detail, and the review prompt.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Starts the app with the policy already agreed, after earlier opens, and follows it home.
     */
    private fun startHome(earlierOpens: Int = 0, alternative: Boolean = false): ActivityController<Activity> {
        newProcess()
        val localData = LocalData.getInstance(RuntimeEnvironment.getApplication())
        localData.setIsPolicyAccepted(true)
        repeat(earlierOpens) { localData.incrementOpens() }
        val loading = launch().get()
        // Set after launch because LoadingActivity overwrites the flag from the catalogue;
        // HomeFragment, created next, reads this value.
        LocalData.getInstance(loading).setIsAlternativeEnabled(alternative)
        return open(shadowOf(loading).nextStartedActivity)
    }

    private fun rows(home: Activity) = home.findViewById<RecyclerView>(R.id.itemRecyclerView)

    private fun row(home: Activity, position: Int): View = rows(home).findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheVideosAndMarksAWatchedOneOnReturn() {
        val controller = startHome()
        val home = controller.get()
        assertEquals("Statuses", home.findViewById<TabLayout>(R.id.homeTabLayout).getTabAt(0)!!.text)
        assertEquals(0, home.findViewById<android.view.ViewGroup>(R.id.bannerLayout).childCount)
        // The catalogue gives 4 rows here: the header and three videos.
        assertEquals(4, rows(home).adapter!!.itemCount)
        assertEquals("Romantic Love Video Status", text(row(home, 0), R.id.headerTitleTextView))
        // Row 2 is videoItems[1], whose position field is 2.
        assertEquals("#2", text(row(home, 2), R.id.counterTextView))
        assertEquals("Love status: first day", text(row(home, 2), R.id.titleTextView))
        assertEquals(View.GONE, row(home, 2).findViewById<View>(R.id.watchedTextView).visibility)

        row(home, 2).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DetailVideoActivity::class.java.name, intent.component!!.className)
        assertEquals("jNQXAC9IVRw", intent.getStringExtra("extra_video_id"))
        assertEquals("Love status: first day", intent.getStringExtra("extra_video_title"))
        assertEquals(2, intent.getIntExtra("extra_video_number_id", 0))

        // Stopping home, opening the detail and then restarting mirrors the user leaving and
        // coming back; the detail records the video as watched.
        controller.pause().stop()
        val detail = open(intent).get()
        assertEquals("#2", detail.findViewById<TextView>(R.id.counterTextView).text.toString())
        detail.finish()
        // Resuming runs HomeFragment.onResume, which rebinds the rows, so row 2 now shows its
        // watched mark.
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, row(home, 2).findViewById<View>(R.id.watchedTextView).visibility)
        assertEquals(View.GONE, row(home, 1).findViewById<View>(R.id.watchedTextView).visibility)
    }

    @Test
    fun listsTheImagesInsteadWhenTheAlternativeIsOn() {
        val home = startHome(alternative = true).get()
        // With the flag on, there are 3 rows: the header and two images.
        assertEquals(3, rows(home).adapter!!.itemCount)
        assertEquals("Together forever", text(row(home, 1), R.id.titleTextView))

        row(home, 1).performClick()
        val intent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(DetailImageActivity::class.java.name, intent.component!!.className)
        assertEquals("Together forever", intent.getStringExtra("extra_image_title"))
        assertEquals("https://img.youtube.com/vi/M7lc1UVf-VE/hqdefault.jpg", intent.getStringExtra("extra_image_thumbnail"))
        assertEquals("A status for the one you love.", intent.getStringExtra("extra_image_description"))
    }

    private fun reviewOf(home: Activity) =
        (home as FragmentActivity).supportFragmentManager.findFragmentByTag("REVIEW_FRAGMENT") as DialogFragment?

    @Test
    fun reviewPromptOnEveryThirdOpenUntilRated() {
        // Open counts add up within this test: one earlier open plus this launch makes 2, so no
        // prompt shows.
        assertNull(reviewOf(startHome(earlierOpens = 1).get()))

        // This launch brings the count to 3, a multiple of three, so the prompt shows.
        val home = startHome().get()
        val review = reviewOf(home)!!
        // The prompt can't be closed by back or by a tap outside it.
        assertFalse(review.isCancelable)
        review.requireView().findViewById<View>(R.id.reviewButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Accepting marks the app rated, closes the dialog and opens the store.
        assertTrue(LocalData.getInstance(home).getIsRated())
        assertNull(reviewOf(home))
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent carries the application id, which the assert expects to match the
        // binding package rather than the Kotlin one.
        assertEquals("market://details?id=com.ixmevia.vrhorrorvideos360", store.dataString)

        // Two more opens plus this launch make 6, a multiple of three, but the app is now rated,
        // so nothing shows.
        assertNull(reviewOf(startHome(earlierOpens = 2).get()))
    }

    @Test
    fun cancelClosesTheReviewPromptAndKeepsTheAppUnrated() {
        // Two earlier opens plus this launch make 3, so the prompt shows.
        val home = startHome(earlierOpens = 2).get()
        reviewOf(home)!!.requireView().findViewById<View>(R.id.cancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(reviewOf(home))
        assertFalse(LocalData.getInstance(home).getIsRated())
        // Cancelling starts nothing and leaves the rated flag false, so the prompt can return on a
        // later third open.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
