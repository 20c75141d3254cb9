/*
 * Shows a logout screen whose work is done by a LogoutFragmentViewModel obtained from the injected
 * provider. onCreate restores any saved view-model state and then starts the logout.
 * onSaveInstanceState writes that state back under the same key, so the key and the State class
 * must match on both sides. Callers learn of completion through getOnLoggedOut.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.viewmodels.LogoutFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LogoutFragment extends DaggerFragment {

    private final static String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.LogoutFragmentViewModel.State";

    @OfSupportFragment
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    private LogoutFragmentViewModel viewModel;

    /**
     * Valid only after onCreate, because viewModel is null until then.
     */
    public Observable<Object> getOnLoggedOut() {
        return viewModel.getOnLoggedOut();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = fragmentViewModelProvider.get(LogoutFragmentViewModel.class);
        // restoreState runs before startLogout, so the logout starts with the saved state in
        // place. startLogout runs on every creation, restored or not.
        if (savedInstanceState != null) {
            LogoutFragmentViewModel.State viewModelState =
                    (LogoutFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }
        viewModel.startLogout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logout, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }
}
