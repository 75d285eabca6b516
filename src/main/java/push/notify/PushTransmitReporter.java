/*
 * Shows locally generated notifications and records an analytics event for each. Each method asks
 * MessageBuilder for a ready message and sends it through the shared dispatcher. It then reports
 * push_transmit with its own label: 4, 2 or 1. DefaultNotificationStyle itself reports 3.
 */
package push.notify;

import java.util.List;

import app.ai.network.ClassifyVideoItem;
import app.analytics.Analytics;
import app.model2.IndividualProductItemEntity;

import app.sync.media.MessageBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PushTransmitReporter {

    public static final PushTransmitReporter INSTANCE = new PushTransmitReporter();

    public final void reportSingleTransmit() {
        // The event is still reported when nothing is shown, because the dispatcher ignores
        // unregistered types and swallows exceptions from rendering.
        PushDispatcher.getInstance().onMessage(MessageBuilder.INSTANCE.buildAlbumUploadMessage());
        Analytics.reportEventDefaults("push_transmit", null, "4", null, null, 26, null);
    }

    public final void reportListTransmit(List<IndividualProductItemEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        PushDispatcher.getInstance().onMessage(MessageBuilder.INSTANCE.buildTemplateMakeMessage(list));
        Analytics.reportEventDefaults("push_transmit", null, "2", null, null, 26, null);
    }

    public final void reportItemTransmit(List<ClassifyVideoItem> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        PushDispatcher.getInstance().onMessage(MessageBuilder.INSTANCE.buildTemplateRenewMessage(item));
        Analytics.reportEventDefaults("push_transmit", null, "1", null, null, 26, null);
    }
}
