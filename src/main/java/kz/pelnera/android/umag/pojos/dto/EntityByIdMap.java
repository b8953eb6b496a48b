/*
 * A HashMap from a Long key to one element, which ByIdMapAdapterFactory reads from JSON arrays.
 */
package kz.pelnera.android.umag.pojos.dto;

import java.util.HashMap;

public class EntityByIdMap<T> extends HashMap<Long, T> {
}
