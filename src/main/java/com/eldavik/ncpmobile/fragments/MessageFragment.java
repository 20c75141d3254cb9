/*
 * Shows one message: its title, its formatted date and its HTML body in a WebView. The static
 * create stores the MessageCenterData in the arguments under ARG_MESSAGE. onCreate fetches the
 * MessageFragmentViewModel and restores its saved state, and onCreateView binds the views and asks
 * the view model to load the message. onStart subscribes to the message, content and
 * date-visibility streams until onStop.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.MessageDateFormatter;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.viewmodels.MessageFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class MessageFragment extends DaggerFragment {
    /**
     * Argument key under which create stores the message.
     */
    public static final String ARG_MESSAGE = "fragment_message";
    private final static String TAG_VIEW_MODEL_STATE = "com.eldavik.ncpmobile.viewmodels.MessageFragmentViewModel.State";

    @Inject
    MessageDateFormatter messageDateFormatter;

    @BindView(R.id.content_web_view) WebView contentWebView;
    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.date_text_view) TextView dateTextView;

    private MessageFragmentViewModel viewModel;
    private Unbinder unbinder;
    @OfSupportFragment
    @Inject
    ViewModelProvider fragmentViewModelProvider;

    private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();


    /**
     * The data travels in the arguments rather than a constructor, so a fragment the system
     * recreates still carries the same message.
     */
    public static MessageFragment create(MessageCenterData data) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putSerializable(MessageFragment.ARG_MESSAGE, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = fragmentViewModelProvider.get(MessageFragmentViewModel.class);
        if (savedInstanceState != null) {
            MessageFragmentViewModel.State viewModelState =
                    (MessageFragmentViewModel.State) savedInstanceState.getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(viewModelState);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Loading starts once the views are bound, and again each time the view is recreated, not
        // once per fragment.
        viewModel.loadMessage();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title and content handlers touch views, so all three streams switch to the main
        // thread. The date-visibility stream is also subscribed on the io scheduler before coming
        // back.
        startedUiCompositeDisposable.addAll(viewModel.getMessage()
                                                 .observeOn(AndroidSchedulers.mainThread())
                                                 .subscribe(this::showMessage),
                viewModel.getMessageContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showMessageContent),
                viewModel.getDateVisible()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateDateVisibility));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, not dispose, so the next onStart can subscribe again.
        startedUiCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound views are released. The subscriptions are already cleared, because onStop
        // precedes this.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    private void showMessage(MessageCenterData message) {
        titleTextView.setText(message.getTitle());
        // The date comes from the message as a Joda DateTime and is turned into text by the
        // injected MessageDateFormatter, which alone decides the format.
        DateTime messageDateAsDateTime = message.getMessageDateAsDateTime();
        dateTextView.setText(messageDateFormatter.format(messageDateAsDateTime));
    }

    private void showMessageContent(String message) {
        // The string is loaded as HTML content with utf-8 encoding, not as a URL.
        contentWebView.loadData(message, "text/html", "utf-8");
    }

    /**
     * true shows the date line; false sets GONE, so the line takes no space in the layout.
     */
    private void updateDateVisibility(Boolean visible) {
        dateTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
