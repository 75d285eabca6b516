/*
 * Builds every backend URL by appending a fixed path to one base address held in apiBase. The base
 * is computed lazily on the first getApiBase call and recomputed only by refreshBaseUrls. Each URL
 * getter concatenates on every call, so URLs asked for after a refresh use the new base.
 */
package app.ai.network

import app.core.AppContext
import com.quaterel.qhy.R

/**
 * Endpoints of the AI backend. The base is built from the configured domain (R.string.domain);
 * [refreshBaseUrls] reads it again, so a changed setting is picked up by the next client.
 */
object ApiUrls {

    private const val DEFAULT_DOMAIN = "localhost"

    /**
     * Volatile because refreshBaseUrls may write it on one thread while getters read it on another
     * without a lock. An empty value means the base has not been built yet.
     */
    @Volatile
    private var apiBase: String = ""

    /** The app key the account SDK is set up with: the one the app context was started with. */
    @JvmStatic
    val defaultAppKey: String
        get() = AppContext.getAppKey() ?: ""

    @JvmStatic
    fun refreshBaseUrls() {
        var domain = DEFAULT_DOMAIN
        try {
            val configured = AppContext.getContext()?.getString(R.string.domain)
            // A blank or missing setting keeps the default domain; surrounding spaces are trimmed.
            if (!configured.isNullOrBlank()) {
                domain = configured.trim()
            }
        } catch (e: Exception) {
            // no context yet: keep the default domain
        }
        apiBase = "http://$domain:8080/"
    }

    @JvmStatic
    fun getApiBase(): String {
        // Two threads arriving here together may both refresh, but both write the same string, so
        // the result is unchanged.
        if (apiBase.isEmpty()) {
            refreshBaseUrls()
        }
        return apiBase
    }

    /** Face swap of a template with the uploaded photo (multipart). */
    @JvmStatic
    val faceFusionUrl: String
        get() = getApiBase() + "face/fusion"

    /** Result of a face swap task. */
    @JvmStatic
    fun getVideoResultUrl(): String = getApiBase() + "face/result"

    /** AI paint (SD) make request (multipart). */
    @JvmStatic
    fun getAiPaintUrl(): String = getApiBase() + "paint/make"

    /** Result of an AI paint task. */
    @JvmStatic
    fun getAiPaintResultUrl(): String = getApiBase() + "paint/result"

    /** Age change make request (multipart). */
    @JvmStatic
    fun getChangeAgeUrl(): String = getApiBase() + "face/age"

    /** Result of an age change task. */
    @JvmStatic
    fun getChangeFaceResultUrl(): String = getApiBase() + "face/change/result"

    /** Face check of a photo (multipart). */
    @JvmStatic
    fun getDetectFaceUrl(): String = getApiBase() + "face/detect"

    /** AI paint models, by group. */
    @JvmStatic
    fun getWallpaperListUrl(): String = getApiBase() + "wallpaper/list"

    /** One AI paint model. */
    @JvmStatic
    fun getWallpaperInfoUrl(): String = getApiBase() + "wallpaper/info"

    /** The user's AI paint pictures. */
    @JvmStatic
    fun getWallpaperMineUrl(): String = getApiBase() + "wallpaper/mine"

    /** Deletes one of the user's AI paint pictures. */
    @JvmStatic
    fun getWallpaperDeleteUrl(): String = getApiBase() + "wallpaper/delete"

    /** The user's face swap works. */
    @JvmStatic
    fun getTemplateMineUrl(): String = getApiBase() + "template/mine"

    /** Deletes one of the user's face swap works. */
    @JvmStatic
    fun getTemplateDeleteUrl(): String = getApiBase() + "template/delete"

    /** Upload of a work (a video the user offers as a template, reviewed by the server). */
    @JvmStatic
    fun getUploadWorkUrl(): String = getApiBase() + "works/upload"

    /** Templates announced as new or renewed. */
    @JvmStatic
    fun getNotificationsListUrl(): String = getApiBase() + "notifications/list"
}
