/*
 * Holds app-wide state in a singleton: the application from init, an opaque global callback, and a
 * weak map of the last click time per view. Almost every helper reaches the application through
 * getApp, which throws until init has run, so init must come before any string, toast or dp call
 * that takes no context. Dialog and fragment helpers check activity and manager state first and
 * print any exception instead of throwing. Click helpers read and write clickTimes under its own
 * lock.
 */
package com.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import lib.ui.common.tools.toast.ToastUtil

/**
 * The in-house common utilities: the application held from init(app), dialog and fragment
 * show/dismiss helpers that never throw, dp conversion, string and toast helpers and debounced
 * clicks. AppUtils is a thin Java-facing name of this object.
 */
@SuppressLint("StaticFieldLeak")
object U {

    /** Clicks on the same view closer together than this are dropped. */
    const val CLICK_INTERVAL = 500L

    /** The application passed to init; null before init. */
    @JvmField
    var appContext: Application? = null

    /** Same application as appContext, for callers that read it under this name. */
    @JvmField
    var context: Application? = null

    private var globalInterface: Any? = null

    /**
     * Weak keys let a view's entry go once the view is collected; every access locks the map
     * because WeakHashMap is not synchronized.
     */
    private val clickTimes = WeakHashMap<View, Long>()

    /** Keeps the application; every process calls this first, from the Application's onCreate. */
    @JvmStatic
    fun init(app: Application) {
        appContext = app
        context = app
    }

    /** Throws when init has not run yet. */
    @JvmStatic
    fun prepare() {
        checkNotNull(appContext) { "U.init(app) has not been called" }
    }

    /** Keeps the app's global callback object. */
    @JvmStatic
    fun setGlobalInterface(callback: Any?) {
        globalInterface = callback
    }

    /**
     * checkNotNull throws IllegalStateException with this message when init has not run.
     */
    @JvmStatic
    fun getApp(): Application = checkNotNull(appContext) { "U.init(app) has not been called" }

    @JvmStatic
    fun getAppContext(): Context = getApp()

    @JvmStatic
    fun getContext(): Context = getApp()

    /** True for an activity that can still show UI: neither finishing nor destroyed. */
    @JvmStatic
    fun isMainActivity(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5,
     * and adding 0.5 gives 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getApp().resources.displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    /** The app's string, formatted with the given arguments when there are any. */
    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) getApp().getString(resId) else getApp().getString(resId, *formatArgs)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtil.show(getApp(), text)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = showToast(getApp().getString(resId))

    @JvmStatic
    fun toast(text: CharSequence?) = showToast(text)

    /** The activity a context stands for, unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun activityOf(context: Context?): Activity? {
        var c = context
        // Walks base contexts until an Activity appears; a chain that ends in a non-wrapper, such
        // as the application, yields null.
        while (c != null) {
            if (c is Activity) return c
            c = if (c is ContextWrapper) c.baseContext else null
        }
        return null
    }

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean = isMainActivity(activityOf(context))

    /** Shows the dialog unless its activity is already finishing or destroyed. */
    @JvmStatic
    fun showDialog(dialog: Dialog?) {
        if (dialog == null || dialog.isShowing) return
        val activity = activityOf(dialog.context)
        // Only a found activity that is finishing or destroyed blocks the show; a dialog whose
        // context has no activity goes ahead.
        if (activity != null && !isMainActivity(activity)) return
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Dismisses the dialog if it is showing and its window can still be removed. */
    @JvmStatic
    fun dismissDialog(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing) return
        val activity = activityOf(dialog.context)
        // An activity that is finishing but not yet destroyed still lets the dialog be dismissed;
        // once it is destroyed, dismissal is skipped.
        if (activity != null && activity.isDestroyed) return
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showSafely(dialog: Dialog?) = showDialog(dialog)

    @JvmStatic
    fun dismissSafely(dialog: Dialog?) = dismissDialog(dialog)

    /** Shows the dialog fragment unless the manager has already saved its state. */
    @JvmStatic
    fun showDialog(dialog: DialogFragment?, manager: FragmentManager?, tag: String?) {
        // Checking isStateSaved makes the show a no-op after onSaveInstanceState, where a normal
        // commit inside show would throw.
        if (dialog == null || manager == null || manager.isStateSaved || manager.isDestroyed) return
        try {
            dialog.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showFragment(dialog: DialogFragment?, manager: FragmentManager?, tag: String?) =
        showDialog(dialog, manager, tag)

    /**
     * Shows the fragment in the container: added the first time, then shown while every other
     * fragment of the activity's manager is hidden.
     */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) {
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved || manager.isDestroyed) return
        val transaction = manager.beginTransaction()
        for (other in manager.fragments) {
            // Only fragments in the same container are hidden. The target itself is skipped so it
            // is not hidden and shown in one transaction.
            if (other !== fragment && other.id == containerId) transaction.hide(other)
        }
        // On first add the class name is the tag, so two instances of one fragment class share a
        // tag.
        if (fragment.isAdded) transaction.show(fragment)
        else transaction.add(containerId, fragment, fragment.javaClass.name)
        transaction.commitAllowingStateLoss()
    }

    /** The installed version name of the app the context belongs to; "" when unknown. */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        // versionName may be null, and a missing package throws; both cases end as an empty
        // string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Cancels the job when the owner is destroyed. */
    @JvmStatic
    fun bindLifecycle(job: Job, owner: LifecycleOwner) {
        // A lifecycle that is already destroyed sends no more events to a new observer, so the job
        // is cancelled here instead.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            job.cancel()
            return
        }
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing itself first lets the lifecycle drop the observer and, with it, the
                    // reference to the job.
                    source.lifecycle.removeObserver(this)
                    job.cancel()
                }
            }
        }
        owner.lifecycle.addObserver(observer)
    }

    @JvmStatic
    fun getLastClickTime(view: View): Long = synchronized(clickTimes) { clickTimes[view] ?: 0L }

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) {
        synchronized(clickTimes) { clickTimes[view] = time }
    }

    @JvmStatic
    fun getClickTime(view: View): Long = getLastClickTime(view)

    @JvmStatic
    fun setClickTime(view: View, time: Long) = setLastClickTime(view, time)

    /** Sets a click listener that drops clicks within interval ms of the last accepted one. */
    @JvmStatic
    @JvmOverloads
    fun onClick(view: View, interval: Long = CLICK_INTERVAL, block: (View) -> Unit) {
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            // The time is saved only for accepted clicks, and an unseen view reads 0, so its first
            // click always passes. With 500 ms and the last accepted click at 1000, a click at
            // 1400 is dropped and one at 1501 runs. A click at exactly 1500 is dropped because the
            // test is strictly greater.
            if (now - getLastClickTime(view) > interval) {
                setLastClickTime(view, now)
                block(it)
            }
        }
    }

    @JvmStatic
    fun u(view: View, block: (View) -> Unit) = onClick(view, CLICK_INTERVAL, block)

    /** Debounced click listener as an extension. */
    fun View.setClickListener(block: (View) -> Unit) = onClick(this, CLICK_INTERVAL, block)
}
