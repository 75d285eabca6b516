/*
 * Handles the reply to the request PictureOpener.fetchAndOpen sends. On success it opens
 * PictureDetailNewActivity at index 0 of a one-item list built from the response, as
 * MediaKind.PICTURE, then runs the optional callback. On failure it only shows the R.string.e7
 * toast.
 */
package app.mine.viewmodel;

import android.content.Context;

import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.quaterel.qhy.R;

import app.data.type.MediaKind;
import app.net.request2.HttpClient;
import app.ai.network.ItemInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lib.ui.common.tools.toast.ToastUtil;

public final class PictureOpenCallback implements HttpClient.Callback2<ItemInfo> {
    public final Function0<Unit> $callback;
    public final Context $context;

    public PictureOpenCallback(Context context, Function0<Unit> function0) {
        this.$context = context;
        this.$callback = function0;
    }

    @Override
    public void onSuccess(ItemInfo itemInfo) {
        Intrinsics.checkNotNullParameter(itemInfo, "response");
        PictureDetailNewActivity.Companion.start(this.$context, PictureOpener.toPictureList(PictureOpener.INSTANCE, itemInfo), 0, MediaKind.PICTURE);
        // The callback may be null, which is what openPicture$default passes when it is omitted;
        // it is never run on failure.
        Function0<Unit> function0 = this.$callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onFailure(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        ToastUtil.show(this.$context, R.string.e7);
    }
}
