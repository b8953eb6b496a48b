/*
 * A HashMap from a Long key to the list of elements that share it.
 */
package kz.pelnera.android.umag.pojos.dto;

import java.util.HashMap;
import java.util.List;

public class ListByIdMap<T> extends HashMap<Long, List<T>> {
}
