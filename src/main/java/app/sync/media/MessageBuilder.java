/*
 * Builds PushMessage objects for three notification kinds: album upload, finished template items
 * and renewed templates. Each message gets a title, an icon, a big image, a description, a
 * NotificationType code and a page-route URL. The two list builders quote each item's name after
 * shortening it with truncateTitle, join the names with commas, end with a period, and take the
 * cover image from the first item. The builder holds no state and is reached through INSTANCE.
 */
package app.sync.media;

import com.common.utils.U;
import com.quaterel.qhy.R;

import java.util.Iterator;
import java.util.List;

import app.model2.IndividualProductItemEntity;
import app.ai.network.ClassifyVideoItem;
import push.notify.NotificationType;
import push.notify.PushMessage;
import app.core.util.PageRoute;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBuilder {

    public static final MessageBuilder INSTANCE = new MessageBuilder();

    /**
     * Uses a fixed description, an empty title and the literal "bigImage" for both icon and big
     * image.
     */
    public final PushMessage buildAlbumUploadMessage() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("又有新照片了吗？立即探索我们的AI换装功能，展现多元的自我吧！");
        PushMessage message = new PushMessage();
        message.setTitle("");
        message.setIcon("bigImage");
        message.setBigImage("bigImage");
        message.setDescription(descriptionBuilder.toString());
        message.setMessageType(NotificationType.AlbumUpload.getCode());
        message.setUrl(PageRoute.Companion.buildUrl(PageRoute.AlbumUpload));
        return message;
    }

    public final PushMessage buildTemplateMakeMessage(List<IndividualProductItemEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The title is the item count followed by a resource string; three items give "3" and then
        // that text.
        String title = list.size() + U.getApp().getString(R.string.yo);
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(U.getApp().getString(R.string.yn));
        Iterator<IndividualProductItemEntity> iterator = list.iterator();

        // The index tells which item is last; the check throws if the count wraps past the int
        // range.
        int index = 0;
        while (iterator.hasNext()) {
            IndividualProductItemEntity item = iterator.next();
            int current = index++;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            descriptionBuilder.append("\"");
            descriptionBuilder.append(INSTANCE.truncateTitle(item.getResourceName()));
            descriptionBuilder.append("\"");
            // Names A, B and C produce "A","B","C". with the quotes. An empty list leaves only the
            // resource prefix in the description.
            if (current < list.size() - 1) {
                descriptionBuilder.append(",");
            } else {
                descriptionBuilder.append(".");
            }
        }

        // An empty list leaves the cover as an empty string for both icon and big image.
        String cover = "";
        if (!list.isEmpty()) {
            IndividualProductItemEntity info = list.get(0);
            cover = info.getStaticUrl();
            // Falls back to the origin URL when the static URL is null or empty.
            if (cover == null || cover.length() == 0) {
                cover = info.getOriginUrl();
            }
        }

        String title1 = title;
        String cover1 = cover;
        PushMessage message = new PushMessage();
        message.setTitle(title1);
        message.setIcon(cover1);
        message.setBigImage(cover1);
        message.setDescription(descriptionBuilder.toString());
        message.setMessageType(NotificationType.TemplateMakeFinish.getCode());
        message.setUrl(PageRoute.Companion.buildUrl(PageRoute.LocalMine));
        return message;
    }

    /**
     * Uses the same joining as buildTemplateMakeMessage but adds no prefix and leaves the title
     * empty, so an empty list gives an empty description.
     */
    public final PushMessage buildTemplateRenewMessage(List<ClassifyVideoItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        StringBuilder descriptionBuilder = new StringBuilder();
        Iterator<ClassifyVideoItem> iterator = list.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            ClassifyVideoItem item = iterator.next();
            int current = index++;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            descriptionBuilder.append("\"");
            descriptionBuilder.append(INSTANCE.truncateTitle(item.getName()));
            descriptionBuilder.append("\"");
            if (current < list.size() - 1) {
                descriptionBuilder.append(",");
            } else {
                descriptionBuilder.append(".");
            }
        }

        String cover = "";
        if (!list.isEmpty()) {
            ClassifyVideoItem info = list.get(0);
            // The cover URL is used as returned, with no fallback.
            cover = info.getCoverUrl();
        }

        String cover1 = cover;
        PushMessage message = new PushMessage();
        message.setTitle("");
        message.setIcon(cover1);
        message.setBigImage(cover1);
        message.setDescription(descriptionBuilder.toString());
        message.setMessageType(NotificationType.Template.getCode());
        message.setUrl(PageRoute.Companion.buildUrl(PageRoute.TemplateRenew));
        return message;
    }

    /** Titles longer than 14 characters are cut to 12 and get an ellipsis. */
    public final String truncateTitle(String title) {
        String result;
        // Example: a 15-character title becomes its first 12 characters plus "...", which is 15
        // characters. A 14-character title is returned unchanged.
        if (title.length() > 14) {
            String head = title.substring(0, 12);
            Intrinsics.checkNotNullExpressionValue(head, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            result = head + "...";
        } else {
            result = title;
        }

        return result;
    }
}
