/*
 * A prompt input with a live character counter, a random-idea filler and a hair-style switch
 * mirrored to a stored flag. Every text change, whether typed or set by fillRandomIdea, passes
 * through one watcher that cuts the text to maxLength and refreshes the counter. The switch starts
 * from FlagPreferences and writes each change back. Turning it on asks for confirmation through
 * ChangeHairDialog, and cancelling that dialog turns it off again.
 */
package com.vallarel.photo.ai.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.common.utils.AppUtils
import app.analytics.Analytics
import app.item.FlagPreferences
import app.sd.dialog.ChangeHairDialog
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ViewSdInputBinding

class SDInputView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private val maxLength = 100
    private val binding = ViewSdInputBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Deleting the excess re-enters this callback once, and that second pass finds exactly
            // maxLength characters and only updates the counter. For example, pasting 130
            // characters leaves 100 and shows "100/100".
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > maxLength) {
                    s?.delete(maxLength, s.length)
                }
                updateCount()
            }
        }
        binding.etInput.addTextChangedListener(textWatcher)
        // Shows "0/100" up front, since the watcher only runs on changes.
        updateCount()
        AppUtils.setOnClick(binding.llProvideIdea) {
            fillRandomIdea()
        }
        val isEnabled = FlagPreferences.instance.isEnabled
        binding.scHair.isChecked = isEnabled
        updateHairStyle(isEnabled)
        // When the dialog's cancel clears the switch, that reset also lands here, so the stored
        // flag follows it.
        binding.scHair.setOnCheckedChangeListener { _, isChecked ->
            updateHairStyle(isChecked)
            FlagPreferences.instance.isEnabled = isChecked
        }
        AppUtils.setOnClick(binding.scHair) {
            if (binding.scHair.isChecked) {
                showHairDialog()
            }
            Analytics.trackEvent("change_hair_switch_click")
        }
    }

    private fun updateHairStyle(isChecked: Boolean) {
        if (isChecked) {
            binding.tvSCHair.gravity = android.view.Gravity.START
            binding.tvSCHair.setTextColor(resources.getColor(R.color.m7))
        } else {
            binding.tvSCHair.gravity = android.view.Gravity.END
            binding.tvSCHair.setTextColor(resources.getColor(R.color.ck))
        }
    }

    /**
     * Setting isChecked triggers the checked listener, which writes the same value back to the
     * store.
     */
    fun refreshHairSwitch() {
        val isEnabled = FlagPreferences.instance.isEnabled
        binding.scHair.isChecked = isEnabled
        updateHairStyle(isEnabled)
    }

    val editTextView: EditText get() = binding.etInput

    fun getContent() = binding.etInput.text?.trim().toString()

    private val ideaList = ArrayList<String>()
    /**
     * Copies the items, so later changes to the caller's list don't reach this view.
     */
    fun setIdeaList(list: ArrayList<String>) {
        ideaList.clear()
        ideaList.addAll(list)
    }

    /**
     * With no ideas nothing changes. An idea longer than maxLength is cut by the watcher.
     */
    fun fillRandomIdea() {
        if (ideaList.isNotEmpty()) {
            val random = (0 until ideaList.size).random()
            val ideaStr = ideaList[random]
            binding.etInput.setText(ideaStr)
        }
    }

    private fun updateCount() {
        val length = binding.etInput.text?.length ?: 0
        if (length > maxLength) {
            binding.tvCount.text = "$maxLength/$maxLength"
        } else {
            binding.tvCount.text = "$length/$maxLength"
        }
    }

    private fun showHairDialog() {
        ChangeHairDialog.launcher.show(context, object : ChangeHairDialog.Listener {
            override fun onCancel() {
                binding.scHair.isChecked = false
            }

            override fun onConfirm() {

            }
        })
    }
}
