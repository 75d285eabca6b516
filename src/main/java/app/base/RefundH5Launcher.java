/*
 * Starts RefundH5Activity with an intent that carries no extras, from any kind of Context.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilaria.lazyprofit.activity.RefundH5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class RefundH5Launcher {

    public static final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RefundH5Activity.class);
        // A non-Activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK
        // for startActivity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
