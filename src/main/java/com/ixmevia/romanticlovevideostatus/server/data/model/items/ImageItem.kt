package com.ixmevia.romanticlovevideostatus.server.data.model.items

/**
 * An image of the catalogue, listed instead of the videos when the alternative flag is on.
 */
class ImageItem(val title: String, val thumbnail: String, val description: String?)
