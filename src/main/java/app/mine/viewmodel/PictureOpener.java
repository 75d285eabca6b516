/*
 * Opens the detail screen for an IndividualProductItemEntity. For any kind but VIDEO, it requests
 * the item's info from the server by template id and lets PictureOpenCallback open a one-item
 * list. For VIDEO, it looks up the entity's resource id in the cached ClassifyVideoItem list and
 * opens the detail screen at the match. The optional Function0 runs only after a detail screen has
 * been started.
 */
package app.mine.viewmodel;

import android.content.Context;

import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.quaterel.qhy.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.util.ListCache;
import app.data.type.MediaKind;
import app.item.ItemMapper;
import app.model2.IndividualProductItemEntity;
import app.net.request2.HttpClient;
import app.ai.network.ApiUrls;
import app.ai.network.ClassifyVideoItem;
import app.ai.network.ItemInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lib.ui.common.tools.toast.ToastUtil;

public final class PictureOpener {
    public static final PictureOpener INSTANCE = new PictureOpener();

    /**
     * Static bridge that PictureOpenCallback uses to reach buildPictureList.
     */
    public static final ArrayList toPictureList(PictureOpener pictureOpener, ItemInfo itemInfo) {
        return pictureOpener.buildPictureList(itemInfo);
    }

    /**
     * Bit 8 of the mask marks the fourth argument as omitted. With i = 8 the callback becomes
     * null; with i = 0 the passed one is kept. Other bits and obj are ignored.
     */
    public static void openPicture$default(PictureOpener pictureOpener, MediaKind mediaKind, Context context, IndividualProductItemEntity individualProductItemEntity, Function0 function0, int i, Object obj) {
        if ((i & 8) != 0) {
            function0 = null;
        }
        pictureOpener.openPicture(mediaKind, context, individualProductItemEntity, function0);
    }

    public final void fetchAndOpen(Context context, IndividualProductItemEntity individualProductItemEntity, Function0<Unit> function0) {
        HashMap hashMap = new HashMap();
        // The request key is wallpaperId, but the value sent is the entity's template id.
        hashMap.put("wallpaperId", individualProductItemEntity.getTemplateId());
        HttpClient.postJsonWithLogin$default(HttpClient.INSTANCE, ApiUrls.getWallpaperInfoUrl(), hashMap, ItemInfo.class, new PictureOpenCallback(context, function0), false, 16, null);
    }

    public final void openPicture(MediaKind mediaKind, Context context, IndividualProductItemEntity individualProductItemEntity, Function0<Unit> function0) {
        MediaKind mediaKind2 = mediaKind;
        Context context2 = context;
        IndividualProductItemEntity individualProductItemEntity2 = individualProductItemEntity;
        Intrinsics.checkNotNullParameter(mediaKind2, "type");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(individualProductItemEntity2, "entity");
        if (mediaKind2 != MediaKind.VIDEO) {
            fetchAndOpen(context2, individualProductItemEntity2, function0);
            return;
        }
        // A null or empty cache cannot be searched, so this shows the toast and returns without
        // running the callback.
        ArrayList<ClassifyVideoItem> items = ListCache.getInstance().getItems();
        if (items == null || items.size() == 0) {
            ToastUtil.show(context2, R.string.e7);
            return;
        }
        int i;
        // i is declared outside the loop so the check below can tell a break (i below the size)
        // from running off the end (i equal to the size).
        for (i = 0; i < items.size(); i++) {
            int templateId = items.get(i).getTemplateId();
            try {
                // Template ids [5, 7, 9] with resource id "7" open at index 1. Resource id "abc"
                // throws on every item, so i reaches 3 and the fallback below runs.
                if (Integer.parseInt(individualProductItemEntity2.getResourceId()) == templateId) {
                    PictureDetailNewActivity.Companion.start(context2, items, i);
                    break;
                }
            } catch (Exception e) {
                // a non-numeric resource id matches no item
            }
        }
        // No item matched: show the toast, but still open the list at its first item.
        if (i >= items.size()) {
            ToastUtil.show(context2, R.string.e7);
            PictureDetailNewActivity.Companion.start(context2, items, 0);
        }
        // On this path the callback runs after either start call.
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Always a single-element list, holding the response as mapped by ItemMapper.
     */
    public final ArrayList<ClassifyVideoItem> buildPictureList(ItemInfo itemInfo) {
        ArrayList<ClassifyVideoItem> arrayList = new ArrayList<>();
        arrayList.add(ItemMapper.instance.toModel(itemInfo));
        return arrayList;
    }
}
