/*
 * Runs the app's start-up as a Tinker ApplicationLike and fans each stage out to the
 * ApplicationLifecycle modules that collect() returns. At attach, the delegate's own service
 * registrant runs before the modules' registrants, and module hooks always run before the
 * delegate's matching hook. Consent is read separately at attach and at create, and create picks
 * the agreed or the disagreed branch from its own reading. The mainProcess flag is worked out once
 * at attach and is shared by every later stage. current points at the delegate from the moment it
 * is constructed.
 */
package ai.picture.matrix.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process
import app.common.ServiceUtils
import app.lifecycle.ApplicationLifecycle
import app.servicelocator.ServiceLocator
import com.tencent.tinker.entry.ApplicationLike

/**
 * The application delegate that Tinker starts. It decides whether this is the main process and
 * whether the privacy agreement was accepted, fills the service registry, and calls its own hooks
 * and those of every collected module: before consent only attach and create run; the consent
 * hooks run at create when consent was given earlier, or when [agreePrivacyAgreement] is called.
 */
abstract class TinkerBaseApplication(
    application: Application?,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : ApplicationLike(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent) {

    /**
     * Built on first use, which is the attach step, so a subclass's collect() runs once at that
     * point. Entries that are not ApplicationLifecycle are dropped without notice.
     */
    private val modules: List<ApplicationLifecycle> by lazy { collect().filterIsInstance<ApplicationLifecycle>() }

    /**
     * Stays true until onBaseContextAttached sets it. Create and the consent hooks reuse that
     * value instead of asking the system again.
     */
    private var mainProcess = true

    init {
        // Set in the constructor, so current is non-null before any lifecycle callback runs. A
        // second delegate would replace it.
        current = this
    }

    abstract fun isPrivacyAgreementAgreed(context: Context): Boolean

    abstract fun getAttribution(context: Context): ServiceUtils?

    open fun onBaseContextAttached(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {}

    open fun onCreate(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {}

    /**
     * Modules get the consent hook before attribution, and when getAttribution returns null the
     * attribution hooks are skipped. An override has to call super to keep this fan-out.
     */
    open fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {
        modules.forEach { it.onPrivacyAgreementAgreed(application, isMainProcess) }
        getAttribution(application)?.let { attribution ->
            modules.forEach { it.onAttributionComplete(application, attribution, isMainProcess) }
        }
    }

    open fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(application: Application, isMainProcess: Boolean) {}

    open fun provideServiceRegistrant(): ((ServiceLocator) -> Unit)? = null

    open fun collect(): MutableList<Any> = ArrayList()

    override fun onBaseContextAttached(base: Context) {
        super.onBaseContextAttached(base)
        val app = application
        mainProcess = isMainProcess(app)
        // The registry is filled first: the attach hooks already look services up.
        provideServiceRegistrant()?.invoke(ServiceLocator.INSTANCE)
        modules.forEach { it.provideServiceRegistrant()?.invoke(ServiceLocator.INSTANCE) }
        val agreed = isPrivacyAgreementAgreed(app)
        // Modules run before the delegate's own hook, here and in onCreate, so the delegate's hook
        // sees the modules already set up.
        modules.forEach { it.onBaseContextAttached(app, mainProcess, agreed) }
        onBaseContextAttached(app, mainProcess, agreed)
    }

    override fun onCreate() {
        super.onCreate()
        val app = application
        // Read again rather than reused from attach, so create acts on the consent state at this
        // moment.
        val agreed = isPrivacyAgreementAgreed(app)
        modules.forEach { it.onCreate(app, mainProcess, agreed) }
        onCreate(app, mainProcess, agreed)
        if (agreed) {
            onPrivacyAgreementAgreed(app, mainProcess)
        } else {
            // On refusal the modules run first, then the delegate. The consent hooks wait for
            // agreePrivacyAgreement.
            modules.forEach { it.onPrivacyAgreementDisagreedWhenApplicationOnCreate(app, mainProcess) }
            onPrivacyAgreementDisagreedWhenApplicationOnCreate(app, mainProcess)
        }
    }

    /** Runs the consent hooks once the user accepts the agreement after the start. */
    fun agreePrivacyAgreement() {
        // Uses the process flag worked out at attach.
        onPrivacyAgreementAgreed(application, mainProcess)
    }

    companion object {
        /** The running application delegate. */
        @JvmStatic
        var current: TinkerBaseApplication? = null
            private set
    }

    private fun isMainProcess(app: Application): Boolean {
        val pid = Process.myPid()
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val name = manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        // A missing ActivityManager or no matching process entry counts as main. A process named
        // after the package plus a suffix such as ":remote" does not.
        return name == null || name == app.packageName
    }
}
