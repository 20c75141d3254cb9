/*
 * Extends a tab strip so each tab can show a numeric badge over its top-right area. Callers store
 * a count per tab index with setBadgeAtIndex, which forces that tab to redraw. Every later draw of
 * a tab passes through drawChild, which looks up the count and paints a scaled badge image with
 * the number centred on it.
 */
package com.eldavik.ncpmobile.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TabWidget;

import com.eldavik.ncpmobile.R;

import java.util.HashMap;

public class BadgeTabWidget extends TabWidget {
	/**
	 * Maps a tab index to its badge count; entries are created only when a count is first set.
	 */
	HashMap<Integer, Badge> map = new HashMap<Integer, BadgeTabWidget.Badge>();

	public BadgeTabWidget(Context context) {
		super(context);
	}

	public BadgeTabWidget(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * Tabs with no stored badge report 0, which drawChild treats as "draw nothing".
	 */
	public int getBadgeNumAtIndex(int index) {
		Badge badge = map.get(index);
		if (badge == null) {

			return 0;
		} else {
			return badge.getNum();
		}
	}

	/**
	 * Setting 0 keeps the entry but hides the badge, since drawChild draws only positive counts.
	 */
	public void setBadgeAtIndex(int num, int index) {

		Badge badge = map.get(index);
		if (badge == null) {
			badge = new Badge();
			map.put(index, badge);
		}
		badge.setNum(num);

		// Invalidating and then toggling visibility forces the tab at this index to redraw, so the
		// new count shows at once; an index with no child view throws here.
		getChildAt(index).invalidate();
		getChildAt(index).setVisibility(View.INVISIBLE);
		getChildAt(index).setVisibility(View.VISIBLE);

	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// The tab is drawn first, so the badge is painted on top of it.
		boolean drawLabels = super.drawChild(canvas, child, drawingTime);
		// Find the tab index of the child being drawn
		int index = 0;
		for (int i = 0; i < getTabCount(); i++) {
			if (getChildAt(i) == child) {
				index = i;
				break;
			}
		}
		int num = getBadgeNumAtIndex(index);
		if (num > 0) {

			Resources resources = getResources();
			// The badge image is scaled to 30x30 dp, the text to 12 dp and the text is raised by 3
			// dp, each converted to pixels for the screen density.
			int x = 30;
			int y = 30;
			int px = (int) (TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, x, resources
							.getDisplayMetrics()));
			int py = (int) (TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, y, resources
							.getDisplayMetrics()));

			int textSize = 12;
			int ptextSize = (int) (TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, textSize, resources
							.getDisplayMetrics()));

			int newBottom = 3;
			int pnewBottom = (int) (TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, newBottom, resources
							.getDisplayMetrics()));

			Bitmap badgeBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.badge);// Read image
			badgeBitmap = Bitmap.createScaledBitmap(badgeBitmap, px, py, true);

			// The badge's left edge sits 20 px inside the tab's right edge, and its top is at y =
			// 0 of the canvas.
			int left = child.getRight() - badgeBitmap.getWidth() - 20;
			canvas.drawBitmap(badgeBitmap, left, 0, new Paint());// Draw
			Typeface tf = Typeface.create("Verdana", Typeface.BOLD);
			Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setTypeface(tf);
			textPaint.setTextSize(ptextSize);
			textPaint.setARGB(0xff, 0xff, 0xff, 0xff);
			// Draw text
			String drawString = Integer.toString(num);
			Rect bounds = new Rect();
			textPaint.getTextBounds(drawString, 0, drawString.length(), bounds);
			// The text is centred horizontally on the badge, and its baseline is half the badge
			// height plus half the text height, minus 3 dp. At density 2 with text 16 px tall, the
			// baseline is 60/2 + 16/2 - 6 = 32 px.
			canvas.drawText(drawString, left + badgeBitmap.getWidth() / 2
					- (bounds.width() / 2),
					(badgeBitmap.getHeight() / 2 + bounds.height() / 2) - pnewBottom,
					textPaint);

		}
		return drawLabels;

	}

	/**
	 * Holds a single mutable count for one tab.
	 */
	private class Badge {
		int num;

		public Badge() {
			num = 0;
		}

		public void setNum(int num) {
			this.num = num;
		}

		public int getNum() {
			return this.num;
		}
	}

}
