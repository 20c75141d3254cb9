/*
 * Presents a dialog that lists promotion types with selection toggles and OK/Cancel buttons, and
 * keeps the selection in a view model. The adapter turns item toggles into select and deselect
 * calls on the view model, and the view model's list-with-selection stream redraws the adapter.
 * The buttons ask the view model to confirm or cancel. The dialog closes itself only when the view
 * model emits a cancel or a selected set, and that set is also exposed to the host through
 * getOnPromotionTypesSelected.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.adapters.PromotionTypeDataAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.viewmodels.SelectPromotionsDialogFragmentViewModel;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SelectPromotionsDialogFragment extends DaggerDialogFragment {

    public static final String ARG_SELECTED_PROMOTION_TYPES_SET = "selected_promotion_types_set";

    /**
     * The set is copied into a HashSet because putSerializable needs a Serializable object and the
     * Set interface does not guarantee one. The copy also keeps later changes to the caller's set
     * out of the arguments.
     */
    public static SelectPromotionsDialogFragment create(Set<PromotionTypeData> selectedPromotionTypeSet) {
        SelectPromotionsDialogFragment selectPromotionsDialogFragment = new SelectPromotionsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SELECTED_PROMOTION_TYPES_SET, new HashSet<>(selectedPromotionTypeSet));
        selectPromotionsDialogFragment.setArguments(args);
        return selectPromotionsDialogFragment;
    }

    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.SelectPromotionsDialogFragmentViewModel.State";

    /**
     * Created in onCreateView and nulled in onDestroyView, so it lives only as long as the
     * dialog's view.
     */
    private PromotionTypeDataAdapter promotionTypeDataAdapter;

    @OfSupportFragment(SelectPromotionsDialogFragment.class)
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    private SelectPromotionsDialogFragmentViewModel viewModel;

    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

    @BindView(R.id.promotions_recycler_view)
    RecyclerView promotionsRecyclerView;
    @BindView(R.id.ok_button)
    Button okButton;
    @BindView(R.id.cancel_button)
    Button cancelButton;

    private Unbinder unbinder;

    /**
     * Valid only after onCreate has set viewModel.
     */
    public Observable<Set<PromotionTypeData>> getOnPromotionTypesSelected() {
        return viewModel.getOnPromotionTypesSelected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = fragmentViewModelProvider.get(SelectPromotionsDialogFragmentViewModel.class);

        // Restores the saved State only on re-creation. A fresh dialog keeps the view model's
        // initial state.
        if(savedInstanceState != null) {
            SelectPromotionsDialogFragmentViewModel.State state = (SelectPromotionsDialogFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_promotions_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // RECYCLER VIEW & ITS ADAPTER FOR PROMOTION TYPES
        promotionTypeDataAdapter = new PromotionTypeDataAdapter();
        // A new adapter is attached to each new view. Its contents come from the view model's list
        // stream, which is subscribed in onStart.
        promotionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        promotionsRecyclerView.setAdapter(promotionTypeDataAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both view-model streams that end the dialog call dismiss on the main thread. The OK and
        // Cancel clicks only forward to the view model and never dismiss directly. Adapter
        // selection events are moved to the main thread before they update the view model.
        startedUiCompositeDisposable.addAll(
                viewModel.getPromotionTypeListWithSelection()
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(promotionTypeDataAdapter::setPromotionTypeListWithSelection),

                viewModel.getOnSelectionCanceled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> dismiss()),

                viewModel.getOnPromotionTypesSelected()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(set -> dismiss()),

                promotionTypeDataAdapter.getOnPromotionSelected().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::selectPromotion),

                promotionTypeDataAdapter.getOnPromotionNotSelected().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::deselectPromotion),

                RxView.clicks(cancelButton)
                        .subscribe(o -> viewModel.cancelSelection()),

                RxView.clicks(okButton)
                        .subscribe(o -> viewModel.confirmSelection())
        );
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear keeps the container reusable for the next onStart.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter subscriptions were already cleared in onStop, which runs before this. The
        // next onCreateView binds again and builds a fresh adapter.
        unbinder.unbind();
        promotionTypeDataAdapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreate reads back.
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }
}
