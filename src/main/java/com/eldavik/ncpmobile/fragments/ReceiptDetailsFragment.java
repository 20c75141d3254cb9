/*
 * Displays one receipt's details: retailer, status, total, dates and a receipt image loaded from a
 * URL. The view model owns loading, and the fragment asks it to load only on a fresh creation.
 * While started, the fragment renders every ReceiptDetailsFragmentInfo the view model emits, and
 * opens the full-screen image activity when it emits an image URL. Taps on the image and on the
 * error button are passed back to the view model. Each emission shows one of three areas:
 * progress, error or content.
 */
package com.eldavik.ncpmobile.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.GetReceiptStatusColorAction;
import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.ReceiptDetailsWithStatus;
import com.eldavik.ncpmobile.models.ReceiptHistoryDetailResponse;
import com.eldavik.ncpmobile.models.presentation.ReceiptDetailsFragmentInfo;
import com.eldavik.ncpmobile.utils.DateUtils;
import com.eldavik.ncpmobile.viewmodels.ReceiptDetailsFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ReceiptDetailsFragment extends DaggerFragment {

    /**
     * Bundle key under which create stores the receipt id as a long.
     */
    public static final String ARG_RECEIPT_ID = "com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment.receipt_id";
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.ReceiptDetailsFragmentViewModel.State";

    @BindView(R.id.error_button)
    Button errorButton;
    @BindView(R.id.error_linear_layout)
    LinearLayout errorLinearLayout;
    @BindView(R.id.error_text_view)
    TextView errorTextView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ivReceiptImage)
    ImageView receiptImage;
    @BindView(R.id.rlPaymentInfo)
    RelativeLayout rlPaymentInfo;
    /**
     * Bound to the total-items id but filled with the retailer name; receiptDate and processDate
     * likewise show the receipt and transmit dates.
     */
    @BindView(R.id.tvTotalItemsValue)
    TextView retailerName;
    @BindView(R.id.status_label)
    TextView statusLabel;
    @BindView(R.id.status_view)
    TextView statusView;
    @BindView(R.id.tvTotalValue)
    TextView totalView;
    @BindView(R.id.tvPaymentTypeValue)
    TextView receiptDate;
    @BindView(R.id.tvStatusValue)
    TextView processDate;
    @BindView(R.id.tv_explanation)
    TextView explanation;

    @BindView(R.id.tv_zoom_hint)
    TextView zoomHint;

    @BindView(R.id.content_scroll_view)
    NestedScrollView contentScrollView;

    @OfSupportFragment(ReceiptDetailsFragment.class)
    @Inject
    ViewModelProvider viewModelProvider;
    /**
     * Supplies the status color when the response's status is not marked displayable.
     */
    @Inject
    GetReceiptStatusColorAction getReceiptStatusColorAction;

    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    private Unbinder unbinder;

    private ReceiptDetailsFragmentViewModel viewModel;

    /**
     * Passes the id through the arguments bundle, which the platform restores when it recreates
     * the fragment.
     */
    public static ReceiptDetailsFragment create(long receiptId) {
        ReceiptDetailsFragment fragment = new ReceiptDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(ARG_RECEIPT_ID, receiptId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModelProvider.get(ReceiptDetailsFragmentViewModel.class);

        if (savedInstanceState != null) {
            ReceiptDetailsFragmentViewModel.State state = (ReceiptDetailsFragmentViewModel.State)
                    savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // After recreation the restored state is used and no load starts here.
        if (savedInstanceState == null) {
            viewModel.loadReceiptDetails();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // View model output is observed on the main thread because the handlers touch views. Image
        // taps ask the view model, not the activity directly, and error-button taps reload. All
        // four subscriptions end in onStop.
        startedUiCompositeDisposable.addAll(
                viewModel.getReceiptDetailsFragmentInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showReceiptDetailsFragmentInfo)
                ,

                viewModel.getOnOpenReceiptImage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openReceiptImage)
                ,

                RxView.clicks(receiptImage)
                        .subscribe(v -> viewModel.openReceiptImage())
                ,

                RxView.clicks(errorButton)
                        .subscribe(v -> viewModel.loadReceiptDetails())
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear keeps the composite reusable for the next onStart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Picks one of three cases in order. No receipt and no exception means loading, so only the
     * progress bar shows. Any exception shows the error panel with its message, even when a
     * receipt is also present. Otherwise the content is filled from the response data.
     */
    private void showReceiptDetailsFragmentInfo(ReceiptDetailsFragmentInfo receiptDetailsFragmentInfo) {
        ReceiptHistoryDetailResponse receipt = receiptDetailsFragmentInfo.getReceiptHistoryDetailResponse();
        String mobRcptDefaultStatus = receiptDetailsFragmentInfo.getMobRcptDefaultStatus();
        Throwable exception = receiptDetailsFragmentInfo.getException();

        // All three areas are hidden first, so a previous emission's area never stays visible
        // beside the new one.
        progressBar.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.GONE);
        errorLinearLayout.setVisibility(View.GONE);

        if (receipt == null && exception == null) {
            progressBar.setVisibility(View.VISIBLE);
            return;
        }

        if (exception != null) {
            errorLinearLayout.setVisibility(View.VISIBLE);
            errorTextView.setText(exception.getMessage());
            return;
        }

        contentScrollView.setVisibility(View.VISIBLE);

        ReceiptDetailsWithStatus detailInfo = receipt.getResponseData();
        retailerName.setText(detailInfo.getRetailer());

        statusLabel.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.VISIBLE);

        // Starts as black. Color.parseColor throws on a value it cannot parse, including null, and
        // the catch logs the error and keeps black; "#FF0000" gives red.
        int statusColor = Color.BLACK;
        try {
            statusColor = Color.parseColor(detailInfo.getStatusColor());
        } catch (Exception e) {
            Log.e("TripHistory", "Color parsing error", e);
        }

        // A displayable status uses the parsed color and short description. Otherwise the color
        // comes from getReceiptStatusColorAction for the numeric status, and the text is the
        // default status from the info object.
        statusView.setTextColor(detailInfo.getStatusDisplayable() ? statusColor :
                getReceiptStatusColorAction.get(getContext(), detailInfo.getStatus()));

        statusView.setText(detailInfo.getStatusDisplayable() ? detailInfo.getStatusShortDesc() :
                mobRcptDefaultStatus);

        explanation.setVisibility(View.VISIBLE);
        explanation.setText(detailInfo.getStatusLongDesc());
        rlPaymentInfo.setVisibility(View.VISIBLE);

        // A positive total is formatted with R.string.price. A zero or negative total is blanked
        // only for status 2: total 0 with status 2 shows "", and total 0 with status 1 shows the
        // price string for 0.
        totalView.setText(detailInfo.getTotal() > 0 ? getString(R.string.price, detailInfo.getTotal()) :
                (detailInfo.getStatus() == 2 ? "" : getString(R.string.price, detailInfo.getTotal())));

        // Dates follow the same rule: positive timestamps are formatted, and others show "" for
        // status 2 and the undefined string otherwise.
        receiptDate.setText(detailInfo.getDate() > 0 ? DateUtils.INSTANCE.getFormattedDateAndTime(detailInfo.getDate()) :
                (detailInfo.getStatus() == 2 ? "" : getString(R.string.undefined)));
        processDate.setText(detailInfo.getTransmitDate() > 0 ? DateUtils.INSTANCE.getFormattedDateAndTime(detailInfo.getTransmitDate()) :
                (detailInfo.getStatus() == 2 ? "" : getString(R.string.undefined)));

        // Without a URL, nothing here changes the visibility of receiptImage or zoomHint.
        if (detailInfo.getReceiptUrl() != null) {
            // Bypasses the memory cache, while DiskCacheStrategy.ALL keeps both the source and the
            // decoded image on disk.
            Glide.with(this)
                    .load(detailInfo.getReceiptUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The image and zoom hint appear only after a successful load, and the
                            // view model is told the image is ready. Returning false lets Glide
                            // still place the drawable into receiptImage.
                            receiptImage.setVisibility(View.VISIBLE);
                            zoomHint.setVisibility(View.VISIBLE);
                            viewModel.onImageReady();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; the image and hint
                            // keep their current visibility.
                            return false;
                        }
                    })
                    .into(receiptImage);
        }
    }

    private void openReceiptImage(String receiptImageUrl) {
        // The URL travels under the "path" extra. The scene transition uses receiptImage and its
        // transition name, so the animation starts from this ImageView.
        Intent intent = new Intent(getContext(), ReceiptImageFullscreenActivity.class);
        Bundle extras = new Bundle(1);
        extras.putString("path", receiptImageUrl);
        intent.putExtras(extras);

        startActivity(intent, ActivityOptionsCompat
                .makeSceneTransitionAnimation(getActivity(), receiptImage, receiptImage.getTransitionName())
                .toBundle());
    }
}
