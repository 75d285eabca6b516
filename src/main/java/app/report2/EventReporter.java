package app.report2;

import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.deviceinfo.DelayPolicy;
import app.deviceinfo.EventBuilderFactory;
import app.deviceinfo.TimeUtils;
import app.report.event.builder.EventBuilder;
import app.report.event.builder.TimerEvent;
import app.report.util.PermissionChecker;

/**
 * 对外的统计接口,为了使调用时代码更简洁,使用了Bundle参数传递
 */
public class EventReporter {

  public static EventBuilder analyticsClient;

  public static EventBuilder getClient() {
    if (analyticsClient == null) {
      synchronized (EventReporter.class) {
        if (analyticsClient == null) {
          analyticsClient = EventBuilderFactory.createBuilder(MatrixConfig.getMatrixValue(""));
        }
      }
    }
    return analyticsClient;
  }

  public static void reportEvent(int event) {
    if ((TimeUtils.getDurationMillis(DelayPolicy.EVENT_DELAY) == 1L)
        && (PermissionChecker.hasPhonePermission(AppContext.getContext()))) {
      Bundle bundle = new Bundle();
      bundle.putInt(MatrixConfig.getMatrixValue(""), event);
      TimerEvent client = EventReporter.getClient().build();
      client.toHighPriority();
      client.logTimedEvent(67253109, bundle);
    }
  }

  public static void reportEventWithBundle(int event, Bundle data) {
    if ((TimeUtils.getDurationMillis(DelayPolicy.EVENT_DELAY) == 1L)
        && (PermissionChecker.hasPhonePermission(AppContext.getContext()))) {
      if (data == null) {
        data = new Bundle();
      }
      data.putInt(MatrixConfig.getMatrixValue(""), event);
      TimerEvent client = EventReporter.getClient().build();
      client.toHighPriority();
      client.logTimedEvent(67253109, data);
    }
  }

  /**
   * 有网络权限时, 以高优先级上报一组详细信息
   */
  public static void reportDetailedEvent(String subTab, String appId, int validCount,
      int location, long diskPartitions, long diskSizes, long diskUsage, long processId,
      String phone, String userName, long totalStorage, long maxRamSize, long maxImageSpace,
      long isConnect, long volume, long osVersion, String networkInfo, String bridgeReport,
      String channelNumber) {
    // 权限限制
    if (PermissionChecker.hasNetworkPermission((AppContext.getContext()))) {

      Bundle bundle = new Bundle();
      bundle.putString(MatrixConfig.getMatrixValue(""), subTab);

      bundle.putString(MatrixConfig.getMatrixValue(""), appId);

      bundle.putInt(MatrixConfig.getMatrixValue(""), validCount);

      bundle.putInt(MatrixConfig.getMatrixValue(""), location);

      bundle.putLong(MatrixConfig.getMatrixValue(""), diskPartitions);

      bundle.putLong(MatrixConfig.getMatrixValue(""), diskSizes);

      bundle.putLong(MatrixConfig.getMatrixValue(""), diskUsage);

      bundle.putLong(MatrixConfig.getMatrixValue(""), processId);

      bundle.putString(MatrixConfig.getMatrixValue(""), phone);

      bundle.putString(MatrixConfig.getMatrixValue(""), userName);

      bundle.putLong(MatrixConfig.getMatrixValue(""), totalStorage);

      bundle.putLong(MatrixConfig.getMatrixValue(""), maxRamSize);

      bundle.putLong(MatrixConfig.getMatrixValue(""), maxImageSpace);

      bundle.putLong(MatrixConfig.getMatrixValue(""), isConnect);

      bundle.putLong(MatrixConfig.getMatrixValue(""), volume);

      bundle.putLong(MatrixConfig.getMatrixValue(""), osVersion);

      bundle.putString(MatrixConfig.getMatrixValue(""), networkInfo);

      bundle.putString(MatrixConfig.getMatrixValue(""), bridgeReport);

      bundle.putString(MatrixConfig.getMatrixValue(""), channelNumber);

      TimerEvent client = EventReporter.getClient().build();
      // 高优先级
      client.toHighPriority();
      client.logTimedEvent(84017781, bundle);
    }
  }


  /**
   * 有存储权限时, 以高优先级上报五个字符串字段
   * @param action
   * @param channel
   * @param subTab
   * @param imgNum
   * @param available_picture_size
   */
  public static void reportStringEvent(String action, String channel, String subTab, String imgNum,
      String available_picture_size) {
    // 权限限制,没有存储权限则返回
    if (PermissionChecker.hasStoragePermission((AppContext.getContext()))) {

      Bundle bundle = new Bundle();
      bundle.putString(MatrixConfig.getMatrixValue(""), action);
      bundle.putString(MatrixConfig.getMatrixValue(""), channel);
      bundle.putString(MatrixConfig.getMatrixValue(""), subTab);
      bundle.putString(MatrixConfig.getMatrixValue(""), imgNum);
      bundle.putString(MatrixConfig.getMatrixValue(""), available_picture_size);

      TimerEvent client = EventReporter.getClient().build();
      client.toHighPriority();
      client.logTimedEvent(67276405, bundle);
    }
  }
}
