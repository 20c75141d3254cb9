/*
 * Immutable pair of text offsets with value equality: two instances with the same start and end
 * are equal and hash alike.
 */
package com.eldavik.ncpmobile.ext;

import java.io.Serializable;

/**
 * A text selection: start and end offsets, equal for a plain cursor.
 */
public class Selection implements Serializable {

    private final int start;
    private final int end;

    public Selection(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Selection)) return false;
        Selection that = (Selection) o;
        return start == that.start && end == that.end;
    }

    @Override
    public int hashCode() {
        // Mixes both offsets so that order matters, e.g. start 2, end 5 gives 31*2+5 = 67, while
        // start 5, end 2 gives 157.
        return 31 * start + end;
    }

    @Override
    public String toString() {
        return "Selection{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }
}
