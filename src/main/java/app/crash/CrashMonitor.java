package app.crash;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ai.picture.MatrixConfig;
import app.cache.disk.CrashFiles;
import app.cache.disk.LogFileManager;
import app.cache.disk.ReportBytes;
import app.cache.disk.ReportFactory;
import app.cache.disk.ZipCache;
import app.core.AppContext;
import app.crash.collect.ActivityTracker2;
import app.crash.collect.ConfigurationCollector;
import app.crash.collect.CrashInfoCollector;
import app.crash.collect.DisplayInfoCollector;
import app.crash.collect.ExceptionFilterHandler;
import app.crash.collect.ExternalCacheCollector;
import app.crash.collect.FileAttachmentCollector;
import app.crash.collect.LogFileCollector;
import app.crash.collect.LogcatCollector;
import app.crash.collect.MemoryInfoCollector;
import app.crash.collect.StorageInfoCollector;
import app.report.util.IdUtils;
import app.upload.CrashUploadTask;
import app.upload4.ReportCallback;
import app.util.ProcessNameUtils;

/**
 * The crash pipeline's driver, the app's default uncaught-exception handler. On a crash it asks
 * each stage whether it takes the crash itself; otherwise it makes the report, lets each stage
 * collect into it, saves it among the crash reports, clears the report's working folder and hands
 * the crash on to the handler that was there before. A stage that fails is passed over.
 * {@link #flush()} hands the kept reports to the crash upload queue.
 */
public final class CrashMonitor implements Thread.UncaughtExceptionHandler, CrashInfoCollector.AppInfoProvider {

    public static volatile CrashMonitor instance;

    public final Application application;
    public final Thread.UncaughtExceptionHandler previous;
    public final ExceptionFilterHandler filter = new ExceptionFilterHandler();
    public final List<CrashHandler> handlers = new ArrayList<>();
    public final String sessionId;

    public CrashMonitor(Application application, Thread.UncaughtExceptionHandler previous) {
        this.application = application;
        this.previous = previous;
        this.sessionId = IdUtils.generateSessionId(application);
        handlers.add(new CrashInfoCollector(application, this));
        handlers.add(new ConfigurationCollector(application));
        handlers.add(new DisplayInfoCollector(application));
        handlers.add(new MemoryInfoCollector());
        handlers.add(new StorageInfoCollector());
        handlers.add(new ExternalCacheCollector(application));
        handlers.add(new LogFileCollector(application));
        handlers.add(new LogcatCollector());
        handlers.add(new FileAttachmentCollector());
        handlers.add(new ActivityTracker2(application));
        handlers.add(filter);
    }

    /** Prunes the old report files and installs the driver before the handler in place. */
    public static synchronized void init(Application application) {
        if (instance != null) {
            return;
        }
        LogFileManager.pruneFiles(application);
        LogFileManager.pruneExpired(application);
        instance = new CrashMonitor(application, Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }

    /** Hands the reports kept from earlier runs to the crash upload queue. */
    public static void flush() {
        CrashMonitor monitor = instance;
        if (monitor == null) {
            return;
        }
        Iterator<ReportBytes> reports = LogFileManager.createIterator(monitor.application,
                new ReportCallback(monitor.getProcessName(), monitor.getUuid(), monitor.getSessionId()));
        if (reports.hasNext()) {
            CrashUploadTask.create().sendReports(reports);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        for (CrashHandler handler : handlers) {
            try {
                if (handler.decide(thread, throwable) == CrashHandler.Decision.HANDLED) {
                    return;
                }
            } catch (Throwable ignored) {
            }
        }
        ZipCache report = null;
        try {
            report = ReportFactory.create(application, throwable);
            for (CrashHandler handler : handlers) {
                try {
                    handler.onCrash(report, thread, throwable);
                } catch (Throwable ignored) {
                }
            }
            File file = new File(CrashFiles.getReportDirectory(application),
                    System.currentTimeMillis() + MatrixConfig.getMatrixValue(""));
            LogFileManager.saveReport(application, report, file);
        } catch (Throwable ignored) {
        } finally {
            if (report != null) {
                report.clear();
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    @Override
    public String getProcessName() {
        return ProcessNameUtils.getProcessName();
    }

    /** The crash time in seconds. */
    @Override
    public String getLaunchTime() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    @Override
    public String getUuid() {
        return AppContext.getDeviceId();
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }
}
