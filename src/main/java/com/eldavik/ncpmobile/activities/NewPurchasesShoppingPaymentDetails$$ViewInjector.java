/*
 * Binds the payment-details activity's views to its fields and connects its toggle and three
 * buttons to the activity's handler methods. inject looks up every view through the Finder, which
 * treats the source as an Activity and throws when an id is missing from the inflated layout, so
 * it can only run after the layout is set. reset clears the same fields again but leaves the
 * listeners on the views.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;


import com.eldavik.ncpmobile.R;

public class NewPurchasesShoppingPaymentDetails$$ViewInjector<T extends NewPurchasesShoppingPaymentDetails> {
  /** Finds views in the activity given as source (the older ButterKnife finder, for activities). */
  public static class Finder {
    /**
     * Looks the id up on the source cast to an Activity. A null result means the layout lacks the
     * view, and the exception text includes `who`, which names the field and, for controls with a
     * handler, the method, so the failing binding can be identified.
     */
    public View findRequiredView(Object source, int id, String who) {
      View view = ((android.app.Activity) source).findViewById(id);
      if (view == null) {
        throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found.");
      }
      return view;
    }

    @SuppressWarnings("unchecked")
    public <V> V castView(View view, int id, String who) {
      return (V) view;
    }
  }

  /**
   * Views are bound one after another, so a missing required view throws before later fields are
   * set and leaves the target partly bound. The target is final because the anonymous listeners
   * capture it.
   */
  public void inject(Finder finder, final T target, Object source) {
    View view;
    target.mItemLayout = finder.castView((View) finder.findRequiredView(source, R.id.loPaymentDetailItems, "field 'mItemLayout'"), R.id.loPaymentDetailItems, "field 'mItemLayout'");
    target.mTotalSpentLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvTotalSpentLabel, "field 'mTotalSpentLabel'"), R.id.tvTotalSpentLabel, "field 'mTotalSpentLabel'");
    target.mTotalSpentText = finder.castView((View) finder.findRequiredView(source, R.id.etTotalSpentValue, "field 'mTotalSpentText'"), R.id.etTotalSpentValue, "field 'mTotalSpentText'");
    target.mIsFreqShopperLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvFrequentShopperLabel, "field 'mIsFreqShopperLabel'"), R.id.tvFrequentShopperLabel, "field 'mIsFreqShopperLabel'");
    // For a view that has both a field and a handler, one lookup is kept in view and reused for
    // the field and the listener, so both refer to the same widget. The cast to CompoundButton
    // below is needed because setOnCheckedChangeListener is declared there, and the bound widget
    // is a ToggleButton, which extends it.
    view = finder.findRequiredView(source, R.id.freqShopperToggle, "field 'mIsFreqShopperToggle' and method 'onFrequentShopperToggled'");
    target.mIsFreqShopperToggle = finder.castView(view, R.id.freqShopperToggle, "field 'mIsFreqShopperToggle'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton buttonView,
          boolean isChecked
        ) {
          // isChecked is dropped; the handler reads the toggle's state itself when it rebuilds the
          // visible rows. Android also calls this listener for setChecked calls made in code, not
          // just for taps.
          target.onFrequentShopperToggled();
        }
      });
    target.mFreqShopperListLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvFreqShopperListLabel, "field 'mFreqShopperListLabel'"), R.id.tvFreqShopperListLabel, "field 'mFreqShopperListLabel'");
    view = finder.findRequiredView(source, R.id.btFreqShopperList, "field 'mFreqShopperListButton' and method 'onFrequentShopperListClicked'");
    target.mFreqShopperListButton = finder.castView(view, R.id.btFreqShopperList, "field 'mFreqShopperListButton'");
    // Clicks go through ButterKnife's debouncing listener, so a burst of taps is collapsed instead
    // of each one opening its own dialog.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onFrequentShopperListClicked();
        }
      });
    target.mDoubleCouponsLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvDoubleTripleLabel, "field 'mDoubleCouponsLabel'"), R.id.tvDoubleTripleLabel, "field 'mDoubleCouponsLabel'");
    target.mCouponsToggle = finder.castView((View) finder.findRequiredView(source, R.id.couponsToggle, "field 'mCouponsToggle'"), R.id.couponsToggle, "field 'mCouponsToggle'");
    target.mProductUsageLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvProductUsageLabel, "field 'mProductUsageLabel'"), R.id.tvProductUsageLabel, "field 'mProductUsageLabel'");
    view = finder.findRequiredView(source, R.id.btProductUsage, "field 'mProductUsageButton' and method 'whereUsedClick'");
    target.mProductUsageButton = finder.castView(view, R.id.btProductUsage, "field 'mProductUsageButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          // The clicked view is passed on because the handler's signature takes it.
          target.whereUsedClick(clickedView);
        }
      });
    target.mPaymentMethodLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentMethodLabel, "field 'mPaymentMethodLabel'"), R.id.tvPaymentMethodLabel, "field 'mPaymentMethodLabel'");
    view = finder.findRequiredView(source, R.id.btnPaymentMethod, "field 'mPaymentMethodButton' and method 'paymentClick'");
    target.mPaymentMethodButton = finder.castView(view, R.id.btnPaymentMethod, "field 'mPaymentMethodButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.paymentClick(clickedView);
        }
      });
    target.mSubPaymentMethodLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvSubPaymentMethod, "field 'mSubPaymentMethodLabel'"), R.id.tvSubPaymentMethod, "field 'mSubPaymentMethodLabel'");
    view = finder.findRequiredView(source, R.id.btnSubPaymentMethod, "field 'mSubpaymentButton' and method 'cardClick'");
    target.mSubpaymentButton = finder.castView(view, R.id.btnSubPaymentMethod, "field 'mSubpaymentButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.cardClick(clickedView);
        }
      });
  }

  /**
   * Nulls only the fields that inject set; the listeners registered on the views stay attached.
   */
  public void reset(T target) {
    target.mItemLayout = null;
    target.mTotalSpentLabel = null;
    target.mTotalSpentText = null;
    target.mIsFreqShopperLabel = null;
    target.mIsFreqShopperToggle = null;
    target.mFreqShopperListLabel = null;
    target.mFreqShopperListButton = null;
    target.mDoubleCouponsLabel = null;
    target.mCouponsToggle = null;
    target.mProductUsageLabel = null;
    target.mProductUsageButton = null;
    target.mPaymentMethodLabel = null;
    target.mPaymentMethodButton = null;
    target.mSubPaymentMethodLabel = null;
    target.mSubpaymentButton = null;
  }
}
