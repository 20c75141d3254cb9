/*
 * Loyalty card name and token; toString yields just the name.
 */
package com.eldavik.ncpmobile.data;

public class LoyaltyCard {
    public String name;
    public String token;

    @Override
    public String toString() {
        return name;
    }
}
