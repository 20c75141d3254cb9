package com.eldavik.ncpmobile.widgets;

/**
 * Holds the one BadgeTabWidget of the tab screen so that any screen or task can set a tab's
 * badge count. init must run before getInstance is used.
 */
public class BadgeTabManager {

	private static BadgeTabManager instance;

	private final BadgeTabWidget badgeTabWidget;

	private BadgeTabManager(BadgeTabWidget badgeTabWidget) {
		this.badgeTabWidget = badgeTabWidget;
	}

	public static void init(BadgeTabWidget badgeTabWidget) {
		instance = new BadgeTabManager(badgeTabWidget);
	}

	public static BadgeTabManager getInstance() {
		return instance;
	}

	/**
	 * Sets the count num on the badge of the tab at index.
	 */
	public void setBadgeAtIndex(int num, int index) {
		badgeTabWidget.setBadgeAtIndex(num, index);
	}
}
