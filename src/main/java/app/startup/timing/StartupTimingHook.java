/*
 * Records the elapsed-realtime timestamp at which the application's base context was attached, and
 * supplies ServiceRegistrar as the service registrant. Every other callback only null-checks its
 * application or defers to the interface default. The timestamp lives in one static not-null
 * delegate, startTimeStore, which StartTimeHolder reads and writes through a property reference it
 * builds once. Because the store is static, every StartTimeHolder sees the same value, and reading
 * it before onBaseContextAttached has run throws IllegalStateException.
 */
package app.startup.timing;

import android.app.Application;
import android.os.SystemClock;

import app.ai.picture.MatrixConfig;
import app.lifecycle.ApplicationLifecycle;
import app.common.ServiceUtils;
import app.servicelocator.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class StartupTimingHook implements ApplicationLifecycle {

    public static final StartTimeHolder companion;

    public static final ReadWriteProperty<Object, Long> startTimeStore;

    static {
        MatrixConfig.getMatrixValue("");
        companion = new StartTimeHolder(null);
        // Delegates.notNull holds no value until the first setValue, and a getValue before that
        // throws.
        startTimeStore = Delegates.INSTANCE.notNull();
    }

    /**
     * Static accessor that both the getter and the setter of StartTimeHolder use, so they share
     * one store.
     */
    public static final ReadWriteProperty getStartTimeStore() {
        return startTimeStore;
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onAttributionComplete(Application application, ServiceUtils attributionType, boolean z) {
        ApplicationLifecycle.DefaultImpls.onAttributionComplete(this, application, attributionType, z);
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        // Remember when the base context was attached.
        companion.setStartTime(SystemClock.elapsedRealtime());
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public Function1<ServiceLocator, Unit> provideServiceRegistrant() {
        // This registrant puts DefaultServiceRegistry.DEFAULT into the service map.
        return ServiceRegistrar.instance;
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onCreate(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    @Override // app.lifecycle.ApplicationLifecycle
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
    }

    public static final class StartTimeHolder {

        public static final KProperty<Object>[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            // The reference names a mutable property of StartTimeHolder, and the delegate uses it
            // only as metadata, for example in its error message.
            MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StartTimeHolder.class), MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            Reflection.mutableProperty1(reference);
            properties[0] = reference;
            delegatedProperties = properties;
        }

        public StartTimeHolder() {
        }

        public final long getStartTime() {
            // The delegate returns a boxed value, so it is cast to Number and unboxed with
            // longValue.
            return ((Number) getStartTimeStore().getValue(this, delegatedProperties[0])).longValue();
        }

        public final void setStartTime(long startTime) {
            // The long is boxed on the way in, and a later write replaces the earlier time.
            getStartTimeStore().setValue(this, delegatedProperties[0], startTime);
        }

        public StartTimeHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
