/*
 * Keeps one photo path and a list of age items held by AgeChangeViewModel, shown in a horizontal
 * list filtered by the older/younger radio choice. Clicking an item with no result yet uploads the
 * photo through the view model and shows a progress dialog. The view model's progress and result
 * LiveData update that dialog and call onResult. selectedIndex tracks the chosen item and
 * makingIndex the one being made (-1 when none), which blocks further clicks. A new photo rebuilds
 * everything through loadPhoto, and the blur follows resultShown and the VIP state.
 */
package com.vallarel.photo.ai.func.home.age

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ai.network.ChangeAgeItem
import app.core.util.FaceAttrInfo
import app.core.util.MediaStoreUtils
import app.data.FormHelper
import app.data.type.MediaKind
import app.iap.IapModule
import app.ui.ComparisonLoadListener
import app.ui.agechange.AgeChangeDialog
import app.ui.agechange.AgeChangeViewModel
import com.bumptech.glide.Glide
import com.melvozo.picpik.aigpt.cn.databinding.ActivityChangeAgeBinding
import com.melvozo.picpik.aigpt.cn.databinding.ItemChangeAgeBinding
import com.quaterel.qhy.R
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import com.vallarel.photo.ai.widget.PictureComparisonView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Age change of a picked photo: the user picks an older or younger age, the photo is sent to the
 * server and the result is shown over the original (drag to compare); results can be saved to the
 * album. Without VIP a made result stays behind the blur, which opens the VIP page.
 */
class ChangeAgeActivity : AppCompatActivity() {

    companion object {
        private const val KEY_PATH = "path"
        private const val KEY_IS_MAN = "isMan"

        /** Opens the screen for the photo of a pick result ("pickedPhoto", "pickedPhotoExtra"). */
        @JvmStatic
        fun start(context: Context, result: ActivityResult) {
            // Returns without starting anything when the result has no extras or no PickedPhoto;
            // face data is optional.
            val extras = result.data?.extras ?: return
            val photo = extras.get("pickedPhoto") as? PickedPhoto ?: return
            val face = extras.get("pickedPhotoExtra") as? FaceAttrInfo
            val intent = Intent(context, ChangeAgeActivity::class.java)
            intent.putExtra(KEY_PATH, photo.path)
            // isMan is true only when face data is present and its genderCode is 0; no face data
            // counts as false.
            intent.putExtra(KEY_IS_MAN, face != null && face.genderCode == 0)
            // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or Android
            // refuses the start.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityChangeAgeBinding
    private lateinit var viewModel: AgeChangeViewModel
    private val adapter = AgeAdapter()
    private var photoPath: String = ""
    private var isMan = false
    /**
     * true shows the older options and false the younger; changed by the radio group.
     */
    private var toOld = true
    private var selectedIndex = 0
    /**
     * Index of the item being made, or -1; onItemClick ignores clicks while it is 0 or more.
     */
    private var makingIndex = -1
    /**
     * Set by showItem when a real result is on screen; updateLock reads it.
     */
    private var resultShown = false

    /**
     * Any result other than RESULT_OK, or one without a PickedPhoto, leaves the current photo as
     * it is.
     */
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val extras = result.data?.extras ?: return@registerForActivityResult
        val photo = extras.get("pickedPhoto") as? PickedPhoto ?: return@registerForActivityResult
        val face = extras.get("pickedPhotoExtra") as? FaceAttrInfo
        photoPath = photo.path
        isMan = face != null && face.genderCode == 0
        loadPhoto()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeAgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[AgeChangeViewModel::class.java]
        photoPath = intent.getStringExtra(KEY_PATH) ?: ""
        isMan = intent.getBooleanExtra(KEY_IS_MAN, false)
        // Without a path there is nothing to edit, so the screen closes before any listener or
        // observer is set.
        if (photoPath.isEmpty()) {
            finish()
            return
        }

        binding.llTitle.ivBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Any checked id other than the younger button, including -1 when the check is cleared,
        // counts as older.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            toOld = checkedId != binding.rbToYoung.id
            adapter.submit(visibleItems())
        }
        binding.tvAlbum.setOnClickListener { pickAnotherPhoto() }
        binding.tvSave.setOnClickListener { saveResult() }
        binding.llBlur.updateTexts()
        binding.llBlur.setOnClickListener { FormHelper.applySource(FormHelper.FormSource.AgeViewPro, false) }

        // A null progress is passed to the dialog as 0.
        viewModel.getProgressLive().observe(this) { progress ->
            AgeChangeDialog.companion.updateProgress(progress ?: 0)
        }
        viewModel.getResultLive().observe(this) { item -> onResult(item) }

        loadPhoto()
    }

    override fun onResume() {
        super.onResume()
        updateLock()
        // the list's thumbnails show the results once the user is VIP
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog shown by onItemClick does not outlive the
        // activity.
        AgeChangeDialog.companion.dismiss()
        super.onDestroy()
    }

    /** Starts over with the current photo: original shown, age options rebuilt. */
    private fun loadPhoto() {
        // The view model rebuilds its items for the new photo; both indexes reset so no earlier
        // selection or pending result carries over.
        viewModel.buildItems(isMan, photoPath)
        selectedIndex = 0
        makingIndex = -1
        Glide.with(this).load(File(photoPath)).into(binding.ivOriginalDrawing)
        showItem(viewModel.getItem(0))
        adapter.submit(visibleItems())
    }

    /** The original plus the older ages (coefficient below 0) or the younger ones (above 0). */
    private fun visibleItems(): List<ChangeAgeItem> =
        viewModel.items.filter { it.index == 0 || (if (toOld) it.coeffs < 0 else it.coeffs > 0) }

