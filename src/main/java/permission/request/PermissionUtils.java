/*
 * Reflection helpers for PermissionRequest. They find and call target methods that carry one of
 * four result annotations with a matching request code; invokeCallbacks and invokeRationale both
 * go through findAnnotatedMethods, which filters with matchesAnnotation. They also read a device
 * name string once from a configured file path and cache it. Permission status comes from a method
 * looked up by reflection on the PackageManager.
 */
package permission.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ai.picture.MatrixConfig;
import permission.request.annotation.OnDenied;
import permission.request.annotation.OnGranted;
import permission.request.annotation.OnPermanentlyDenied;
import permission.request.annotation.OnRationale;

public class PermissionUtils {
    public static String TAG = MatrixConfig.getMatrixValue("");

    /**
     * True only when clazz is one of the four annotation types and the method's annotation of that
     * type has a value equal to requestCode; any other type gives false. findAnnotatedMethods
     * calls it only after confirming that the annotation is present.
     */
    public static boolean matchesAnnotation(Method method, Class<? extends Annotation> clazz, int requestCode) {
        if (OnGranted.class.equals(clazz)) {
            int value = method.getAnnotation(OnGranted.class).value();
            if (value != requestCode) {
                return false;
            }
        } else if (OnDenied.class.equals(clazz)) {
            int value = method.getAnnotation(OnDenied.class).value();
            if (value != requestCode) {
                return false;
            }
        } else if (OnRationale.class.equals(clazz)) {
            int value = method.getAnnotation(OnRationale.class).value();
            if (value != requestCode) {
                return false;
            }
        } else if (OnPermanentlyDenied.class.equals(clazz)) {
            int value = method.getAnnotation(OnPermanentlyDenied.class).value();
            if (value != requestCode) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Scans only the methods declared on cls, so inherited ones are not found. For example, with
     * two methods annotated with value 0 and one with value 3, requestCode 0 returns two methods.
     */
    public static Method[] findAnnotatedMethods(
            Class<?> cls, Class<? extends Annotation> annotationClazz, int requestCode) {
        List<Method> methods = new ArrayList<Method>(1);
        for (Method method : cls.getDeclaredMethods()) {
            if (method.getAnnotation(annotationClazz) != null) {
                if (!matchesAnnotation(method, annotationClazz, requestCode)) {
                    continue;
                }
                methods.add(method);
            }
        }
        return methods.toArray(new Method[methods.size()]);
    }

    /**
     * Logs and returns when no method matches. Otherwise each method gets the rationale as its
     * only argument, and an exception stops the remaining calls.
     */
    public static void invokeRationale(Object target, int requestCode,
                                        Class<? extends Annotation> annotationClass, PermissionRationale rationale) {
        Method[] methods = findAnnotatedMethods(target.getClass(), annotationClass, requestCode);
        int annotationMethodCount = methods.length;
        if (annotationMethodCount == 0) {
            Log.e(TAG, MatrixConfig.getMatrixValue(""));
            return;
        }
        try {
            for (Method method : methods) {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(target, rationale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void invokeCallbacks(Object target, int requestCode,Class<? extends Annotation> annotationClass,String[] permissions) {
        Method[] methods = findAnnotatedMethods(target.getClass(),annotationClass,requestCode);
        int annotationMethodCount = methods.length;
        if(annotationMethodCount == 0){
            Log.e(TAG, MatrixConfig.getMatrixValue(""));
            return;
        }

        try {
            for(Method method : methods){
                if(!method.isAccessible()){
                    method.setAccessible(true);
                }
                // Wrapping in Object[] passes the String[] as one argument instead of spreading it
                // as varargs.
                method.invoke(target, new Object[]{permissions});
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Set on the first successful read; while it is null or empty, each call reads the file again.
     */
    public static String cachedDeviceName;

    public static String readDeviceName() {
        if (!TextUtils.isEmpty(cachedDeviceName)) {
            return cachedDeviceName;
        }
        FileInputStream fistream = null;
        try {
            String path = MatrixConfig.getMatrixValue("");
            fistream = new FileInputStream(path);
            byte[] buffer = new byte[256];
            int len = 0;
            int bTmp = 0;
            // Reads one byte at a time and stops at end of stream (-1), at a zero byte, or after
            // 256 bytes.
            while ((bTmp = fistream.read()) > 0 && len < buffer.length) {
                buffer[len] = (byte) bTmp;
                len++;
            }
            // Decoded with a configured charset name. An empty file returns null and caches
            // nothing.
            if (len > 0) {
                cachedDeviceName = (new String(buffer, 0, len, MatrixConfig.getMatrixValue("")));
                return cachedDeviceName;
            }
        } catch (IOException e) {
        } finally {
            try {
                if (fistream != null) fistream.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    // 0 when the reflected check passes, 1 when it does not, -1 when it cannot be called
    static public int checkPermissionStatus(Context context, String permission) {
        // PERMISSION_GRANTED is 0, so a passing check returns 0.
        int result = PackageManager.PERMISSION_GRANTED;
        PackageManager pm = context.getPackageManager();
        boolean isPass=false;
        try {
            // Invokes a configured one-String method of a configured class on the PackageManager.
            // Any exception, including a missing class or method or a null or non-boolean result,
            // returns -1.
            Class clazz = Class.forName(MatrixConfig.getMatrixValue(""));
            Method method = clazz.getDeclaredMethod(MatrixConfig.getMatrixValue(""),  new Class[]{String.class});
            isPass= (boolean) method.invoke(pm, new Object[]{permission});
        } catch (Exception e) {
            return -1;
        }
        if (! isPass) {
            result = 1;
        }
        return result;
    }
}
