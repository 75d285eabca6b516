package app.util;

import android.content.Context;

/**
 * Signs request parameters: the SHA-256 hex of the app's signing certificate digest with the
 * channel, the name and the extra text.
 */
public final class SignatureHelper {

    private static final SignatureHelper INSTANCE = new SignatureHelper();

    private SignatureHelper() {
    }

    public static SignatureHelper getInstance() {
        return INSTANCE;
    }

    public String createSign(Context context, String channelName, String name, String extra) {
        String certificate = PackageInfoHelper.getSignatureOfPackage(context, context.getPackageName());
        StringBuilder sb = new StringBuilder();
        sb.append(certificate == null ? "" : certificate)
                .append(channelName == null ? "" : channelName)
                .append(name == null ? "" : name)
                .append(extra == null ? "" : extra);
        return Hashes.hashString(sb.toString());
    }
}
