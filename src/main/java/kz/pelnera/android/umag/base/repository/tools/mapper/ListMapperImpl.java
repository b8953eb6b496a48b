package kz.pelnera.android.umag.base.repository.tools.mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a list item by item with the given mapper; a null list gives an empty one.
 */
public class ListMapperImpl<I, O> implements ListMapper<I, O> {

    private final Mapper<I, O> mapper;

    public ListMapperImpl(Mapper<I, O> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<O> map(List<I> input) {
        List<O> output = new ArrayList<>();
        if (input == null) return output;
        for (I item : input) {
            output.add(mapper.map(item));
        }
        return output;
    }
}
