/*
 * Checks DetailImageActivity opened straight from an intent, as a home row opens it. The title and
 * description extras appear in their views, and the back button finishes the screen. An empty
 * description leaves the layout's default text.
 */
package com.ixmevia.romanticlovevideostatus

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.open
import com.ixmevia.romanticlovevideostatus.views.activities.detail.image.DetailImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 7: the image detail.
 */
@RunWith(RobolectricTestRunner::class)
class DetailImageTest {

    /**
     * Uses the same extra keys that HomeAdapter sets for an image row.
     */
    private fun openImage(description: String) = open(
        Intent(RuntimeEnvironment.getApplication(), DetailImageActivity::class.java)
            .putExtra("extra_image_title", "Together forever")
            .putExtra("extra_image_thumbnail", "https://img.youtube.com/vi/M7lc1UVf-VE/hqdefault.jpg")
            .putExtra("extra_image_description", description)
    ).get()

    private fun text(detail: DetailImageActivity, id: Int) = detail.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheImageAndBackCloses() {
        val detail = openImage("A status for the one you love.") as DetailImageActivity
        assertEquals("Together forever", text(detail, R.id.titleTextView))
        assertEquals("A status for the one you love.", text(detail, R.id.descriptionTextView))
        detail.findViewById<View>(R.id.backImageView).performClick()
        // isFinishing is true right after finish, before the activity is destroyed, so this assert
        // needs no idle.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun anEmptyDescriptionKeepsTheLayoutText() {
        val detail = openImage("") as DetailImageActivity
        // The test expects the placeholder text from the layout to stay when the description extra
        // is an empty string.
        assertEquals("No description", text(detail, R.id.descriptionTextView))
    }
}
