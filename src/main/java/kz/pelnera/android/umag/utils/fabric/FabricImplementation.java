/*
 * Adds only a throwable's message to the Firebase Crashlytics log; any exception on the way, such
 * as from a null throwable, is printed, not thrown.
 */
package kz.pelnera.android.umag.utils.fabric;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FabricImplementation {
    public static void sendStackTrace(Throwable throwable)
    {
        try {
            FirebaseCrashlytics.getInstance().log(throwable.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
