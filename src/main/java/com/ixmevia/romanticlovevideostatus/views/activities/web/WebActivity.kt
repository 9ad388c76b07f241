/*
 * Shows the privacy policy HTML bundled in the assets folder in a WebView, so it loads without a
 * network; LoadingActivity opens it through viewPolicy.
 */
package com.ixmevia.romanticlovevideostatus.views.activities.web

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixmevia.vrhorrorvideos360.databinding.WebActivityBinding

/**
 * Shows the privacy policy page shipped in the app's assets.
 */
class WebActivity : AppCompatActivity() {

    private var _binding: WebActivityBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = WebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.localWebView.loadUrl("file:///android_asset/privacy_policy.html")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the views so the binding isn't kept past destruction.
        _binding = null
    }
}
