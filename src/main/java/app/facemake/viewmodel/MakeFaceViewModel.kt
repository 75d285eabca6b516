/*
 * Connects the face swap screens to the server through LiveData. Each request method posts its
 * outcome instead of returning it: uploads go to progress, uploadedUrl and uploadState, link
 * extraction to resultPhoto or uploadState, and make requests to makeState. List loads go to
 * records or templates, and deletes go to deleteState. A selection holds the same item objects as
 * the lists and is kept in step with each item's checked flag. All posting uses postValue, so
 * callbacks may run on any thread and observers receive values on the main thread.
 */
package app.facemake.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ai.network.ApiUrls
import app.ai.network.ExtractVideoResponse
import app.ai.network.HSChangeFaceResultListItem
import app.ai.network.HSRefaceTemplateListItem
import app.net.request2.HttpClient
import app.photo.main.core.feature.custom.ResultStore
import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import java.io.File

/**
 * Network side of the custom video face swap: the user's own video is uploaded (or extracted from
 * a share link), a face photo is picked, and the make request joins the two. It also loads and
 * deletes the user's swap records (history tab) and uploaded videos (template tab).
 */
class MakeFaceViewModel : ViewModel() {

    /**
     * Shared by the video upload and the link extraction. WaterFailByNoFree and
     * UploadFailByNoSource come only from extraction, and UploadFailByNoFree comes only from
     * upload.
     */
    enum class UploadState {
        UploadStart, UploadSuccess, UploadFail, UploadFailByNoTimes, UploadFailByNoSource,
        UploadFailByNoFree, WaterFailByNoFree
    }

    /**
     * Outcomes of makeFace, which posts MakeStart first and then exactly one of the others.
     */
    enum class MakeState { MakeStart, MakeSuccess, MakeFail, MakeFailByNetwork, MakeFailByNoTimes }

    /**
     * One state for record deletion and video deletion alike.
     */
    enum class DeleteState { DeleteSuccess, DeleteFail }

    /** Upload answer: the url the video is stored under. */
    class UploadResponse(@SerializedName("url") val url: String?)

    /**
     * Gson maps the response's "list" field; a missing field leaves null, which requestList turns
     * into an empty list.
     */
    class RecordListResponse(@SerializedName("list") val list: List<HSChangeFaceResultListItem>?)

    class TemplateListResponse(@SerializedName("list") val list: List<HSRefaceTemplateListItem>?)

    /** The picked face image path. */
    private val videoPath = MutableLiveData<String>()
    private val uploadState = MutableLiveData<UploadState?>()
    private val makeState = MutableLiveData<MakeState?>()
    private val deleteState = MutableLiveData<DeleteState?>()
    /**
     * The last uploaded video url, posted only when the upload response carries a non-empty one.
     */
    private val uploadedUrl = MutableLiveData<String>()
    /**
     * Upload progress in percent, from 0 to 100, reset to 0 when an upload starts.
     */
    private val progress = MutableLiveData<Int>()
    /**
     * Extracted video info from a share link. It is null when extraction failed with a code other
     * than the three quota and source codes.
     */
    private val resultPhoto = MutableLiveData<ExtractVideoResponse?>()
    /**
     * The checked records are the same objects as in records, so a check mark set on an item shows
     * in both.
     */
    private val selectedRecords = MutableLiveData<ArrayList<HSChangeFaceResultListItem>>()
    private val selectedPhotos = MutableLiveData<ArrayList<HSRefaceTemplateListItem>>()
    private val records = MutableLiveData<List<HSChangeFaceResultListItem>>()
    private val templates = MutableLiveData<List<HSRefaceTemplateListItem>>()

    /**
     * These return the MutableLiveData itself, so callers can both observe it and post into it.
     */
    fun getVideoPath() = videoPath
    fun getUploadState() = uploadState
    fun getMakeState() = makeState
    fun getDeleteState() = deleteState
    fun getUploadedUrl() = uploadedUrl
    fun getProgress() = progress
    fun getResultPhoto() = resultPhoto
    fun getSelectedRecords() = selectedRecords
    fun getSelectedPhotos() = selectedPhotos
    fun getRecords() = records
    fun getTemplates() = templates

    fun setPickedPhoto(photo: PickedPhoto) {
        videoPath.postValue(photo.path)
    }

    fun clearSelectedRecords() {
        // Unchecks the items of the current selection before posting an empty one, so rows that
        // still show those items lose their marks.
        selectedRecords.value?.forEach { it.checked = false }
        selectedRecords.postValue(ArrayList())
    }

