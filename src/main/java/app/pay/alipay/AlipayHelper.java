/*
 * Starts Alipay payments in two ways: payAsync runs the SDK's PayTask on a background thread and
 * maps its result status to success, cancel or error callbacks on the UI thread, while
 * openAlipayScheme launches the Alipay app through a URI and reports only whether the launch
 * worked. isAlipayInstalled checks for the app's package, and null callbacks are skipped.
 */
package app.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import bolts.Task;

public final class AlipayHelper {
    public static final AlipayHelper INSTANCE = new AlipayHelper();

    public final boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static Map<String, String> payOrder(String prepayId, Activity act) {
        try {
            // prepayId is the whole order string: it is parsed here to read sign_type and also
            // passed unchanged to payV2.
            Map<String, String> payParams = OrderInfoUtil2_0.buildOrderParamMap(prepayId);
            boolean isRsa2 = "RSA2".equals(payParams.get("sign_type"));
            // payV2 blocks until the Alipay flow ends, which is why payAsync calls this method in
            // the background.
            return new PayTask(act).payV2(prepayId, isRsa2);
        } catch (Exception e) {
            // Any exception yields an empty map, which handlePayResult reports through onError.
            return Collections.emptyMap();
        }
    }

    private static Unit handlePayResult(
            Function1<? super String, Unit> onError,
            Function0<Unit> onSuccess,
            Function0<Unit> onCancel,
            Task<Map<String, String>> task
    ) {
        if (task.getResult().isEmpty() && onError != null) {
            onError.invoke("返回数据为空");
        }
        PayResult result = new PayResult(task.getResult());
        String resultStatus = result.getResultStatus();
        // Status "9000" goes to onSuccess and "6001" to onCancel; any other status is passed to
        // onError as its message.
        if ("9000".equals(resultStatus)) {
            if (onSuccess == null) {
                // payAsync never reads the return value; null only marks that no callback ran.
                return null;
            }
            onSuccess.invoke();
        } else if ("6001".equals(resultStatus)) {
            if (onCancel == null) {
                return null;
            }
            onCancel.invoke();
        } else {
            if (onError == null) {
                return null;
            }
            onError.invoke(result.getResultStatus());
        }
        return Unit.INSTANCE;
    }

    /**
     * 异步方式调起支付宝
     * @param prepayId prepayId
     */
    public final void payAsync(
            Activity act,
            String prepayId,
            Function0<Unit> onSuccess,
            Function1<? super String, Unit> onError,
            Function0<Unit> onCancel
    ) {
        // continueWith on UI_THREAD_EXECUTOR makes the callbacks run on the main thread after the
        // background payOrder finishes.
        Task.callInBackground(() -> payOrder(prepayId, act)).continueWith(
                task -> handlePayResult(onError, onSuccess, onCancel, task),
                Task.UI_THREAD_EXECUTOR
        );

    }

    /**
     * 通过 URI scheme 调起支付宝
     * @param prepayId prepayId
     */
    public final void openAlipayScheme(
            Activity act,
            String prepayId,
            Function0<Unit> onSuccess,
            Function1<? super String, Unit> onError
    ) {
        String uriSchemeUrl =
                "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + prepayId;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uriSchemeUrl));
            // startActivity throws if no app handles the alipays scheme, which sends control to
            // the catch block.
            act.startActivity(intent);
            if (onSuccess != null) {
                // Success here means only that the activity was started, not that payment
                // completed.
                onSuccess.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (onError != null) {
                onError.invoke("error");
            }
        }
    }
}
