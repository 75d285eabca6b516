/*
 * Initializing this interface runs start, which reads GateHolder.INSTANCE and so also initializes
 * GateHolder. The started constant is always true.
 */
package app.services;

public interface StartupGate {
    
    public boolean started = start();

    // Touching the holder forces its initialization.
    static boolean start() {
        GateHolder holder = GateHolder.INSTANCE;
        return true;
    }

    public final class GateHolder {
        public static final GateHolder INSTANCE = new GateHolder();

    }
}
