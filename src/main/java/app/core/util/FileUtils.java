/*
 * Static helpers that take a path string and return either the part after its last '/' or a
 * numeric kind for the extension after its last '.'.
 */
package app.core.util;

public class FileUtils {
    public static String getFileName(String str) {
        // When there is no '/', lastIndexOf returns -1, so the whole string is returned.
        return str.substring(str.lastIndexOf("/") + 1);
    }

    // 0 when the extension is in the first list, 1 when in the second, 2 otherwise
    public static int getExtensionKind(String str) {
        String[] strArr = {"jpg", "jpeg", "", "", "jfif", "", "png", "gif", "bmp", "", "tiff", "", "", "ico"};
        String[] strArr2 = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        // The part after the last '.' is lowercased, and the whole string is used when there is no
        // dot. Example: "a/b.PNG" becomes "png", which matches the first table, so 0 is returned.
        String lowerCase = str.substring(str.lastIndexOf('.') + 1).toLowerCase();
        for (int i = 0; i < 14; i++) {
            if (lowerCase.equals(strArr[i])) {
                return 0;
            }
        }
        for (int i2 = 0; i2 < 14; i2++) {
            if (lowerCase.equals(strArr2[i2])) {
                return 1;
            }
        }
        return 2;
    }
}
