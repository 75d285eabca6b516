package app.policy;

import android.os.Parcel;
import android.os.Parcelable;

import app.upload2.IntervalUploadPolicy;

/**
 * The uploader's send policy as handed over in the extras of an upload request: the interval
 * policy (how long since the last send, given the retries and the mode), parcelable.
 */
public class UploadPolicyParcel extends IntervalUploadPolicy implements Parcelable {

    public static final Creator<UploadPolicyParcel> CREATOR = new Creator<UploadPolicyParcel>() {
        @Override
        public UploadPolicyParcel createFromParcel(Parcel source) {
            return new UploadPolicyParcel();
        }

        @Override
        public UploadPolicyParcel[] newArray(int size) {
            return new UploadPolicyParcel[size];
        }
    };

    public UploadPolicyParcel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