    private fun onItemClick(item: ChangeAgeItem) {
        // Clicks on the selected item, or any click while a result is being made, do nothing.
        if (item.index == selectedIndex || makingIndex >= 0) return
        viewModel.setSelected(selectedIndex, item.index)
        selectedIndex = item.index
        adapter.notifyDataSetChanged()
        // The original and items that already have a url are shown at once, with no upload.
        if (item.index == 0 || item.url.isNotEmpty()) {
            showItem(item)
            return
        }
        // Not made yet: send the photo with this age's coefficient and wait for the result.
        makingIndex = item.index
        AgeChangeDialog.companion.show(this)
        viewModel.uploadPhoto(photoPath, item)
    }

    private fun onResult(item: ChangeAgeItem?) {
        AgeChangeDialog.companion.dismiss()
        // The pending index is read and cleared before any check, so a failure also unblocks
        // clicks. If loadPhoto ran while making, made is -1 and the late result is stored but not
        // shown.
        val made = makingIndex
        makingIndex = -1
        if (item == null || item.url.isEmpty()) {
            Toast.makeText(this, R.string.h, Toast.LENGTH_SHORT).show()
            return
        }
        viewModel.updateItem(item)
        adapter.notifyDataSetChanged()
        // Shown only when it is the item that was being made and is still the selected one.
        if (item.index == made && item.index == selectedIndex) {
            showItem(item)
        }
    }

    /** Original alone, or the result with the original over it to compare. */
    private fun showItem(item: ChangeAgeItem?) {
        val comparison = binding.pictureComparisonView
        val original = PictureComparisonView.getOriginalView(comparison)
        Glide.with(this).load(File(photoPath)).into(original)
        // resultShown must be set before updateLock, which reads it; null, the original (index 0)
        // and an item without a url all count as no result.
        resultShown = !(item == null || item.index == 0 || item.url.isEmpty())
        updateLock()
        if (!resultShown) {
            Glide.with(this).load(File(photoPath)).into(comparison.resultView)
            // Both layers hold the original here, so the comparison shows the photo unchanged.
            comparison.setSplit(1f)
            return
        }
        Glide.with(this).load(item!!.url).listener(ComparisonLoadListener(comparison, 1f, 0f)).into(comparison.resultView)
        comparison.setSplit(0.5f)
    }

    /** A shown result stays behind the blur unless the user is VIP. */
    private fun updateLock() {
        binding.llBlur.visibility = if (resultShown && !isVip()) View.VISIBLE else View.GONE
    }

    /**
     * Read each time it is needed, so a purchase made elsewhere shows on the next resume or row
     * bind.
     */
    private fun isVip() = IapModule.companion.requireInstance().getVipApi().getVipState().isVip

    private fun pickAnotherPhoto() {
        val intent = Intent()
        intent.setClassName(this, "com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity")
        intent.putExtra("k_f_t", MediaKind.CHANGE_AGE.code)
        intent.putExtra("k_s_v", false)
        try {
            pickLauncher.launch(intent)
        } catch (e: Exception) {
            // the picker is not part of this build
        }
    }

    /** Saves the shown result (the selected made age) to the album. */
    private fun saveResult() {
        // Saves only the selected item, and only when it is a made result; the original cannot be
        // saved.
        val item = viewModel.getItem(selectedIndex)
        if (item == null || item.index == 0 || item.url.isEmpty()) {
            Toast.makeText(this, R.string.e, Toast.LENGTH_SHORT).show()
            return
        }
        // A visible blur means the user is not VIP, so the VIP form opens instead of a save.
        if (binding.llBlur.visibility == View.VISIBLE) {
            FormHelper.applySource(FormHelper.FormSource.AgeViewPro, false)
            return
        }
        val url = item.url
        // The IO block gets the application context rather than the activity.
        val context = applicationContext
        Toast.makeText(this, R.string.f, Toast.LENGTH_SHORT).show()
        // lifecycleScope is cancelled when the activity is destroyed, so the final toast does not
        // run after that.
        lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) { MediaStoreUtils.saveImageUrlToGallery(context, url, "ageChange", "age_") }
            Toast.makeText(this@ChangeAgeActivity, if (saved) R.string.d else R.string.e, Toast.LENGTH_SHORT).show()
        }
    }

    private inner class AgeAdapter : RecyclerView.Adapter<AgeAdapter.Holder>() {
        /**
         * The adapter's own copy of the visible items; submit replaces it whole and redraws every
         * row.
         */
        private val list = ArrayList<ChangeAgeItem>()

        @SuppressLint("NotifyDataSetChanged")
        fun submit(items: List<ChangeAgeItem>) {
            list.clear()
            list.addAll(items)
            notifyDataSetChanged()
        }

        inner class Holder(val itemBinding: ItemChangeAgeBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemChangeAgeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = list[position]
            holder.itemBinding.tvAge.text = item.name
            when {
                // A result thumbnail shows only for the original or for a VIP user. Otherwise the
                // row shows the item's drawable, or the photo itself when drawableId is 0.
                item.url.isNotEmpty() && (item.index == 0 || isVip()) -> Glide.with(holder.itemView).load(item.url).into(holder.itemBinding.ivPreview)
                item.drawableId != 0 -> holder.itemBinding.ivPreview.setImageResource(item.drawableId)
                else -> Glide.with(holder.itemView).load(File(photoPath)).into(holder.itemBinding.ivPreview)
            }
            holder.itemBinding.bgSelected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // The listener captures the item bound to this row, so a click acts on the data from
            // the latest bind.
            holder.itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
