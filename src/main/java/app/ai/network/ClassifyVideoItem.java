/*
 * Holds one template entry as Gson fills it from the JSON keys in its SerializedName annotations,
 * and carries it between Android components either as a Parcel or through Java serialization.
 * Twenty-four values arrive through the constructor and define the item's identity: equals,
 * hashCode, toString and the Parcel round trip all use exactly these, in the same order. The
 * remaining fields (video size and hash, image settings, classifyId, engine, staticUrl) start at
 * their initializers and can be changed later through setters or direct writes. They are never
 * compared, hashed, printed or parcelled.
 */
package app.ai.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.parcel.Parcelize;

@Parcelize
public final class ClassifyVideoItem implements Serializable, Parcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild items from a Parcel, so its
     * reads must follow the order in which writeToParcel writes.
     */
    public static final Parcelable.Creator<ClassifyVideoItem> CREATOR = new ClassifyVideoItemCreator();

    @SerializedName("name")
    public final String name;
    @SerializedName("description")
    public final String description;
    @SerializedName("templateId")
    public final int templateId;
    @SerializedName("recommendId")
    public final String recommendId;
    @SerializedName("width")
    public final int width;
    @SerializedName("height")
    public final int height;
    @SerializedName("ratio")
    public final double ratio;
    @SerializedName("coverUrl")
    public final String coverUrl;
    @SerializedName("dynamicUrl")
    public final String dynamicUrl;
    /**
     * Unlike the fields around it, videoUrl is not final, and neither is m3u8Url below, so both
     * can be reassigned after construction. Both are part of equals and hashCode, so changing one
     * on an item held in a hash-based collection changes its hash in place.
     */
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("m3u8Url")
    public String m3u8Url;
    @SerializedName("duration")
    public final int duration;
    @SerializedName("sort")
    public final int sort;
    @SerializedName("isPayed")
    public final int isPayed;
    @SerializedName("isHot")
    public final int isHot;
    @SerializedName("isNew")
    public final int isNew;
    @SerializedName("isWatermark")
    public final int isWatermark;
    @SerializedName("goodsId")
    public final String goodsId;
    @SerializedName("tagIds")
    public final String tagIds;
    @SerializedName("author")
    public final String author;
    @SerializedName("thirdpartyActivityId")
    public final String thirdpartyActivityId;
    @SerializedName("thirdpartyTemplateId")
    public final String thirdpartyTemplateId;
    /**
     * isArrowShow and isMsgBottomShow are also writable and also take part in equals and hashCode.
     */
    @SerializedName("isArrowShow")
    public int isArrowShow;
    @SerializedName("isMsgBottomShow")
    public int isMsgBottomShow;


    /**
     * From here down the fields are outside the constructor. Gson can still fill them from JSON,
     * but equals, hashCode, toString and the Parcel all ignore them.
     */
    @SerializedName("videoSize")
    public String videoSize = "";
    @SerializedName("videoMd5")
    public String videoMd5 = "";
    @SerializedName("imageRatio")
    public int imageRatio;
    @SerializedName("imagePlayMode")
    public int imagePlayMode;
    //引擎补充参数
    @SerializedName("imageEngineExtra")
    public String imageEngineExtra = "";
    @SerializedName("imageKeyWord")
    public String imageKeyWord = "";
    /**
     * A constructed item starts with imageGenerateCount at 1 instead of 0, and
     * setImageGenerateCount stores any int with no range check.
     */
    @SerializedName("imageGenerateCount")
    public int imageGenerateCount = 1;
    // 分类id
    @SerializedName("classifyId")
    public int classifyId;

    @SerializedName("engine")
    public String engine = "";
    // 静态图片
    @SerializedName("staticUrl")
    public String staticUrl = "";


    /**
     * Each of the twelve String arguments goes through the Kotlin runtime's
     * checkParameterIsNotNull, which throws and names the parameter when the argument is null, so
     * a newly constructed item holds no null in these fields. Ints and the double are stored as
     * given with no range check. ratio is taken as passed and is not computed from width and
     * height. Field initializers such as videoSize and imageGenerateCount have already run before
     * this body starts.
     */
    public ClassifyVideoItem(String name, String description, int templateId, String recommendId,
                             int width, int height, double ratio, String coverUrl, String dynamicUrl, String videoUrl,
                             String m3u8Url, int duration, int sort, int isPayed, int isHot, int isNew, int isWatermark,
                             String goodsId, String tagIds, String author, String thirdpartyActivityId,
                             String thirdpartyTemplateId, int isArrowShow,
                             int isMsgBottomShow) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(recommendId, "recommendId");
        Intrinsics.checkParameterIsNotNull(coverUrl, "coverUrl");
        Intrinsics.checkParameterIsNotNull(dynamicUrl, "dynamicUrl");
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        Intrinsics.checkParameterIsNotNull(m3u8Url, "m3u8Url");
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
        Intrinsics.checkParameterIsNotNull(tagIds, "tagIds");
        Intrinsics.checkParameterIsNotNull(author, "author");
        Intrinsics.checkParameterIsNotNull(thirdpartyActivityId, "thirdpartyActivityId");
        Intrinsics.checkParameterIsNotNull(thirdpartyTemplateId, "thirdpartyTemplateId");
        this.name = name;
        this.description = description;
        this.templateId = templateId;
        this.recommendId = recommendId;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.coverUrl = coverUrl;
        this.dynamicUrl = dynamicUrl;
        this.videoUrl = videoUrl;
        this.m3u8Url = m3u8Url;
        this.duration = duration;
        this.sort = sort;
        this.isPayed = isPayed;
        this.isHot = isHot;
        this.isNew = isNew;
        this.isWatermark = isWatermark;
        this.goodsId = goodsId;
        this.tagIds = tagIds;
        this.author = author;
        this.thirdpartyActivityId = thirdpartyActivityId;
        this.thirdpartyTemplateId = thirdpartyTemplateId;
        this.isArrowShow = isArrowShow;
        this.isMsgBottomShow = isMsgBottomShow;

    }

    public final String getStaticUrl() {
        return staticUrl;
    }

    public final int getTemplateId() {
        return this.templateId;
    }


    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    /**
     * The String setters for engine, imageEngineExtra and imageKeyWord reject null through the
     * same runtime check, which uses "<set-?>" as the parameter name in its message. None of these
     * setters affects equality.
     */
    public final void setEngine(String engine) {
        Intrinsics.checkParameterIsNotNull(engine, "<set-?>");
        this.engine = engine;
    }

    public final void setImageEngineExtra(String imageEngineExtra) {
        Intrinsics.checkParameterIsNotNull(imageEngineExtra, "<set-?>");
        this.imageEngineExtra = imageEngineExtra;
    }

    public final void setImageGenerateCount(int imageGenerateCount) {
        this.imageGenerateCount = imageGenerateCount;
    }

    public final void setImageKeyWord(String imageKeyWord) {
        Intrinsics.checkParameterIsNotNull(imageKeyWord, "<set-?>");
        this.imageKeyWord = imageKeyWord;
    }

    public final void setImagePlayMode(int imagePlayMode) {
        this.imagePlayMode = imagePlayMode;
    }

    public final void setImageRatio(int imageRatio) {
        this.imageRatio = imageRatio;
    }

    public final String getAuthor() {
        return this.author;
    }


    public final int getClassifyId() {
        return this.classifyId;
    }


    public final String getCoverUrl() {
        return this.coverUrl;
    }


    public final String getDescription() {
        return this.description;
    }

    public final int getDuration() {
        return this.duration;
    }


    public final String getEngine() {
        return this.engine;
    }


    public final String getImageEngineExtra() {
        return this.imageEngineExtra;
    }

    public final int getImageGenerateCount() {
        return this.imageGenerateCount;
    }


    public final String getImageKeyWord() {
        return this.imageKeyWord;
    }


    public final int getImagePlayMode() {
        return this.imagePlayMode;
    }

    public final int getImageRatio() {
        return this.imageRatio;
    }

    public final String getM3u8Url() {
        return this.m3u8Url;
    }


    public final String getName() {
        return this.name;
    }


    public final double getRatio() {
        return this.ratio;
    }


    public final int getSort() {
        return this.sort;
    }


    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the 24 constructor fields one at a time and returns false at the first difference.
     * Strings go through Intrinsics.areEqual, which treats two nulls as equal. Two items that
     * differ only in classifyId, engine, staticUrl or the image settings compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassifyVideoItem)) {
            return false;
        }
        ClassifyVideoItem classifyVideoItem = (ClassifyVideoItem) obj;
        if (!Intrinsics.areEqual(this.name, classifyVideoItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, classifyVideoItem.description)) {
            return false;
        }
        if (this.templateId != classifyVideoItem.templateId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendId, classifyVideoItem.recommendId)) {
            return false;
        }
        if (this.width != classifyVideoItem.width) {
            return false;
        }
        if (this.height != classifyVideoItem.height) {
            return false;
        }
        // ratio is boxed and compared with Double.equals rather than ==, so NaN matches NaN while
        // 0.0 and -0.0 count as different.
        if (!Intrinsics.areEqual(Double.valueOf(this.ratio), Double.valueOf(classifyVideoItem.ratio))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, classifyVideoItem.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dynamicUrl, classifyVideoItem.dynamicUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, classifyVideoItem.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.m3u8Url, classifyVideoItem.m3u8Url)) {
            return false;
        }
        if (this.duration != classifyVideoItem.duration) {
            return false;
        }
        if (this.sort != classifyVideoItem.sort) {
            return false;
        }
        if (this.isPayed != classifyVideoItem.isPayed) {
            return false;
        }
        if (this.isHot != classifyVideoItem.isHot) {
            return false;
        }
        if (this.isNew != classifyVideoItem.isNew) {
            return false;
        }
        if (this.isWatermark != classifyVideoItem.isWatermark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsId, classifyVideoItem.goodsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagIds, classifyVideoItem.tagIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, classifyVideoItem.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdpartyActivityId, classifyVideoItem.thirdpartyActivityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdpartyTemplateId, classifyVideoItem.thirdpartyTemplateId)) {
            return false;
        }
        if (this.isArrowShow != classifyVideoItem.isArrowShow) {
            return false;
        }
        return this.isMsgBottomShow == classifyVideoItem.isMsgBottomShow;
    }

    /**
     * Folds the same 24 fields in the same order as equals: the running value is multiplied by 31
     * before each next field is added, and int overflow wraps. Ints are added directly and ratio
     * goes through Double.hashCode. For example, a name hash of 7 and a description hash of 2 give
     * 7*31+2 = 219, which is multiplied by 31 again before templateId is added.
     */
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((((((((this.name.hashCode() * 31) +
                this.description.hashCode()) * 31) + this.templateId) * 31) + this.recommendId.hashCode()) * 31) + this.width) * 31) +
                this.height) * 31) + Double.hashCode(this.ratio)) * 31) + this.coverUrl.hashCode()) * 31) + this.dynamicUrl.hashCode()) * 31) +
                this.videoUrl.hashCode()) * 31) + this.m3u8Url.hashCode()) * 31) + this.duration) * 31) + this.sort) * 31) + this.isPayed) * 31) +
                this.isHot) * 31) + this.isNew) * 31) + this.isWatermark) * 31) + this.goodsId.hashCode()) * 31) + this.tagIds.hashCode()) * 31) +
                this.author.hashCode()) * 31) + this.thirdpartyActivityId.hashCode()) * 31) + this.thirdpartyTemplateId.hashCode()) * 31) +
                this.isArrowShow) * 31) + this.isMsgBottomShow;
    }


    /**
     * Prints only the 24 constructor fields in name=value form, so the later fields never show up
     * in logs made from this string.
     */
    public String toString() {
        return "ClassifyVideoItem(name=" + this.name + ", description=" + this.description + ", templateId=" + this.templateId + ", recommendId=" +
                this.recommendId + ", width=" + this.width + ", height=" + this.height + ", ratio=" + this.ratio + ", coverUrl=" + this.coverUrl +
                ", dynamicUrl=" + this.dynamicUrl + ", videoUrl=" + this.videoUrl + ", m3u8Url=" + this.m3u8Url + ", duration=" + this.duration +
                ", sort=" + this.sort + ", isPayed=" + this.isPayed + ", isHot=" + this.isHot + ", isNew=" + this.isNew + ", isWatermark=" +
                this.isWatermark + ", goodsId=" + this.goodsId + ", tagIds=" + this.tagIds + ", author=" + this.author + ", thirdpartyActivityId=" + this.thirdpartyActivityId + ", thirdpartyTemplateId=" + this.thirdpartyTemplateId + ", isArrowShow=" + this.isArrowShow + ", isMsgBottomShow=" + this.isMsgBottomShow + ')';
    }

    /**
     * Writes the 24 constructor fields in constructor order, each with the Parcel method for its
     * type, so ratio goes in as a double. The parcel holds no field names and createFromParcel
     * reads by position, so adding, removing or reordering a write without the matching read
     * shifts every later value. The parcel argument itself must be non-null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeInt(this.templateId);
        parcel.writeString(this.recommendId);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeDouble(this.ratio);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.dynamicUrl);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.m3u8Url);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.sort);
        parcel.writeInt(this.isPayed);
        parcel.writeInt(this.isHot);
        parcel.writeInt(this.isNew);
        parcel.writeInt(this.isWatermark);
        parcel.writeString(this.goodsId);
        parcel.writeString(this.tagIds);
        parcel.writeString(this.author);
        parcel.writeString(this.thirdpartyActivityId);
        parcel.writeString(this.thirdpartyTemplateId);
        parcel.writeInt(this.isArrowShow);
        parcel.writeInt(this.isMsgBottomShow);
    }



    /**
     * Rebuilds an item by passing Parcel reads straight into the constructor, so a reconstructed
     * item always starts its non-constructor fields at their initializers.
     */
    public final static class ClassifyVideoItemCreator implements android.os.Parcelable.Creator<ClassifyVideoItem> {
        public final ClassifyVideoItem createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Java evaluates arguments left to right, so these 24 reads happen in argument order
            // and must line up with the writes in writeToParcel: two strings, an int, a string,
            // two ints, a double, four strings, six ints, five strings and two ints.
            return new ClassifyVideoItem(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        /**
         * Allocates a typed array of the requested size filled with nulls, which Parcelable array
         * handling fills afterwards.
         */
        public final ClassifyVideoItem[] newArray(int size) {
            return new ClassifyVideoItem[size];
        }
    }
}
