package app.item;

import app.ai.network.ClassifyVideoItem;
import app.ai.network.ItemInfo;

/**
 * Maps network item objects to ClassifyVideoItem.
 */
public final class ItemMapper {
    public static final ItemMapper instance = new ItemMapper();

    /**
     * Maps network item to ClassifyVideoItem.
     * Uses an empty name when the source has none and sets the play mode to 0.
     *
     * @param item The source network item
     * @return Mapped ClassifyVideoItem
     */
    public final ClassifyVideoItem toModel(ItemInfo item) {
        String name = item.getName();
        boolean fallbackName = name == null || name.length() == 0;
        String string = "";
        if (fallbackName) {
            name = string;
        }
        String author = item.getAuthor();
        String videoUrl = item.getVideoUrl();
        String textTwoItemProportion = item.getTextTwoItemProportion();
        String textOne = item.getTextOne();
        String textTwo = item.getTextTwo();
        String effectId = item.getEffectId();
        int cid = item.getCid();
        int videoLength = item.getVideoLength();
        String thumbnail = item.getThumbnail();
        ClassifyVideoItem model = new ClassifyVideoItem(name, string, item.getTemplateId(), string,
                0, 0, item.getRatio(), item.getCoverUrl(),
                thumbnail, videoUrl, string, videoLength, item.getSortOrder(), 0, 0, 0, 0, string, string, author, string,
                string, 0, 0);

        model.setImageRatio(item.getImageRatio());
        model.setImageKeyWord(item.getImageKeyWord());
        model.setImageEngineExtra(item.getImageEngineExtra());
        model.setImagePlayMode(0);
        model.setImageGenerateCount(item.getImageGenerateCount());
        model.setEngine(item.getEngine());
        return model;
    }
}
