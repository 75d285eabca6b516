/*
 * Fetches the signed-in user's template list and wallpaper list from the server on IO coroutines
 * and publishes each through its own LiveData. Template responses are rebuilt as
 * IndividualProductItemEntity objects into a private list, which is also handed to
 * WatchedRecordStore; wallpaper items are copied into a second private list. Each list is only
 * ever exposed as a fresh snapshot. A failed fetch clears its list and posts an empty snapshot.
 * deleteModel and deletePictureWithToast refetch the matching list after a successful delete,
 * while the callback variants leave both outcomes to the caller.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.utils.U
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaterel.qhy.R
import app.ai.network.ApiUrls
import app.ai.network.PictureMineItem
import app.ai.network.PictureMineListResponse
import app.ai.network.TemplateListResponse
import app.data.DeviceInfo
import app.model2.IndividualProductItemEntity
import app.net.request2.HttpClient
import app.sync.media.WatchedRecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 我的作品ViewModel
 */
class MineViewModel : ViewModel() {

    companion object {
        /**
         * Lazily builds one shared instance under a lock on first access, so every caller of
         * instance works on the same lists and LiveData.
         */
        val instance: MineViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MineViewModel()
        }
    }

    val templateLiveData = MutableLiveData<List<IndividualProductItemEntity>>()
    /**
     * Backing list for the template snapshots; it is rewritten from IO-thread callbacks, and
     * outside code sees only the copies posted by postTemplates.
     */
    private val templates: MutableList<IndividualProductItemEntity> = ArrayList()
    var enabled: Boolean = true
    val modelIndexes: HashMap<String, Int> = HashMap()

    val pictureLiveData = MutableLiveData<List<PictureMineItem>>()
    private val pictures: MutableList<PictureMineItem> = ArrayList()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Fills templates and templateLiveData from the template list, as applyPictureList fills
     * pictures and pictureLiveData from the wallpaper list.
     */
    private fun applyModelList(response: TemplateListResponse) {
        // Clearing first makes each response replace the previous contents rather than append; an
        // empty response list leads to an empty snapshot being posted.
        templates.clear()
        for (content in response.list) {
            val item = IndividualProductItemEntity(
                content.id,
                content.status,
                content.recordId,
                content.templateUrl,
                content.staticUrl,
                content.originUrl,
                content.resultUrl,
                content.failReason,
                content.resourceId,
                content.resourceName,
                content.extra,
            ).apply {
                // These two values are not constructor parameters, so they are copied onto the
                // entity after it is built.
                resultM3u8Url = content.resultM3u8Url
                updateTime = content.updateTime
            }
            templates.add(item)
        }
        // The store receives the same list object, so it sees every later clear() and refill of
        // templates.
        WatchedRecordStore.instanceLazy.value.setRecords(templates)
        // Posting happens after the store has been given the refilled list.
        postTemplates()
    }

    private fun applyPictureList(response: PictureMineListResponse) {
        pictures.clear()
        // Copies the response's item references into the private list; the response list itself is
        // never exposed.
        pictures.addAll(response.list)
        postPictures()
    }

    /**
     * 更新数据
     */
    private fun postTemplates() {
        // postValue hands over a copy, so a later clear() or add() on templates does not change
        // what observers already received.
        templateLiveData.postValue(templates.toList())
    }

    /**
     * 更新数据
     */
    private fun postPictures() {
        // Posts a copy, as postTemplates does, so observers never hold the mutable backing list.
        pictureLiveData.postValue(pictures.toList())
    }

    /**
     * 预加载产品列表
     */
    fun preLoad() {
        // Always asks for type 1 and, unlike requestModelList, never posts the mineDataComplete
        // event.
        val post = HashMap<String, Any>()
        post["type"] = 1
        viewModelScope.launch(Dispatchers.IO) {
            HttpClient.INSTANCE.postJsonWithLogin(
                ApiUrls.getTemplateMineUrl(),
                post,
                TemplateListResponse::class.java,
                object : HttpClient.Callback2<TemplateListResponse> {

                    override fun onSuccess(response: TemplateListResponse) {
                        applyModelList(response)
                    }

                    override fun onFailure(code: Int, message: String) {
                        // A failed fetch replaces stale data with an empty list rather than
                        // leaving the previous snapshot in place.
                        templates.clear()
                        postTemplates()
                    }

                }, true
            )
        }
    }

    /**
     * 请求产品列表
     */
    fun requestModelList(type: Int) {
        val post = HashMap<String, Any>()
        post["type"] = type
        viewModelScope.launch(Dispatchers.IO) {
            HttpClient.INSTANCE.postJsonWithLogin(
                ApiUrls.getTemplateMineUrl(),
                post,
                TemplateListResponse::class.java,
                object : HttpClient.Callback2<TemplateListResponse> {

                    override fun onSuccess(response: TemplateListResponse) {
                        applyModelList(response)
                        // The completion event is posted on both success and failure, so anything
                        // waiting for mineDataComplete is released whichever way the request ends.
                        LiveEventBus.get<Boolean>("mineDataComplete").post(true)
                    }

                    override fun onFailure(code: Int, message: String) {
                        templates.clear()
                        postTemplates()
                        LiveEventBus.get<Boolean>("mineDataComplete").post(true)
                    }
                }, true
            )
        }
    }

    /**
     * 请求壁纸列表
     */
    fun requestPictureList() {
        val post = HashMap<String, Any>()
        // Fixed paging values: startFrom is always 1 and num is always 150, and no later page is
        // ever requested.
        post["startFrom"] = 1
        post["num"] = 150
        // Device information is sent with every wallpaper list request.
        post["base_info"] = DeviceInfo.instance.json
        viewModelScope.launch(Dispatchers.IO) {
            HttpClient.INSTANCE.postJsonWithLogin(
                ApiUrls.getWallpaperMineUrl(),
                post,
                PictureMineListResponse::class.java,
                object : HttpClient.Callback2<PictureMineListResponse> {

                    override fun onSuccess(response: PictureMineListResponse) {
                        applyPictureList(response)
                    }

                    override fun onFailure(code: Int, message: String) {
                        pictures.clear()
                        postPictures()
                    }

                }, true
            )
        }
    }

    /**
     * 我的模板删除
     */
    fun deleteModel(id: Int) {
        val post = HashMap<String, Any>()
        post["id"] = id
        post["type"] = 1
        viewModelScope.launch(Dispatchers.IO) {
            HttpClient.INSTANCE.postJsonWithLogin(
                ApiUrls.getTemplateDeleteUrl(),
                post,
                Boolean::class.java,
                object : HttpClient.Callback2<Boolean> {

                    override fun onSuccess(response: Boolean) {
                        // onSuccess ignores the Boolean value and always refetches with type 1,
                        // which also fires mineDataComplete.
                        requestModelList(1)
                    }

                    override fun onFailure(code: Int, message: String) {
                        // On failure only a toast is shown; the current template list is left
                        // unchanged.
                        U.showToast(R.string.b)
                    }

                }, true
            )
        }
    }

    /**
     * 我的模板删除
     */
    fun <T> deleteModelWithCallback(id: Int, clazz: Class<T>, listener: HttpClient.Callback2<T>) {
        // Sends the same request body as deleteModel, but the caller chooses the response class
        // and handles both outcomes, so no list refresh happens here.
        val post = HashMap<String, Any>()
        post["id"] = id
        post["type"] = 1
        viewModelScope.launch(Dispatchers.IO) {
            HttpClient.INSTANCE.postJsonWithLogin(
                ApiUrls.getTemplateDeleteUrl(),
                post,
                clazz,
                listener, true
            )
        }
    }

    /**
     * 删除壁纸（异步请求版）
     */
    fun deletePicture(creationId: Int, listener: HttpClient.Callback2<Boolean>) {
        // The caller's listener receives the result directly; this method refreshes nothing.
        val post = HashMap<String, Any>()
        post["creationId"] = creationId
        viewModelScope.launch(Dispatchers.IO) {
            HttpClient.INSTANCE.postJsonWithLogin(
                ApiUrls.getWallpaperDeleteUrl(),
                post,
                Boolean::class.java,
                listener, true
            )
        }
    }

    /**
     * 删除壁纸，成功刷新列表，失败弹窗提示
     */
    fun deletePictureWithToast(creationId: Int, errorToastMessage: String) {
        // Wraps deletePicture with a fixed listener that either reloads the list or shows the
        // caller's error message.
        deletePicture(creationId, object : HttpClient.Callback2<Boolean> {
            override fun onSuccess(response: Boolean) {
                // Reloads the wallpaper list whatever the Boolean value is, and that reload posts
                // a new snapshot through pictureLiveData.
                requestPictureList()
            }

            override fun onFailure(code: Int, message: String) {
                U.showToast(errorToastMessage)
            }
        })
    }
}
