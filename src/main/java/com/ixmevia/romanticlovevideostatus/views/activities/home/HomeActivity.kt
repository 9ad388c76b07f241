/*
 * Hosts the home screen: a one-page ViewPager2 with a single labelled tab holding HomeFragment,
 * plus a rating prompt. LoadingActivity counts each open before starting this activity. onCreate
 * shows ReviewFragment when the app isn't rated yet and the stored count is a multiple of three.
 * The fragment calls back into review when the user accepts.
 */
package com.ixmevia.romanticlovevideostatus.views.activities.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixmevia.romanticlovevideostatus.R
import com.ixmevia.romanticlovevideostatus.server.data.local.LocalData
import com.ixmevia.romanticlovevideostatus.views.dialogs.review.ReviewFragment
import com.ixmevia.romanticlovevideostatus.views.fragments.home.HomeFragment
import com.ixmevia.vrhorrorvideos360.databinding.HomeActivityBinding

class HomeActivity : AppCompatActivity(), ReviewFragment.ReviewResult {

    private var _binding: HomeActivityBinding? = null
    /**
     * Throws once onDestroy has cleared _binding, so use it only between onCreate and onDestroy.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadPages()
        val localData = LocalData.getInstance(this)
        // Every third open asks once more until the app is rated.
        if (!localData.getIsRated() && localData.getOpens() % 3 == 0) {
            showReview()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun review() {
        // The app is marked rated before the store is opened, so the prompt stops even when no
        // store app handles the intent and the exception below is swallowed.
        LocalData.getInstance(this).setIsRated(true)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (err: ActivityNotFoundException) {
            err.printStackTrace()
        }
    }

    private fun loadPages() {
        binding.itemsViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment = HomeFragment.newInstance()
        }
        // The mediator is attached after the adapter is set, which it needs in order to build the
        // tabs; one page gives one tab.
        TabLayoutMediator(binding.homeTabLayout, binding.itemsViewPager) { tab, _ ->
            tab.setText(R.string.home_tab_videos)
        }.attach()
    }

    private fun showReview() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(ReviewFragment.newInstance(), "REVIEW_FRAGMENT")
        transaction.commitAllowingStateLoss()
    }
}
