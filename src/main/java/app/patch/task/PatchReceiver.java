/*
 * Decides when the process may be ended so a patch can load, judged by whether any activity is
 * started. One shared instance counts started and stopped activities and receives two configured
 * broadcast actions. The action in ping arms the check and schedules a delayed message. The action
 * in kill ends the process at once if no activity is started. The delayed message goes to a
 * KillHandler on its own thread, which sends a package-scoped broadcast if the app is still in the
 * background. Every tenth activity stop after install runs the shared task callback.
 */
package app.patch.task;

import app.ai.picture.MatrixConfig;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.core.AppContext;
import app.patch.PatchInstaller;
import app.patch.PatchRegistry;

@SuppressLint("LongLogTag")
public final class PatchReceiver extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {
    /**
     * Set only by initHandler; while it is null, scheduleKill does nothing.
     */
    public Handler handler;
    /**
     * Becomes true on either action and is never cleared here; scheduleKill requires it.
     */
    public boolean shouldCheck;
    /**
     * Started minus stopped activities, floored at zero; zero means no activity is started.
     */
    public transient int startCount;
    /**
     * Counts every stop since this instance was created, including stops before install.
     */
    public int stopCount;
    public Runnable killRunnable;
    /**
     * One shared instance is used for every receiver and lifecycle registration in this class.
     */
    public static PatchReceiver instance;

    static {
        instance = new PatchReceiver();
    }

    public PatchReceiver() {
        // Runs on its own thread when the kill action arrives while no activity is started.
        this.killRunnable = new Runnable() {
            @Override
            public final void run() {
                PatchUtils.killProcess();
            }
        };
    }

    public static int getStartCount(PatchReceiver instance) {
        return instance.startCount;
    }

    public static void registerReceivers() {
        Context context;
        final boolean enabled = AppContext.isTinkerEnabled();
        // The ping filter is registered only with Tinker enabled, the kill filter always; both
        // target the same instance, and onReceive tells them apart by action.
        if (enabled) {
            final String ping = MatrixConfig.getMatrixValue("");
            final IntentFilter filterPing = new IntentFilter(ping);
            context = AppContext.getContext();
            context.registerReceiver((BroadcastReceiver)instance, filterPing);
        }
        final String kill = MatrixConfig.getMatrixValue("");
        final IntentFilter filterKill = new IntentFilter(kill);
        context = AppContext.getContext();
        context.registerReceiver((BroadcastReceiver)instance, filterKill);
    }

    public static void registerLifecycle() {
        Application application = AppContext.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)instance);
        }
    }

    public static void initHandler() {
        final PatchReceiver instance = PatchReceiver.instance;
        final String name = MatrixConfig.getMatrixValue("");
        // A dedicated thread keeps the delayed messages off the main thread.
        final HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();

        // The inner-class form ties the handler to this instance, whose startCount it reads.
        instance.handler = instance.new KillHandler(handlerThread.getLooper());

        final String ping = MatrixConfig.getMatrixValue("");
        final IntentFilter filter = new IntentFilter(ping);
        final String kill = MatrixConfig.getMatrixValue("");
        filter.addAction(kill);
        AppContext.getContext().registerReceiver((BroadcastReceiver)instance, filter);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ++startCount;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        --startCount;
        // Clamps the count when stops outnumber starts, e.g. callbacks registered after an
        // activity started: its stop gives 0 - 1, which becomes 0.
        startCount = Math.max(startCount, 0);
        ++stopCount;

        // Counting happens before this check, so counts stay correct before install; the callback
        // and kill scheduling wait for it.
        if (!PatchInstaller.isInstalled()) {
            return;
        }

        // every tenth stop runs the patch task
        final int count = 10;
        // Because stopCount includes stops before install, the first trigger after install can
        // come sooner than ten stops after it.
        if (stopCount % count == 0) {
            PatchRegistry.getTaskCallback().onComplete();
        }

        // With Tinker enabled, a stop that leaves no activity started restarts the one-minute
        // timer, provided an action arrived earlier.
        final boolean enabled = AppContext.isTinkerEnabled();
        if (enabled) {
            scheduleKill();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();

        final String ping = MatrixConfig.getMatrixValue("");
        // equals on the config string also handles an intent with no action, which falls through
        // to the task callback.
        if (ping.equals(action)) {
            shouldCheck = true;
            scheduleKill();
            return;
        }
        final String kill = MatrixConfig.getMatrixValue("");
        if (kill.equals(action)) {
            shouldCheck = true;
            // With an activity still started the kill is skipped, but shouldCheck stays set, so a
            // later stop can schedule it.
            if (startCount <= 0) {
                new Thread(killRunnable).start();
            }
            return;
        }

        PatchRegistry.getTaskCallback().onComplete();
    }


    public final void scheduleKill() {
        // All three must hold: an action was received, no activity is started, and initHandler has
        // run.
        if (shouldCheck && startCount <= 0 && handler != null) {
            final int msg = 16;
            // Removing pending message 16 first makes repeated calls restart the one-minute wait
            // instead of stacking messages.
            handler.removeMessages(msg);

            final int delay = 60 * 1000;
            final int what = 16;
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }

    public static void sendRestartBroadcast() {
        final Context context = AppContext.getContext();
        final String action = MatrixConfig.getMatrixValue("");
        final Intent intent = new Intent(action);
        String packageName = context.getPackageName();
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }

    public static void sendPingBroadcast() {
        final Context context = AppContext.getContext();
        final String action = MatrixConfig.getMatrixValue("");
        final Intent intent = new Intent(action);
        final String packageName = context.getPackageName();
        // Same package restriction as sendRestartBroadcast, with a separately configured action.
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }

    public final class KillHandler extends Handler {
        public KillHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Rechecks when the message is handled, since an activity may have started during the
            // minute-long wait.
            int count = PatchReceiver.getStartCount(PatchReceiver.this);
            if (count > 0) {
                return;
            }
            PatchReceiver.sendPingBroadcast();
        }
    }

}