    fun clearSelectedPhotos() {
        selectedPhotos.value?.forEach { it.checked = false }
        selectedPhotos.postValue(ArrayList())
    }

    /** Flips the record's check mark and posts the new selection. */
    fun toggleRecord(item: HSChangeFaceResultListItem) {
        item.checked = !item.checked
        // Copies the current selection, so the list the LiveData holds is never changed in place
        // and observers always get a new list.
        val selected = ArrayList(selectedRecords.value ?: ArrayList())
        if (item.checked) selected.add(item) else selected.remove(item)
        selectedRecords.postValue(selected)
    }

    /** Flips the video's check mark and posts the new selection. */
    fun togglePhoto(item: HSRefaceTemplateListItem) {
        item.checked = !item.checked
        val selected = ArrayList(selectedPhotos.value ?: ArrayList())
        if (item.checked) selected.add(item) else selected.remove(item)
        selectedPhotos.postValue(selected)
    }

    /**
     * Both loads send an empty JSON body; they differ only in url, response type and target.
     */
    fun requestRecords() = requestList(recordListUrl(), RecordListResponse::class.java, records) { it.list }

    fun requestTemplates() = requestList(templateListUrl(), TemplateListResponse::class.java, templates) { it.list }

    /** Posts the list the server returns, or an empty list when the request fails. */
    private fun <R, T> requestList(url: String, type: Class<R>, target: MutableLiveData<List<T>>, list: (R) -> List<T>?) {
        HttpClient.INSTANCE.postJsonWithLogin(
            url, HashMap(), type,
            object : HttpClient.Callback2<R> {
                override fun onSuccess(data: R) {
                    // A response without a list counts as empty, so the target never gets null
                    // from here.
                    target.postValue(list(data) ?: emptyList())
                }

                override fun onFailure(code: Int, message: String) {
                    target.postValue(emptyList())
                }
            }, true
        )
    }

    /**
     * Deletion changes only the selection and deleteState. records and templates keep the deleted
     * items until they are loaded again.
     */
    fun deleteRecords(ids: ArrayList<Int>) = delete(recordDeleteUrl(), ids) { clearSelectedRecords() }

    fun deletePhotos(ids: ArrayList<Int>) = delete(templateDeleteUrl(), ids) { clearSelectedPhotos() }

    private fun delete(url: String, ids: ArrayList<Int>, clear: () -> Unit) {
        val post = HashMap<String, Any>()
        post["ids"] = ids
        HttpClient.INSTANCE.postJsonWithLogin(url, post, Any::class.java,
            object : HttpClient.Callback2<Any> {
                override fun onSuccess(data: Any) {
                    // The selection is cleared before success is posted; on failure the selection
                    // and its check marks stay.
                    clear()
                    deleteState.postValue(DeleteState.DeleteSuccess)
                }

                override fun onFailure(code: Int, message: String) {
                    deleteState.postValue(DeleteState.DeleteFail)
                }
            }, true
        )
    }

    /**
     * Asks the server to extract the video behind a share link; [resultPhoto] receives the
     * download url and file name, or null on failure.
     */
    fun fetchPhotoByVideo(videoUrl: String, type: String) {
        val post = HashMap<String, Any>()
        post["url"] = videoUrl
        post["platform"] = type
        HttpClient.INSTANCE.postJsonWithLogin(extractUrl(), post, ExtractVideoResponse::class.java,
            object : HttpClient.Callback2<ExtractVideoResponse> {
                override fun onSuccess(data: ExtractVideoResponse) {
                    resultPhoto.postValue(data)
                }

                override fun onFailure(code: Int, message: String) {
                    // Quota and source errors go to uploadState and leave resultPhoto untouched;
                    // any other code posts null. For example, code 1002 posts WaterFailByNoFree,
                    // while code 500 posts null to resultPhoto.
                    when (code) {
                        CODE_NO_TIMES -> uploadState.postValue(UploadState.UploadFailByNoTimes)
                        CODE_NO_FREE -> uploadState.postValue(UploadState.WaterFailByNoFree)
                        CODE_NO_SOURCE -> uploadState.postValue(UploadState.UploadFailByNoSource)
                        else -> resultPhoto.postValue(null)
                    }
                }
            }, true
        )
    }

