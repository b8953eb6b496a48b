/*
 * Marker interface for filter repositories; declares no methods.
 */
package kz.pelnera.android.umag.filters;

public interface FilterBaseRepositoryApi {
}
