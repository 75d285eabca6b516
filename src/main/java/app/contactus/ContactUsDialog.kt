/*
 * Shows a centered dialog holding a contact number. Tapping the number copies it to the clipboard,
 * shows a toast and dismisses the dialog. newInstance creates the dialog and hands it to
 * AppUtils.showDialog with the class's simple name as the tag. onCreateView fills binding, which
 * onViewCreated and CopyOnClickListener then read, and onStart adjusts the window once the dialog
 * exists.
 */
package app.contactus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import com.common.utils.AppUtils
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.DialogContactUsBinding

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class ContactUsDialog : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogContactUsBinding

    companion object {
        fun newInstance(context: Context): ContactUsDialog {
            val dialog = ContactUsDialog()
            // The context must be a FragmentActivity; any other context throws a ClassCastException here.
            val manager = (context as FragmentActivity).supportFragmentManager
            AppUtils.showDialog(dialog, manager, ContactUsDialog::class.java.simpleName)
            return dialog
        }
    }

    class CopyOnClickListener(
        private val target: View, private val delayMillis: Long,
        private val dialog: ContactUsDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentClickTime: Long = System.currentTimeMillis()
            // ignore repeated clicks within delayMillis, except on checkable views
            if (currentClickTime - AppUtils.getLastClickTime(target) > delayMillis || target is Checkable) {
                // The time is stored before copying, so the next click is measured from this one.
                AppUtils.setLastClickTime(target, currentClickTime)
                val clipboard =
                    dialog.binding.tvContactNumber.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text is read from the view at click time and placed on the clipboard under
                // the label "label".
                val clip = ClipData.newPlainText("label", dialog.binding.tvContactNumber.text)
                clipboard.setPrimaryClip(clip)
                AppUtils.showToast(dialog.getString(R.string.copy_success))
                dialog.dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.ContactUsDialogTheme

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // A transparent window background leaves only the inflated layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.let {
            it.navigationBarColor = Color.WHITE
        }
        val attr = dialog?.window?.attributes
        attr?.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The edited attributes are assigned back so the window applies the new gravity and size.
        dialog?.window?.attributes = attr
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContactNumber.setOnClickListener(
            CopyOnClickListener(
                binding.tvContactNumber,
                800L, this
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
