/*
 * Process-wide boolean switch that stays false until set; the instance accessors read and write
 * the same static field.
 */
package app.core.util;

// 静态变量
public final class GlobalFlag {

    public static boolean enabled;
    public static final GlobalFlag INSTANCE = new GlobalFlag();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
