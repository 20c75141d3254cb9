/*
 * Immutable generic triple of a progress, a content and an error of independent types, each set
 * once in the constructor and returned by its getter.
 */
package com.eldavik.ncpmobile.ext;

public class ProgressContentError<P, C, E> {
    private final P progress;
    private final C content;
    private final E error;

    public ProgressContentError(P progress, C content, E error) {
        this.progress = progress;
        this.content = content;
        this.error = error;
    }

    public P getProgress() {
        return progress;
    }

    public C getContent() {
        return content;
    }

    public E getError() {
        return error;
    }
}
