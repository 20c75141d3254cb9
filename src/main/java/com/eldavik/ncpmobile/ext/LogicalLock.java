package com.eldavik.ncpmobile.ext;

import com.google.common.math.LongMath;

import java.io.Serializable;

/**
 * The state is a System.nanoTime deadline. Long.MIN_VALUE means unlocked, and Long.MAX_VALUE means
 * locked until unlock().
 */
public class LogicalLock implements Serializable {
    private long lock = Long.MIN_VALUE;

    /**
     * Create a new LogicalLock which is unlocked.
     */
    public LogicalLock() {
    }

    /**
     * Create a new LogicalLock which represents the state of anotherLock.
     */
    public LogicalLock(LogicalLock anotherLock) {
        lock = anotherLock.lock;
    }

    /**
     * If this lock is unlocked it becomes permanently locked and returns false. If already locked
     * it returns true.
     *
     * @return true if already locked, otherwise false.
     */
    public synchronized boolean lock() {
        return lock(Long.MAX_VALUE);
    }

    /**
     * Provide a timeout. The lock is held until the later of its current expiry and the current
     * time plus this timeout.
     *
     * @param timeoutNanos the period of time that this lock is to be locked for in nanoseconds.
     * @return true if it is already locked and the timeout has not yet elapsed, otherwise false.
     */
    public synchronized boolean lock(long timeoutNanos) {
        if (timeoutNanos <= 0) {
            throw new IllegalArgumentException(
                    "Timeout must be positive number. Arg value: " + timeoutNanos);
        }
        long currentNanos = System.nanoTime();
        // The lock counts as held only while its deadline is still in the future.
        boolean isLocked = lock > currentNanos;
        // max keeps a later existing deadline. saturatedAdd stops at Long.MAX_VALUE, so lock()
        // with Long.MAX_VALUE never wraps negative.
        lock = Math.max(lock, LongMath.saturatedAdd(currentNanos, timeoutNanos));
        return isLocked;
    }

    /**
     * If this lock is locked it becomes unlocked, otherwise nothing will happen.
     */
    public synchronized void unlock() {
        lock = Long.MIN_VALUE;
    }

}
