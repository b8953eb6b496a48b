/*
 * Drops any listener action requested within 500 ms of the previously accepted one.
 */
package kz.pelnera.android.umag.utils;

public class OnSafeClickListener {
  /**
   * Static, so the 500 ms window is shared by every caller in the process.
   */
  static long inceptionTime;

  public interface Listener {

      void action();
  }

  public static void onClick(Listener listener) {
    long now = System.currentTimeMillis();
    if (now - inceptionTime < 500) {
      return;
    }
    inceptionTime = now;
    listener.action();
  }

}
