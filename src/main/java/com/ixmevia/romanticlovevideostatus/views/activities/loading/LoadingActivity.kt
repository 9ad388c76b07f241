/*
 * Entry point of the app. Each start parses the catalogue from res/raw into LocalData and bumps
 * the open count. It then goes straight to HomeActivity, or shows PolicyFragment until the user
 * agrees. The fragment reports back through agreePolicy, which stores the consent and moves on, or
 * through viewPolicy, which opens WebActivity over this screen.
 */
package com.ixmevia.romanticlovevideostatus.views.activities.loading

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ixmevia.romanticlovevideostatus.R
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.server.data.model.app.App
import com.ixmevia.romanticlovevideostatus.views.activities.home.HomeActivity
import com.ixmevia.romanticlovevideostatus.views.activities.web.WebActivity
import com.ixmevia.romanticlovevideostatus.views.dialogs.privacypolicy.PolicyFragment
import com.ixmevia.vrhorrorvideos360.databinding.LoadingActivityBinding

class LoadingActivity : AppCompatActivity(), PolicyFragment.PolicyResult {

    private var _binding: LoadingActivityBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LoadingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the policy branch, so the catalogue is loaded and the open counted even
        // while the policy is still pending.
        loadApp()
        if (LocalData.getInstance(this).getIsPolicyAccepted()) {
            openHome()
        } else {
            showPolicy()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun agreePolicy() {
        LocalData.getInstance(this).setIsPolicyAccepted(true)
        openHome()
    }

    override fun viewPolicy() {
        startActivity(Intent(this, WebActivity::class.java))
    }

    /**
     * Reads the catalogue shipped in res/raw into LocalData and counts this open.
     */
    private fun loadApp() {
        // use closes the reader even if Gson throws on malformed JSON. Gson fills fields by
        // reflection, so a key missing from the file leaves null in a non-null Kotlin property.
        val app = resources.openRawResource(R.raw.app).bufferedReader().use {
            Gson().fromJson(it, App::class.java)
        }
        val localData = LocalData.getInstance(this)
        localData.setCurrentApp(app)
        localData.setCurrentItems(app.items)
        localData.setAlternativeItems(app.alternativeItems)
        localData.setIsAlternativeEnabled(app.isAlternativeEnabled)
        localData.incrementOpens()
    }

    private fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing takes this screen off the back stack, so back from home doesn't return here.
        finish()
    }

    private fun showPolicy() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(PolicyFragment.newInstance(), "POLICY_FRAGMENT")
        transaction.commitAllowingStateLoss()
    }
}
