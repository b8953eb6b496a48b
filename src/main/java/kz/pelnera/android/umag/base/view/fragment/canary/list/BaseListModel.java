/*
 * Model holding an observable list that is diffed with the item comparison supplied by the
 * subclass.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;

public abstract class BaseListModel<LI> extends BaseModel {

    /**
     * This initializer runs before the subclass's own fields are set, so getDiffCallback must not
     * depend on them.
     */
    public ObservableDiffArrayList<LI> list = new ObservableDiffArrayList<>(
            getDiffCallback());

    protected abstract DiffCallback<LI> getDiffCallback();
}
