/*
 * Parcelable snapshot of an app.download.DownloadInfo download task, sent between components. It
 * is built from a source record, refreshed with updateFrom, and written to and read back from a
 * Parcel field by field. httpCode and failMsg exist only here: they are never taken from the
 * source record.
 */
package app.download3;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {

    /**
     * The public fields are read and written directly; writeToParcel and the Parcel constructor
     * must list them in the same order.
     */
    public int status;
    public int httpCode;
    public long taskId;
    public String failMsg;
    public String fileName;
    public long currentBytes;
    public long totalBytes;
    public int sourceType;
    public String mimeType;
    public long updateTime;
    public int supportNetwork;
    public String extraData;
    public String title;
    public String appName;
    public String iconUrl;
    public int versionCode;
    public int flags = 0;
    public String reservedOne = "";
    public String remark = "";
    public String reservedTwo = "";
    public String reservedThree = "";

    /**
     * in must be non-null, because its fields are read with no check.
     */
    public DownloadInfo(app.download.DownloadInfo in) {
        updateTime = in.updateTime;
        title = in.title;
        mimeType = in.mimeType;
        status = in.status;
        fileName = in.fileName;
        currentBytes = in.currentBytes;
        totalBytes = in.totalBytes;
        // The source supplies no HTTP code or failure text, so -1 and an empty message mark them
        // as unknown.
        httpCode = -1;
        failMsg = "";
        taskId = in.taskId;
        sourceType = in.sourceType;
        supportNetwork = in.supportNetwork;
        extraData = in.extraData;
        appName = in.appName;
        iconUrl = in.iconUrl;
        versionCode = in.versionCode;
        flags = in.flags;
        reservedOne = in.reservedOne;
        remark = in.remark;
        reservedTwo = in.reservedTwo;
        reservedThree = in.reservedThree;
    }


    @Override
    public String toString() {
        return "mId = " + taskId + ", title=" + title + ", mFileName=" + fileName + ", mStatus="
                + status + ", mMimeType=" + mimeType + ", mFailMsg=" + failMsg + ", httpCode=" + httpCode
                + ", currentByte=" + currentBytes + " mTotalBytes = " + totalBytes + " mSupportNetWork = " + supportNetwork +
                " mRemark = " + remark;
    }



    /**
     * Copies only when the task ids match, so a record for another task leaves this object
     * unchanged; null is ignored. taskId, httpCode and failMsg are never overwritten here.
     */
    public void updateFrom(app.download.DownloadInfo in) {

        if (in == null) {
            return;
        }

        if (in.taskId == taskId) {
            mimeType = in.mimeType;
            status = in.status;

            fileName = in.fileName;
            currentBytes = in.currentBytes;
            totalBytes = in.totalBytes;

            sourceType = in.sourceType;
            extraData = in.extraData;
            updateTime = in.updateTime;

            supportNetwork = in.supportNetwork;
            title = in.title;
            appName = in.appName;
            iconUrl = in.iconUrl;
            versionCode = in.versionCode;

            flags = in.flags;
            reservedOne = in.reservedOne;
            remark = in.remark;
            reservedTwo = in.reservedTwo;
            reservedThree = in.reservedThree;

        }
    }

    public DownloadInfo() {
    }

    /**
     * Reads in exactly the order and types that writeToParcel writes. Moving or retyping one field
     * shifts every later read, so for example status would take httpCode's value.
     */
    public DownloadInfo(Parcel in) {
        status = in.readInt();
        httpCode = in.readInt();
        taskId = in.readLong();
        failMsg = in.readString();
        fileName = in.readString();
        currentBytes = in.readLong();
        totalBytes = in.readLong();
        sourceType = in.readInt();
        mimeType = in.readString();
        updateTime = in.readLong();
        supportNetwork = in.readInt();
        extraData = in.readString();
        title = in.readString();
        appName = in.readString();
        iconUrl = in.readString();
        versionCode = in.readInt();
        flags = in.readInt();
        reservedOne = in.readString();
        remark = in.readString();
        reservedTwo = in.readString();
        reservedThree = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel and create typed arrays.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(httpCode);
        dest.writeLong(taskId);
        dest.writeString(failMsg);
        dest.writeString(fileName);
        dest.writeLong(currentBytes);
        dest.writeLong(totalBytes);
        dest.writeInt(sourceType);
        dest.writeString(mimeType);
        dest.writeLong(updateTime);
        dest.writeInt(supportNetwork);
        dest.writeString(extraData);
        dest.writeString(title);
        dest.writeString(appName);
        dest.writeString(iconUrl);
        dest.writeInt(versionCode);
        // this.flags is needed because the flags parameter hides the field of the same name.
        dest.writeInt(this.flags);
        dest.writeString(reservedOne);
        dest.writeString(remark);
        dest.writeString(reservedTwo);
        dest.writeString(reservedThree);
    }
}
