/*
 * Frameless dialog base using the rounded dialog theme, with a window stretched to full width and
 * wrapped to content height. Subclasses supply their content through inflateView, and it is placed
 * inside the dialog_holder layout, which becomes the fragment's root view.
 */
package kz.pelnera.android.umag.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import kz.pelnera.android.umag.R;

public abstract class BaseDialogNoFrameFragment extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCustomStyle(R.style.Theme_RoundedDialog);
    }

    protected void setCustomStyle(int themeId) {
        // setStyle only takes effect before the dialog is built, which is why it is called from
        // onCreate, ahead of onCreateDialog.
        setStyle(STYLE_NO_FRAME, themeId);
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowOptions();
    }

    private void setWindowOptions() {
        Window window = getDialog().getWindow();
        if (null == window) return;
        // Runs after onCreateDialog, so this resize mode replaces the pan mode set by the parent
        // class.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams winParams = new WindowManager.LayoutParams();
        // Copying the current attributes first means only width and height change; every other
        // window setting is kept.
        winParams.copyFrom(window.getAttributes());
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(winParams);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A tap outside the dialog cancels it.
        getDialog().setCanceledOnTouchOutside(true);
        ViewGroup newContainer = (ViewGroup) inflater.inflate(R.layout.dialog_holder, container, false);

        inflateContainer(inflater, newContainer, savedInstanceState);

        return newContainer;
    }

    private void inflateContainer(LayoutInflater inflater, ViewGroup newContainer, Bundle savedInstanceState) {
        View view = inflateView(inflater, newContainer, savedInstanceState);
        // A view the subclass already attached, for example by inflating with attachToRoot true,
        // is not added a second time, since adding a view that already has a parent throws.
        if (newContainer.indexOfChild(view) == -1) {
            newContainer.addView(view);
        }
    }

    abstract protected View inflateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState);

}
