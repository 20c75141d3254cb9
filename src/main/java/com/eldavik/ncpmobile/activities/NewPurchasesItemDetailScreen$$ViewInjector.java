/*
 * Binds the item detail screen's view fields and event handlers from its inflated layout. inject
 * looks up each required view by id in the activity and stores it in the matching field of the
 * target. It then attaches listeners that forward focus, text, checked-state and click events to
 * the target's handler methods, and reset clears those fields again. inject only works after the
 * target has set its content view, because every lookup goes through findViewById and a missing id
 * throws at once.
 */
package com.eldavik.ncpmobile.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.eldavik.ncpmobile.R;

/**
 * The type parameter lets inject write the package-visible fields of NewPurchasesItemDetailScreen,
 * or of a subclass, directly.
 */
public class NewPurchasesItemDetailScreen$$ViewInjector<T extends NewPurchasesItemDetailScreen> {
  /** Finds views in the activity given as source (the older ButterKnife finder, for activities). */
  public static class Finder {
    /**
     * Casts source to an Activity, so any other source type fails with ClassCastException. The who
     * text is used only to build the error message: for example, a missing etBarcodeNumber reports
     * "field 'mBarcodeText' and method 'onFocusChanged'".
     */
    public View findRequiredView(Object source, int id, String who) {
      View view = ((android.app.Activity) source).findViewById(id);
      if (view == null) {
        throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found.");
      }
      return view;
    }

    /**
     * Performs no runtime check itself. The unchecked cast to V only takes effect when the result
     * is stored in a typed field, so a layout view of the wrong class throws ClassCastException at
     * that assignment in inject.
     */
    @SuppressWarnings("unchecked")
    public <V> V castView(View view, int id, String who) {
      return (V) view;
    }
  }

  /**
   * Binds fifteen fields in order; the local view is reused, so each listener is attached to the
   * view looked up just before it.
   */
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loItemDetailsParent, "field 'mParentLayout'");
    target.mParentLayout = finder.castView(view, R.id.loItemDetailsParent, "field 'mParentLayout'");
    view = finder.findRequiredView(source, R.id.ivBarcodeNumberValidImage, "field 'mValidCheckmarkIcon'");
    target.mValidCheckmarkIcon = finder.castView(view, R.id.ivBarcodeNumberValidImage, "field 'mValidCheckmarkIcon'");
    view = finder.findRequiredView(source, R.id.tvInstructions, "field 'mInstructionsLabel'");
    target.mInstructionsLabel = finder.castView(view, R.id.tvInstructions, "field 'mInstructionsLabel'");
    view = finder.findRequiredView(source, R.id.loBarcode, "field 'mBarcodeLayout'");
    target.mBarcodeLayout = finder.castView(view, R.id.loBarcode, "field 'mBarcodeLayout'");
    // The barcode and price fields, and later the promotion toggle, all forward to the same
    // onFocusChanged. They pass only the new focus state and drop the view.
    view = finder.findRequiredView(source, R.id.etBarcodeNumber, "field 'mBarcodeText' and method 'onFocusChanged'");
    target.mBarcodeText = finder.castView(view, R.id.etBarcodeNumber, "field 'mBarcodeText'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChanged(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.etItemDetailPrice, "field 'mPriceText' and method 'onFocusChanged'");
    target.mPriceText = finder.castView(view, R.id.etItemDetailPrice, "field 'mPriceText'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChanged(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.loItemQuantity, "field 'mQuantityLayout'");
    target.mQuantityLayout = finder.castView(view, R.id.loItemQuantity, "field 'mQuantityLayout'");
    // The quantity field gets two listeners. Focus changes go to onEtItemQuantityFocusChanged. The
    // text watcher forwards onTextChanged, not beforeTextChanged, to onBeforeTextChanged, so the
    // target sees the text after each edit; the other two watcher callbacks do nothing.
    view = finder.findRequiredView(source, R.id.etItemQuantity, "field 'mQuantityText', method 'onEtItemQuantityFocusChanged', and method 'onBeforeTextChanged'");
    target.mQuantityText = finder.castView(view, R.id.etItemQuantity, "field 'mQuantityText'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onEtItemQuantityFocusChanged(p1);
        }
      });
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
          target.onBeforeTextChanged(p0);
        }
        @Override public void afterTextChanged(
          Editable p0
        ) {
        }
        @Override public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
        }
      });
    view = finder.findRequiredView(source, R.id.loItemPromotion, "field 'mPromotionToggleLayout'");
    target.mPromotionToggleLayout = finder.castView(view, R.id.loItemPromotion, "field 'mPromotionToggleLayout'");
    // The promotion toggle reports checked-state changes to onHasPromoToggled, which ignores the
    // new state and reads isChecked itself, and reports its focus changes to onFocusChanged.
    view = finder.findRequiredView(source, R.id.btPromotionToggle, "field 'mPromoToggle', method 'onHasPromoToggled', and method 'onFocusChanged'");
    target.mPromoToggle = finder.castView(view, R.id.btPromotionToggle, "field 'mPromoToggle'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onHasPromoToggled();
        }
      });
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChanged(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.lvPromoTypeList, "field 'mPromoTypeListView'");
    target.mPromoTypeListView = finder.castView(view, R.id.lvPromoTypeList, "field 'mPromoTypeListView'");
    view = finder.findRequiredView(source, R.id.btCodeBook, "field 'mCodeBookButton' and method 'onCodeBookClick'");
    target.mCodeBookButton = finder.castView(view, R.id.btCodeBook, "field 'mCodeBookButton'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap reaches onCodeBookClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCodeBookClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.loCodebookSelection, "field 'mCodeBookLayout'");
    target.mCodeBookLayout = finder.castView(view, R.id.loCodebookSelection, "field 'mCodeBookLayout'");
    view = finder.findRequiredView(source, R.id.tvItemDetailPriceLabel, "field 'mPriceLabel'");
    target.mPriceLabel = finder.castView(view, R.id.tvItemDetailPriceLabel, "field 'mPriceLabel'");
    view = finder.findRequiredView(source, R.id.loItemDetailPrice, "field 'mItemDetailPriceLayout'");
    target.mItemDetailPriceLayout = finder.castView(view, R.id.loItemDetailPrice, "field 'mItemDetailPriceLayout'");
  }

  /**
   * Nulls the same fields inject assigned but leaves the listeners attached to the views, so later
   * reads of these fields on the target give null.
   */
  public void reset(T target) {
    target.mParentLayout = null;
    target.mValidCheckmarkIcon = null;
    target.mInstructionsLabel = null;
    target.mBarcodeLayout = null;
    target.mBarcodeText = null;
    target.mPriceText = null;
    target.mQuantityLayout = null;
    target.mQuantityText = null;
    target.mPromotionToggleLayout = null;
    target.mPromoToggle = null;
    target.mPromoTypeListView = null;
    target.mCodeBookButton = null;
    target.mCodeBookLayout = null;
    target.mPriceLabel = null;
    target.mItemDetailPriceLayout = null;
  }
}
