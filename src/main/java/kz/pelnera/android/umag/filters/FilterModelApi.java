package kz.pelnera.android.umag.filters;

import java.util.HashMap;

public interface FilterModelApi {
  /**
   * Full map built from the model's current state for the caller.
   */
  HashMap<String, Object> getAssembledFilter();

  /**
   * Filter map helps to filter content.
   * @return map
   */
  HashMap<String, Object> filters();
}
