package app.report2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ai.picture.MatrixConfig;
import app.net.http2.StreamUtils;
import app.report.util.DownloadSink;
import app.util.ProcessNameUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * 零碎事件的计数类: 计数保存在文件中, 定时上报后清空.
 */
public class CounterHandler implements Handler.Callback {

  public static final String storeFileName = ProcessNameUtils.getProcessName() + MatrixConfig.getMatrixValue("");

  public static final Properties counters = new Properties();

  /**
   * 处理计数消息的Handler
   */
  public static Handler handler;

  public static boolean initialized;

  public final Context context;

  public int pendingWrites;

  /**
   * @param context 执行相关的Context
   */
  public CounterHandler(Context context) {
    this.context = context;
  }

  /**
   * The initialize.
   * @param context the context
   * @param looper the looper
   */
  public static void init(Context context, Looper looper) {
    if (initialized) {
      return;
    }
    initialized = true;
    handler = new Handler(looper, new CounterHandler(context));
    FileInputStream in = null;
    try {
      in = context.openFileInput(storeFileName);
      if (null != in) {
        counters.load(in);
      } else {
        // 读取失败时上报
        EventReporter.reportEvent(22);
      }
    } catch (IOException ignore) {
    } catch (IllegalArgumentException ex) {
      if (ex.getMessage() != null && ex.getMessage().contains(MatrixConfig.getMatrixValue(""))) {
        context.deleteFile(storeFileName);
        EventReporter.reportEvent(21);
      }
    } finally {
      if (null != in) {
        StreamUtils.closeInput(in);
      }
    }
  }

  /**
   * 延迟触发一次计数上报
   */
  public static void scheduleSave() {
    if (handler == null) {
      return;
    }
    handler.removeMessages(CACHE_FLUSH);
    handler.sendEmptyMessageDelayed(CACHE_FLUSH, CounterHandler.FLUSH_DELAY);
  }

  /**
   * 记录一次消息的进程内计数
   * @param event 要计数的事件字符串
   */
  public static void recordEvent(String event) {
    if (handler == null) {
      return;
    }
    Message message = handler.obtainMessage(RECORD, event);
    handler.sendMessage(message);
  }

  /**
   * 具体的处理函数
   * @param msg
   * @return -
   */
  @Override
  public boolean handleMessage(Message msg) {
    FileOutputStream os = null;
    switch (msg.what) {
      // 计数事件
      case RECORD:
        String event = (String) msg.obj;
        String key = MatrixConfig.getMatrixValue("") + event;
        int count = 0;
        try {
          count = Integer.parseInt(counters.getProperty(key, MatrixConfig.getMatrixValue("")));
        } catch (NumberFormatException e) {
        }
        count++;
        counters.setProperty(key, String.valueOf(count));
        // 写文件过于频繁
        pendingWrites++;
        handler.removeMessages(CACHE_SAVE);
        if (pendingWrites < MAX_PENDING_WRITES) {
          handler.sendEmptyMessageDelayed(CACHE_SAVE, CounterHandler.FLUSH_DELAY);
        } else {
          handler.sendMessageAtFrontOfQueue(handler.obtainMessage(CACHE_SAVE));
        }
        break;
      case CACHE_SAVE:
        try {
          os = context.openFileOutput(storeFileName, Context.MODE_PRIVATE);
          if (null != os) {
            counters.store(os, null);
            pendingWrites = 0;
          }
        } catch (AssertionError ignore) {
        } catch (Exception ignore) {
        } finally {
          if (null != os) {
            StreamUtils.closeOutput(os);
          }
        }

        break;
      case CACHE_FLUSH:
        Enumeration<Object> keys = counters.keys();
        while (keys.hasMoreElements()) {
          String key2 = (String) keys.nextElement();
          if (key2.startsWith(MatrixConfig.getMatrixValue(""))) {
            String keyId = key2.substring(MatrixConfig.getMatrixValue("").length());
            int value = 0;
            String countStr = counters.getProperty(key2, MatrixConfig.getMatrixValue(""));
            try {
              value = Integer.parseInt(countStr);
            } catch (NumberFormatException e) {
            }
            if (value > 0) {
              Bundle params = new Bundle();
              params.putString(MatrixConfig.getMatrixValue(""), keyId);
              params.putInt(MatrixConfig.getMatrixValue(""), value);
              try {
                Thread.sleep(1);
              } catch (InterruptedException e) {
              }
              EventReporter.getClient().logEventWithBundle(67297397, params);
            }
          }
        }

        // 更新数据上传的时间
        DownloadSink.recordFlushTime(System.currentTimeMillis());

        // 清空计数并触发保存
        counters.clear();
        handler.sendEmptyMessage(CACHE_SAVE);
        break;
      default:
        break;
    }
    return false;
  }

  /**
   * The constant RECORD.
   */
  private static final int RECORD = 1;

  /**
   * The constant CACHE_SAVE.
   */
  private static final int CACHE_SAVE = 2;

  /**
   * The constant CACHE_FLUSH.
   */
  private static final int CACHE_FLUSH = 3;

  /**
   * 延迟写文件或上报的毫秒数
   */
  private static final int FLUSH_DELAY = 3000;

  /**
   * 写文件太过于频繁
   */
  private static final int MAX_PENDING_WRITES = 10;

}
