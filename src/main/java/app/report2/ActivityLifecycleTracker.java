package app.report2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import app.analytics2.Analytics;
import app.core.AppContext;
import app.report.event.builder.TimerEvent;
import app.report.util.PermissionChecker;
import app.report.util.PrefsStore;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/** 为Application增加Activity生命周期变化监听的类. */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * 不收集数据的Activity.
   */
  public static HashSet<String> ignoredActivities = new HashSet<String>(10);

  public static boolean firstLaunch = true;

  public static boolean sessionSent = false;

  public AtomicInteger activityCount = new AtomicInteger(0);

  public HashMap<Activity, String> activityIds = new HashMap<Activity, String>(20);

  /**
   * 上一次应用被切换到后台的时间
   */
  public long lastStopTime;

  /**
   * Registers a new Activity Lifecycle callback with the application.
   * @param app The application
   */
  public static void register(Application app) {
    app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
  }

  /**
   * 判断Activity是否需要采样
   * @param activity
   * @return true为需要采样
   */
  public static final synchronized boolean shouldTrack(Activity activity) {
    String name = activity.getClass().getCanonicalName();
    return !ignoredActivities.contains(name);
  }

  public static void clearSessionSent() {
    sessionSent = false;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}


  @Override
  public synchronized void onActivityResumed(Activity activity) {}

  @Override
  public synchronized void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {
    int count = activityCount.decrementAndGet();
    String activityId = activityIds.remove(activity);
    int state = getProcessState(count);

    if (state == 0) {
      Bundle extras = new Bundle();
      extras.putInt(MatrixConfig.getMatrixValue(""), 512);
      Analytics.getInstance().dispatchEvent(extras);

      // APP切换到后台
      long now = System.currentTimeMillis();
      long streamTime = now - lastStopTime;
      if ((streamTime < 0) || (streamTime > 60 * 1000)) {
        reportLeave(activity, activityId);
      } else {
        reportStop(activity, activityId);
      }
      Analytics.getInstance().reportCode(2048);
      lastStopTime = now;
      Analytics.getInstance().pauseDispatcher();
    } else {
      reportStop(activity, activityId);
    }
  }

  /**
   * 把当前进程的pid和Activity数交给Analytics, 返回其结果
   */
  public final int getProcessState(int count) {
    Analytics analytics = Analytics.getInstance();
    int pid = android.os.Process.myPid();
    int s = analytics.putPriority(pid, count);
    return s;
  }

  /**
   * 判断是否进入了新的一天, 并记录当天零点的时间
   */
  public final boolean isNewDay() {
    Calendar cal;
    try {
      cal = Calendar.getInstance(TimeZone.getTimeZone(MatrixConfig.getMatrixValue("")));
    } catch (Exception e) {
      return false;
    }
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.MILLISECOND, 0);
    long firstRun = cal.getTimeInMillis();
    long lastBoot = PrefsStore.getLong(MatrixConfig.getMatrixValue(""), 0L);
    if (firstRun != lastBoot) {
      PrefsStore.putLong(MatrixConfig.getMatrixValue(""), firstRun);
    }
    return (firstRun != lastBoot);
  }

  @Override
  public void onActivityStarted(Activity activity) {

    if (activityCount.get() == 0) {
      Analytics.getInstance().resumeDispatcher();
    }

    if (shouldTrack(activity)) {
      // 首次打开时必须采样
      if (firstLaunch) {
        reportSessionStart(activity.getClass().getCanonicalName(), MatrixConfig.getMatrixValue(""));
        firstLaunch = false;
        sessionSent = true;
      }
      // 跨天重新打开必须采样
      else if (isNewDay()) {
        reportSessionStart(activity.getClass().getCanonicalName(), MatrixConfig.getMatrixValue(""));
        sessionSent = true;
      }
      // 5分钟上采样一次
      else if (!sessionSent) {
        long now = System.currentTimeMillis();
        if (((now - lastStopTime) > 5 * 60 * 1000) || ((now - lastStopTime) < 0)) {
          reportSessionStart(activity.getClass().getCanonicalName(), MatrixConfig.getMatrixValue(""));
          sessionSent = true;
        }
      }


    }


    if (activityCount.get() == 0) {
      Analytics.getInstance().reportCode(2097152);
    }

    int count = activityCount.incrementAndGet();
    getProcessState(count);
    String activityId = System.currentTimeMillis() + "";
    activityIds.put(activity, activityId);
    // 上报开始计时
    TimerEvent analytics = EventReporter.getClient().build();
    analytics.toHighPriority();
    analytics.startTimer(activityId);
  }


  /**
   * 上报会话开始
   * @param activityName activity名字
   * @param startType 开始类型
   */
  public final void reportSessionStart(String activityName, String startType) {
    Bundle extras = new Bundle();
    extras.putString(MatrixConfig.getMatrixValue(""), AppContext.getPackageName());
    extras.putString(MatrixConfig.getMatrixValue(""), activityName);
    extras.putString(MatrixConfig.getMatrixValue(""), startType);
    EventReporter.getClient().logEventWithBundle(84019829, extras);
  }

  /**
   * 报告Activity离开的事件
   */
  public final void reportLeave(Activity activity, String id) {
    reportPageView(activity, id);
    Analytics.getInstance().reportCode(1048642);
  }

  public final void reportStop(Activity activity, String id) {
    reportPageView(activity, id);
  }

  public final void reportPageView(Activity activity, String id) {
    String activityName = activity.getClass().getCanonicalName();
    Bundle extras = new Bundle();
    extras.putString(MatrixConfig.getMatrixValue(""), activityName);
    TimerEvent timer = EventReporter.getClient().build();
    // 结束计时
    timer.stopTimer(id);

    // 校验里是否可以记录
    if (PermissionChecker.isSamplingAllowed()) {
      Bundle result = timer.addDuration(extras);
      long duration = result.getLong(MatrixConfig.getMatrixValue(""));
      // 只上报300毫秒到6小时之间的停留时长
      if (duration < 300) {
        return;
      }
      if (duration > 6 * 60 * 60 * 1000) {
        return;
      }

      timer.logTimedEvent(84040821, extras);
    }
  }

}
