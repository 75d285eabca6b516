/*
 * Lists upload records from the local database, marking old ones as failed before showing them.
 * onCreate starts the background load and then creates the adapter. The load hands its result to
 * the main thread, which stays busy until onCreate returns, so the adapter already exists by then.
 */
package com.vallarel.photo.ai.func.uploadworks

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.record.RecordAdapter
import app.data.upload.UploadStatus
import app.core.util.DateUtils
import com.vallarel.photo.ai.database.AppDataBase
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUploadRecordBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadRecordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        // The empty handler swallows any database error, so a failed load just leaves the list
        // empty.
        val handler = CoroutineExceptionHandler { _, _ -> }
        lifecycleScope.launch(Dispatchers.IO + handler) {
            // A null result skips both the age check and the display.
            AppDataBase.getDatabase().getDao().getAll()?.let {
                // Records older than 15 days are treated as failed uploads
                it.forEach { item ->
                    if (DateUtils.daysSince(item.uploadDate) > 15){
                     // The check is strictly greater than 15, so a record 15 days old keeps its
                     // status and one 16 days old becomes Fail.
                     item.status = UploadStatus.Fail
                    }
                }
                // RecyclerView adapters must be updated on the main thread, hence the switch back
                // from IO.
                withContext(Dispatchers.Main) {
                    adapter?.setWorks(it)
                }
            }
        }
    }

    private lateinit var binding: ActivityUploadRecordBinding

    private var adapter: RecordAdapter? = null
    private fun initView() {
        adapter = RecordAdapter()
        binding.rvUploadRecord.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvUploadRecord.adapter = adapter
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
