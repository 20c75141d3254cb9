/*
 * Keeps a serializable count of retries per API tag in a Hashtable, where a missing tag counts as
 * zero; increment adds one and reset removes the tag, returning its last count.
 */
package com.eldavik.ncpmobile.models;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

public class APISavedRetryInfo implements Serializable {
    private Map<String, Integer> fallbackInfo;

    public APISavedRetryInfo() {
        this.fallbackInfo = new Hashtable<>();
    }

    public int get(String tag) {
        Integer retries =  fallbackInfo.get(tag);
        if (retries == null)
            return 0;
        return retries;
    }

    /**
     * Example: the first call for a tag stores and returns 1, and the next returns 2.
     */
    public int increment(String tag) {
        Integer retries =  fallbackInfo.get(tag);
        if (retries == null) {
            fallbackInfo.put(tag, 1);
            return 1;
        } else {
            fallbackInfo.put(tag, retries+1);
            return retries+1;
        }
    }

    public Integer reset(String tag) {
        // A null tag makes Hashtable.remove throw, which is caught and reported as 0.
        try {
            Integer value = fallbackInfo.remove(tag);
            if (value != null)
                return value;
        } catch (Exception e) {
            return 0;
        }

        return 0;
    }
}
