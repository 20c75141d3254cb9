/*
 * Shows a list of code book elements in a RecyclerView, fed by a view model taken from an injected
 * ViewModelProvider. The view model is fetched in onCreate and its state is restored from the
 * saved Bundle. The adapter and list view are built in onCreateView, the list stream is subscribed
 * in onStart and dropped in onStop, and the adapter is released in onDestroyView. Callers observe
 * selections through getOnSelectCodeBookElement, which reads the adapter, so it only works while
 * the view exists.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.adapters.CodeBookElementAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.CodeBookElement;
import com.eldavik.ncpmobile.viewmodels.CodeBookFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CodeBookFragment extends DaggerFragment {

    public static final String ARG_PARENT_PRODUCT_ID = "parent_product_id";
    // Private Constants
    private static final int ROOT_PARENT_PRODUCT_ID = 0;
    /**
     * Bundle key under which onSaveInstanceState stores the view model's state and onCreate reads
     * it back.
     */
    private static final String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.CodeBookFragmentViewModel.State";

    // ViewBound Fields
    @BindView(R.id.code_book_elements_recycler_view)
    RecyclerView codeBookElementsRecyclerView;

    // Injected Fields
    @Inject
    @OfSupportFragment
    ViewModelProvider fragmentViewModelProvider;

    // Instance Fields
    private Unbinder unbinder;
    /**
     * Holds the subscriptions that live from onStart to onStop; clear() in onStop disposes them
     * but leaves the container usable for the next onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    private CodeBookElementAdapter codeBookElementAdapter;
    private CodeBookFragmentViewModel viewModel;

    // Public Methods
    public static CodeBookFragment create() {
        return create(ROOT_PARENT_PRODUCT_ID);
    }

    /**
     * Returns a new instance whose arguments Bundle carries parentProductId under
     * ARG_PARENT_PRODUCT_ID; the no-argument create passes ROOT_PARENT_PRODUCT_ID here.
     */
    public static CodeBookFragment create(int parentProductId) {
        final CodeBookFragment fragment = new CodeBookFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARENT_PRODUCT_ID, parentProductId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Delegates to the adapter, which is created in onCreateView and set to null in onDestroyView,
     * so call this only while the fragment's view exists.
     */
    public Observable<CodeBookElement> getOnSelectCodeBookElement() {
        return codeBookElementAdapter.getOnSelectCodeBookElement();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider is already set here, because DaggerFragment injects its fields in onAttach,
        // before onCreate.
        viewModel = fragmentViewModelProvider.get(CodeBookFragmentViewModel.class);

        // On a fresh start there is no Bundle, and the view model keeps whatever state it already
        // holds.
        if (savedInstanceState != null) {
            CodeBookFragmentViewModel.State state =
                    (CodeBookFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);

            viewModel.restoreState(state);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_code_book, container, false);

        unbinder = ButterKnife.bind(this, view);

        codeBookElementAdapter = new CodeBookElementAdapter();

        codeBookElementsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        codeBookElementsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        codeBookElementsRecyclerView.setAdapter(codeBookElementAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each emitted list replaces the adapter's items; upstream work runs on the computation
        // scheduler and the adapter is only touched on the main thread.
        startedUiCompositeDisposable.add(viewModel.getCodeBookElementList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(codeBookElementAdapter::setItemList));
    }

    @Override
    public void onStop() {
        super.onStop();

        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound RecyclerView field; the adapter is dropped as well, so a new one is
        // built together with the next view.
        unbinder.unbind();
        codeBookElementAdapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }
}
