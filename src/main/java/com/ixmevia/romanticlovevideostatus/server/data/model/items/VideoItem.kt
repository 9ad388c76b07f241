package com.ixmevia.romanticlovevideostatus.server.data.model.items

/**
 * A YouTube video of the catalogue: its id, its title and the number shown beside it.
 */
class VideoItem(val id: String, val title: String?, val position: Int)
