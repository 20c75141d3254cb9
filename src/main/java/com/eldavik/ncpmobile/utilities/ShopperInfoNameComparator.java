/*
 * Orders ShopperInfo records by name without regard to letter case, by lowercasing both names
 * before an ordinary string comparison.
 */
package com.eldavik.ncpmobile.utilities;

import com.eldavik.ncpmobile.data.ShopperInfo;

import java.util.Comparator;

public class ShopperInfoNameComparator implements Comparator<ShopperInfo> {

    @Override
    public int compare(ShopperInfo s1, ShopperInfo s2) {
        return s1.name.toLowerCase().compareTo(s2.name.toLowerCase());
    }

}
