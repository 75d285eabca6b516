package com.vallarel.photo.ai.func.pickphoto.model

import java.io.Serializable

/**
 * A photo or video picked or captured for the user, handed between screens as an intent extra.
 *
 * @param path the file to use
 * @param extra the second path or value that came with it
 * @param timeMs when it was picked
 */
data class PickedPhoto(
    val path: String,
    val extra: String,
    val timeMs: Long,
) : Serializable
