/*
 * Lists the media kinds, each with an integer code, and maps codes back to kinds through the
 * LOOKUP helper. Codes run from 0 to 9 in declaration order, so each code equals the constant's
 * ordinal.
 */
package app.data.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MediaKind {
    VIDEO(0),
    PICTURE(1),
    CHANGE_AGE(2),
    CHANGE_ICON(3),
    PICTURE_SD(4),
    PICTURE_PUSH(5),
    HS_FACE_TEMPLATE(6),
    HS_FACE(7),
    TEMPLATE_GUID(8),
    IAP_GUIDE_VIDEO(9);

    public final int code;

    /**
     * A single shared lookup object, created in the static block after all constants exist.
     */
    public static final MediaKindLookup LOOKUP;

    private MediaKind(int code) {
        this.code = code;
    }

    public static final int codeOf(MediaKind kind) {
        return kind.code;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static final MediaKind[] allKinds() {
        return new MediaKind[]{VIDEO, PICTURE, CHANGE_AGE, CHANGE_ICON, PICTURE_SD, PICTURE_PUSH, HS_FACE_TEMPLATE, HS_FACE,
                TEMPLATE_GUID, IAP_GUIDE_VIDEO};
    }

    static {
        MediaKindLookup lookup = new MediaKindLookup(null);
        LOOKUP = lookup;
    }

    public static final class MediaKindLookup {
        public MediaKindLookup(DefaultConstructorMarker marker) {
            this();
        }

        public MediaKindLookup() {
        }

        // Falls back to VIDEO for unknown codes.
        public final MediaKind fromCode(int code) {
            // Scans every constant in order; fromCode(6) returns HS_FACE_TEMPLATE, while
            // fromCode(42) finds no match and drops to the fallback.
            for (MediaKind kind : MediaKind.values()) {
                if (MediaKind.codeOf(kind) == code) {
                    return kind;
                }
            }
            return MediaKind.VIDEO;
        }
    }
}
