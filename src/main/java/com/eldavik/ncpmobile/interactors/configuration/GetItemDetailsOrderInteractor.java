/*
 * Chooses the order of sections on the item detail screen for the running build variant. It asks
 * GetBuildVariantInteractor for the variant on every call and maps it to one of two precomputed
 * lists. A static initializer fills those lists once when the class loads.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.models.configuration.BuildVariant;
import com.eldavik.ncpmobile.models.configuration.UIConfigurableItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetItemDetailsOrderInteractor {
  /**
   * Holds the six item detail entries for NCP_MOBILE in display order. It is filled once in the
   * static block.
   */
  private static final List<UIConfigurableItem> MOBILE_LIST = new ArrayList<>();
  /**
   * Holds the entries for CANADA_HOMESCAN. It currently has the same six items, in the same order,
   * as MOBILE_LIST.
   */
  private static final List<UIConfigurableItem> CANADA_LIST = new ArrayList<>();

  static {
    MOBILE_LIST.add(UIConfigurableItem.ITEM_DETAIL_BARCODE);
    MOBILE_LIST.add(UIConfigurableItem.ITEM_DETAIL_PRICE);
    MOBILE_LIST.add(UIConfigurableItem.ITEM_DETAIL_QUANTITY);
    MOBILE_LIST.add(UIConfigurableItem.ITEM_DETAIL_PROMOTION);
    MOBILE_LIST.add(UIConfigurableItem.ITEM_DETAIL_CODEBOOK);
    MOBILE_LIST.add(UIConfigurableItem.ITEM_DETAIL_PROMOTION_LIST);

    CANADA_LIST.add(UIConfigurableItem.ITEM_DETAIL_BARCODE);
    CANADA_LIST.add(UIConfigurableItem.ITEM_DETAIL_PRICE);
    CANADA_LIST.add(UIConfigurableItem.ITEM_DETAIL_QUANTITY);
    CANADA_LIST.add(UIConfigurableItem.ITEM_DETAIL_PROMOTION);
    CANADA_LIST.add(UIConfigurableItem.ITEM_DETAIL_CODEBOOK);
    CANADA_LIST.add(UIConfigurableItem.ITEM_DETAIL_PROMOTION_LIST);
  }

  private final GetBuildVariantInteractor getBuildVariantInteractor;

  @Inject
  public GetItemDetailsOrderInteractor(GetBuildVariantInteractor getBuildVariantInteractor) {
    this.getBuildVariantInteractor = getBuildVariantInteractor;
  }

  /**
   * The same static list instance is returned on every call. Any change a caller makes to it is
   * therefore seen by all later callers.
   */
  public List<UIConfigurableItem> get() {
    BuildVariant buildVariant = getBuildVariantInteractor.get();
    // The variant is looked up fresh on each call, not cached. A null variant would throw
    // NullPointerException at this switch.
    switch (buildVariant) {
      case NCP_MOBILE: return MOBILE_LIST;
      case CANADA_HOMESCAN: return CANADA_LIST;
      // Any variant other than the two handled above stops here with an exception, so adding a
      // variant requires a new case.
      default: throw new IllegalStateException("Unknown build variant: " + buildVariant);
    }
  }
}
