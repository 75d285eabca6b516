/*
 * On a crash, looks for a folder under the app's external cache directory. If that folder exists,
 * it first calls a static method through reflection, then attaches every file in the folder to the
 * crash file store. File names without a configured prefix get that prefix added, and an
 * ATTACHMENT_ADDED action is recorded for each file.
 */
package app.crash.collect;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashHandler;

/**
 * 外部Cache存储文件收集
 */
public class ExternalCacheCollector extends CrashHandler {

    public final Context context;

    public ExternalCacheCollector(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(CrashContext crashContext, Thread thread, Throwable throwable) {
        // The folder path is the external cache path with a configured suffix added to it.
        String folderPath = context.getExternalCacheDir().getPath() + MatrixConfig.getMatrixValue("");

        File dir = new File(folderPath);
        if (dir.exists()) {
            // This runs before listFiles, so the listing shows the folder as it stands after this
            // call.
            callHiddenMethod(MatrixConfig.getMatrixValue(""));

            // listFiles returns null on an I/O error or when the path is not a directory; in that
            // case nothing is attached.
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Each file has its own try, so one failed attachment does not stop the rest.
                    try {
                        String fileName = f.getName();
                        // With prefix P, "a.log" is stored as "Pa.log", while a name that already
                        // starts with P is left unchanged, so the prefix is never doubled.
                        if (!fileName.startsWith(MatrixConfig.getMatrixValue(""))) {
                            fileName = MatrixConfig.getMatrixValue("") + fileName;
                        }
                        crashContext.getFileStore().addFile(fileName, f);
                        crashContext.recordAction(MatrixConfig.getMatrixValue(""), CrashContext.Action.ATTACHMENT_ADDED);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * 通过反射调用静态方法
     */
    public final void callHiddenMethod(String name) {
        // The class and method names come from MatrixConfig. getMethod finds only a public method
        // that takes one String, and invoking it with a null receiver means it must be static. Any
        // failure along the way is ignored.
        try {
            // 1. 获取 Class 对象
            Class<?> clz = Class.forName(MatrixConfig.getMatrixValue(""));

            // 2. 获取函数
            Method method = clz.getMethod(MatrixConfig.getMatrixValue(""), String.class);
            method.setAccessible(true);
            method.invoke(null, name);
        } catch (Exception ignored) {
        }
    }
}
