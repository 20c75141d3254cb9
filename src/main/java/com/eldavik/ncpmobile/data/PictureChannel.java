/*
 * Channel with a picture; sorting compares descriptions, so description must be non-null.
 */
package com.eldavik.ncpmobile.data;

public class PictureChannel implements Comparable<PictureChannel>{
	public String description;
	public String storeChannel;
	public String pictureUrl;
	@Override
	public int compareTo(PictureChannel o) {
		return description.compareTo(o.description);
	}
}
