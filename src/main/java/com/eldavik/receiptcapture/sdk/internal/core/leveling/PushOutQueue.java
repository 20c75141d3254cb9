package com.eldavik.receiptcapture.sdk.internal.core.leveling;

import java.util.ArrayDeque;

/**
 * Works as {@link ArrayDeque} but pulls out older elements from the head after pushing the new element
 * @param <E> Class of the Queue elements
 */
public class PushOutQueue<E> extends ArrayDeque<E> {
    private int capacity;

    public PushOutQueue(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    @Override
    public boolean add(E e) {
        if(e == null)
            throw new IllegalArgumentException("Added item cannot be null");

        // At capacity the oldest head element is dropped first, so size never exceeds capacity.
        // Only add is bounded. With capacity 0, remove() on the empty queue throws.
        if (size() == capacity) {
            remove();
        }
        return super.add(e);
    }
}
