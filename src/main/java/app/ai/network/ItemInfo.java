/*
 * Carries one paint model in two ways. Gson fills the public fields from the server's keys, and
 * the Parcelable pair, writeToParcel and the Parcel constructor, copies every field through a
 * Parcel in one fixed order. Field initializers give Gson defaults for missing keys, and the
 * string getters turn any null, whether it came from JSON or from the parcel, into "". CREATOR is
 * what the platform uses to rebuild single instances and arrays when a Bundle is read back.
 */
package app.ai.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One AI paint (SD) model / wallpaper template as the server lists it: its ids, names, pictures
 * and the engine settings a make request is sent with. Parcelable, so lists of it travel in a
 * Bundle.
 */
public final class ItemInfo implements Parcelable {

    /**
     * Must stay a public static field named CREATOR, since the Parcelable lookup goes by that
     * name. Each element is rebuilt through the Parcel constructor.
     */
    public static final Parcelable.Creator<ItemInfo> CREATOR = new Parcelable.Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel parcel) {
            return new ItemInfo(parcel);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };

    @SerializedName("id")
    public int id;
    @SerializedName("templateId")
    public int templateId;
    @SerializedName("cid")
    public int cid;
    @SerializedName("name")
    public String name = "";
    @SerializedName("subject")
    public String subject = "";
    @SerializedName("author")
    public String author = "";
    @SerializedName("coverUrl")
    public String coverUrl = "";
    @SerializedName("imageUrl")
    public String imageUrl = "";
    @SerializedName("thumbnail")
    public String thumbnail = "";
    @SerializedName("videoUrl")
    public String videoUrl = "";
    @SerializedName("videoLength")
    public int videoLength;
    @SerializedName("effectId")
    public String effectId = "";
    @SerializedName("engine")
    public String engine = "";
    @SerializedName("imageKeyWord")
    public String imageKeyWord = "";
    @SerializedName("imageRatio")
    public int imageRatio;
    @SerializedName("imagePlayMode")
    public int imagePlayMode;
    /**
     * Defaults to 1 when the server leaves the key out, unlike the other ints, which default to 0.
     */
    @SerializedName("imageGenerateCount")
    public int imageGenerateCount = 1;
    @SerializedName("imageEngineExtra")
    public String imageEngineExtra = "";
    @SerializedName("sortOrder")
    public int sortOrder;
    @SerializedName("textOne")
    public String textOne = "";
    @SerializedName("textTwo")
    public String textTwo = "";
    @SerializedName("textTwoItemProportion")
    public String textTwoItemProportion = "";
    /**
     * A double, written and read with writeDouble and readDouble, and kept separate from the int
     * imageRatio.
     */
    @SerializedName("ratio")
    public double ratio;

    /**
     * The no-arg constructor lets Gson create the object normally, so the initializers above run
     * before the JSON values are applied.
     */
    public ItemInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three ints, seven strings, an int, three
     * strings, three ints, a string, an int, three strings and a double. Adding or moving a field
     * on one side without the other shifts every later value.
     */
    protected ItemInfo(Parcel parcel) {
        this.id = parcel.readInt();
        this.templateId = parcel.readInt();
        this.cid = parcel.readInt();
        // readString can return null when null was written; the getters below map that to "".
        this.name = parcel.readString();
        this.subject = parcel.readString();
        this.author = parcel.readString();
        this.coverUrl = parcel.readString();
        this.imageUrl = parcel.readString();
        this.thumbnail = parcel.readString();
        this.videoUrl = parcel.readString();
        this.videoLength = parcel.readInt();
        this.effectId = parcel.readString();
        this.engine = parcel.readString();
        this.imageKeyWord = parcel.readString();
        this.imageRatio = parcel.readInt();
        this.imagePlayMode = parcel.readInt();
        this.imageGenerateCount = parcel.readInt();
        this.imageEngineExtra = parcel.readString();
        this.sortOrder = parcel.readInt();
        this.textOne = parcel.readString();
        this.textTwo = parcel.readString();
        this.textTwoItemProportion = parcel.readString();
        this.ratio = parcel.readDouble();
    }

    public final int getId() {
        return this.id;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    public final int getCid() {
        return this.cid;
    }

    /**
     * Null becomes "", so callers may use the result without a null check. The same holds for
     * every string getter here.
     */
    public final String getName() {
        return this.name == null ? "" : this.name;
    }

    public final String getSubject() {
        return this.subject == null ? "" : this.subject;
    }

    public final String getAuthor() {
        return this.author == null ? "" : this.author;
    }

    public final String getCoverUrl() {
        return this.coverUrl == null ? "" : this.coverUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl == null ? "" : this.imageUrl;
    }

    public final String getThumbnail() {
        return this.thumbnail == null ? "" : this.thumbnail;
    }

    public final String getVideoUrl() {
        return this.videoUrl == null ? "" : this.videoUrl;
    }

    public final int getVideoLength() {
        return this.videoLength;
    }

    public final String getEffectId() {
        return this.effectId == null ? "" : this.effectId;
    }

    public final String getEngine() {
        return this.engine == null ? "" : this.engine;
    }

    public final String getImageKeyWord() {
        return this.imageKeyWord == null ? "" : this.imageKeyWord;
    }

    public final int getImageRatio() {
        return this.imageRatio;
    }

    public final int getImagePlayMode() {
        return this.imagePlayMode;
    }

    /**
     * Returns whatever the JSON or the parcel gave, so a server value of 0 overrides the default
     * of 1.
     */
    public final int getImageGenerateCount() {
        return this.imageGenerateCount;
    }

    public final String getImageEngineExtra() {
        return this.imageEngineExtra == null ? "" : this.imageEngineExtra;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final String getTextOne() {
        return this.textOne == null ? "" : this.textOne;
    }

    public final String getTextTwo() {
        return this.textTwo == null ? "" : this.textTwo;
    }

    public final String getTextTwoItemProportion() {
        return this.textTwoItemProportion == null ? "" : this.textTwoItemProportion;
    }

    public final double getRatio() {
        return this.ratio;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the contract with the Parcel constructor; a new field must go in the same
        // place on both sides.
        parcel.writeInt(this.id);
        parcel.writeInt(this.templateId);
        parcel.writeInt(this.cid);
        parcel.writeString(this.name);
        parcel.writeString(this.subject);
        parcel.writeString(this.author);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.videoUrl);
        parcel.writeInt(this.videoLength);
        parcel.writeString(this.effectId);
        parcel.writeString(this.engine);
        parcel.writeString(this.imageKeyWord);
        parcel.writeInt(this.imageRatio);
        parcel.writeInt(this.imagePlayMode);
        parcel.writeInt(this.imageGenerateCount);
        parcel.writeString(this.imageEngineExtra);
        parcel.writeInt(this.sortOrder);
        parcel.writeString(this.textOne);
        parcel.writeString(this.textTwo);
        parcel.writeString(this.textTwoItemProportion);
        parcel.writeDouble(this.ratio);
    }
}
