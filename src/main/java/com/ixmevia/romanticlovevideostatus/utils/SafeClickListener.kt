package com.ixmevia.romanticlovevideostatus.utils

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL = 1000L

/**
 * Runs onSafeClick on a tap, ignoring any further tap within SAFE_CLICK_INTERVAL of the last one
 * that acted. The first tap always acts.
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = -SAFE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}
