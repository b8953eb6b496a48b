/*
 * Callback interface whose one method takes the View that was clicked.
 */
package kz.pelnera.android.umag;

import android.view.View;

public interface OnSingleCallback {

    public void onSingleClick(View view);
}
