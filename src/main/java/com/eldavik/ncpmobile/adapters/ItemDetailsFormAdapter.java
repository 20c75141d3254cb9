/*
 * Shows an item-details form as a RecyclerView list, with one layout and view holder for each kind
 * of row in an ItemDetailsForm. getItemViewType turns each row's type into a view-type code,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sends the holder to a bind
 * method that reads the row's values by string key. User edits and taps do not change the form.
 * They are pushed into per-event emitters as new value objects or empty events, and callers
 * subscribe to them through the getOn observables. A new form arrives through setItemDetailsForm,
 * which rebinds every row. Holders are recycled, so each bind first detaches the listeners and
 * watchers from the previous bind before it sets text, which keeps programmatic updates from
 * coming back as user events.
 */
package com.eldavik.ncpmobile.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.Selection;
import com.eldavik.ncpmobile.models.CouponData;
import com.eldavik.ncpmobile.models.CouponSourceData;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.presentation.BarcodeInfo;
import com.eldavik.ncpmobile.models.presentation.CouponConfiguration;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsForm;
import com.eldavik.ncpmobile.models.presentation.PriceInfo;
import com.eldavik.ncpmobile.models.presentation.QuantityInfo;
import com.eldavik.ncpmobile.models.util.ModelWrapper;
import com.eldavik.ncpmobile.sharedpreferences.PrefHelper;
import com.eldavik.ncpmobile.text.MoneyFieldFormatter;
import com.eldavik.ncpmobile.text.QuantityFieldFormatter;
import com.urbanairship.UAirship;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

/**
 * Holds the ItemDetailsForm by reference and keeps no copy of its rows, so getItemCount and
 * getItem always read the form's current row list.
 */
