/*
 * Builds one plain string from the app's first install and last update times, every key and value
 * in ReportScheduler's extras, InfoCollector's collected data for the product and channel, and the
 * sub-channel when set. Each piece is preceded by a separator or label taken from config, and a
 * closing config value is appended. Empty or null extras add nothing, and a null extra value is
 * appended as the text null. ApiRequest places the result in its request JSON before encrypting
 * it.
 */
package app.http;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppContext;
import base.kit.core.util.InfoCollector;
import app.util.PackageInfoHelper;

import app.ai.picture.MatrixConfig;
import app.report5.ReportScheduler;

public class SignatureHelper {

    public static String buildSignature(Context context, String channelId) {
        long t1 = PackageInfoHelper.getFirstInstallTimeOf(context, context.getPackageName());
        long t2 = PackageInfoHelper.getLastUpdateTimeOf(context, context.getPackageName());
        StringBuilder builder = new StringBuilder();
        builder.append(MatrixConfig.getMatrixValue(""));
        builder.append(t1);
        builder.append(MatrixConfig.getMatrixValue(""));
        builder.append(t2);

        Bundle extras = ReportScheduler.getInstance().getExtras();
        if (extras != null && extras.size() > 0) {
            for (String key : extras.keySet()) {
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.append(key);
                builder.append(MatrixConfig.getMatrixValue(""));
                builder.append(extras.get(key));
            }
        }
        builder.append(MatrixConfig.getMatrixValue(""));
        builder.append(InfoCollector.getInstance().collect(context, null, AppContext.getProductId(), channelId));
        if (!TextUtils.isEmpty(AppContext.getSubChannel())) {
            builder.append(MatrixConfig.getMatrixValue("")).append(AppContext.getSubChannel());
        }
        builder.append(MatrixConfig.getMatrixValue(""));
        return builder.toString();
    }

}
