/*
 * Channel key and description; sorting orders channels by case-sensitive comparison of
 * descriptions.
 */
package com.eldavik.ncpmobile.data;

public class Channel implements Comparable<Channel> {
	public String channelKey;
	public String channelDescription;
	@Override
	public int compareTo(Channel o) {
		return channelDescription.compareTo(o.channelDescription);
	}
}
