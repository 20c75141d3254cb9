/*
 * Builds the default ordered list of product-use choices for the running build variant. get asks
 * GetBuildVariantInteractor for the variant and picks one of two private builders. Each builder
 * pairs a fixed key with a label read from string resources through the Application, and the order
 * of the add calls sets the list order.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.models.ProductUseItem;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetDefaultProductUseOrderInteractor {

    private final Application application;
    private final GetBuildVariantInteractor getBuildVariantInteractor;

    @Inject
    public GetDefaultProductUseOrderInteractor(Application application,
                                               GetBuildVariantInteractor getBuildVariantInteractor) {
        this.application = application;
        this.getBuildVariantInteractor = getBuildVariantInteractor;
    }

    public List<ProductUseItem> get() {
        // For example, NCP_MOBILE yields two entries, atHome then outHome, and CANADA_HOMESCAN
        // yields seven, from fewfood through other.
        BuildVariant variant = getBuildVariantInteractor.get();
        switch (variant) {
            case NCP_MOBILE:
                return getForMobile();

            case CANADA_HOMESCAN:
                return getForCanada();

            // Any other variant throws IllegalStateException naming that variant; a null variant
            // already fails at the switch with NullPointerException.
            default:
                throw new IllegalStateException("Unknown build variant: " + variant);
        }
    }

    private List<ProductUseItem> getForMobile() {
        // A new list is built on every call, so callers may reorder or edit the result without
        // affecting later calls.
        List<ProductUseItem> whereUsedOrder = new ArrayList<>();
        whereUsedOrder.add(new ProductUseItem("atHome", application.getString(R.string.AtHome)));
        whereUsedOrder.add(new ProductUseItem("outHome", application.getString(R.string.PriorToGettingHome)));
        return whereUsedOrder;
    }

    private List<ProductUseItem> getForCanada() {
        List<ProductUseItem> whereUsedOrder = new ArrayList<>();
        whereUsedOrder.add(new ProductUseItem("fewfood", application.getString(R.string.usage_few_food)));
        whereUsedOrder.add(new ProductUseItem("fewnonfood", application.getString(R.string.usage_few_non_food)));
        whereUsedOrder.add(new ProductUseItem("pantry", application.getString(R.string.usage_pantry)));
        whereUsedOrder.add(new ProductUseItem("specials", application.getString(R.string.usage_specials)));
        whereUsedOrder.add(new ProductUseItem("new", application.getString(R.string.usage_whats_new)));
        whereUsedOrder.add(new ProductUseItem("outhome", application.getString(R.string.usage_out_home)));
        whereUsedOrder.add(new ProductUseItem("other", application.getString(R.string.usage_other)));
        return whereUsedOrder;
    }
}
