package kz.pelnera.android.umag.filters;

import java.util.HashMap;

/**
 * Notifies about filter changes.
 */
public interface OnFilterUpdateCallback {
  /**
   * Map values are plain Objects, so receivers must cast each entry themselves.
   */
  void onUpdateFilters(HashMap<String, Object> changedFilters);
}
