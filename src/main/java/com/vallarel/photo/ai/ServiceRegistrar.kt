package com.vallarel.photo.ai

import app.base.ui.PrivacyDialogProvider
import app.splash.controller.SplashLayoutHelper
import app.ui.policy.AppInfo
import app.ui.policy.ButtonStrings
import app.ui.policy.CalendarSettings
import app.ui.policy.LabelStrings
import app.ui.policy.PolicyDialog
import app.services.AppIdentity
import app.services.BuildInfo
import app.services.SessionInfo
import app.config3.ConfigProvider
import app.registry.ServiceContainer
import kotlin.concurrent.withLock

/**
 * Acts as the function returned by provideServiceRegistrant, so invoking it registers the
 * services.
 */
object ServiceRegistrar : ((ServiceContainer) -> Unit) {
    override fun invoke(p1: ServiceContainer) {
        registerServices(p1)
    }

    /**
     * Each source that is null is skipped, so its key is left unregistered; each write into the
     * shared registry is done under the container's lock.
     */
    fun registerServices(container: ServiceContainer) {
        (PolicyDialog.FACTORY)?.let {
            container.lock().withLock {
                ServiceContainer.registry()[PrivacyDialogProvider.DialogFactory::class.java] = it
            }
        }
        ButtonStrings.instance?.let {
            container.lock().withLock {
                ServiceContainer.registry()[AppIdentity::class.java] = it
            }
        }
        CalendarSettings.instance?.let {
            container.lock().withLock {
                ServiceContainer.registry()[SessionInfo::class.java] = it
            }
        }
        AppInfo.instance?.let {
            container.lock().withLock {
                ServiceContainer.registry()[BuildInfo::class.java] = it
            }
        }
        LabelStrings.instance?.let {
            container.lock().withLock {
                ServiceContainer.registry()[ConfigProvider::class.java] = it
            }
        }
        // Splash registrations run after the ones above, so any key they share is overwritten with
        // the splash value.
        SplashLayoutHelper.getServiceRegistrar().invoke(container)
    }

}
