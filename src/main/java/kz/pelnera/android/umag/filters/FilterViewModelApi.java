/*
 * Exposes a filter's model, whose assembled map FilterBaseApi returns by default.
 */
package kz.pelnera.android.umag.filters;

public interface FilterViewModelApi {
  FilterModelApi getModel();
}
