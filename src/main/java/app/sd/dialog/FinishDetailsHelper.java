/*
 * Builds and shows a dialog telling the user that a generated work is finished, and handles its
 * two buttons. One helper instance is created on first use through a synchronized lazy value and
 * is reached with Companion.get. showFinishDialog logs a screen view, fills the dialog from an
 * IndividualProductItemEntity and shows it. Cancel only dismisses. Confirm logs a click, marks the
 * record watched, opens the work detail screen, posts the entity on a LiveEventBus channel chosen
 * by media kind, and then dismisses.
 */
package app.sd.dialog;

import android.content.Context;
import android.view.View;

import com.common.utils.AppUtils;
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quaterel.qhy.R;

import app.analytics.Analytics;
import app.data.type.MediaKind;
import app.model2.IndividualProductItemEntity;
import app.sync.media.WatchedRecordStore;
import app.ui.CommonTwoButtonDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FinishDetailsHelper {
    /**
     * Synchronized mode builds the helper once, even when several threads ask for it at the same
     * time.
     */
    public static final Lazy<FinishDetailsHelper> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<FinishDetailsHelper>() {
        @Override
        public final FinishDetailsHelper invoke() {
            return new FinishDetailsHelper();
        }
    });
    public static final Companion  companion = new Companion((DefaultConstructorMarker)null);

    public final String fromTypeName( MediaKind fromType) {
        // Only PICTURE maps to "fashion"; VIDEO, PICTURE_SD and any other kind map to "face".
        return fromType == MediaKind.PICTURE ? "fashion" : "face";
    }

    public final CommonTwoButtonDialog showFinishDialog( Context context,
                                                         MediaKind fromType,
                                                         IndividualProductItemEntity itemEntity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromType, "fromType");
        Intrinsics.checkNotNullParameter(itemEntity, "itemEntity");
        Analytics.logScreen("finish_details_show", "home_page",
                null, (String)null, 12, (Object)null);
        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(context);
        // An outside tap does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // The cover image comes from the entity's static URL, and the message text comes from its
        // resource name.
        dialog.loadCover(itemEntity.getStaticUrl());
        dialog.setMessage(itemEntity.getResourceName());
        dialog.setConfirmTextColor(-1);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismissDialog( dialog, it);
            }
        });
        dialog.setConfirmText(context.getString(R.string.finish_details_confirm));
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onFinishClick( itemEntity, FinishDetailsHelper.this, fromType, context, dialog, it);
            }
        });
        AppUtils.show(dialog);
        // The dialog is returned already shown, so the caller can keep it or dismiss it.
        return dialog;
    }
    public static final Lazy<FinishDetailsHelper> getInstance() { return instance; }

    public static final void dismissDialog( CommonTwoButtonDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public static final void onFinishClick( IndividualProductItemEntity itemEntity,
                                               FinishDetailsHelper helper,
                                              MediaKind fromType,
                                              Context context,
                                              CommonTwoButtonDialog dialog,
                                              View it) {
        Intrinsics.checkNotNullParameter(itemEntity, "$itemEntity");
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(fromType, "$fromType");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The event carries the template id and the name from fromTypeName; e.g. a PICTURE_SD item
        // is logged as "face".
        Analytics.logEvent("finish_details_click", "home_page", String.valueOf(itemEntity.getTemplateId()), helper.fromTypeName(fromType));
        // The entity's record id is stored as watched before the detail screen opens.
        WatchedRecordStore.Companion.getInstance().markWatched(itemEntity.getRecordId());
        MyWorksDetailActivity.Companion.start(context, itemEntity, fromType);
        // VIDEO posts to one channel, PICTURE and PICTURE_SD share another, and other kinds post
        // nothing.
        switch(fromType) {
            case VIDEO:
                LiveEventBus.get("V_R_A_F").post(itemEntity);
                break;
            case PICTURE:
            case PICTURE_SD:
                LiveEventBus.get("I_R_A_F").post(itemEntity);
                break;
            default:
                break;
        }

        // Dismissed last, after the detail screen has been started and the event posted.
        AppUtils.dismiss(dialog);
    }

    public static final class Companion {
        public final FinishDetailsHelper get() {
            // The first call creates the helper; later calls return that same object.
            return FinishDetailsHelper.getInstance().getValue();
        }

        public  Companion() {
        }

        public  Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
