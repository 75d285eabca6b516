/*
 * A process-wide singleton, created lazily on first access. loadCategories fills themes and
 * pictureListLiveData from one server call. Tabs then read their templates back with
 * getTemplatesByClassify. All writes use postValue, so they may come from any thread, and the
 * getters read only values that have already been delivered.
 */
package app.home.ui

import androidx.lifecycle.MutableLiveData
import app.ai.network.ApiUrls
import app.ai.network.ClassifyItem
import app.ai.network.ClassifyVideoItem
import app.config4.RemoteConfig
import app.data.BannerItem
import app.net.request2.HttpClient
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The home screen's shared state for the whole process: the banners, the template categories with
 * their templates, the template list handed to the detail screen and whether the banner video
 * failed to play.
 */
class AppSession private constructor() {

    /** The templates the detail screen pages through; set right before it opens. */
    private val itemsLiveData = MutableLiveData<ArrayList<ClassifyVideoItem>>()

    /** True after the banner playback failed for good, false once a banner plays. */
    private val bannerError = MutableLiveData(false)

    /** The home banners (remote config styles, or the default ones). */
    val banners = MutableLiveData<ArrayList<BannerItem>>()

    /** The template categories shown as home tabs, in server order. */
    val themes = MutableLiveData<ArrayList<ClassifyItem>>()

    /** Every template of the last home load, across all categories; each carries its category's id. */
    val pictureListLiveData = MutableLiveData<ArrayList<ClassifyVideoItem>>()

    /**
     * Posts true when a home load ends, whether it succeeded or not; the "homeDataComplete" event
     * tells the same to MainActivity's deep links by id.
     */
    val refreshState = MutableLiveData<Boolean>()

    /**
     * Returns the MutableLiveData itself, so callers can post the list into it.
     */
    fun getItemsLiveData(): MutableLiveData<ArrayList<ClassifyVideoItem>> = itemsLiveData

    fun setIsBannerError(isError: Boolean) {
        // Uses postValue, so isBannerError sees the change only after the main thread has
        // delivered it.
        bannerError.postValue(isError)
    }

    /**
     * A null value counts as false.
     */
    fun isBannerError(): Boolean = bannerError.value == true

    /** Reads the banners again from the remote config. */
    fun reload() {
        // Posts whatever styles list RemoteConfig currently holds.
        banners.postValue(RemoteConfig.instance.value.styles)
    }

    /**
     * Loads the categories and their templates from the server. Categories of type 1 and 2 are the
     * recommended and recently used tabs, named here with [recommendTitle] and [recentTitle].
     */
    fun loadCategories(recommendTitle: String, recentTitle: String) {
        HttpClient.INSTANCE.requestWithoutParams(
            ApiUrls.getApiBase() + "template/home",
            HomeTemplatesResponse::class.java,
            object : HttpClient.Callback2<HomeTemplatesResponse> {
                override fun onSuccess(data: HomeTemplatesResponse) {
                    val categories = ArrayList<ClassifyItem>()
                    // Server order is kept. Only types 1 and 2 are renamed, and every other
                    // category keeps its server name: types [1, 5, 2] become recommendTitle, the
                    // server's name and recentTitle.
                    for (category in data.classifyList) {
                        when (category.classifyType) {
                            1 -> category.classifyName = recommendTitle
                            2 -> category.classifyName = recentTitle
                        }
                        categories.add(category)
                    }
                    // A copy of the server list, holding the templates of every category at once.
                    pictureListLiveData.postValue(ArrayList(data.list))
                    themes.postValue(categories)
                    refreshState.postValue(true)
                    LiveEventBus.get<Boolean>("homeDataComplete").post(true)
                }

                // pictureListLiveData is left as it was, so tabs keep the templates of the last
                // successful load.
                override fun onFailure(code: Int, message: String) {
                    // The tabs already shown stay; an empty first load shows the empty view.
                    themes.postValue(themes.value ?: ArrayList())
                    refreshState.postValue(true)
                    LiveEventBus.get<Boolean>("homeDataComplete").post(true)
                }
            })
    }

    /** The templates of one category from the last load; empty when it has none. */
    fun getTemplatesByClassify(classifyId: Int): List<ClassifyVideoItem> =
        pictureListLiveData.value.orEmpty().filter { it.classifyId == classifyId }

    companion object {
        /**
         * Lazy with SYNCHRONIZED, so there is one instance even when threads race on first access.
         * getInstance and get both return that instance.
         */
        private val session: AppSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSession() }

        @JvmStatic
        fun getInstance(): AppSession = session

        @JvmStatic
        fun get(): AppSession = session
    }
}
