/*
 * Builds a popup of option buttons from FabOptionCommand entries and shows it above an anchor
 * view. The constructor inflates the holder layout, adds one bound button per triggerable command,
 * and wraps the result in a focusable PopupWindow. Tapping a button pushes an analytics event
 * carrying the command's tag, starts the command's Intent for a result from the owning fragment,
 * and then dismisses the popup.
 */
package kz.pelnera.android.umag.base.view.customs.fab;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.databinding.CustomFabOptionLayoutBinding;
import kz.pelnera.android.umag.utils.constants.Keys;

public class PopupFabOptions {

    /**
     * A single event object is shared by every button; each click calls addParam with the clicked
     * command's tag before pushing.
     */
    private final AnalyticParamsEvent analyticEvent =new AnalyticParamsEvent.WithoutEventName();

    private final PopupWindow window;
    private View rootView;
    private final Fragment fragment;

    public PopupFabOptions(Fragment fragment, FabOptionCommand[] commands) {
        this.fragment = fragment;
        // Must run before the PopupWindow is built, because it assigns rootView, which the window
        // wraps.
        setContentView(fragment.getContext(), commands);
        window = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.PopupFabOptions);
        // Being focusable lets the popup take input focus, such as the back key, while it is open.
        window.setFocusable(true);
    }

    private void setContentView(Context context, FabOptionCommand... commands) {
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.popup_fabs_holder, null);
        ViewGroup root = rootView.findViewById(R.id.root);

        for (FabOptionCommand command : commands) {
            // Commands with canTrigger false are skipped, so an empty or all-disabled array yields
            // an empty holder.
            if (command.canTrigger) {
                root.addView(inflateFabOption(inflater, command));
            }
        }
    }

    public void setDismissListener(@Nullable PopupWindow.OnDismissListener dismissListener) {
        window.setOnDismissListener(dismissListener);
    }

    public void show(View anchor) {
        PopupWindowCompat.showAsDropDown(window, anchor, 0, calculateYOffset(anchor), Gravity.BOTTOM);
    }

    private View inflateFabOption(LayoutInflater inflater, FabOptionCommand command) {
        CustomFabOptionLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_fab_option_layout, null, false);
        binding.setCommand(command);
        binding.fabOptionButton.setOnClickListener(v -> {
            analyticEvent.addParam("name_button",command.analyticTag).pushEvent("action_button_click");
            // The analytics event is pushed before the Intent starts and the popup closes.
            executeCommand(command);
        });
        return binding.getRoot();
    }

    private void executeCommand(FabOptionCommand command) {
        Intent intent = command.intent;
        // Results come back to the fragment's onActivityResult with request code CHANGE_DOCUMENT.
        fragment.startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
        window.dismiss();
    }

    // Places the popup above the anchor
    private int calculateYOffset(View anchor) {
        // The popup has not been laid out before it is shown, so it is measured unconstrained to
        // get its natural height.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = rootView.getMeasuredHeight();
        int anchorHeight = anchor.getHeight();
        // Example: with an anchor 56 px tall and content measured at 200 px, the offset is -256.
        // That lifts the drop-down, which normally starts below the anchor, so its bottom meets
        // the anchor's top.
        return (anchorHeight + measuredHeight) * -1;
    }
}
