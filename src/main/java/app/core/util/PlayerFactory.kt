package app.core.util

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

/**
 * Builds the app's video players (ExoPlayer with its default renderers, track selection and
 * loading).
 */
object PlayerFactory {

    @JvmStatic
    val instance: PlayerFactory
        get() = this

    fun create(context: Context): ExoPlayer = ExoPlayer.Builder(context.applicationContext).build()
}
