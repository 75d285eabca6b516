/*
 * Provides one shared Tracker that forwards analytics events to the StatsAgent singleton. The
 * first call to Companion.getInstance reads the lazy holder, which runs the factory's invoke once
 * to build the tracker. Only onEvent does work: init just rejects null arguments and release is
 * empty, so events can be sent without any setup call.
 */
package app.config4;

import android.app.Application;
import android.os.Bundle;

import app.data.tracking.api.Tracker;

import sdk.stats.api.StatsAgent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventTracker implements Tracker {
    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode makes concurrent first callers wait until a single EventTracker exists, so
     * every getInstance caller gets the same object.
     */
    public static final Lazy<EventTracker> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TrackerFactory.INSTANCE);

    public static final class TrackerFactory extends Lambda<EventTracker> implements Function0<EventTracker> {
        public static final TrackerFactory INSTANCE = new TrackerFactory();

        public TrackerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final EventTracker invoke() {
            return new EventTracker();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EventTracker getInstance() {
            return (EventTracker) EventTracker.instance.getValue();
        }
    }

    @Override // app.data.tracking.api.Tracker
    public void init(Application application, String str) {
        // These are only null checks: the application and host are neither stored nor passed on.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(str, "host");
    }

    @Override // app.data.tracking.api.Tracker
    public void onEvent(int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The event id and bundle go to StatsAgent unchanged; a null bundle is rejected by the
        // check above before it gets here.
        StatsAgent.getInstance().onEvent(i, bundle);
    }

    @Override // app.data.tracking.api.Tracker
    public void release() {
    }
}
