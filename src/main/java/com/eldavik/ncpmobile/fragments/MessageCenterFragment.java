/*
 * Lists messages in a RecyclerView, showing an empty-list text in its place when there are none.
 * onCreate takes the MessageCenterFragmentViewModel, restores its saved state and asks it to load
 * messages. onCreateView binds the views and obtains an adapter. onStart wires the view model's
 * list and open-message streams and the adapter's clicks, and onStop drops them again. A tapped
 * row goes from the adapter to viewModel.openMessage, and whatever the view model then emits on
 * getOnOpenMessage starts MessageActivity.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.activities.MessageActivity;
import com.eldavik.ncpmobile.adapters.MessageCenterDataAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.models.presentation.MessageWrapper;
import com.eldavik.ncpmobile.viewmodels.MessageCenterFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageCenterFragment extends DaggerFragment {
    private final static String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.MessageCenterFragmentViewModel.State";
    @OfSupportFragment
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    @Inject
    ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction;

    /**
     * onCreateView calls get on this provider each time a view is created to obtain the list
     * adapter.
     */
    @Inject
    Provider<MessageCenterDataAdapter> messageDateFormatterProvider;

    @BindView(R.id.empty_message_list_text_view)
    TextView emptyTextView;

    @BindView(R.id.messages_recycler_view)
    RecyclerView messagesRecyclerView;

    /**
     * Holds only the subscriptions made in onStart.
     */
    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();
    private MessageCenterFragmentViewModel viewModel;
    private MessageCenterDataAdapter messageCenterDataAdapter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = fragmentViewModelProvider.get(MessageCenterFragmentViewModel.class);
        if (savedInstanceState != null) {
            MessageCenterFragmentViewModel.State viewModelState =
                    (MessageCenterFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }
        // Runs after restoreState, so loading starts with the restored state in place.
        viewModel.loadMessages();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before onStart, which subscribes to its click stream.
        // onDestroyView drops it again.
        messageCenterDataAdapter = messageDateFormatterProvider.get();
        DividerItemDecoration verticalDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        messagesRecyclerView.addItemDecoration(verticalDecoration);
        messagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messagesRecyclerView.setAdapter(messageCenterDataAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list and open-message handlers touch views or start an activity, so they are
        // observed on the main thread. The click subscription runs the other way, feeding taps
        // back into the view model.
        startedUiCompositeDisposable.addAll(viewModel.getMessageList()
                                                 .observeOn(AndroidSchedulers.mainThread())
                                                 .subscribe(this::showMessageList),
                viewModel.getOnOpenMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onOpenMessage),
                messageCenterDataAdapter.getOnMessageClick()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel::openMessage));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the subscriptions but keeps the container usable, so the next onStart can
        // add new ones.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view. The next onCreateView binds again and fetches an
        // adapter.
        unbinder.unbind();
        messageCenterDataAdapter = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * Exactly one of the list and the empty text is visible. An empty list shows the text, while a
     * list of 3 shows the RecyclerView. The adapter receives the list either way.
     */
    private void showMessageList(List<MessageWrapper>messageList) {
        messagesRecyclerView.setVisibility(messageList.size() > 0 ? View.VISIBLE : View.GONE);
        emptyTextView.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);

        messageCenterDataAdapter.setItemList(messageList);
    }

    /**
     * Runs only between onStart and onStop, when the fragment is attached and getContext is
     * non-null.
     */
    private void onOpenMessage(MessageCenterData message) {
        startActivity(MessageActivity.createIntent(getContext(), message));
    }
}
