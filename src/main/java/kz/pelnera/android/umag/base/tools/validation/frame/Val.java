/*
 * Validation chain in which performValidation gets the value once and checks it against each point
 * in list order. On the first failure it reports that point to notValid and returns false.
 */
package kz.pelnera.android.umag.base.tools.validation.frame;

import java.util.List;

public interface Val<T, VP extends ValPoint<T>> {
    T getValue();

    List<VP> getValPoints();

    void notValid(VP point);

    class ValPipe {
    }

    /**
     * An empty point list passes with true.
     */
    default boolean performValidation() {
        T valObj = getValue();
        List<VP> pipe = getValPoints();
        for (VP valPoint : pipe) {
            if (!valPoint.isValid(valObj)) {
                notValid(valPoint);
                return false;
            }
        }
        return true;
    }
}
