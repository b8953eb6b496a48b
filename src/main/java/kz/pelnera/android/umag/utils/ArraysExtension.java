package kz.pelnera.android.umag.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe helpers for arrays and collections: a null one counts as empty.
 */
public class ArraysExtension {

    public interface Condition<T> {
        boolean test(T item);
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * The items that meet the condition, in their order.
     */
    public static <T> T[] filter(T[] array, Condition<T> condition) {
        if (array == null) return null;
        List<T> kept = new ArrayList<>();
        for (T item : array) {
            if (condition.test(item)) kept.add(item);
        }
        return kept.toArray(Arrays.copyOf(array, 0));
    }

    /**
     * A new array without the items equal to element.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] removeElement(Class<T> clazz, T[] array, T element) {
        List<T> kept = new ArrayList<>();
        for (T item : array) {
            if (item == null ? element != null : !item.equals(element)) kept.add(item);
        }
        return kept.toArray((T[]) Array.newInstance(clazz, 0));
    }
}
