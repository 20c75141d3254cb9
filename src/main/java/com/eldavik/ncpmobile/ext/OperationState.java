/*
 * Immutable snapshot of an operation's state, built only through the static factories. STARTED
 * carries optional progress, SUCCESS a value and ERROR a throwable; fields a type does not use
 * stay null or PROGRESS_UNDEFINED.
 */
package com.eldavik.ncpmobile.ext;

public final class OperationState<T> {

    /**
     * Marks progress as unknown; started() with no arguments uses it for both the value and the
     * maximum.
     */
    public static final long PROGRESS_UNDEFINED = -1;

    public static <T> OperationState<T> started() {
        return started(PROGRESS_UNDEFINED, PROGRESS_UNDEFINED);
    }

    public static <T> OperationState<T> started(long progressValue, long progressMax) {
        // Value and error stay null, so getValue and getError return null for a STARTED state.
        return new OperationState<T>(Type.STARTED, progressValue, progressMax, null, null);
    }

    public static <T> OperationState<T> success(T value) {
        return new OperationState<T>(Type.SUCCESS, PROGRESS_UNDEFINED, PROGRESS_UNDEFINED, value, null);
    }

    public static <T> OperationState<T> error(Throwable error) {
        return new OperationState<T>(Type.ERROR, PROGRESS_UNDEFINED, PROGRESS_UNDEFINED, null, error);
    }

    private final Type type;
    private final long progressValue;
    private final long progressMax;
    private final T value;
    private final Throwable error;

    private OperationState(Type type, long progressValue, long progressMax, T value, Throwable error) {
        this.type = type;
        this.progressValue = progressValue;
        this.progressMax = progressMax;
        this.value = value;
        this.error = error;
    }

    public Type getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public Throwable getError() {
        return error;
    }

    public enum Type {STARTED, SUCCESS, ERROR}
}
