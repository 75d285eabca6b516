package app.home.ui

import androidx.lifecycle.MutableLiveData
import app.ai.network.ClassifyVideoItem

/**
 * The home screen's shared state for the whole process: the template list handed to the detail
 * screen and whether the banner video failed to play.
 */
class AppSession private constructor() {

    /** The templates the detail screen pages through; set right before it opens. */
    private val itemsLiveData = MutableLiveData<ArrayList<ClassifyVideoItem>>()

    /** True after the banner playback failed for good, false once a banner plays. */
    private val bannerError = MutableLiveData(false)

    fun getItemsLiveData(): MutableLiveData<ArrayList<ClassifyVideoItem>> = itemsLiveData

    fun setIsBannerError(isError: Boolean) {
        bannerError.postValue(isError)
    }

    fun isBannerError(): Boolean = bannerError.value == true

    companion object {
        private val session: AppSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSession() }

        @JvmStatic
        fun getInstance(): AppSession = session

        @JvmStatic
        fun get(): AppSession = session
    }
}
