/*
 * Full-screen transparent dialog that shows a subclass's filter view inside a bottom sheet placed
 * over a dimmed, blurred backdrop. onCreateView builds the shared frame, starts the sheet hidden
 * and expands it after 400 ms, and sliding the sheet fades the backdrop and the blur. Back, a tap
 * on the backdrop, apply and drop all go through collapseSheetFragment, which hides the sheet; the
 * sheet callback dismisses the dialog once the hidden state is reached. Drop notifies the
 * OnApplyFiltersCallback, while apply here only collapses. The fragment removes itself when the
 * token status becomes unauthorized.
 */
package kz.pelnera.android.umag.base.ui.main.filter.common;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback;
import kz.pelnera.android.umag.rest.tools.TokenStatus;
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData;

public abstract class BaseFilterFragmentNew extends AppCompatDialogFragment {

    private ViewGroup behaviourHolder;
    private BottomSheetBehavior sheetBehavior;
    private View blurView;
    private View backgroundView;
    /**
     * Set as the blur view's background while the view is built, so it must be assigned before
     * onCreateView; it is cleared on collapse.
     */
    public BitmapDrawable backgroundMock;

    /**
     * May be null; dropFilters checks it before use.
     */
    protected OnApplyFiltersCallback applyFiltersCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen_TransparentBackground);
        // With this fragment as owner, updates arrive only while it is started and the observer is
        // removed on destroy.
        TokenStatusLiveData.get().observe(this, status -> {
            if (status == TokenStatus.UNAUTHORIZED) {
                onUserUnauthorized();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The window options and the key listener need the dialog and the view, which both exist
        // by this point.
        super.onActivityCreated(savedInstanceState);
        setWindowOptions();
        overrideBackButton();
    }

    private void setWindowOptions() {
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        // Resizes the window above the soft keyboard rather than panning it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void overrideBackButton() {
        // Reacts only to the back key's down event, so one press collapses once. Returning true
        // consumes that event, and all other keys and the up event pass on.
        getView().setOnKeyListener((v, keyCode, event) -> {
            boolean onBack = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
            if (onBack) {
                collapseSheetFragment();
            }
            return onBack;
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a non-null container, attachToRoot true attaches the frame and returns the
        // container; with a null container it returns the frame's root.
        ViewGroup vRoot = (ViewGroup) inflater.inflate(R.layout.fragment_filter_base, container, true);
        // onSlide reads blurView and backgroundView, which the next call assigns.
        initBottomSheetBehavior(vRoot);
        initBackgroundView(vRoot);
        ViewGroup newContainer = vRoot.findViewById(R.id.nestedScrollView);
        View view = inflateFilterView(inflater, newContainer, savedInstanceState);
        // Adds the subclass view only when it is not already a child, since adding a view that has
        // a parent throws IllegalStateException.
        if (newContainer.indexOfChild(view) == -1) {
            newContainer.addView(view);
        }
        return vRoot;
    }

    private void initBackgroundView(ViewGroup viewRoot) {
        blurView = viewRoot.findViewById(R.id.blur);
        blurView.setBackground(backgroundMock);
        // Both layers start transparent and only onSlide makes them visible.
        blurView.setAlpha(0);
        backgroundView = viewRoot.findViewById(R.id.background);
        backgroundView.setAlpha(0);
        backgroundView.setOnClickListener(view -> collapseSheetFragment());
    }

    private void initBottomSheetBehavior(ViewGroup viewRoot) {
        behaviourHolder = viewRoot.findViewById(R.id.bottom_sheet);
        sheetBehavior = BottomSheetBehavior.from(behaviourHolder);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // collapseSheetFragment relies on this, because it sets STATE_HIDDEN.
        sheetBehavior.setHideable(true);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Reaching hidden by collapse or by swiping down dismisses the dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
                // The white square background applies only when the sheet is expanded with its top
                // at y 0; every other state gets rounded corners.
                if (isFullyOpened(newState)) {
                    behaviourHolder.setBackgroundResource(R.drawable.background_sheet_white);
                } else {
                    behaviourHolder.setBackgroundResource(R.drawable.background_rounded_sheet);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). At
                // offset -0.5, v is 0 and both layers are clear. At offset 0, v is 0.5, so the
                // backdrop is 0.5 and the blur is 1. Beyond that both hold those values.
                float v = slideOffset + 0.5f;
                if (v <= 0.5f) {
                    // A zero duration applies each alpha at once, so the fade tracks the finger
                    // frame by frame.
                    backgroundView.animate().alpha(v).setDuration(0).start();
                    blurView.animate().alpha(v * 2).setDuration(0).start();
                } else {
                    backgroundView.animate().alpha(0.5f).setDuration(0).start();
                    blurView.animate().alpha(1f).setDuration(0).start();
                }
            }
        });
        // Expands after 400 ms so the sheet slides up from hidden; the runnable is queued on the
        // view's handler.
        behaviourHolder.postDelayed(this::showSheetBehaviour, 400);
    }

    private boolean isFullyOpened(int newState) {
        // Exact float comparison: any offset from y 0 counts as not fully opened.
        return newState == BottomSheetBehavior.STATE_EXPANDED &&
                behaviourHolder.getY() == 0;
    }

    private void showSheetBehaviour() {
        // Returns if the fragment was detached during the delay, before getResources would be
        // reached.
        if (getContext() == null) return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView returns, so the buttons can sit in the frame or in the subclass
        // view.
        initControlButtons(view);
    }

    /**
     * Throws IllegalStateException at view creation if either button id is missing from the view.
     */
    protected void initControlButtons(@NonNull View view) {
        if (view == null) {
            throw new IllegalStateException("View cannot be null");
        }
        View applyButton = view.findViewById(R.id.apply_filters);
        if (applyButton == null) {
            throw new IllegalStateException("applyFiltersButton is absent");
        }
        View dropButton = view.findViewById(R.id.drop_filters);
        if (dropButton == null) {
            throw new IllegalStateException("dropFiltersButton is absent");
        }
        applyButton.setOnClickListener(v -> applyFilters());
        dropButton.setOnClickListener(v -> dropFilters());
    }

    /**
     * Does nothing when the fragment is detached or has no view; otherwise it closes the soft
     * keyboard through this view's window token.
     */
    public void hideKeyboard() {
        Context context = getContext();
        if (context == null) return;
        View view = getView();
        InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only collapses; calling onApplyFilters is left to overrides.
     */
    protected void applyFilters() {
        collapseSheetFragment();
    }

    /**
     * The callback runs before the collapse starts, while the sheet is still shown.
     */
    protected void dropFilters() {
        if (applyFiltersCallback != null) {
            applyFiltersCallback.onDropFilters();
        }
        collapseSheetFragment();
    }

    protected void collapseSheetFragment() {
        // A later onCreateView gives the blur view a null background unless backgroundMock is set
        // again.
        backgroundMock = null;
        // Needs sheetBehavior from onCreateView. The dialog is dismissed by the hidden-state
        // callback, not here.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Returns the filter content, which is placed in the frame's nestedScrollView unless it is
     * already a child there.
     */
    protected abstract View inflateFilterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void setOnApplyFiltersCallback(OnApplyFiltersCallback onApplyFiltersCallback) {
        applyFiltersCallback = onApplyFiltersCallback;
    }

    public static Bundle getBundleWithFilter(HashMap<String, Object> filters) {
        Bundle bundle = new Bundle();
        // HashMap is Serializable, but every value must also be Serializable when the bundle is
        // written to a parcel.
        bundle.putSerializable("filters", filters);
        return bundle;
    }

    protected void onUserUnauthorized() {
        // Removes the fragment through the manager that holds it; the commit runs asynchronously.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
