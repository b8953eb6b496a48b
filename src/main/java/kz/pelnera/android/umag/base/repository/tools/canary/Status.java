/*
 * Four constants: success, error, loading and refreshing, ordered by declaration.
 */
package kz.pelnera.android.umag.base.repository.tools.canary;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    REFRESHING
}
