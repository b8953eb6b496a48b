/*
 * Generic list helpers: an in-place sort on a property taken from each element, two comparators,
 * and mapping and filtering that each return a new ArrayList and leave the input untouched.
 */
package kz.pelnera.android.umag.utils.list;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.repository.tools.filter.FilterFunction;
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;

public class ListUtil {
    /**
     * Sorts the caller's list in place by the property the holder extracts from each element;
     * reverse swaps the comparator's arguments, giving descending order without a second
     * comparator, and Collections.sort is stable, so ties keep their original order.
     */
    public static <T, P> void sort(List<T> list, AutoCompleteTextViewModel.PropertyHolder<T, P> propertyHolder, Comparator<P> comparator, boolean reverse) {
        if(reverse) {
            Collections.sort(list, (o1, o2) -> comparator.compare(propertyHolder.property(o2), propertyHolder.property(o1)));
        } else {
            Collections.sort(list, (o1, o2) -> comparator.compare(propertyHolder.property(o1), propertyHolder.property(o2)));
        }

    }

    public static class BigDecimalComparator implements Comparator<BigDecimal> {
        public int compare(BigDecimal first, BigDecimal second) {
            // Orders null before any value: (null, 5) gives -1, (5, null) gives 1, and two nulls
            // give 0.
            boolean firstIsNull = first == null;
            boolean secondIsNull = second == null;

            if(firstIsNull && secondIsNull)
                return 0;

            if(!firstIsNull && secondIsNull)
                return 1;

            if(firstIsNull && !secondIsNull)
                return -1;

            // compareTo ignores scale, so 2.0 and 2.00 compare as equal.
            return first.compareTo(second);
        }
    }

    public static class StringComparator implements Comparator<String> {
        public int compare(String s1, String s2) {
            // Has no null handling: a null on either side throws NullPointerException.
            return s1.compareTo(s2);
        }
    }

    public static <T, R> Collection<R> mapTo(Collection<T> list, Mapper<T, R> mapper) {
        // The result follows the input's iteration order, with one mapped element per input
        // element, including nulls the mapper returns.
        Collection<R> collection = new ArrayList<>();
        for (T t : list) {
            collection.add(mapper.map(t));
        }

        return collection;
    }

    public static <T> Collection<T> filter(Collection<T> collection, FilterFunction<T> filterable) {
        Collection<T> resultCollection = new ArrayList<>();
        for (T t : collection) {
            if (filterable.predicate(t)) {
                resultCollection.add(t);
            }
        }

        return resultCollection;
    }
}
