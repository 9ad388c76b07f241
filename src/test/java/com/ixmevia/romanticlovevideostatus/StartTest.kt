/*
 * Drives the loading screen under Robolectric through AppStart's launch and open helpers, checking
 * what a first start stores in LocalData and how the privacy policy dialog tagged POLICY_FRAGMENT
 * behaves. One test clicks viewButton and follows the started intent to a WebActivity while the
 * dialog stays up. Another clicks agreeButton and runs the main looper so queued work finishes. It
 * then expects HomeActivity to start next, and a second launch to skip the dialog and count two
 * opens.
 */
package com.ixmevia.romanticlovevideostatus

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.launch
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.open
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.views.activities.home.HomeActivity
import com.ixmevia.romanticlovevideostatus.views.activities.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 1 and 2: the loading screen, the catalogue and the privacy policy.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun policyOf(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("POLICY_FRAGMENT") as DialogFragment?

    @Test
    fun firstStartLoadsTheCatalogueAndShowsThePolicy() {
        // The cast gives policyOf access to supportFragmentManager.
        val loading = launch().get() as FragmentActivity
        val localData = LocalData.getInstance(loading)

        // A first start is expected to store three current items in order, with positions 1, 2 and
        // 3.
        assertEquals(listOf(1, 2, 3), localData.getCurrentItems().map { it.position })
        assertEquals("M7lc1UVf-VE", localData.getCurrentItems()[0].id)
        assertEquals(2, localData.getAlternativeItems().size)
        assertFalse(localData.getIsAlternativeEnabled())
        assertEquals(3, localData.getCurrentApp().items.size)
        // One launch counts as one open.
        assertEquals(1, localData.getOpens())
        assertTrue(policyOf(loading)!!.dialog!!.isShowing)
        // Because the dialog is not cancelable, the user can only leave it through its buttons.
        assertFalse(policyOf(loading)!!.isCancelable)
        assertFalse(loading.isFinishing)
    }

    @Test
    fun viewOpensThePolicyPageAndKeepsTheDialog() {
        val loading = launch().get() as FragmentActivity
        policyOf(loading)!!.requireView().findViewById<View>(R.id.viewButton).performClick()

        // nextStartedActivity is the intent the loading activity fired, and open brings up the
        // activity it names.
        val web = open(shadowOf(loading).nextStartedActivity).get()
        assertTrue(web is WebActivity)
        val webView = web.findViewById<android.webkit.WebView>(R.id.localWebView)
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).lastLoadedUrl)
        // Reads the bundled asset directly to check that its text mentions "watched".
        assertTrue(web.assets.open("privacy_policy.html").bufferedReader().readText().contains("watched"))
        assertTrue(policyOf(loading)!!.dialog!!.isShowing)
        // Only viewing the policy must leave it unaccepted and the dialog still showing.
        assertFalse(LocalData.getInstance(loading).getIsPolicyAccepted())
    }

    @Test
    fun agreeGoesHomeAndALaterStartSkipsThePolicy() {
        val loading = launch().get() as FragmentActivity
        policyOf(loading)!!.requireView().findViewById<View>(R.id.agreeButton).performClick()
        // Idling the main looper runs posted work such as the dismissal and the activity start
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(LocalData.getInstance(loading).getIsPolicyAccepted())
        assertNull(policyOf(loading))
        assertEquals(HomeActivity::class.java.name, shadowOf(loading).nextStartedActivity.component!!.className)
        assertTrue(loading.isFinishing)

        // The second launch reads the stored acceptance, so no dialog is attached and HomeActivity
        // starts right away.
        val later = launch().get() as FragmentActivity
        assertNull(policyOf(later))
        assertEquals(HomeActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertTrue(later.isFinishing)
        // The open count was not reset between the two launches, so it reads 2.
        assertEquals(2, LocalData.getInstance(later).getOpens())
    }
}
