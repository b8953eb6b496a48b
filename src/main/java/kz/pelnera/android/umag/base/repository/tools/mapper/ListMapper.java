/*
 * Narrows Mapper to converting a list of one type into a list of another.
 */
package kz.pelnera.android.umag.base.repository.tools.mapper;

import java.util.List;

public interface ListMapper<I, O> extends Mapper<List<I>, List<O>> {
}
