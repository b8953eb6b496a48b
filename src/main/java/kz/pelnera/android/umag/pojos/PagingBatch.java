package kz.pelnera.android.umag.pojos;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list answer.
 */
public class PagingBatch<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
