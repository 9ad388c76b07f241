/*
 * Drives DetailVideoActivity under Robolectric through the player, fullscreen, error and sharing
 * paths. Each test starts from fresh LocalData memory and opens the activity straight from an
 * intent. Where the player matters, a test simulates the network and the web page by firing the
 * connectivity callbacks and the player bridge's ready calls by hand. idle runs queued main-looper
 * work, and the clock moves only when a test advances it, which the safe-click check depends on.
 */
package com.ixmevia.romanticlovevideostatus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.newProcess
import com.ixmevia.romanticlovevideostatus.AppStart.Companion.open
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.views.activities.detail.video.DetailVideoActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 5 and 6: the video detail and sharing its status.
 */
@RunWith(RobolectricTestRunner::class)
class DetailVideoTest {

    /**
     * Clearing LocalData's static state before each test makes each test read stored data anew, as
     * a new process would.
     */
    @Before
    fun setUp() = newProcess()

    private fun openVideo(vararg extras: Pair<String, Any>): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailVideoActivity::class.java)
        // Int values go in as Int extras and everything else is cast to String, so any other type
        // throws ClassCastException.
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        return open(intent).get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Brings the network up and has the player's page report ready, as the IFrame API would.
     */
    private fun readyPlayer(detail: Activity): WebView {
        val connectivity = detail.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports the active network as available to every registered callback, as the system
        // would when a connection comes up.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        idle()
        val webView = webViewIn(detail.findViewById(R.id.videoFrameLayout))!!
        // The player page calls into the app through this JavaScript interface; calling its ready
        // methods directly mimics the page having loaded.
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        idle()
        return webView
    }

    private fun snackbarText(activity: Activity): String? =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun showsTheVideoRecordsItOnceAndCuesItWhenReady() {
        val detail = openVideo("extra_video_id" to "jNQXAC9IVRw", "extra_video_title" to "First day")
        assertEquals("First day", detail.findViewById<TextView>(R.id.titleTextView).text.toString())
        // No number extra is passed here, and the test expects the counter to read #2500.
        assertEquals("#2500", detail.findViewById<TextView>(R.id.counterTextView).text.toString())
        assertTrue(LocalData.getInstance(detail).isVideoWatched("jNQXAC9IVRw"))
        detail.finish()
        openVideo("extra_video_id" to "jNQXAC9IVRw", "extra_video_title" to "First day")
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(detail)
        // The second open of the same id must not store it again: the saved string holds the id
        // exactly once.
        assertEquals(1, Regex("jNQXAC9IVRw").findAll(prefs.getString("watched_videos", "")!!).count())

        // The first detail is finished but not destroyed, so its player can still be made ready.
        // The page is then told to cue the video, which prepares it without starting playback.
        val webView = readyPlayer(detail)
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("cueVideo('jNQXAC9IVRw'"))
    }

    @Test
    fun backLeavesFullscreenFirst() {
        val detail = openVideo("extra_video_id" to "jNQXAC9IVRw", "extra_video_title" to "First day", "extra_video_number_id" to 2)
        val webView = readyPlayer(detail)
        val fullscreenLayout = detail.findViewById<ViewGroup>(R.id.fullscreenLayout)
        val chrome = shadowOf(webView).webChromeClient
        // Simulates the page going fullscreen; hiding the custom view through this callback leads
        // to onHideCustomView.
        chrome.onShowCustomView(View(detail), object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() = chrome.onHideCustomView()
        })
        assertEquals(View.VISIBLE, fullscreenLayout.visibility)
        assertEquals(1, fullscreenLayout.childCount)

        (detail as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("toggleFullscreen"))
        assertFalse(detail.isFinishing)
        // The test ends fullscreen itself, as the page would after the toggle, and the activity
        // then restores the normal layout.
        chrome.onHideCustomView()
        assertEquals(View.GONE, fullscreenLayout.visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.videoFrameLayout).visibility)
        detail.onBackPressedDispatcher.onBackPressed()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun withoutIdOrTitleHidesTheContentAndOffersYouTube() {
        val detail = openVideo("extra_video_id" to "jNQXAC9IVRw")
        idle()
        assertEquals(View.GONE, detail.findViewById<View>(R.id.contentLayout).visibility)
        assertEquals("This video is not available", snackbarText(detail))
        detail.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snackbar's action opens the store page of the YouTube app.
        assertEquals("market://details?id=com.google.android.youtube", shadowOf(detail).nextStartedActivity.dataString)
        assertFalse(LocalData.getInstance(detail).isVideoWatched("jNQXAC9IVRw"))
    }

    private fun share(detail: Activity, button: Int) {
        detail.findViewById<View>(R.id.shareLayout).performClick()
        idle()
        // The status chooser is a fragment tagged STATUS_FRAGMENT; each of its buttons dismisses
        // it, which the final assert checks.
        val status = (detail as FragmentActivity).supportFragmentManager.findFragmentByTag("STATUS_FRAGMENT")!!
        status.requireView().findViewById<View>(button).performClick()
        idle()
        assertNull(detail.supportFragmentManager.findFragmentByTag("STATUS_FRAGMENT"))
    }

    @Test
    fun sharesAsTextOrToAnInstalledApp() {
        val detail = openVideo("extra_video_id" to "jNQXAC9IVRw", "extra_video_title" to "First day")
        share(detail, R.id.textStatusButton)
        val text = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, text.action)
        // A null package lets the system pick any app that accepts the text.
        assertNull(text.`package`)
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://youtu.be/jNQXAC9IVRw"))

        // A second tap within the safe-click interval is ignored.
        detail.findViewById<View>(R.id.shareLayout).performClick()
        idle()
        assertNull((detail as FragmentActivity).supportFragmentManager.findFragmentByTag("STATUS_FRAGMENT"))

        shadowOf(detail.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // Advancing the clock by 1000 ms makes now − lastClickTime exactly SAFE_CLICK_INTERVAL,
        // which passes the >= check, so the next tap acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        share(detail, R.id.whatsappStatusButton)
        // With the package installed, the share intent targets that package directly.
        assertEquals("com.whatsapp", shadowOf(detail).nextStartedActivity.`package`)
    }

    @Test
    fun sharingToAMissingAppShowsTheError() {
        val detail = openVideo("extra_video_id" to "jNQXAC9IVRw", "extra_video_title" to "First day")
        share(detail, R.id.instagramStatusButton)
        // The requested app isn't installed, so nothing starts and a snackbar explains why.
        assertNull(shadowOf(detail).nextStartedActivity)
        assertEquals("That app is not installed", snackbarText(detail))
    }
}
