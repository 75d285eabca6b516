/*
 * Routes the launch intent's deep link: when the URI path ends in a known route, the PageRoute and
 * the URI go to onClick; otherwise nothing happens.
 */
package app.core.util;

import android.net.Uri;

import com.vallarel.photo.ai.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeepLinkHandler {
    public static final void handle(MainActivity activity, Function2<? super PageRoute, ? super Uri, Unit> onClick) {
        Uri data = activity.getIntent().getData();
        if (data == null) return;
        PageRoute type = PageRoute.Companion.fromPath(data.getPath());
        if (type == null) return;
        onClick.invoke(type, data);
    }
}
