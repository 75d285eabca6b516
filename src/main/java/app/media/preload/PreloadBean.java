/*
 * Immutable value holding a URL, a slice count and an HLS flag, with equality, hashing and text
 * output over all three fields.
 */
package app.media.preload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreloadBean {
    public final String url;

    public final int slice;

    public final boolean isM3u8;

    public final int getSlice() {
        return this.slice;
    }

    public final String getUrl() {
        return this.url;
    }

    public PreloadBean(String url, int slice, boolean isM3u8) {
        // Rejects a null URL at construction, so equals and hashCode can use it without null
        // checks.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.slice = slice;
        this.isM3u8 = isM3u8;
    }

    public PreloadBean(String url, int slice) {
        this(url, slice, true);
    }

    // Kotlin default-arguments constructor: bit 4 of the mask selects the default isM3u8 = true.
    public PreloadBean(String url, int slice, boolean isM3u8, int mask, DefaultConstructorMarker marker) {
        this(url, slice, (mask & 4) != 0 ? true : isM3u8);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreloadBean)) {
            return false;
        } else {
            PreloadBean that = (PreloadBean) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (this.slice != that.slice) {
                return false;
            } else {
                return this.isM3u8 == that.isM3u8;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        // Example: URL hash 1, slice 2, flag true gives (1*31 + 2)*31 + 1 = 1024.
        result = ((result * 31) + this.slice) * 31;
        int flag = this.isM3u8 ? 1 : 0;
        int flagHash = flag;
        // flag is already 0 or 1, so this branch leaves the value unchanged.
        if (flag != 0) {
            flagHash = 1;
        }
        return result + flagHash;
    }

    @Override
    public String toString() {
        // Example output: ExoPreloadBean(url=a, slice=3, isM3u8=true).
        return "ExoPreloadBean(url=" + this.url + ", slice=" + this.slice + ", isM3u8=" + this.isM3u8 + ")";
    }
}
