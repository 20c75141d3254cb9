/*
 * Binds the fragment's seven view fields to views looked up by id in the inflated layout, and sets
 * them back to null on unbind. Each lookup fails with an exception naming the field if the id is
 * missing or the view has a different type.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class RewardDetailsFragment_ViewBinding implements Unbinder {
  private RewardDetailsFragment target;

  /**
   * All lookups happen at construction, so source must be the root view returned from the
   * fragment's onCreateView.
   */
  public RewardDetailsFragment_ViewBinding(RewardDetailsFragment target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.pointBalanceTextView = Utils.findRequiredViewAsType(source, R.id.point_balance_text_view, "field 'pointBalanceTextView'", TextView.class);
    target.pictureImageView = Utils.findRequiredViewAsType(source, R.id.picture_image_view, "field 'pictureImageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.giftCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.gift_cards_recycler_view, "field 'giftCardsRecyclerView'", RecyclerView.class);
    target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.disclaimer_text_view, "field 'disclaimerTextView'", TextView.class);
    target.redeemButton = Utils.findRequiredViewAsType(source, R.id.redeem_button, "field 'redeemButton'", Button.class);
  }

  @Override
  public void unbind() {
    RewardDetailsFragment target = this.target;
    // target also serves as the bound flag: the first unbind clears it, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment holds no views after onDestroyView calls unbind.
    target.nameTextView = null;
    target.pointBalanceTextView = null;
    target.pictureImageView = null;
    target.descriptionTextView = null;
    target.giftCardsRecyclerView = null;
    target.disclaimerTextView = null;
    target.redeemButton = null;
  }
}
