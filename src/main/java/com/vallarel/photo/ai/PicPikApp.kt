/*
 * Drives application startup through the TinkerBaseApplication callbacks, splitting work between
 * what runs before and what runs after the user accepts the privacy agreement.
 * onBaseContextAttached starts the patch installer. onCreate initialises U and, in the main
 * process only, sets up activity tracking, the global interface and the event bus. Heavier
 * services such as the database, downloads, push, purchases and login wait for
 * onPrivacyAgreementAgreed and also run only in the main process. ServiceRegistrar and the hooks
 * and modules from collect are handed to the base class, which decides when they run.
 */
package com.vallarel.photo.ai

import ai.picture.matrix.app.TinkerBaseApplication
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import app.patch.PatchInstaller
import app.base.ui.PrivacyAgreementChecker
import app.startup.hooks.LifecycleRegistrar
import app.mode.ModeService
import app.iap.IapModule
import app.iap.preloadVipH5
import app.mine.viewmodel.ShareAppManager
import app.startup.modules.ModuleLifecycleHook
import app.startup.timing.StartupTimingHook
import app.services.FallbackModule
import app.bootstrap2.AppModule
import app.ui.support.ActivityTracker
import app.config3.ConfigModule
import com.common.utils.U
import com.vallarel.photo.ai.func.pickphoto.db.RecentPhotoDatabase
import com.jeremyliao.liveeventbus.LiveEventBus
import app.servicelocator.ServiceLocator
import app.common.ServiceUtils
import app.service.AppServiceInitializer
import push.notify.PushInitializer
import app.download.DownloadRequest
import app.splash.SplashModule
import app.ui.module.UiModule

class PicPikApp(
    application: Application?,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent?
) : TinkerBaseApplication(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent) {

    @SuppressLint("DiscouragedPrivateApi")
    private fun initDatabase(context: Application) {
        RecentPhotoDatabase.getDatabase(context.applicationContext)
    }


    private fun initGlobalInterface() {
        U.setGlobalInterface(GlobalInterfaceCallback())
    }

    /**
     * Observers keep receiving events even while their lifecycle owner is not active, and
     * autoClear lets the bus drop channels that have no observers left.
     */
    private fun initLiveEventBus() {
        LiveEventBus
            .config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }

    override fun getAttribution(context: Context): ServiceUtils? {
        return ModeService.LOCATOR.get().getMode(context)
    }

    override fun isPrivacyAgreementAgreed(context: Context): Boolean {
        return PrivacyAgreementChecker.getInstance().isPrivacyAgreementAgreed(context)
    }

    override fun onBaseContextAttached(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {
        PatchInstaller.onStart(this)
    }

    override fun onCreate(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {
        // Runs in every process, before the main-process check, so U is ready wherever later code
        // calls it.
        U.init(application)
        if (isMainProcess) {
            ActivityTracker.INSTANCE.init(application)
            initGlobalInterface()
            initLiveEventBus()
        }

    }

    override fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {
        // The base class handles the agreement first; only then do the main-process services below
        // start.
        super.onPrivacyAgreementAgreed(application, isMainProcess)
        if (isMainProcess) {
            PatchInstaller.install(this)
            PatchInstaller.startOnce()
            AppServiceInitializer.init(application)
            initDatabase(application)
            // A new AppConfig is the download provider, so download availability follows the
            // global flag.
            DownloadRequest.init(application, AppConfig())
            PushInitializer.init()
            IapModule.getInstance().h5Preloader.preloadVipH5(application)
            ShareAppManager.getInstance().reload(application)
            // Login comes last, after AppServiceInitializer.init has set up the services that
            // getLoginService reads from.
            AppServiceInitializer.getLoginService().login()
        }
    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(application: Application, isMainProcess: Boolean) {

    }

    override fun provideServiceRegistrant(): ((ServiceLocator) -> Unit)? {
        // Returns the ServiceRegistrar object itself, which is a (ServiceLocator) -> Unit
        // function.
        return ServiceRegistrar
    }

    override fun collect(): MutableList<Any> {
        // Builds a new list on each call, with the three hooks first and the modules after them.
        return ArrayList<Any>().apply {
            add(ModuleLifecycleHook())
            add(LifecycleRegistrar())
            add(StartupTimingHook())
            add(FallbackModule())
            add(AppModule())
            add(SplashModule())
            add(ConfigModule())
            add(UiModule())
        }
    }
}
