/*
 * Lists the start-up and privacy-consent hooks an application module can implement, each an empty
 * default so a module overrides only what it needs. Every hook is told whether the current process
 * is the main one.
 */
package app.lifecycle

import android.app.Application
import app.common.ServiceUtils
import app.servicelocator.ServiceLocator

/**
 * A module of the application: TinkerBaseApplication calls these hooks on each collected module.
 */
interface ApplicationLifecycle {

    fun onBaseContextAttached(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {}

    fun onCreate(application: Application, isMainProcess: Boolean, isPrivacyAgreementAgreed: Boolean) {}

    fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {}

    fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(application: Application, isMainProcess: Boolean) {}

    fun onAttributionComplete(application: Application, attribution: ServiceUtils, isMainProcess: Boolean) {}

    /**
     * A non-null function is given the ServiceLocator to register the module's services; the null
     * default means the module registers none.
     */
    fun provideServiceRegistrant(): ((ServiceLocator) -> Unit)? = null
}
