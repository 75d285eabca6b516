/*
 * Fills a ServiceLocator with implementations from the policy and splash packages, each keyed by
 * the interface class that callers look it up by. Each write to the shared services map happens
 * under the locator's lock. A source that is null is skipped, not stored. After these, the splash
 * helper's own registrar runs on the same locator.
 */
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
import app.config3.LabelProvider
import app.servicelocator.ServiceLocator
import kotlin.concurrent.withLock

object ServiceRegistrar : ((ServiceLocator) -> Unit) {
    /**
     * Lets the object be passed wherever a (ServiceLocator) -> Unit is expected, as PicPikApp
     * does.
     */
    override fun invoke(p1: ServiceLocator) {
        registerServices(p1)
    }

    fun registerServices(container: ServiceLocator) {
        (PolicyDialog.FACTORY)?.let {
            container.lock.withLock {
                container.services[PrivacyDialogProvider.DialogFactory::class.java] = it
            }
        }
        ButtonStrings.INSTANCE?.let {
            container.lock.withLock {
                container.services[AppIdentity::class.java] = it
            }
        }
        CalendarSettings.INSTANCE?.let {
            container.lock.withLock {
                container.services[SessionInfo::class.java] = it
            }
        }
        AppInfo.INSTANCE?.let {
            container.lock.withLock {
                container.services[BuildInfo::class.java] = it
            }
        }
        LabelStrings.INSTANCE?.let {
            container.lock.withLock {
                container.services[LabelProvider::class.java] = it
            }
        }
        SplashLayoutHelper.INSTANCE.getServiceRegistrar().invoke(container)
    }

}
