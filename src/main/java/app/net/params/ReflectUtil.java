/*
 * Calls public static methods by class and method name through reflection, either with explicit
 * parameter types or with types inferred from the argument values.
 */
package app.net.params;

import app.ai.picture.MatrixConfig;

import java.lang.reflect.Field;

/**
 * Reflect utils.
 */
public class ReflectUtil {

    /**
     * A null args array selects the no-argument method. Calling with no varargs passes an empty
     * array instead, so argsType is then used for the lookup.
     */
    public static Object invokeStatic(String className, String methodName, Class[] argsType, Object... args)
            throws Exception {
        Class clz = Class.forName(className);

        if (null == args) {
            return clz.getMethod(methodName).invoke(null);
        } else {
            return clz.getMethod(methodName, argsType).invoke(null, args);
        }
    }

    public static Object invokeStaticAuto(String className, String methodName, Object... args)
            throws Exception {
        Class clz = Class.forName(className);

        if (null == args) {
            return clz.getMethod(methodName).invoke(null);
        } else {
            // getMethod needs exact parameter types, so wrapper values map to primitives: an
            // Integer 5 finds m(int), and a String finds m(String) but not m(Object).
            Class[] types = new Class[args.length];
            for (int i = 0, len = args.length; i < len; ++i) {
                if (isPrimitiveWrapper(args[i])) {
                    types[i] = primitiveClassOf(args[i]);
                } else {
                    types[i] = args[i].getClass();
                }
            }

            return clz.getMethod(methodName, types).invoke(null, args);
        }
    }

    // judge the value is primitive wrapper class.
    public static boolean isPrimitiveWrapper(Object value) {
        // Reads a public static field, named by a configured value, from the value's class and
        // reports whether the Class it holds is primitive; a missing field or any error gives
        // false.
        try {
            Field typeField = value.getClass().getField(MatrixConfig.getMatrixValue(""));
            return ((Class) typeField.get(null)).isPrimitive();
        } catch (Exception e) {
        }
        return false;
    }

    // returns the primitive class of given primitive wrapper.
    public static Class primitiveClassOf(Object value) {
        // Covers the eight primitive wrappers; any other value returns its own runtime class.
        if (value instanceof Integer) {
            return Integer.TYPE;
        } else if (value instanceof Float) {
            return Float.TYPE;
        } else if (value instanceof Double) {
            return Double.TYPE;
        } else if (value instanceof Long) {
            return Long.TYPE;
        } else if (value instanceof Short) {
            return Short.TYPE;
        } else if (value instanceof Boolean) {
            return Boolean.TYPE;
        } else if (value instanceof Byte) {
            return Byte.TYPE;
        } else if (value instanceof Character) {
            return Character.TYPE;
        } else {
            return value.getClass();
        }
    }
}
