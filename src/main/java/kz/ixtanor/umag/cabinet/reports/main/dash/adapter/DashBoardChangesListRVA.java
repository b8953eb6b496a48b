/*
 * Binds dashboard Document items to rows of the item_dash_board_document layout through data
 * binding. Its diff callback, used by DashBoardModel's lastChanges list, matches documents by ID
 * and treats a row as unchanged only when name, store and status all match.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.adapter;

import android.text.TextUtils;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemDashBoardDocumentBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document;

public class DashBoardChangesListRVA
extends SingleViewTypeDiffRVA<Document, ItemDashBoardDocumentBinding> {

    public DashBoardChangesListRVA(ObservableDiffArrayList<Document> diffList) {
        super(diffList);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_dash_board_document;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder,
                                 ItemDashBoardDocumentBinding binding,
                                 Document item) {
        binding.setDocument(item);
    }

    public static class LastChangesDiffCallback extends DiffCallback<Document> {

        /**
         * These hold the results of the latest areContentsTheSame call and are overwritten on each
         * call.
         */
        private boolean hasSameName;
        private boolean hasSameStore;
        private boolean hasSameStatus;

        @Override
        protected boolean areContentsTheSame(Document oldItem, Document newItem) {
            hasSameName = TextUtils.equals(oldItem.getName(), newItem.getName());
            hasSameStore = TextUtils.equals(oldItem.getStore(), newItem.getStore());
            hasSameStatus = oldItem.getStatus() == newItem.getStatus();
            // All three must match; a status change alone makes the row redraw while it keeps its
            // position, since identity comes from the ID.
            return hasSameName && hasSameStore && hasSameStatus;
        }

        @Override
        protected boolean areItemsTheSame(Document oldItem, Document newItem) {
            // A document whose ID changes is treated as a removal plus an insertion, even when its
            // name is the same.
            return ObjectUtils.equals(oldItem.getId(), newItem.getId());
        }

    }

}
