/*
 * Writes the app's current Configuration into a crash report as text, one "name=value" line per
 * public instance field, read by reflection. buildNameMaps sorts Configuration's public static
 * final int constants into groups by name prefix, each a SparseArray from constant value to
 * constant name. resolveValue uses those groups to show an int field by its constant's name where
 * one matches, and joinFlagNames shows bit-flag fields as names joined by '+'. collect calls
 * dumpConfiguration, which rebuilds the maps on every call, and stores the text only when it is
 * non-null. Report keys and name prefixes all come from MatrixConfig.getMatrixValue.
 */
package app.crash.collect;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;

import app.ai.picture.MatrixConfig;
import app.crash.CrashContext;
import app.crash.CrashContext.ReportBuilder;
import app.crash.CrashHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class ConfigurationCollector extends CrashHandler {
    /**
     * Read only by collect, so it must be set before a crash is collected; dumpConfiguration takes
     * its own Context argument instead.
     */
    public Context context;

    static {
        // The result is discarded, so the only effect is whatever this call does when the class is
        // loaded.
        MatrixConfig.getMatrixValue("");
    }

    public ConfigurationCollector(Context context) {
        this.context = context;
    }

    @Override
    public void collect(CrashContext cc, Thread crashThread, Throwable exception) {

        ReportBuilder rb = cc.getReportBuilder();
        // Null when no field produced text or the dump hit a RuntimeException; in both cases the
        // report gets no configuration entry.
        String configuration = dumpConfiguration(context);
        if (configuration != null) {
            rb.putConfiguration(MatrixConfig.getMatrixValue(""), configuration);
        }
    }

    public final String dumpConfiguration(final Context context) {
        try {
            final Configuration configuration = context.getResources().getConfiguration();
            final StringBuffer msg = new StringBuffer();
            final Map<String, SparseArray<String>> nameMaps = buildNameMaps();

            // getFields returns public fields, inherited ones included; static constants are
            // filtered out just below so only per-instance values are printed.
            for (Field field : configuration.getClass().getFields()) {
                try {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        final String name = field.getName();
                        // Int fields go through resolveValue and may print as a constant name;
                        // other fields print via their string form, and a null field is left out
                        // entirely.
                        if (field.getType().equals(int.class)) {
                            msg.append(name)
                                    .append('=')
                                    .append(resolveValue(nameMaps, configuration, field))
                                    .append('\n');
                        } else if (field.get(configuration) != null) {
                            msg.append(name).append('=').append(field.get(configuration)).append('\n');
                        }
                    }
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }

            // An empty buffer is reported as null rather than an empty string.
            if (msg.length() > 0) {
                return msg.toString();
            }
        } catch (RuntimeException e) {
        }
        return null;
    }

    public static Map<String, SparseArray<String>> buildNameMaps() {
        Map<String, SparseArray<String>> maps = new HashMap<String, SparseArray<String>>();
        // constant value -> constant name, one map per name prefix
        SparseArray<String> firstGroupNames = new SparseArray<String>();
        SparseArray<String> secondGroupNames = new SparseArray<String>();
        SparseArray<String> thirdGroupNames = new SparseArray<String>();
        SparseArray<String> fourthGroupNames = new SparseArray<String>();
        SparseArray<String> fifthGroupNames = new SparseArray<String>();
        SparseArray<String> sixthGroupNames = new SparseArray<String>();
        SparseArray<String> seventhGroupNames = new SparseArray<String>();
        SparseArray<String> eighthGroupNames = new SparseArray<String>();
        SparseArray<String> ninthGroupNames = new SparseArray<String>();
        // getFields, so only public constants are grouped, inherited ones included.
        final Field[] declaredFields = Configuration.class.getFields();
        for (Field field : declaredFields) {
            // getInt(null) reads a static field without an instance; a static final field that is
            // not an int makes getInt throw IllegalArgumentException, which is caught, so it is
            // skipped.
            if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                final String name = field.getName();
                try {
                    // The first matching prefix wins, so a name matching several prefixes lands
                    // only in the earliest group. Within a group, two constants with the same
                    // value share one key and the later name replaces the earlier.
                    if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        firstGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        secondGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        thirdGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        fourthGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        fifthGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        sixthGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        seventhGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        eighthGroupNames.put(field.getInt(null), name);
                    } else if (name.startsWith(MatrixConfig.getMatrixValue(""))) {
                        ninthGroupNames.put(field.getInt(null), name);
                    }
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }
        }
        // Each group is stored under a key from MatrixConfig; resolveValue looks groups up by
        // these keys.
        maps.put(MatrixConfig.getMatrixValue(""), firstGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), secondGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), thirdGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), fourthGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), fifthGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), sixthGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), seventhGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), eighthGroupNames);
        maps.put(MatrixConfig.getMatrixValue(""), ninthGroupNames);
        return maps;
    }


    /**
     * Returns either the raw Integer or a String name. Two specific field names always print as
     * raw ints, two others are shown as flag sets through joinFlagNames, and any other field looks
     * up a group keyed by its upper-cased name. For a field named "abc" holding 2, a group "ABC"
     * containing 2 yields that constant's name; a missing group or a value absent from the group
     * falls back to the raw int.
     */
    public static Object resolveValue(Map<String, SparseArray<String>> nameMaps,
                                      Configuration configuration, Field field) throws IllegalAccessException {
        Object value;
        final String name = field.getName();
        if (name.equals(MatrixConfig.getMatrixValue(""))
                || name.equals(MatrixConfig.getMatrixValue(""))) {
            value = field.getInt(configuration);
        } else if (name.equals(MatrixConfig.getMatrixValue(""))) {
            value = joinFlagNames(nameMaps.get(MatrixConfig.getMatrixValue("")), field.getInt(configuration));
        } else if (name.equals(MatrixConfig.getMatrixValue(""))) {
            value = joinFlagNames(nameMaps.get(MatrixConfig.getMatrixValue("")), field.getInt(configuration));
        } else {
            // Appending "" does not change the key; the lookup key is just the upper-cased field
            // name.
            final SparseArray<String> siblings = nameMaps.get(name.toUpperCase() + "");
            if (siblings == null) {
                value = field.getInt(configuration);
            } else {
                value = siblings.get(field.getInt(configuration));
                if (value == null) {
                    value = field.getInt(configuration);
                }
            }
        }
        return value;
    }

    /**
     * SparseArray keeps keys in ascending order, so names come out in that order. Only entries
     * whose name ends with a given suffix act as masks; each is ANDed with flags and the name
     * stored under the result is appended. With a mask entry 0x0F and flags 0x12, only is 0x02 and
     * the name under 0x02 is added; if no name is stored there, append writes "null". The map must
     * be non-null, and nothing matching gives an empty string.
     */
    public static String joinFlagNames(SparseArray<String> flagNameMap, int flags) {
        StringBuilder builder = new StringBuilder();
        int count = flagNameMap.size();
        for (int i = 0; i < count; i++) {
            int key = flagNameMap.keyAt(i);
            String value = flagNameMap.get(key);
            if (value.endsWith(MatrixConfig.getMatrixValue(""))) {
                int only = key & flags;
                // A mask with the sign bit set can give a negative result, which this test skips
                // like zero.
                if (only > 0) {
                    if (builder.length() > 0) {
                        builder.append('+');
                    }
                    builder.append(flagNameMap.get(only));
                }
            }
        }
        return builder.toString();
    }
}
