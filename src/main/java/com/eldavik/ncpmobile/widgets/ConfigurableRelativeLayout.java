/*
 * Reorders and filters its children into one vertical stack from a list of configurable items.
 * setItemOrder first hides every child and clears its vertical placement rules. It then walks the
 * list, showing each child whose id matches an item and placing it below the child shown before
 * it. Children not named in the list stay GONE.
 */
package com.eldavik.ncpmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.eldavik.ncpmobile.utilities.ConfigAuthority;

import java.util.ArrayList;
import java.util.List;

public class ConfigurableRelativeLayout extends RelativeLayout {

	public ConfigurableRelativeLayout(Context context) {
		super(context);
	}
	public ConfigurableRelativeLayout(Context context, AttributeSet attributes) {
		super(context, attributes);
	}
	public ConfigurableRelativeLayout(Context context, AttributeSet attributes, int defStyle) {
		super(context, attributes, defStyle);
	}
	public void setItemOrder(List<ConfigAuthority.UIConfigurableItem> itemOrder) {
		List<View> views = new ArrayList<View>();
		View previousView;
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			views.add(getChildAt(i));
			v.setVisibility(View.GONE);
			LayoutParams lp  = (LayoutParams) v.getLayoutParams();
			// Passing 0 as the anchor removes the rule, so placements from an earlier call do not
			// carry over.
			lp.addRule(BELOW, 0);
			lp.addRule(ALIGN_PARENT_TOP, 0);
			v.setLayoutParams(lp);
		}
		previousView = null;
		// List order decides stacking: the first matched child is pinned to the top, and each
		// later one goes below the last child that was shown. Items with no matching child are
		// skipped without breaking the chain.
		for (ConfigAuthority.UIConfigurableItem item : itemOrder) {
			for (View v : views) {
				if(v.getId() == item.getResourceId()) {
					LayoutParams lp  = (LayoutParams) v.getLayoutParams();
					if(previousView == null)
						lp.addRule(ALIGN_PARENT_TOP);
					else
						lp.addRule(BELOW,previousView.getId());
					v.setVisibility(View.VISIBLE);
					v.setLayoutParams(lp);
					previousView = v;
					break;
				}
			}
		}
		// The layout must be redone for the changed rules and visibility to take effect.
		this.requestLayout();
	}
}