public class ItemDetailsFormAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes, one for each row type. getItemViewType, onCreateViewHolder and
     * onBindViewHolder all switch on these values, so a new row type must be added to all three or
     * their default branch throws.
     */
    private static final int VIEW_TYPE_DIRECTIONS = 0;
    private static final int VIEW_TYPE_BARCODE = 1;
    private static final int VIEW_TYPE_PRICE_QUANTITY = 2;
    private static final int VIEW_TYPE_PROMOTIONS_SWITCH = 3;
    private static final int VIEW_TYPE_SELECTED_PROMOTIONS_LABEL = 4;
    private static final int VIEW_TYPE_PROMOTION = 5;
    private static final int VIEW_TYPE_SELECT_PROMOTIONS_BUTTON = 6;
    private static final int VIEW_TYPE_COUPON = 7;
    private static final int VIEW_TYPE_SCAN_ANOTHER_ITEM_BUTTON = 8;
    private static final int VIEW_TYPE_FINISHED_SCANNING_BUTTON = 9;
    private static final int VIEW_TYPE_DELETE_ITEM_BUTTON = 10;
    private static final int VIEW_TYPE_PADDING = 11;
    private static final int VIEW_TYPE_PRODUCT_NAME = 12;
    private static final int VIEW_TYPE_SAVE_CHANGES = 13;


    /**
     * The form being shown. It is null until setItemDetailsForm is called, and while it is null
     * the list reports zero rows.
     */
    private ItemDetailsForm itemDetailsForm;

    /**
     * One emitter for each user action. Each is exposed only as an Observable through its getter,
     * and the bind methods push into it from view listeners. Click-style events carry
     * RxEventEmitter.EMPTY instead of a value.
     */
    private final RxEventEmitter<Object> onNoBarcodeClickEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Boolean> onWasTherePromotionSwitchCheckedChangedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onSelectPromotionsClickEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<BarcodeInfo> onBarcodeChangedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<PriceInfo> onPriceChangedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<QuantityInfo> onQuantityChangedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<CouponData> onCouponPriceChangedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<CouponData> onCouponSourceChangedEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onScanAnotherItemClickEmitter = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onFinishedScanningClickEmitter = new RxEventEmitter<>();
    /**
     * Feeds getOnDeleteItemClick and is an RxEventEmitter like the other fields.
     */
    private final RxEventEmitter<Object> onDeleteItemClickSubject = new RxEventEmitter<>();
    private final RxEventEmitter<Object> onFocusEditorEmitter = new RxEventEmitter<>();
    /**
     * A single listener shared by most editable controls. It fires on both gaining and losing
     * focus and passes on neither the view nor the direction, only that some editor's focus
     * changed.
     */
    private final View.OnFocusChangeListener onFocusEditorListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            onFocusEditorEmitter.onNext(RxEventEmitter.EMPTY);
        }
    };

    /**
     * Stable ids come from getItemId, so each row's getId must be unique within the form and
     * should stay the same for the same row across forms.
     */
    public ItemDetailsFormAdapter() {
        setHasStableIds(true);
    }

    public Observable<BarcodeInfo> getOnBarcodeChanged() {
        return onBarcodeChangedEmitter.observe();
    }

    public Observable<Object> getOnNoBarcodeClick() {
        return onNoBarcodeClickEmitter.observe();
    }

    public Observable<PriceInfo> getOnPriceChanged() {
        return onPriceChangedEmitter.observe();
    }

    public Observable<QuantityInfo> getOnQuantityChanged() {
        return onQuantityChangedEmitter.observe();
    }

    public Observable<Boolean> getOnWasTherePromotionSwitchCheckedChanged() {
        return onWasTherePromotionSwitchCheckedChangedEmitter.observe();
    }

    public Observable<Object> getOnSelectPromotionsClick() {
        return onSelectPromotionsClickEmitter.observe();
    }

    public Observable<CouponData> getOnCouponPriceChanged() {
        return onCouponPriceChangedEmitter.observe();
    }

    public Observable<CouponData> getOnCouponSourceChanged() {
        return onCouponSourceChangedEmitter.observe();
    }

    public Observable<Object> getOnScanAnotherItemClick() {
        return onScanAnotherItemClickEmitter.observe();
    }

    public Observable<Object> getOnFinishedScanningClick() {
        return onFinishedScanningClickEmitter.observe();
    }

    public Observable<Object> getOnDeleteItemClick() {
        return onDeleteItemClickSubject.observe();
    }

    /**
     * Emits on every focus change of the controls wired to onFocusEditorListener, including the
     * visible quantity field, whose own listener forwards to it.
     */
    public Observable<Object> getOnFocusEditor() {
        return onFocusEditorEmitter.observe();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_DIRECTIONS:
                result = new DirectionsRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_directions_row, parent, false));
                break;
            case VIEW_TYPE_BARCODE:
                result = new BarcodeRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_barcode_row, parent, false));
                break;
            case VIEW_TYPE_PRICE_QUANTITY:
                result = new PriceQuantityRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_price_quantity_row, parent, false));
                break;
            case VIEW_TYPE_PROMOTIONS_SWITCH:
                result = new PromotionsSwitchRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_promotions_switch_row, parent, false));
                break;
            case VIEW_TYPE_SELECTED_PROMOTIONS_LABEL:
                result = new SelectedPromotionsLabelRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_selected_promotions_label_row, parent, false));
                break;
            case VIEW_TYPE_PROMOTION:
                result = new PromotionRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_promotion_row, parent, false));
                break;
            case VIEW_TYPE_SELECT_PROMOTIONS_BUTTON:
                result = new SelectPromotionsButtonRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_select_promotions_button_row, parent, false));
                break;
            case VIEW_TYPE_COUPON:
                result = new CouponRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_coupon_row, parent, false));
                break;
            case VIEW_TYPE_SCAN_ANOTHER_ITEM_BUTTON:
                result = new ScanAnotherItemButtonRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_scan_another_item_button_row, parent, false));
                break;
            case VIEW_TYPE_FINISHED_SCANNING_BUTTON:
                result = new FinishedScanningButtonRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_finished_scanning_button_row, parent, false));
                break;
            case VIEW_TYPE_DELETE_ITEM_BUTTON:
                result = new DeleteItemButtonRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_delete_item_button_row, parent, false));
                break;
            case VIEW_TYPE_PADDING:
                result = new PaddingRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_padding_row, parent, false));
                break;
            case VIEW_TYPE_PRODUCT_NAME:
                result = new ProductNameRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_product_name_row, parent, false));
                break;
            case VIEW_TYPE_SAVE_CHANGES:
                result = new SaveChangesButtonRowViewHolder(inflater.inflate(R.layout.list_item_item_details_form_save_changes_button_row, parent, false));
                break;
            default:
                throw new RuntimeException("Unknown view type: " + viewType);
        }

        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row and the view type are both taken from the same position, so each cast below
        // matches the holder class that onCreateViewHolder built for that type.
        ItemDetailsForm.Row row = getItem(position);

        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_DIRECTIONS:
                bindDirections((DirectionsRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_BARCODE:
                bindBarcode((BarcodeRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_PRICE_QUANTITY:
                bindPriceQuantity((PriceQuantityRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_PROMOTIONS_SWITCH:
                bindPromotionsSwitch((PromotionsSwitchRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_SELECTED_PROMOTIONS_LABEL:
                bindSelectedPromotionsLabel((SelectedPromotionsLabelRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_PROMOTION:
                bindPromotion((PromotionRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_SELECT_PROMOTIONS_BUTTON:
                bindSelectPromotionsButton((SelectPromotionsButtonRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_COUPON:
                bindCoupon((CouponRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_SCAN_ANOTHER_ITEM_BUTTON:
                bindScanAnotherItemButton((ScanAnotherItemButtonRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_FINISHED_SCANNING_BUTTON:
                bindFinishedScanningButton((FinishedScanningButtonRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_DELETE_ITEM_BUTTON:
                bindDeleteItemButton((DeleteItemButtonRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_PADDING:
                bindPadding((PaddingRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_PRODUCT_NAME:
                bindProductName((ProductNameRowViewHolder) holder, row);
                break;
            case VIEW_TYPE_SAVE_CHANGES:
                bindSaveChangesButton((SaveChangesButtonRowViewHolder) holder, row);
                break;
            default:
                throw new RuntimeException("Unknown view type: " + viewType);
        }
    }

    /**
     * The row carries no values. Its visibility comes from a stored preference flag read on every
     * bind, so a changed flag shows on the next rebind. When the flag is false, GONE collapses the
     * row so it takes no space.
     */
    private void bindDirections(DirectionsRowViewHolder holder, ItemDetailsForm.Row row) {
        PrefHelper prefs = PrefHelper.getInstance(UAirship.getApplicationContext());
        if (prefs.getBool(PrefHelper.isPriceRequired)) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads four Boolean values. barcode_valid, no_barcode_button_visible and is_datamatrix must
     * be non-null because each is unboxed, while is_gs1 is unboxed only when is_datamatrix is
     * true. Text and selection are restored from BarcodeInfo, so the cursor returns to where the
     * user left it when the form is rebuilt.
     */
    private void bindBarcode(final BarcodeRowViewHolder holder, final ItemDetailsForm.Row row) {
        BarcodeInfo barcode = (BarcodeInfo) row.getValue("barcode");
        Boolean barcodeValid = (Boolean) row.getValue("barcode_valid");
        Boolean noBarcodeButtonVisible = (Boolean) row.getValue("no_barcode_button_visible");
        Boolean gs1Field = (Boolean) row.getValue("is_gs1");
        Boolean datamatrixField = (Boolean) row.getValue("is_datamatrix");

        // The watcher from the previous bind of this recycled holder is removed before any
        // setText. Otherwise the programmatic text would emit a barcode change through a closure
        // that still belongs to the old row.
        holder.itemBarcodeEditText.removeTextChangedListener(holder.getBarcodeValueTextWatcher());
        holder.setBarcodeValueTextWatcher(null);

        // Datamatrix barcodes cannot be edited. If the barcode is datamatrix but not GS1, the
        // field shows a fixed string resource and no selection is set. Example: is_datamatrix true
        // with is_gs1 false shows that string, while both true shows the barcode text, read-only.
        holder.itemBarcodeEditText.setEnabled(!datamatrixField);
        if (datamatrixField && !gs1Field) {
            holder.itemBarcodeEditText.setText(R.string.no_gtin);
        } else {
            holder.itemBarcodeEditText.setText(barcode.getBarcode());
            holder.itemBarcodeEditText.setSelection(barcode.getSelection().getStart(), barcode.getSelection().getEnd());
        }

        TextWatcher barcodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the text and selection from the view at the moment of the change and emits
                // them as a new BarcodeInfo after every edit, including edits that leave the field
                // empty.
                BarcodeInfo newValue = new BarcodeInfo(holder.itemBarcodeEditText.getText().toString(), new Selection(holder.itemBarcodeEditText.getSelectionStart(), holder.itemBarcodeEditText.getSelectionEnd()));
                onBarcodeChangedEmitter.onNext(newValue);
            }
        };
        holder.itemBarcodeEditText.addTextChangedListener(barcodeWatcher);
        // Kept on the holder so the next bind can remove exactly this watcher instance.
        holder.setBarcodeValueTextWatcher(barcodeWatcher);

        holder.barcodeValidImageView.setImageResource(barcodeValid ? R.drawable.ic_barcode_valid : R.drawable.notvalid);

        // The old handler is cleared first, so a hidden button keeps no listener from an earlier
        // bind and only a visible one gets a new listener.
        holder.noBarcodeButton.setOnClickListener(null);
        holder.noBarcodeButton.setVisibility(noBarcodeButtonVisible ? View.VISIBLE : View.GONE);
        if (noBarcodeButtonVisible) {
            holder.noBarcodeButton.setOnClickListener(v -> onNoBarcodeClickEmitter.onNext(RxEventEmitter.EMPTY));
        }
        holder.itemBarcodeEditText.setOnFocusChangeListener(onFocusEditorListener);

    }

    /**
     * Binds the combined price and quantity row, and both visibility flags must be non-null. Each
     * field gets two watchers: a formatter that lives as long as the holder, and a value watcher
     * that is rebuilt on every bind and captures this holder.
     */
    private void bindPriceQuantity(final PriceQuantityRowViewHolder holder, final ItemDetailsForm.Row row) {
        PriceInfo price = (PriceInfo) row.getValue("price");
        Boolean priceVisible = (Boolean) row.getValue("price_visible");
        QuantityInfo quantity = (QuantityInfo) row.getValue("quantity");
        Boolean quantityVisible = (Boolean) row.getValue("quantity_visible");

        // Sets the guideline split. Both fields visible gives 0.5, only price gives 1.0, and only
        // quantity gives 0.0, which pushes the guideline to one edge. With neither visible the
        // value is 0.0, but both layouts are then GONE.
        float guidelinePercent;
        if (!priceVisible || !quantityVisible) {
            guidelinePercent = priceVisible ? 1f : 0f;
        } else {
            guidelinePercent = 0.5f;
        }
        holder.centerHorizontalGuideline.setGuidelinePercent(guidelinePercent);

        // Both price watchers are detached before the text is touched, so neither the formatter
        // nor the value emitter reacts to the rebind itself.
        holder.priceEditText.removeTextChangedListener(holder.getPriceFormatTextWatcher());
        holder.priceEditText.removeTextChangedListener(holder.getPriceValueTextWatcher());
        holder.setPriceValueTextWatcher(null);

        holder.priceTextInputLayout.setVisibility(priceVisible ? View.VISIBLE : View.GONE);
        if (priceVisible) {
            // The text is rewritten only when it differs, ignoring case, from what the field
            // already shows. When the form is rebuilt from the user's own keystrokes, an equal
            // value leaves their text and cursor where they are.
            if (!price.getPriceString().equalsIgnoreCase(holder.priceEditText.getText().toString())) {
                holder.priceEditText.setText(price.getPriceString());
                holder.priceEditText.setSelection(price.getSelection().getStart(), price.getSelection().getEnd());
            }

            TextWatcher priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Maps the comma to a dot before parsing, so "3,49" and "3.49" both give 3.49,
                    // while the raw text is kept unchanged as the price string. Text that does not
                    // parse, such as an empty field or a lone ".", throws and sends no price
                    // event.
                    try {
                        double priceInCents = Double.parseDouble(s.toString().trim().replace(',', '.'));
                        PriceInfo newPrice = new PriceInfo(s.toString(), priceInCents, new Selection(holder.priceEditText.getSelectionStart(), holder.priceEditText.getSelectionEnd()));
                        onPriceChangedEmitter.onNext(newPrice);

                    } catch (NumberFormatException ignored) {
                    }
                }
            };
            // The holder's formatter is registered before the value watcher, so on each edit both
            // are notified and the formatter comes first.
            holder.priceEditText.addTextChangedListener(holder.getPriceFormatTextWatcher());
            holder.priceEditText.addTextChangedListener(priceWatcher);
            holder.setPriceValueTextWatcher(priceWatcher);
        }

        // The focus listener is cleared too, because the quantity field gets a different listener
        // depending on whether it is visible.
        holder.quantityEditText.setOnFocusChangeListener(null);
        holder.quantityEditText.removeTextChangedListener(holder.getQuantityFormatTextWatcher());
        holder.quantityEditText.removeTextChangedListener(holder.getQuantityValueTextWatcher());
        holder.setQuantityValueTextWatcher(null);

        holder.quantityTextInputLayout.setVisibility(quantityVisible ? View.VISIBLE : View.GONE);
        if (quantityVisible) {
            // Unlike the price field, the quantity field always has its text and selection reset
            // on bind while it is visible.
            holder.quantityEditText.setText(quantity.getQuantityString());
            holder.quantityEditText.setSelection(quantity.getSelection().getStart(), quantity.getSelection().getEnd());
            TextWatcher quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that does not parse is still emitted, paired with -1. For example ""
                    // gives ("", -1), and " 12 " gives (" 12 ", 12) because only the parsed copy
                    // is trimmed.
                    String qString = holder.quantityEditText.getText().toString();
                    int qInt = -1;
                    try {
                        qInt = Integer.parseInt(qString.trim());
                    } catch (NumberFormatException ignored) {
                    }
                    QuantityInfo newQuantity = new QuantityInfo(qString, qInt, new Selection(holder.quantityEditText.getSelectionStart(), holder.quantityEditText.getSelectionEnd()));
                    onQuantityChangedEmitter.onNext(newQuantity);
                }
            };
            holder.quantityEditText.addTextChangedListener(holder.getQuantityFormatTextWatcher());
            holder.quantityEditText.addTextChangedListener(quantityWatcher);
            holder.setQuantityValueTextWatcher(quantityWatcher);
            // Restores a quantity of 1 when the field is left empty
            holder.quantityEditText.setOnFocusChangeListener((v, hasFocus) -> {
                // Forwards to the shared listener first so the focus event is still emitted. On
                // focus loss with blank text it then sets "1", and since quantityWatcher is
                // attached at that point, that setText emits a quantity of ("1", 1).
                onFocusEditorListener.onFocusChange(v, hasFocus);
                String qString = holder.quantityEditText.getText().toString();
                if (!hasFocus) {
                    if (qString.trim().isEmpty()) {
                        holder.quantityEditText.setText("1");
                    }
                }
            });
        }

        // The price field always uses the shared focus listener. The quantity field uses it only
        // when hidden, because when visible it already has its own forwarding listener from above.
        holder.priceEditText.setOnFocusChangeListener(onFocusEditorListener);
        if (!quantityVisible) {
            holder.quantityEditText.setOnFocusChangeListener(onFocusEditorListener);
        }

    }

    /**
     * The switch listener is cleared before setChecked, so restoring the row's state emits no
     * change. was_there_promotion must be non-null because it is unboxed.
     */
    private void bindPromotionsSwitch(final PromotionsSwitchRowViewHolder holder, final ItemDetailsForm.Row row) {
        holder.wasTherePromotionSwitch.setOnCheckedChangeListener(null);
        Boolean wasTherePromotion = (Boolean) row.getValue("was_there_promotion");
        holder.wasTherePromotionSwitch.setChecked(wasTherePromotion);
        holder.wasTherePromotionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onWasTherePromotionSwitchCheckedChangedEmitter.onNext(isChecked));
        holder.wasTherePromotionSwitch.setOnFocusChangeListener(onFocusEditorListener);
    }

    /**
     * promotion_type must hold a PromotionTypeData, and its description is the only value shown.
     */
    private void bindPromotion(final PromotionRowViewHolder holder, final ItemDetailsForm.Row row) {
        PromotionTypeData promotion = (PromotionTypeData) row.getValue("promotion_type");
        holder.promotionNameTextView.setText(promotion.getDescription());
    }

    /**
     * Binds nothing, so the label keeps whatever its layout gives it.
     */
    private void bindSelectedPromotionsLabel(SelectedPromotionsLabelRowViewHolder holder, ItemDetailsForm.Row row) {
    }

    /**
     * The click listener is replaced on every bind, so a recycled button carries a single handler.
     */
    private void bindSelectPromotionsButton(SelectPromotionsButtonRowViewHolder holder, ItemDetailsForm.Row row) {
        holder.selectPromotionsButton.setOnClickListener(v -> onSelectPromotionsClickEmitter.onNext(RxEventEmitter.EMPTY));
        holder.selectPromotionsButton.setOnFocusChangeListener(onFocusEditorListener);
    }

    /**
     * Binds a coupon row from three values: the coupon, the list of selectable sources, and a
     * configuration that decides whether the face-value field and the source spinner are shown.
     * Edits do not change the bound CouponData. Each edit emits a new CouponData built from the
     * coupon captured at bind time, with one field changed.
     */
    private void bindCoupon(final CouponRowViewHolder holder, final ItemDetailsForm.Row row) {
        final CouponData coupon = (CouponData) row.getValue("coupon");
        final List<CouponSourceData> couponSources = (List<CouponSourceData>) row.getValue("coupon_sources");
        CouponConfiguration couponConfiguration = (CouponConfiguration) row.getValue("coupon_configuration");

        Context context = holder.itemView.getContext();

        // Picks the details text from the coupon's promo token, which must be non-null. Each of
        // the two fixed tokens selects its own string resource, and any other token puts the promo
        // type's description into a shared format string.
        if (coupon.getPromoType().getPromoToken().equals("mfrcpn")) {
            holder.couponDetailsTextView.setText(R.string.manufacturer_coupon_details);
        } else if (coupon.getPromoType().getPromoToken().equals("storecpn")) {
            holder.couponDetailsTextView.setText(R.string.store_coupon_details);
        } else {
            holder.couponDetailsTextView.setText(context.getString(R.string.details_postfix_format, coupon.getPromoType().getDescription()));
        }

        // When no face value is required, INVISIBLE rather than GONE keeps the field's space in
        // the layout.
        holder.couponPriceEditText.setVisibility(couponConfiguration.isFaceValueRequired() ? View.VISIBLE : View.INVISIBLE);
        // As in the price row, both watchers are detached before setText, so loading the face
        // value emits no coupon event.
        holder.couponPriceEditText.removeTextChangedListener(holder.getCouponPriceFormatTextWatcher());
        holder.couponPriceEditText.removeTextChangedListener(holder.getCouponPriceValueTextWatcher());
        holder.setCouponPriceValueTextWatcher(null);
        if (couponConfiguration.isFaceValueRequired()) {
            holder.couponPriceEditText.setVisibility(View.VISIBLE);
            // Always shows two decimals with a dot separator whatever the device locale, so 5.0
            // becomes "5.00" and 0.499 becomes "0.50". The cursor goes to the end. The formatter
            // is attached only after this setText, so it does not process the loaded text.
            String priceValueString = String.format(Locale.US, "%.2f", coupon.getPromoFaceValue());
            holder.couponPriceEditText.setText(priceValueString);
            holder.couponPriceEditText.setSelection(priceValueString.length());
            holder.couponPriceEditText.addTextChangedListener(holder.getCouponPriceFormatTextWatcher());

            TextWatcher couponPriceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Uses the same comma-to-dot parse as the price row, and text that does
                        // not parse sends nothing. The parsed value becomes the face value of a
                        // new CouponData built from the coupon captured when the row was bound.
                        double price = Double.parseDouble(s.toString().trim().replace(',', '.'));
                        CouponData newCouponData = new CouponData(coupon);
                        newCouponData.setPromoFaceValue(price);
                        onCouponPriceChangedEmitter.onNext(newCouponData);
                    } catch (NumberFormatException ignored) {
                    }
                }
            };
            holder.setCouponPriceValueTextWatcher(couponPriceWatcher);
            holder.couponPriceEditText.addTextChangedListener(couponPriceWatcher);
        }

        // The spinner starts hidden and without a listener. It is shown and wired only when a
        // coupon source is required.
        holder.couponSpinner.setVisibility(View.INVISIBLE);
        holder.couponSpinner.setOnItemSelectedListener(null);
        if (couponConfiguration.isCouponSourceRequired()) {
            holder.couponSpinner.setVisibility(View.VISIBLE);

            // A new adapter is built on each bind. A placeholder label sits at position 0 and the
            // sources follow in list order, so each source's spinner position is its list index
            // plus 1.
            final ModelWrapperAdapter<CouponSourceData> couponSourcesAdapter = new ModelWrapperAdapter<>(context);
            couponSourcesAdapter.add(new ModelWrapper<>(context.getString(R.string.select_coupon_source)));
            for (CouponSourceData couponSource : couponSources) {
                couponSourcesAdapter.add(new ModelWrapper<>(couponSource));
            }

            holder.couponSpinner.setAdapter(couponSourcesAdapter);
            // Position 0 is the "select source" placeholder entry
            int spinnerValue = 0;
            if (coupon.getPromoSource() != null) {
                // indexOf matches by equals. A source not in the list gives -1, which maps back to
                // position 0, the placeholder. Example: a coupon whose source is at index 2
                // selects position 3.
                spinnerValue = couponSources.indexOf(coupon.getPromoSource()) + 1;
            }
            holder.couponSpinner.setSelection(spinnerValue);

            // Attached only after setSelection. Each selection, position 0 included, emits a new
            // CouponData whose source is the model at that position of couponSourcesAdapter.
            holder.couponSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    CouponData newCouponData = new CouponData(coupon);
                    newCouponData.setPromoSource((CouponSourceData) ((ModelWrapper) couponSourcesAdapter.getItem(position)).getModel());
                    onCouponSourceChangedEmitter.onNext(newCouponData);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // The shared focus listener is attached to both controls even when they are hidden.
        holder.couponPriceEditText.setOnFocusChangeListener(onFocusEditorListener);
        holder.couponSpinner.setOnFocusChangeListener(onFocusEditorListener);
    }

    private void bindScanAnotherItemButton(ScanAnotherItemButtonRowViewHolder holder, ItemDetailsForm.Row row) {
        holder.scanAnotherItemButton.setOnClickListener(v -> onScanAnotherItemClickEmitter.onNext(RxEventEmitter.EMPTY));
    }

    private void bindFinishedScanningButton(FinishedScanningButtonRowViewHolder holder, ItemDetailsForm.Row row) {
        holder.finishedScanningButton.setOnClickListener(v -> onFinishedScanningClickEmitter.onNext(RxEventEmitter.EMPTY));
    }

    /**
     * Sends save-changes taps through the same emitter as the finished-scanning button, so
     * subscribers to getOnFinishedScanningClick receive both.
     */
    private void bindSaveChangesButton(SaveChangesButtonRowViewHolder holder, ItemDetailsForm.Row row) {
        holder.saveChangesButton.setOnClickListener(v -> onFinishedScanningClickEmitter.onNext(RxEventEmitter.EMPTY));
    }

    private void bindDeleteItemButton(DeleteItemButtonRowViewHolder holder, ItemDetailsForm.Row row) {
        // The delete action is a click listener on a TextView, not on a Button.
        holder.deleteItemTextView.setOnClickListener(v -> onDeleteItemClickSubject.onNext(RxEventEmitter.EMPTY));
    }

    /**
     * A missing use_white_background value counts as false. False clears the background, so a
     * recycled padding row does not keep a white background from a previous bind.
     */
    private void bindPadding(PaddingRowViewHolder holder, ItemDetailsForm.Row row) {
        Boolean useWhiteBackground = (Boolean) row.getValue("use_white_background");
        if (useWhiteBackground == null || !useWhiteBackground) {
            holder.itemView.setBackground(null);
        } else {
            Resources resources = holder.itemView.getContext().getResources();
            holder.itemView.setBackgroundColor(resources.getColor(R.color.white));
        }
    }

    private void bindProductName(ProductNameRowViewHolder holder, ItemDetailsForm.Row row) {
        // product_name must be a String or null. A null value passed to setText shows empty text.
        String productName = (String) row.getValue("product_name");
        holder.productNameTextView.setText(productName);
    }


    @Override
    public int getItemCount() {
        // Reports zero rows while no form is set, which also keeps getItem from being called on a
        // null form.
        return itemDetailsForm != null ? itemDetailsForm.getFormRowList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps each row-type enum value to exactly one view-type code. onBindViewHolder calls this
        // again for the same position to choose its cast.
        int result;
        ItemDetailsForm.Row row = getItem(position);
        switch (row.getRowType()) {
            case DIRECTIONS:
                result = VIEW_TYPE_DIRECTIONS;
                break;
            case BARCODE:
                result = VIEW_TYPE_BARCODE;
                break;
            case PRICE_QUANTITY:
                result = VIEW_TYPE_PRICE_QUANTITY;
                break;
            case PROMOTIONS_SWITCH:
                result = VIEW_TYPE_PROMOTIONS_SWITCH;
                break;
            case SELECTED_PROMOTIONS_LABEL:
                result = VIEW_TYPE_SELECTED_PROMOTIONS_LABEL;
                break;
            case PROMOTION:
                result = VIEW_TYPE_PROMOTION;
                break;
            case SELECT_PROMOTIONS_BUTTON:
                result = VIEW_TYPE_SELECT_PROMOTIONS_BUTTON;
                break;
            case COUPON:
                result = VIEW_TYPE_COUPON;
                break;
            case SCAN_ANOTHER_ITEM_BUTTON:
                result = VIEW_TYPE_SCAN_ANOTHER_ITEM_BUTTON;
                break;
            case FINISHED_SCANNING_BUTTON:
                result = VIEW_TYPE_FINISHED_SCANNING_BUTTON;
                break;
            case DELETE_ITEM_BUTTON:
                result = VIEW_TYPE_DELETE_ITEM_BUTTON;
                break;
            case PADDING:
                result = VIEW_TYPE_PADDING;
                break;
            case PRODUCT_NAME:
                result = VIEW_TYPE_PRODUCT_NAME;
                break;
            case SAVE_CHANGES:
                result = VIEW_TYPE_SAVE_CHANGES;
                break;
            default:
                throw new RuntimeException("Unknown row type: " + row.getRowType());
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the rows, which is what setHasStableIds in the constructor relies on.
        return getItem(position).getId();
    }

    private ItemDetailsForm.Row getItem(int position) {
        // Casts the raw list element to Row, so every element must be a Row. position must be
        // below getItemCount.
        return (ItemDetailsForm.Row) itemDetailsForm.getFormRowList().get(position);
    }

    /**
     * Replaces the whole form and rebinds through notifyDataSetChanged. This is why every bind
     * method must fully reset its holder's text, listeners and watchers.
     */
    public final void setItemDetailsForm(ItemDetailsForm itemDetailsForm) {
        this.itemDetailsForm = itemDetailsForm;
        notifyDataSetChanged();
    }

    private static class DirectionsRowViewHolder extends RecyclerView.ViewHolder {
        DirectionsRowViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the barcode views and the value watcher attached last, so bindBarcode can remove that
     * watcher before rebinding.
     */
    private static class BarcodeRowViewHolder extends RecyclerView.ViewHolder {
        final EditText itemBarcodeEditText;
        final ImageView barcodeValidImageView;
        final Button noBarcodeButton;
        private TextWatcher barcodeValueTextWatcher;

        BarcodeRowViewHolder(View itemView) {
            super(itemView);
            itemBarcodeEditText = itemView.findViewById(R.id.item_barcode_edit_text);
            barcodeValidImageView = itemView.findViewById(R.id.barcode_valid_image_view);
            noBarcodeButton = itemView.findViewById(R.id.no_barcode_button);
        }

        TextWatcher getBarcodeValueTextWatcher() {
            return barcodeValueTextWatcher;
        }

        void setBarcodeValueTextWatcher(TextWatcher barcodeValueTextWatcher) {
            this.barcodeValueTextWatcher = barcodeValueTextWatcher;
        }
    }

    /**
     * Each holder creates its two formatter watchers once and reuses them across binds. The value
     * watchers are replaced on each bind, and the current ones are kept here so they can be
     * removed.
     */
    private static class PriceQuantityRowViewHolder extends RecyclerView.ViewHolder {
        final Guideline centerHorizontalGuideline;
        final TextInputLayout priceTextInputLayout;
        final EditText priceEditText;
        final EditText quantityEditText;
        final TextInputLayout quantityTextInputLayout;
        private final TextWatcher priceFormatTextWatcher;
        private final TextWatcher quantityFormatTextWatcher;
        private TextWatcher priceValueTextWatcher;
        private TextWatcher quantityValueTextWatcher;

        PriceQuantityRowViewHolder(View itemView) {
            super(itemView);
            centerHorizontalGuideline = itemView.findViewById(R.id.center_horizontal_guideline);
            priceTextInputLayout = itemView.findViewById(R.id.item_price_text_input_layout);
            priceEditText = itemView.findViewById(R.id.item_price_text_edit_text);
            quantityTextInputLayout = itemView.findViewById(R.id.quantity_text_input_layout);
            quantityEditText = itemView.findViewById(R.id.quantity_edit_text);

            quantityFormatTextWatcher = new QuantityFieldFormatter();
            priceFormatTextWatcher = new MoneyFieldFormatter(4);
        }

        TextWatcher getPriceFormatTextWatcher() {
            return priceFormatTextWatcher;
        }

        TextWatcher getPriceValueTextWatcher() {
            return priceValueTextWatcher;
        }

        void setPriceValueTextWatcher(TextWatcher priceValueTextWatcher) {
            this.priceValueTextWatcher = priceValueTextWatcher;
        }

        public TextWatcher getQuantityFormatTextWatcher() {
            return quantityFormatTextWatcher;
        }

        TextWatcher getQuantityValueTextWatcher() {
            return quantityValueTextWatcher;
        }

        void setQuantityValueTextWatcher(TextWatcher quantityValueTextWatcher) {
            this.quantityValueTextWatcher = quantityValueTextWatcher;
        }
    }

    private static class PromotionsSwitchRowViewHolder extends RecyclerView.ViewHolder {
        final SwitchCompat wasTherePromotionSwitch;

        PromotionsSwitchRowViewHolder(View itemView) {
            super(itemView);
            wasTherePromotionSwitch = itemView.findViewById(R.id.was_there_promotion_switch);
        }
    }

    /**
     * Owns watchers the same way as the price holder: one formatter for the holder's lifetime and
     * one value watcher per bind, kept here for removal.
     */
    private static class CouponRowViewHolder extends RecyclerView.ViewHolder {
        final TextView couponDetailsTextView;
        final EditText couponPriceEditText;
        private final TextWatcher couponPriceFormatTextWatcher;
        final Spinner couponSpinner;
        private TextWatcher couponPriceValueTextWatcher;

        CouponRowViewHolder(View itemView) {
            super(itemView);
            couponDetailsTextView = itemView.findViewById(R.id.coupon_details_text_view);
            couponPriceEditText = itemView.findViewById(R.id.coupon_price_edit_text);
            couponSpinner = itemView.findViewById(R.id.coupon_source_spinner);
            couponPriceFormatTextWatcher = new MoneyFieldFormatter(4);
        }

        TextWatcher getCouponPriceFormatTextWatcher() {
            return couponPriceFormatTextWatcher;
        }

        TextWatcher getCouponPriceValueTextWatcher() {
            return couponPriceValueTextWatcher;
        }

        void setCouponPriceValueTextWatcher(TextWatcher couponPriceValueTextWatcher) {
            this.couponPriceValueTextWatcher = couponPriceValueTextWatcher;
        }
    }

    private static class PromotionRowViewHolder extends RecyclerView.ViewHolder {
        final TextView promotionNameTextView;

        PromotionRowViewHolder(View itemView) {
            super(itemView);
            promotionNameTextView = itemView.findViewById(R.id.promotion_name_text_view);
        }

    }

    private static class SelectedPromotionsLabelRowViewHolder extends RecyclerView.ViewHolder {
        final TextView selectedPromotionsTextView;

        SelectedPromotionsLabelRowViewHolder(View itemView) {
            super(itemView);
            selectedPromotionsTextView = itemView.findViewById(R.id.selected_promotions_text_view);
        }

    }

    private static class SelectPromotionsButtonRowViewHolder extends RecyclerView.ViewHolder {
        final Button selectPromotionsButton;

        SelectPromotionsButtonRowViewHolder(View itemView) {
            super(itemView);
            selectPromotionsButton = itemView.findViewById(R.id.select_promotions_button);
        }

    }

    private static class ScanAnotherItemButtonRowViewHolder extends RecyclerView.ViewHolder {
        final Button scanAnotherItemButton;

        ScanAnotherItemButtonRowViewHolder(View itemView) {
            super(itemView);
            scanAnotherItemButton = itemView.findViewById(R.id.scan_another_item_button);
        }
    }

    private static class SaveChangesButtonRowViewHolder extends RecyclerView.ViewHolder {
        final Button saveChangesButton;

        SaveChangesButtonRowViewHolder(View itemView) {
            super(itemView);
            saveChangesButton = itemView.findViewById(R.id.save_changes_button);
        }
    }

    private static class FinishedScanningButtonRowViewHolder extends RecyclerView.ViewHolder {
        final Button finishedScanningButton;

        FinishedScanningButtonRowViewHolder(View itemView) {
            super(itemView);
            finishedScanningButton = itemView.findViewById(R.id.finished_scanning_button);
        }
    }

    private static class DeleteItemButtonRowViewHolder extends RecyclerView.ViewHolder {
        final TextView deleteItemTextView;

        DeleteItemButtonRowViewHolder(View itemView) {
            super(itemView);
            deleteItemTextView = itemView.findViewById(R.id.delete_item_text_view);
        }
    }

    /**
     * Has no child views. bindPadding only changes the root view's background.
     */
    private static class PaddingRowViewHolder extends RecyclerView.ViewHolder {
        PaddingRowViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ProductNameRowViewHolder extends RecyclerView.ViewHolder {
        final TextView productNameTextView;

        ProductNameRowViewHolder(View itemView) {
            super(itemView);
            productNameTextView = itemView.findViewById(R.id.product_name_text_view);
        }
    }

}
