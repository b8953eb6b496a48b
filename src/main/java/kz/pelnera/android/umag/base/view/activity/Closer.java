package kz.pelnera.android.umag.base.view.activity;

/**
 * Responsible for closing Activity
 */
public interface Closer {
    /**
     * Closes Activity
     */
    void close();
}
