/*
 * Parcelable model of a purchasable goods item: ids, name, pay type, three price strings, a day
 * count, a duration type, two string lists and an optional GoodsExtra. writeToParcel and
 * VipGoodsCreator.createFromParcel must handle the fields in exactly the same order. extra is
 * preceded by a 0 or 1 presence marker. equals and hashCode cover all twelve fields, with extra
 * allowed to be null.
 */
package app.equity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilaria.lazyprofit.bean.GoodsExtra;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.parcel.Parcelize;

/**
 * @Description 会员商品
 */
@Parcelize
public final class VipGoods implements Parcelable {
    /**
     * Android finds this CREATOR field by name when unparcelling, so it must stay public static
     * and typed Creator<VipGoods>.
     */
    public static final Creator<VipGoods> CREATOR = new VipGoodsCreator();
    /**
     * 权益id
     */
    public final String equityId;
    /**
     * 商品id
     */
    public final String goodsId;
    /**
     * 商品名称
     */
    public final String goodsName;
    /**
     * 支付类型
     */
    public final int trialPayType;
    /**
     * 商品价格
     */
    public final String price;
    /**
     * 原价
     */
    public final String oriPrice;
    /**
     * 折扣
     */
    public final String disPrice;
    /**
     * 包时天数
     */
    public final int days;
    /**
     * 权益持续时间类型
     */
    public final int equityDurationType;

    /**
     * flags and images must be non-null but may be empty. hashCode and equals rely on List's
     * element-wise rules, so element order matters.
     */
    public final List<String> flags;

    public final List<String> images;

    /**
     * The only optional field. It may be null, and each method here handles null before using it.
     */
    public final GoodsExtra extra;

    /**
     * The six strings and both lists are checked for null. extra is not checked, and the ints are
     * kept as given.
     */
    public VipGoods(String equityId, String goodsId, String goodsName, int trialPayType, String price, String oriPrice, String disPrice, int days, int equityDurationType, List<String> flags, List<String> images, GoodsExtra goodsExtra) {
        Intrinsics.checkNotNullParameter(equityId, "equityId");
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(goodsName, "goodsName");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(oriPrice, "oriPrice");
        Intrinsics.checkNotNullParameter(disPrice, "disPrice");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(images, "images");
        this.equityId = equityId;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.trialPayType = trialPayType;
        this.price = price;
        this.oriPrice = oriPrice;
        this.disPrice = disPrice;
        this.days = days;
        this.equityDurationType = equityDurationType;
        this.flags = flags;
        this.images = images;
        this.extra = goodsExtra;
    }

    public final int getEquityDurationType() {
        return this.equityDurationType;
    }

    public final GoodsExtra getExtra() {
        return this.extra;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final String getPrice() {
        return price;
    }

    /**
     * 0 means the parcelled form contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final int getTrialPayType() {
        return trialPayType;
    }

    public boolean equals(Object obj) {
        boolean z2 = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipGoods)) {
            return false;
        }
        VipGoods vipGoods = (VipGoods) obj;
        if (Intrinsics.areEqual(equityId, vipGoods.equityId)
                && Intrinsics.areEqual(goodsId, vipGoods.goodsId)
                && Intrinsics.areEqual(goodsName, vipGoods.goodsName)
                && trialPayType == vipGoods.trialPayType
                && Intrinsics.areEqual(price, vipGoods.price)
                && Intrinsics.areEqual(oriPrice, vipGoods.oriPrice)
                && Intrinsics.areEqual(disPrice, vipGoods.disPrice)
                && days == vipGoods.days
                && equityDurationType == vipGoods.equityDurationType
                && Intrinsics.areEqual(flags, vipGoods.flags)
                && Intrinsics.areEqual(images, vipGoods.images)
                && Intrinsics.areEqual(extra, vipGoods.extra)) {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        return z2;
    }

    public int hashCode() {
        // Folds the eleven non-null fields left to right with a multiplier of 31, then adds
        // extra's hash, or 0 for null. Prices enter as string hashes, so "9.9" and "9.90" hash
        // differently.
        int hashCode = ((((((((((((((((((((equityId.hashCode() * 31) + goodsId.hashCode()) * 31) + goodsName.hashCode()) * 31) + trialPayType) * 31) + price.hashCode()) * 31) + oriPrice.hashCode()) * 31) + disPrice.hashCode()) * 31) + days) * 31) + equityDurationType) * 31) + flags.hashCode()) * 31) + images.hashCode()) * 31;
        GoodsExtra goodsExtra = this.extra;
        return hashCode + (goodsExtra == null ? 0 : goodsExtra.hashCode());
    }

    public String toString() {
        return "VipGoods(equityId=" + equityId + ", goodsId=" + goodsId + ", goodsName=" + goodsName + ", trialPayType=" + trialPayType + ", price=" + price + ", oriPrice=" + oriPrice + ", disPrice=" + disPrice + ", days=" + days + ", equityDurationType=" + equityDurationType + ", flags=" + flags + ", images=" + images + ", extra=" + extra + ')';
    }

    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(equityId);
        out.writeString(goodsId);
        out.writeString(goodsName);
        out.writeInt(trialPayType);
        out.writeString(price);
        out.writeString(oriPrice);
        out.writeString(disPrice);
        out.writeInt(days);
        out.writeInt(equityDurationType);
        // writeStringList keeps element order, and createStringArrayList rebuilds the list as an
        // ArrayList with the same elements.
        out.writeStringList(flags);
        out.writeStringList(images);
        GoodsExtra goodsExtra = extra;
        // A 0 marker means no extra follows, and createFromParcel returns null for extra when it
        // reads 0. Any other value makes it read a GoodsExtra next.
        if (goodsExtra == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        goodsExtra.writeToParcel(out, i);
    }

    public static final class VipGoodsCreator implements Creator<VipGoods> {

        public final VipGoods createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which is what makes this single expression
            // read the parcel in the order writeToParcel wrote it. That order is three strings, an
            // int, three strings, two ints, two lists, the marker and then extra.
            return new VipGoods(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : GoodsExtra.CREATOR.createFromParcel(parcel));
        }

        /**
         * Parcel uses this to size arrays of VipGoods; the slots start out null.
         */
        public final VipGoods[] newArray(int i) {
            return new VipGoods[i];
        }
    }
}
