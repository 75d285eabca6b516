/*
 * Loads recently used media of one kind into LiveData and records newly picked media into the same
 * DAO-backed table, with isVideo choosing both the query and the type written.
 * getRecentPhotoLimit15 reads on the IO dispatcher and posts the list and its size. insertPhoto
 * checks new items against the last posted list, so it skips duplicates only once a load has
 * finished. bindIndicator keeps a MagicIndicator in step with a ViewPager2 through
 * IndicatorPageListener.
 */
package app.camera.capture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import app.recent.data.RecentPhotoDao
import com.vallarel.photo.ai.func.pickphoto.db.RecentPhotoDatabase
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import app.recent.entity.RecentPhoto
import app.core.AppContext
import com.ui.support.launchSafely

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import net.lucode.hackware.magicindicator.MagicIndicator

import com.luck.picture.lib.entity.LocalMedia

class PickPhotoViewModel : ViewModel() {
    private val recentPhotoDao: RecentPhotoDao =
        RecentPhotoDatabase.getDatabase(AppContext.getApplication())
            .recentPhotoDao()

    /**
     * Each coroutine reads this flag when it runs, so its value at that moment decides between
     * video and image rows.
     */
    var isVideo: Boolean = false

    val recentPhotos = MutableLiveData<List<RecentPhoto>>()
    val pickState = MutableLiveData<PickedPhoto>()
    /**
     * Posted only together with recentPhotos and equal to that list's size, including 0 after a
     * failed query.
     */
    val photoCount = MutableLiveData<Int>()

    fun bindIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(magicIndicator))
    }

    fun getRecentPhotoLimit15() {
        viewModelScope.launchSafely(Dispatchers.IO) {
            // a failed query yields an empty list
            val photos: List<RecentPhoto> = runCatching {
                if (isVideo) {
                    recentPhotoDao.getVideoPhotos()
                } else {
                    recentPhotoDao.getImagePhotos()
                }
            }.getOrDefault(mutableListOf())
            // postValue is used because this block runs on the IO dispatcher rather than the main
            // thread.
            recentPhotos.postValue(photos)
            photoCount.postValue(photos.size)
        }
    }

    fun insertPhoto(list: ArrayList<LocalMedia>?) {
        // Runs on the main dispatcher of viewModelScope. Each insert suspends before the next item
        // is handled, so rows are written one at a time in list order.
        viewModelScope.launch {
            // only media whose path is not already among the recent photos
            list?.filter { media ->
                recentPhotos.value?.firstOrNull { it.realPath == media.realPath } == null
            }?.forEach {
                val originalPath = it.realPath
                // If compressPath is null, the original path from realPath is used as the stored path.
                val path = if (it.compressPath == null) {
                    it.realPath
                } else {
                    it.compressPath
                }
                // Each row gets the current time and type 1 for video or 0 for image, matching the
                // flag that picks the query.
                val photo = RecentPhoto(
                        realPath = originalPath,
                        compressPath = path,
                        updateTime = System.currentTimeMillis(),
                        type = if (isVideo) 1 else 0
                    )
                // The DAO is Java: its suspend insert takes the continuation as a last argument.
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> recentPhotoDao.insert(photo, cont) }
            }
        }
    }

    // forwards the pager's page events to the indicator
    class IndicatorPageListener(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            super.onPageScrolled(position, offset, offsetPixels)
            indicator.onPageScrolled(position, offset, offsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.onPageSelected(position)
        }
    }
}
