package app.cache.key;

import app.ai.picture.MatrixConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class for scanning methods with annotations.
 *
 * <p>This class provides functionality to find and categorize
 * annotated methods in a class, supporting various matching strategies.</p>
 */
public final class AnnotationScanner {

    /**
     * Finds the appropriate CacheKey for a given name and target class.
     *
     * @param name The name to look for
     * @param anchorClass The class containing the methods
     * @return The appropriate CacheKey implementation
     */
    public static final CacheKey find(String name, Class<?> anchorClass) {
        return scan(name, anchorClass);
    }

    /**
     * Scans a class for annotated methods and determines the appropriate CacheKey.
     *
     * <p>This method examines all public methods in the target class to find
     * ones annotated with the Encrypted annotation, then determines the
     * appropriate CacheKey implementation based on the matching methods.</p>
     *
     * @param name The name to look for
     * @param target The class to scan
     * @return The appropriate CacheKey implementation
     */
    public static final CacheKey scan(String name, Class<?> target) {
        Method[] methods = target.getMethods();
        Intrinsics.checkNotNullExpressionValue(methods, MatrixConfig.getMatrixValue(""));
        List methodList = new ArrayList();
        for (Method method : methods) {
            if (method.isAnnotationPresent(Encrypted.class)) {
                methodList.add(method);
            }
        }
        if (methodList.isEmpty()) {
            return new ClassKey(name, target);
        }
        List matchedMethods = new ArrayList();
        for (Object element : methodList) {
            Encrypted annotation = ((Method) element).getAnnotation(Encrypted.class);
            Intrinsics.checkNotNull(annotation);
            if (Intrinsics.areEqual(annotation.name(), name)) {
                matchedMethods.add(element);
            }
        }
        if (matchedMethods.isEmpty()) {
            return new NamedClassKey(name, target);
        }
        if (matchedMethods.size() != 1) {
            return new MethodListKey(name, matchedMethods, target);
        }
        Method method = (Method) matchedMethods.get(0);
        Encrypted annotation = method.getAnnotation(Encrypted.class);
        Intrinsics.checkNotNull(annotation);
        String encryptedKey = annotation.encryptedKey();
        return (encryptedKey.length() == 0 ? 1 : null) != null ? new NamedMethodMatch(0, name, target, 1, null) : new EncryptedKeyMatch(0, name, encryptedKey, target, 1, null);
    }
}
