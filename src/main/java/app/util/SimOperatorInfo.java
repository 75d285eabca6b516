/*
 * Reads the SIM and network operator codes from TelephonyManager, caches them in two static
 * fields, and maps the first three characters of a code to a country string through a static table
 * that is filled once when the class loads. The load* methods and their get* wrappers query the
 * system only while a cached field still holds the empty string. loadOperators fills both fields
 * at once and turns an empty answer into null, so later calls return "" without asking the system
 * again. The cached* methods, and the country helpers built on them, never query the system and
 * only read what an earlier load left behind. isMainlandOperator and isInvalidOperator classify
 * the SIM code by a prefix and by a configured substring, while isSimReady reads the SIM state
 * directly and never touches the cache.
 */
package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

import java.util.HashMap;
import java.util.Locale;

/**
 * Every member is static and the class holds no instance state, so the two cache fields below are
 * shared by every caller in the process.
 */
public class SimOperatorInfo {
    /**
     * Prefix that isMainlandOperator checks with startsWith against the SIM operator code. It is
     * resolved once, through MatrixConfig, when the class initializes.
     */
    public static final String mainlandPrefix = MatrixConfig.getMatrixValue("");
    // Keyed by the first three digits of an operator code.
    public static final HashMap<String, String> countryByMcc = new HashMap<>();
    /**
     * Three-state cache. The empty string means no load has run yet; a non-empty string is the
     * cached result of getSimOperator; null means a load ran and got nothing, which the load
     * methods report as "" without querying again. loadOperators is the only method in this class
     * that writes it.
     */
    public static String simOperator = "";
    /**
     * Has the same three states as simOperator but holds the getNetworkOperator result. It is
     * written in the same loadOperators call, so loading either code fills both.
     */
    public static String networkOperator = "";

    static {
        // Each put pairs a code prefix with a country value, both resolved through MatrixConfig
        // while the class initializes. If two calls produce the same key, the later put replaces
        // the earlier value. No method in this class writes to the table after this block, and
        // countryFromOperator gets null for any prefix that is not put here.
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        countryByMcc.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
    }

