/*
 * Shows a support popup built from a fixed drawable, a title and content read from the app's
 * string resources, and a URL built for the red-dot page route. The popup goes through the
 * SupportPopupManager singleton. RedDotManager itself is a lazily created singleton with no state.
 */
package app.reddot;

import com.common.utils.U;
import com.quaterel.qhy.R;

import app.config4.RemoteConfig;
import app.core.util.PageRoute;
import base.common.popup.SupportPopupManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RedDotManager {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<RedDotManager> instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RedDotManagerFactory.INSTANCE);

    public RedDotManager() {
    }

    /**
     * A call while a support popup is already showing, or while the remote switch is off, has no
     * effect, so this is safe to call repeatedly. The resources come from the application context,
     * not from an activity.
     */
    public final void showRedDot() {
        if (!SupportPopupManager.Companion.getInstance().isShowing()) {
            if (RemoteConfig.Companion.getInstance().isEnabled()) {
                String title = U.getApp().getResources().getString(R.string.nu);
                // Fails at once if the resource lookup returned null, so show is never called with
                // a null title.
                Intrinsics.checkNotNullExpressionValue(title, "globalApp.resources.getS\u2026h_red_dot_title\n        )");
                String content = U.getApp().getResources().getString(R.string.nt);
                Intrinsics.checkNotNullExpressionValue(content, "globalApp.resources.getS\u2026red_dot_content\n        )");
                SupportPopupManager.Companion.getInstance().show(R.drawable.x3, title, content, PageRoute.Companion.buildUrl(PageRoute.RedDot));
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RedDotManager getInstance() {
            Lazy<RedDotManager> lazy = RedDotManager.instanceLazy;
            return lazy.getValue();
        }
    }
}
