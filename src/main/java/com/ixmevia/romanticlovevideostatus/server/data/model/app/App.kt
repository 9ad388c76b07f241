package com.ixmevia.romanticlovevideostatus.server.data.model.app

import com.ixmevia.romanticlovevideostatus.server.data.model.items.ImageItem
import com.ixmevia.romanticlovevideostatus.server.data.model.items.VideoItem

/**
 * The catalogue shipped in res/raw, read with Gson.
 */
class App(
    val items: ArrayList<VideoItem>,
    val alternativeItems: ArrayList<ImageItem>,
    val isAlternativeEnabled: Boolean
)
