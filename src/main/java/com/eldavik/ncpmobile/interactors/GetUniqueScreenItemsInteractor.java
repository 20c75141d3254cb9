/*
 * Groups screen items by the screen type their key begins with. getFrom() runs each item through
 * get(), which chooses a ScreenType from the key prefix. It collects the items into a map with one
 * list per type found, keeping input order within each list.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.models.ScreenItem;
import com.eldavik.ncpmobile.models.ScreenType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class GetUniqueScreenItemsInteractor {

    @Inject
    public GetUniqueScreenItemsInteractor() {

    }

    // Picks the screen type whose "<type>_" prefix matches the key, preferring the longest match
    private ScreenType get(ScreenItem screenItem) {
        // INVALID is returned when the key is null or when no type's prefix matches.
        ScreenType type = ScreenType.INVALID;
        int cur_len = 0;

        String screen_key = screenItem.getScreen_key();
        if (screen_key == null) {
            return type;
        }

        for (ScreenType e : ScreenType.values()) {
            String prefix = String.format("%s_", ScreenType.Companion.toString(e));
            int key_len = getKeyMatchLength(screen_key, e);
            // The key must start with the type's name followed by an underscore. Among matching
            // types the longest name wins, and because ties use >=, a later enum constant replaces
            // an earlier one. For example, types rendered as "a" and "a_b" both match the key
            // "a_b_x", with lengths 1 and 3, so "a_b" is chosen.
            if (screen_key.startsWith(prefix) && key_len >= cur_len) {
                cur_len = key_len;
                type = e;
            }
        }

        return type;
    }

    private int getKeyMatchLength(String key, ScreenType type) {
        String prefix = ScreenType.Companion.toString(type);
        return key.startsWith(prefix) ? prefix.length() : 0;
    }

    /**
     * An empty array gives an empty map. Types that received no items have no entry at all, so
     * callers must allow a missing key.
     */
    public HashMap<ScreenType, ArrayList<ScreenItem>> getFrom(ScreenItem[] items) {
        ScreenType type;
        HashMap<ScreenType, ArrayList<ScreenItem>> out = new HashMap<>();

        for (ScreenItem i : items) {
            type = get(i);
            if (!out.containsKey(type)) {
                out.put(type, new ArrayList<>());
            }
            out.get(type).add(i);
        }

        return out;
    }
}
