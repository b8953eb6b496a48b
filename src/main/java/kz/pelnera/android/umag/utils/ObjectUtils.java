/*
 * Null-safe equality and hashing, plus null checks.
 */
package kz.pelnera.android.umag.utils;

public class ObjectUtils {
    public static boolean equals(Object o1, Object o2) {
        // The same reference, including two nulls, counts as equal; otherwise o1.equals decides.
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }

    public static int hash(Object... objects) {
        if (objects == null) {
            return 0;
        }
        int hash = 1;
        for (Object object : objects) {
            // Starting from 1, each element hash h is folded in as 31 * hash + h, with null
            // counting as 0; for example, hash(a, b) = 961 + 31 * a.hashCode() + b.hashCode().
            hash = 31 * hash + (object == null ? 0 : object.hashCode());
        }
        return hash;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static <T> boolean nonNull(T t) {
        return t != null;
    }
}