    /**
     * Uploads the local video at [path]; the url is cached under [key] in [ResultStore] and
     * posted to [getUploadedUrl]. [onFinish] runs once the upload ends either way.
     */
    fun uploadVideo(path: String, key: String, onFinish: () -> Unit) {
        // Reset first, so a new upload does not start from the previous upload's percent.
        progress.postValue(0)
        HttpClient.INSTANCE.uploadFileWithProgress(uploadUrl(), File(path), HashMap(),
            UploadResponse::class.java,
            object : HttpClient.ProgressCallback<UploadResponse> {
                override fun onProgress(current: Long, total: Long) {
                    // A total of 0 or less posts nothing, which avoids division by zero.
                    // Multiplying by 100 in Long before dividing keeps whole percents: 512,000 of
                    // 2,048,000 bytes gives 51,200,000 / 2,048,000 = 25.
                    if (total > 0) {
                        progress.postValue((current * 100 / total).toInt())
                    }
                }

                override fun onSuccess(data: UploadResponse) {
                    val url = data.url
                    // A success without a url is still treated as a failure: nothing is cached or
                    // posted to uploadedUrl.
                    if (url.isNullOrEmpty()) {
                        uploadState.postValue(UploadState.UploadFail)
                    } else {
                        // The url is cached and posted before UploadSuccess is posted.
                        ResultStore.getInstance().putCachedUrl(key, url)
                        uploadedUrl.postValue(url)
                        uploadState.postValue(UploadState.UploadSuccess)
                    }
                    // onFinish runs only after the state has been posted.
                    onFinish()
                }

                override fun onFailure(code: Int, message: String) {
                    // Only codes 1001 and 1002 get their own states here; code 1003 falls into
                    // plain UploadFail, unlike in extraction.
                    uploadState.postValue(
                        when (code) {
                            CODE_NO_TIMES -> UploadState.UploadFailByNoTimes
                            CODE_NO_FREE -> UploadState.UploadFailByNoFree
                            else -> UploadState.UploadFail
                        }
                    )
                    onFinish()
                }
            }
        )
    }

    /** Sends the make request: the face [image] onto the uploaded video at [videoUrl]. */
    fun makeFace(videoUrl: String, image: File) {
        // Posted before sending; every path afterwards posts one final state.
        makeState.postValue(MakeState.MakeStart)
        val params = HashMap<String, String>()
        // The video url travels as a form field beside the image file.
        params["videoUrl"] = videoUrl
        HttpClient.INSTANCE.uploadFileWithLogin(makeUrl(), image, params,
            HSChangeFaceResultListItem::class.java,
            object : HttpClient.Callback2<HSChangeFaceResultListItem> {
                override fun onSuccess(data: HSChangeFaceResultListItem) {
                    makeState.postValue(MakeState.MakeSuccess)
                    // The returned record is not kept here; only true is posted on that bus key.
                    LiveEventBus.get<Boolean>("hs_c_f_r_l").post(true)
                }

                override fun onFailure(code: Int, message: String) {
                    // Network failures (code 2) and code 1001 get their own states; every other
                    // code, including 1002, becomes MakeFail.
                    makeState.postValue(
                        when (code) {
                            CODE_NETWORK -> MakeState.MakeFailByNetwork
                            CODE_NO_TIMES -> MakeState.MakeFailByNoTimes
                            else -> MakeState.MakeFail
                        }
                    )
                }
            }, true
        )
    }

    companion object {
        /** HttpClient's code for a transport failure with no HTTP response. */
        private const val CODE_NETWORK = 2
        /**
         * Server error codes. Each request maps them to states in its own way; see the when
         * branches.
         */
        private const val CODE_NO_TIMES = 1001
        private const val CODE_NO_FREE = 1002
        private const val CODE_NO_SOURCE = 1003

        /**
         * Urls are built from ApiUrls.getApiBase() at each call, so a changed base applies from
         * the next request on.
         */
        private fun uploadUrl() = ApiUrls.getApiBase() + "reface/video/upload"
        private fun extractUrl() = ApiUrls.getApiBase() + "reface/video/extract"
        private fun makeUrl() = ApiUrls.getApiBase() + "reface/make"
        private fun recordListUrl() = ApiUrls.getApiBase() + "reface/record/list"
        private fun recordDeleteUrl() = ApiUrls.getApiBase() + "reface/record/delete"
        private fun templateListUrl() = ApiUrls.getApiBase() + "reface/video/list"
        private fun templateDeleteUrl() = ApiUrls.getApiBase() + "reface/video/delete"

        /**
         * Built once on first use, even when several threads ask at the same time. Its LiveData
         * and selections are shared by all callers of getLazyInstance.
         */
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MakeFaceViewModel() }

        /** One shared instance for the process; no owner clears it. */
        @JvmStatic
        fun getLazyInstance(): MakeFaceViewModel = shared
    }
}
