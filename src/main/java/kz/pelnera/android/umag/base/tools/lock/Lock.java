/*
 * Observable boolean lock built on LiveData, where a null value counts as unlocked. Locks linked
 * by addDependentLock exclude each other through setLocked: locking one sets false on each linked
 * lock that is currently locked.
 */
package kz.pelnera.android.umag.base.tools.lock;

import androidx.lifecycle.LiveData;

import java.util.HashSet;
import java.util.Set;

public class Lock extends LiveData<Boolean> {
    private Set<Lock> dependentLocks = new HashSet<>();

    public Lock() {
    }

    public Lock(boolean initValue) {
        setValue(initValue);
    }

    public void setLocked() {
        setValue(true);
        unlockDependentLocks();
    }

    private void unlockDependentLocks() {
        for (Lock lock : dependentLocks) {
            if (lock.isLocked()) {
                lock.setValue(false);
            }
        }
    }

    public boolean isLocked() {
        return getValue() != null && getValue();
    }

    /**
     * Links both ways, so either lock clears the other; the sets ignore a repeated link.
     */
    public void addDependentLock(Lock lock) {
        dependentLocks.add(lock);
        lock.dependentLocks.add(this);
    }
}
