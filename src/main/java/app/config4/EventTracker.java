package app.config4;

import android.app.Application;
import android.os.Bundle;

import app.data.tracking.api.Tracker;

import sdk.stats.api.StatsAgent;

import v.Lazy;
import v.LazyKt;
import v.LazyThreadSafetyMode;
import v.e0.c.Function0;
import v.e0.d.DefaultConstructorMarker;
import v.e0.d.Intrinsics;
import v.e0.d.Lambda;

public final class EventTracker implements Tracker {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<EventTracker> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TrackerFactory.INSTANCE);

    public static final class TrackerFactory extends Lambda<EventTracker> implements Function0<EventTracker> {
        public static final TrackerFactory INSTANCE = new TrackerFactory();

        public TrackerFactory() {
            super(0);
        }

        @Override // v.e0.c.Function0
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
        Intrinsics.f(application, "application");
        Intrinsics.f(str, "host");
    }

    @Override // app.data.tracking.api.Tracker
    public void onEvent(int i, Bundle bundle) {
        Intrinsics.f(bundle, "bundle");
        StatsAgent.getInstance().onEvent(i, bundle);
    }

    @Override // app.data.tracking.api.Tracker
    public void release() {
    }
}
