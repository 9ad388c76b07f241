/*
 * Plays a YouTube video whose id and title come from the launching intent, records it as watched
 * in LocalData, and lets the user share a text status through StatusFragment, whose four callbacks
 * all funnel into shareStatus. When either extra is missing, the content is hidden and a snackbar
 * offers to open the YouTube store page. The back callback and the fullscreen listener share the
 * videoPlayerFullScreen flag, so back leaves fullscreen first and only finishes the activity from
 * the normal view. Orientation is forced to portrait and switches to landscape only while
 * fullscreen.
 */
package com.ixmevia.romanticlovevideostatus.views.activities.detail.video

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ixmevia.romanticlovevideostatus.R
import com.ixmevia.vrhorrorvideos360.databinding.DetailVideoActivityBinding
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.utils.setSafeClickListener
import com.ixmevia.romanticlovevideostatus.views.dialogs.status.StatusFragment
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class DetailVideoActivity : AppCompatActivity(), StatusFragment.StatusResult {

    private var _binding: DetailVideoActivityBinding? = null
    private val binding get() = _binding!!
    private lateinit var youTubePlayer: YouTubePlayer
    /**
     * Registered in onCreate; in fullscreen it calls toggleFullscreen on the player saved in
     * onReady, and the fullscreen listener then resets the flag.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (videoPlayerFullScreen) {
                youTubePlayer.toggleFullscreen()
            } else {
                finish()
            }
        }
    }
    private var videoPlayerFullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DetailVideoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        loadHeader()
        loadVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player view is released before the binding is cleared, because release is reached
        // through the binding.
        binding.videoFrameLayout.release()
        _binding = null
    }

    override fun whatsappStatus() {
        shareStatus("com.whatsapp")
    }

    override fun instagramStatus() {
        shareStatus("com.instagram.android")
    }

    override fun facebookStatus() {
        shareStatus("com.facebook.katana")
    }

    override fun textStatus() {
        shareStatus(null)
    }

    private fun shareStatus(packageTarget: String?) {
        // A null target, used by the text option, skips the install check; a named package that is
        // not installed shows an error snackbar instead of sending.
        if (packageTarget != null && !canShareStatus(packageTarget)) {
            Snackbar.make(binding.parentLayout, R.string.detail_video_share_error, Snackbar.LENGTH_INDEFINITE)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .show()
        } else {
            // Built from the activity's intent extras and this app's package name; the local
            // intent declared below shadows that name only afterwards.
            val status = getString(
                R.string.detail_video_share_text, intent.getStringExtra("extra_video_title"),
                intent.getStringExtra("extra_video_id"), packageName
            )
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, status)
                type = "text/plain"
            }
            // Setting the package limits the send to that app; without it, any app that handles
            // text/plain may receive it.
            packageTarget?.let { intent.`package` = it }
            startActivity(intent)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, which becomes
     * false.
     */
    private fun canShareStatus(packageTarget: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageTarget, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun loadHeader() {
        binding.backImageView.setSafeClickListener {
            finish()
        }
    }

    private fun loadVideo() {
        if (isVideoAvailable()) {
            val videoTitle = intent.getStringExtra("extra_video_title")
            val videoId = intent.getStringExtra("extra_video_id")
            // If the numeric id extra is absent, 2500 is used for both the stored record and the
            // counter text.
            val videoNumberId = intent.getIntExtra("extra_video_number_id", 2500)
            // Adds a watched record only for ids not already stored, so reopening the same video
            // adds nothing new.
            if (!LocalData.getInstance(this).isVideoWatched(videoId)) {
                LocalData.getInstance(this).addVideoWatched(videoId, videoTitle, videoNumberId)
            }

            binding.titleTextView.text = videoTitle
            binding.counterTextView.text = getString(R.string.detail_video_number_id, videoNumberId)
            binding.shareLayout.setSafeClickListener {
                showStatus()
            }
            // On enter, the inline player is hidden and the library's fullscreen view is moved
            // into fullscreenLayout; on exit, that view is removed so the next entry does not add
            // a second one.
            binding.videoFrameLayout.addFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                    videoPlayerFullScreen = true
                    binding.videoFrameLayout.visibility = View.INVISIBLE
                    binding.fullscreenLayout.visibility = View.VISIBLE
                    binding.fullscreenLayout.addView(fullscreenView)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

                override fun onExitFullscreen() {
                    videoPlayerFullScreen = false
                    binding.videoFrameLayout.visibility = View.VISIBLE
                    binding.fullscreenLayout.visibility = View.GONE
                    binding.fullscreenLayout.removeAllViews()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            })
            // A value of 1 turns on the player controls and the fullscreen button; the fullscreen
            // button is what triggers the listener above.
            val options = IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .build()
            val listener: AbstractYouTubePlayerListener =
                object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        super.onReady(youTubePlayer)
                        this@DetailVideoActivity.youTubePlayer = youTubePlayer
                        // cueVideo loads the video at 0 seconds without starting playback, and the
                        // player is kept so the back callback can toggle fullscreen.
                        youTubePlayer.cueVideo(videoId!!, 0f)
                    }
                }
            binding.videoFrameLayout.initialize(listener, options)
            // Observing the lifecycle lets the player view react to the activity's lifecycle
            // events.
            lifecycle.addObserver(binding.videoFrameLayout)
        } else {
            loadVideoNotAvailable()
        }
    }

    private fun loadVideoNotAvailable() {
        binding.contentLayout.visibility = View.GONE
        Snackbar.make(binding.parentLayout, R.string.detail_video_error, Snackbar.LENGTH_INDEFINITE)
            .setDuration(Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.detail_video_error_action) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.youtube")
                        )
                    )
                } catch (err: ActivityNotFoundException) {
                    err.printStackTrace()
                }
            }
            .setActionTextColor(resources.getColor(R.color.loading_error_action))
            .show()
    }

    /**
     * Only the id and title are required; the numeric id has a default.
     */
    private fun isVideoAvailable(): Boolean {
        return intent.hasExtra("extra_video_id") && intent.hasExtra("extra_video_title")
    }

    private fun showStatus() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(StatusFragment.newInstance(), "STATUS_FRAGMENT")
        // commitAllowingStateLoss lets the status dialog be added even after the activity state
        // has been saved, but that addition may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }
}
