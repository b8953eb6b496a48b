/*
 * Shows a list of call centers built from CallCenterContactsHelper.contactList. A tap hands the
 * chosen phone number to the parent fragment. The parent is checked in onAttach, the list is built
 * when the view inflates, and the adapter diffs items by city and phone.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs.support.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.databinding.DialogCallCentersBinding;
import kz.ixtanor.umag.cabinet.pojo.support.CallCenterContact;
import kz.umag.android.R;

public class CallCentersDialog extends BaseDialogNoFrameFragment {

    public interface OnCallCentersCallback {
        void onCallCenterSelected(String phone);
    }

    private DialogCallCentersBinding binding;
    private CallCentersRVA adapter;
    private OnCallCentersCallback callback;

    public static CallCentersDialog newInstance() {
        return new CallCentersDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback must come from the parent fragment, not the activity. Attaching under any
        // other parent throws at once, so the click handler never sees a null callback.
        if (!(getParentFragment() instanceof OnCallCentersCallback))
            throw new IllegalStateException(CallCentersDialog.class.getCanonicalName() + " must implement " +
                    OnCallCentersCallback.class.getCanonicalName());
        callback = (OnCallCentersCallback) getParentFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_call_centers, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        initRV();

        return binding.getRoot();
    }

    /**
     * A tap forwards only the phone number and does not dismiss. Closing the dialog, if wanted, is
     * left to the parent.
     */
    private void initRV() {
        adapter = new CallCentersRVA(getObservableDiffList());
        adapter.setOnClickListener((position, contact) -> {
            callback.onCallCenterSelected(contact.getPhoneNumber());
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A new list is built on each inflate by copying the shared contacts into it. Later changes to
     * this list do not touch CallCenterContactsHelper.contactList.
     */
    private ObservableDiffArrayList<CallCenterContact> getObservableDiffList() {
        ObservableDiffArrayList<CallCenterContact> diffList = new ObservableDiffArrayList<>(getDiffCallback());
        diffList.addAll(CallCenterContactsHelper.contactList);
        return diffList;
    }

    /**
     * This method is protected, so a subclass can change how items are matched without touching
     * initRV.
     */
    protected DiffCallback<CallCenterContact> getDiffCallback() {
        return new CallCentersRVA.CallCentersDiffCallback();
    }

}
