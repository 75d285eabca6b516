package app.photo.main.core.feature.custom

/**
 * Remembers, for this process, the url each local video was uploaded to, so the same video is
 * not uploaded twice.
 */
class ResultStore private constructor() {

    private val urls = HashMap<String, String>()

    @Synchronized
    fun getCachedUrl(path: String): String? = urls[path]

    @Synchronized
    fun putCachedUrl(path: String, url: String) {
        urls[path] = url
    }

    companion object {
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ResultStore() }

        @JvmStatic
        fun getInstance(): ResultStore = shared
    }
}
