/*
 * Builds a User-Agent string once from the OS release, default locale, device model and build ID,
 * then caches it for the life of the process.
 */
package app.net.params;

import android.os.Build;

import app.ai.picture.MatrixConfig;

import java.util.Locale;

/**
 * Default UserAgent.
 */
public class UserAgent {

    public static String cachedUserAgent;

    /**
     * Keeps only printable ASCII from 0x20 to 0x7e, which also drops tabs and newlines: "Pixelé
     * 7\n" becomes "Pixel 7".
     */
    public static String stripNonPrintable(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch < 0x20 || ch > 0x7e) {
                continue;
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Synchronized so that the first call builds the value. Because the result is cached, a later
     * change of default locale is not reflected.
     */
    public synchronized static String getUserAgent() {
        if (null != cachedUserAgent) {
            return cachedUserAgent;
        }

        // get OS & Locale
        StringBuilder ua = new StringBuilder(MatrixConfig.getMatrixValue(""));
        String osVerStr = Build.VERSION.RELEASE;
        // An empty release string is replaced with a configured fallback, while an empty model is
        // simply left out.
        if (osVerStr.length() > 0) {
            ua.append(osVerStr);
        } else {
            ua.append(MatrixConfig.getMatrixValue(""));
        }
        ua.append(MatrixConfig.getMatrixValue(""));
        ua.append(Locale.getDefault().toString());
        ua.append(MatrixConfig.getMatrixValue(""));

        // get Model + Build ID

        String modelStr = Build.MODEL;
        if (modelStr.length() > 0) {
            ua.append(modelStr);
        }

        ua.append(MatrixConfig.getMatrixValue(""));
        ua.append(Build.ID);
        ua.append(MatrixConfig.getMatrixValue(""));

        cachedUserAgent = stripNonPrintable(ua.toString());

        return cachedUserAgent;
    }
}