    /**
     * Returns the cached network code and loads it on demand. A null field means an earlier load
     * found nothing, so the method returns "" at once; a non-empty field is returned as it is;
     * only the initial "" state triggers loadOperators. On that first call, if the system reports
     * an empty code, loadOperators leaves null in the field and this method returns that null,
     * while every later call returns "".
     */
    public static String loadNetworkOperator(Context context) {
        if (networkOperator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        // Fills both cache fields. If loadOperators fails before assigning this field, it is still
        // "" and is returned as such, so the next call will try the system again.
        loadOperators(context);
        return networkOperator;
    }

    /**
     * Applies the same three-state logic as loadNetworkOperator to simOperator: null gives "", a
     * non-empty value comes from the cache, and "" triggers loadOperators. Example: with the field
     * at "" and the system reporting "12345", the field becomes "12345", and later calls skip the
     * system query. If the system reports an empty code instead, this first call returns null.
     */
    public static String loadSimOperator(Context context) {
        if (simOperator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        loadOperators(context);
        return simOperator;
    }

    /**
     * Queries both operator codes in one pass and overwrites whatever the fields held, so a direct
     * call refreshes the cache even when values are already present. The service name comes from
     * MatrixConfig and the lookup goes through ActivityStarter.getSystemService2. If that lookup
     * yields null, the first call inside the try throws and the exception is swallowed. Any
     * exception in the try leaves each field with the value it had when the failure happened.
     */
    public static void loadOperators(Context context) {
        TelephonyManager manager = (TelephonyManager) ActivityStarter.getSystemService2(context, MatrixConfig.getMatrixValue(""));
        try {
            // Android returns the MCC+MNC here, normally five or six digits. Its first three
            // digits are the country code that countryFromOperator looks up.
            simOperator = manager.getSimOperator();
            networkOperator = manager.getNetworkOperator();
            // Mapping empty to null lets the load methods tell a finished load with no result
            // apart from the not-yet-loaded "" state, so they stop querying the system.
            if (TextUtils.isEmpty(simOperator)) {
                simOperator = null;
            }
            // Same mapping for the network code. A device with no network registration therefore
            // settles on null after one load.
            if (TextUtils.isEmpty(networkOperator)) {
                networkOperator = null;
            } else {
                networkOperator.substring(0, 3);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps an operator code to a country by looking up its first three characters in countryByMcc.
     * Null, empty or shorter-than-three input returns "", which also keeps substring from
     * throwing. A prefix missing from the table returns null, so callers see "" and null for two
     * different kinds of miss. Example: "12345" gives the key "123" and returns whatever value the
     * table holds for it, or null.
     */
    public static String countryFromOperator(Context context, String operator) {
        if (TextUtils.isEmpty(operator) || operator.length() < 3) {
            return "";
        }
        return countryByMcc.get(operator.substring(0, 3));
    }

    /**
     * Can trigger loadOperators through loadSimOperator. A null, empty or otherwise invalid code
     * returns false before the prefix test, which also covers the null that loadSimOperator can
     * return on its first call. Otherwise the result is whether the code begins with
     * mainlandPrefix.
     */
    public static boolean isMainlandOperator(Context context) {
        String operator = loadSimOperator(context);
        if (isInvalidOperator(operator)) {
            return false;
        }
        return operator.startsWith(mainlandPrefix);
    }

    /**
     * Treats null, the empty string, and any code that contains the configured marker string as
     * invalid.
     */
    public static boolean isInvalidOperator(String operator) {
        if (operator == null) {
            return true;
        }
        // The code is lower-cased with Locale.US so the check does not change with the device
        // language. Only the code is lower-cased, so the marker from MatrixConfig must itself be
        // lower case to ever match.
        if (operator.equals("") || operator.toLowerCase(Locale.US).contains(MatrixConfig.getMatrixValue(""))) {
            return true;
        }
        return false;
    }

    /**
     * Returns false only when getSimState returns 1, which is TelephonyManager.SIM_STATE_ABSENT;
     * every other state, including locked or unknown ones, counts as ready. It asks the Context
     * for the service directly instead of going through ActivityStarter, and it neither reads nor
     * writes the operator cache.
     */
    public static boolean isSimReady(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(MatrixConfig.getMatrixValue(""));
        // The default is ready, so when getSimState throws IllegalStateException or
        // SecurityException the method still returns true.
        boolean ready = true;
        try {
            if (manager.getSimState() == 1) {
                ready = false;
            }
        } catch (IllegalStateException | SecurityException e) {
        }
        return ready;
    }

    /**
     * Uses only the cached SIM code and never queries the system. Before any load has run it sees
     * "" and returns ""; after a load it returns the table value, or null for an unknown prefix.
     */
    public static String getSimCountry(Context context) {
        return countryFromOperator(context, cachedSimOperator());
    }

    /**
     * Reads simOperator without loading. Both the not-loaded "" state and the loaded-but-empty
     * null state come back as "", so callers always get a non-null string.
     */
    public static String cachedSimOperator() {
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        return "";
    }

    /**
     * Thin wrapper that can query the system on first use and, as loadSimOperator explains, can
     * return null once.
     */
    public static String getSimOperator(Context context) {
        return loadSimOperator(context);
    }

    /**
     * Unlike getSimCountry, this path goes through loadSimOperator and so can query the system.
     * countryFromOperator absorbs a null or short code by returning "".
     */
    public static String getSimCountryCached(Context context) {
        return countryFromOperator(context, getSimOperator(context));
    }

    /**
     * Thin wrapper over loadNetworkOperator, with the same first-call null case.
     */
    public static String getNetworkOperator(Context context) {
        return loadNetworkOperator(context);
    }

    /**
     * Loads the network code on demand, which also refreshes the SIM code whenever a load runs,
     * then maps its first three characters to a country or null.
     */
    public static String getNetworkCountry(Context context) {
        return countryFromOperator(context, getNetworkOperator(context));
    }

    /**
     * Reads networkOperator without loading and folds both the "" and the null states into "", so
     * the result is never null.
     */
    public static String cachedNetworkOperator() {
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        return "";
    }

    /**
     * Never queries the system. It uses the network code only if an earlier loadNetworkOperator,
     * loadSimOperator or loadOperators call stored one, and returns "" until then.
     */
    public static String getNetworkCountryCached(Context context) {
        return countryFromOperator(context, cachedNetworkOperator());
    }
}
