/*
 * Shows a settings dialog for a ShortReportSetting passed in through the fragment arguments, and
 * hands that same setting object back when the save button is tapped. newInstance stores the
 * setting under the SETTINGS key, onCreate reads it back, and onViewCreated binds it to the
 * layout. The save click then passes it to the listener found in onAttach and dismisses the
 * dialog. The listener is taken from the parent fragment, so the dialog has to be shown from a
 * fragment that implements OnShortShiftSettingListener.
 */
package kz.ixtanor.umag.cabinet.reports.main.shift.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.DialogReportSettingsBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.ShortReportSetting;

public class ShortShiftSettingsDialog extends DialogFragment {

    private static final String SETTINGS = "setting";
    private ShortReportSetting setting;
    private DialogReportSettingsBinding binding;

    private OnShortShiftSettingListener listener;

    public static ShortShiftSettingsDialog newInstance(ShortReportSetting setting) {
        ShortShiftSettingsDialog dialog = new ShortShiftSettingsDialog();

        Bundle bundle = new Bundle();

        // The setting goes into the arguments Bundle as a Serializable, so the framework restores
        // it when it recreates the fragment.
        bundle.putSerializable(SETTINGS, setting);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the parent fragment is checked; a hosting activity that implements the interface is
        // not picked up.
        if(getParentFragment() instanceof OnShortShiftSettingListener){
            listener = (OnShortShiftSettingListener) getParentFragment();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            setting = (ShortReportSetting) getArguments().get(SETTINGS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setSetting(setting);

        // The object handed to the listener is the one bound to the layout.
        binding.save.setOnClickListener(v->{
            listener.onSettingsChanged(setting);
            dismiss();
        });
    }

    public interface OnShortShiftSettingListener {
        void onSettingsChanged(ShortReportSetting setting);
    }
}
