/*
 * Links each pair of the given locks once, with j starting after i because each link is two-way,
 * so setLocked on any of them unlocks the rest.
 */
package kz.pelnera.android.umag.base.tools.lock;

public class LockUtil {

    public static void manageDependency(Lock... locks) {
        for (int i = 0; i < locks.length; i++) {
            Lock lock = locks[i];
            for (int j = i+1; j < locks.length; j++) {
                lock.addDependentLock(locks[j]);
            }
        }
    }
}
