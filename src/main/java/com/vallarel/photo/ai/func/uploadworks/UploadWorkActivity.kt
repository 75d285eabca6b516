/*
 * Sends a user's video to the server together with a name. The picked video is first copied into
 * an app directory on an IO coroutine, so a plain File can be uploaded. submit checks the file and
 * the name, starts a progress upload through HttpClient and tracks the percentage. On success,
 * onUploaded stores a record in the Room database, opens the records screen and finishes. The
 * uploading flag runs from submit until success or failure, and it blocks new picks and repeat
 * submits meanwhile.
 */
package com.vallarel.photo.ai.func.uploadworks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ai.network.ApiUrls
import app.core.util.DateUtils
import app.core.util.FileHelper
import app.data.upload.UploadWork
import app.net.request2.HttpClient
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUploadWorkBinding
import com.quaterel.qhy.R
import com.vallarel.photo.ai.database.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Upload of a work: the user picks a video and names it; it is sent to the server for review and,
 * once sent, kept in the upload records (see [UploadRecordActivity]).
 */
class UploadWorkActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUploadWorkBinding
    /**
     * Set only after a copy succeeds; a failed copy leaves the earlier file in place.
     */
    private var workFile: File? = null
    /**
     * Cleared only by onFailure or onUploaded, so while a request is running, picks and submits
     * are ignored.
     */
    private var uploading = false

    /**
     * GetContent returns null when the user cancels, and nothing changes then.
     */
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            onFilePicked(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pbProgress.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.ivRight.setOnClickListener { openRecords() }
        binding.llUploadFile.setOnClickListener {
            if (!uploading) {
                pickLauncher.launch("video/*")
            }
        }
        binding.btnSubmmit.setOnClickListener { submit() }
    }

    /** Copies the picked video into the cache, so it can be sent as a file. */
    private fun onFilePicked(uri: Uri) {
        lifecycleScope.launch {
            // The copy runs on IO; a null result means it failed, and the user is asked to pick
            // again.
            val file = withContext(Dispatchers.IO) { copyToCache(uri) }
            if (file == null) {
                Toast.makeText(this@UploadWorkActivity, R.string.hd, Toast.LENGTH_SHORT).show()
                return@launch
            }
            workFile = file
            binding.tvTextUploadFile.text = file.name
        }
    }

    private fun copyToCache(uri: Uri): File? {
        return try {
            // A timestamped name is used when the provider reports no display name.
            var name = "work_" + System.currentTimeMillis() + ".mp4"
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    // Keeping only the last path segment puts the file directly in the directory;
                    // for example, "a/b/clip.mp4" becomes "clip.mp4".
                    val shown = File(cursor.getString(0)).name
                    if (shown.isNotEmpty() && shown != "." && shown != "..") {
                        name = shown
                    }
                }
            }
            val dir = FileHelper.getOrCreateDirectory(this, "uploadWorks") ?: return null
            val target = File(dir, name)
            val input = contentResolver.openInputStream(uri) ?: return null
            // A file of the same name in that directory is overwritten.
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target
        } catch (e: Exception) {
            null
        }
    }

    private fun submit() {
        if (uploading) return
        val file = workFile
        if (file == null || !file.exists()) {
            Toast.makeText(this, R.string.hd, Toast.LENGTH_SHORT).show()
            return
        }
        // The name is trimmed, so a name made only of spaces is rejected.
        val name = binding.etInputWorkName.text?.toString()?.trim() ?: ""
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.x0, Toast.LENGTH_SHORT).show()
            return
        }
        // The flag and the progress bar are set before the request, so a second tap returns at the
        // top of submit.
        uploading = true
        binding.pbProgress.visibility = View.VISIBLE
        binding.pbProgress.progress = 0
        Toast.makeText(this, R.string.hc, Toast.LENGTH_SHORT).show()
        val params = HashMap<String, String>()
        params["name"] = name
        params["timestamp"] = System.currentTimeMillis().toString()
        HttpClient.INSTANCE.uploadFileWithProgress(
            ApiUrls.getUploadWorkUrl(),
            file,
            params,
            String::class.java,
            object : HttpClient.ProgressCallback<String> {
                override fun onProgress(current: Long, total: Long) {
                    // A total of zero or less means the length is unknown and the bar is left
                    // alone; otherwise, for example, 2,500,000 of 10,000,000 bytes gives 25.
                    if (total > 0) {
                        // The percentage is worked out in Long before toInt, and the bar is
                        // updated on the main thread.
                        runOnUiThread { binding.pbProgress.progress = (current * 100 / total).toInt() }
                    }
                }

                override fun onSuccess(data: String) {
                    // onUploaded starts its own lifecycleScope coroutine, which handles the
                    // database write and the UI updates.
                    onUploaded(name)
                }

                override fun onFailure(code: Int, message: String) {
                    runOnUiThread {
                        uploading = false
                        binding.pbProgress.visibility = View.GONE
                        Toast.makeText(this@UploadWorkActivity, R.string.ha, Toast.LENGTH_SHORT).show()
                    }
                }
            },
        )
    }

    /** The work is kept in the records with the time it was sent. */
    private fun onUploaded(name: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A failed insert is swallowed, and the upload is still reported as done.
                runCatching {
                    AppDataBase.getDatabase().getDao().insert(UploadWork(null, name, DateUtils.instance.formatNowTime()))
                }
            }
            uploading = false
            binding.pbProgress.visibility = View.GONE
            Toast.makeText(this@UploadWorkActivity, R.string.hb, Toast.LENGTH_SHORT).show()
            // The records screen opens and this form closes, so back from the records does not
            // return to the form.
            openRecords()
            finish()
        }
    }

    private fun openRecords() {
        startActivity(Intent(this, UploadRecordActivity::class.java))
    }
}
