/*
 * Hosts a web view that plays a tutorial video and keeps that video in step with the activity
 * lifecycle. onCreate shows a loading dialog, starts a fallback timer, and subscribes to every
 * AlertDialogFragment start and stop. onStart subscribes to web view and view model events, and
 * onStop drops those subscriptions again. Pausing, pressing back or opening the exit dialog pauses
 * the video; resuming or cancelling the dialog resumes it. The video position reported by the page
 * is kept and sent back once the tutorial starts again.
 */
package com.eldavik.ncpmobile.activities;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.AlertDialogFragment;
import com.eldavik.ncpmobile.fragments.ProgressDialogFragment;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.viewmodels.TutorialActivityViewModel;
import com.eldavik.ncpmobile.views.NCPWebView;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>Shell for an {@link NCPWebView} that plays a video tutorial. A loading dialog covers the web view until the page
 * reports that the tutorial is ready, or for at most ten seconds. While a URL requested by the view model loads, a
 * progress dialog is shown instead.</p>
 */
public class TutorialActivity extends DaggerAppCompatActivity {

	/**
	 * Used both as the fragment-manager tag of the exit dialog and as the tag the dialog passes to
	 * the positive-click handler, which compares it in onAlertDialogPositiveButtonClick.
	 */
	private static final String TAG_EXIT_MODAL = "exit_modal";
	private static final String LOADING_TUTORIAL_TAG = "loading_tutorial";
	private static final String TAG_LOADING_URL = "loading_url";
	private static final String TAG_LOADING_FAILED = "loading_fail";

	@Inject 								@OfActivity ViewModelProvider viewModelProvider;
	@Inject									SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

	@BindView(R.id.web_view)				NCPWebView webView;

	private TutorialActivityViewModel viewModel;
	/**
	 * Last video time reported by the web view; zero means there is no position to restore, and
	 * onTutorialStarted resets it to zero after use.
	 */
	@NonNull
	private Double videoTimeWhenPaused = 0d;
	/**
	 * Makes the view model set up the web view only on the first onStart, not again when the
	 * activity restarts after onStop.
	 */
	private boolean didStart = false;

	private Unbinder unbinder;

	private AlertDialogFragment exitFragment;
	private AlertDialogFragment finishFragment;
	/**
	 * One CompositeDisposable per visible AlertDialogFragment, added when the fragment starts and
	 * removed and disposed when it stops, so that each dialog's button clicks are observed only
	 * while it is started.
	 */
	private final Map<AlertDialogFragment, CompositeDisposable> onAlertDialogPositiveButtonClickDisposableMap = new HashMap<>();

	/**
	 * Cleared in onStop and filled again in each onStart; clear, unlike dispose, leaves the
	 * container usable for the next start.
	 */
	private CompositeDisposable onStartDisposable = new CompositeDisposable();
	private CompositeDisposable fragmentLifecycleCompositeDisposable = new CompositeDisposable();
	private CountDownTimer countDownTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// showNow attaches the dialog at once, so closeLoadingView can find it by
		// LOADING_TUTORIAL_TAG even if the tutorial reports ready very soon.
		ProgressDialogFragment.create(
			null,
			getString(R.string.loading_dots)
		).showNow(getSupportFragmentManager(),LOADING_TUTORIAL_TAG);
		setContentView(R.layout.activity_tutorial);
		// A 10 000 ms timer with 1 000 ms ticks; the ticks do nothing, and only onFinish matters,
		// removing the loading dialog if the page has not reported ready by then.
		countDownTimer = new CountDownTimer(10 * 1000, 1000){
			@Override
			public void onTick(long millisUntilFinished) {
			}
			@Override
			public void onFinish() {
				closeLoadingView();
			}
		};
		countDownTimer.start();

		setCurrentAppLanguageForResourcesInteractor.set(getResources());
		viewModel = viewModelProvider.get(TutorialActivityViewModel.class);
		unbinder = ButterKnife.bind(this);

		// Both streams outlive onStop and are disposed only in onDestroy, so dialogs shown while
		// the activity is stopped are still tracked.
		fragmentLifecycleCompositeDisposable.addAll(
			RxFragmentLifecycleCallbacks
				.getOnStarted(getSupportFragmentManager(),false,AlertDialogFragment.class)
				.subscribe(this::onStartedAlertDialogFragment),
			RxFragmentLifecycleCallbacks
				.getOnStopped(getSupportFragmentManager(),false,AlertDialogFragment.class)
				.subscribe(this::onStoppedAlertDialogFragment)
		);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back does not finish the activity; the activity ends only when
		// the view model emits on getOnExit.
		closeLoadingView();
		showTutorialStatusModal();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops onFinish from touching the fragment manager of a destroyed activity.
		countDownTimer.cancel();
		unbinder.unbind();
		fragmentLifecycleCompositeDisposable.dispose();
		onStartDisposable.dispose();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Every event is observed on the main thread because the handlers touch views, fragments
		// or finish().
		onStartDisposable.addAll(
			webView
				.getOnTutorialReady()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o -> onTutorialReady()),
			webView
				.getOnTutorialEnd()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o -> viewModel.onTutorialEnded()),
			webView
				.getOnTutorialStart()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o -> onTutorialStarted()),
			webView
				.getOnReceivedVideoTutorialTime()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(videoTimeWhenPaused -> this.videoTimeWhenPaused = videoTimeWhenPaused),
			viewModel
				.getOnExit()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o -> finish()),
			viewModel
				.getTutorialURLState()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showLoadingUrlState)
		);

		if(!didStart){
			didStart = true;
			viewModel.setupWebView(webView);
		}

	}

	@Override
	protected void onStop(){
		super.onStop();
		onStartDisposable.clear();
	}

	@Override
	protected void onPause(){
		// The video is paused before super.onPause, while the web view is still fully active.
		viewModel.pauseVideo(webView);
		super.onPause();
	}

	@Override
	protected void onResume(){
		super.onResume();
		viewModel.resumeVideo(webView);
	}

	/**
	 * Negative clicks resume the video that showTutorialStatusModal paused; positive clicks pass
	 * the dialog's tag on for dispatch.
	 */
	private void onStartedAlertDialogFragment(@NonNull final AlertDialogFragment alertDialogFragment){
		onAlertDialogPositiveButtonClickDisposableMap.put(
			alertDialogFragment,
			new CompositeDisposable(
				alertDialogFragment
					.getOnPositiveButtonClick()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onAlertDialogPositiveButtonClick),
				alertDialogFragment
					.getOnNegativeButtonClick()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(item -> {
						viewModel.resumeVideo(webView);
					})
			)
		);
	}

	private void onStoppedAlertDialogFragment(@NonNull final AlertDialogFragment alertDialogFragment){
		onAlertDialogPositiveButtonClickDisposableMap.remove(alertDialogFragment).dispose();
	}

	/**
	 * Only the exit dialog's tag leads to an action; a positive click on the loading-failed dialog
	 * falls through and does nothing here.
	 */
	private void onAlertDialogPositiveButtonClick(@NonNull final String tag){
		switch (tag){
			case TAG_EXIT_MODAL:
				viewModel.onDisbandTutorial();
				return;
		}
	}

	/**
	 * The exit dialog is built once and reused on later back presses; when finishFragment is set,
	 * only a visible exit dialog is dismissed and nothing new is shown.
	 */
	private void showTutorialStatusModal(){
		viewModel.pauseVideo(webView);
		if(finishFragment!=null){
			if(exitFragment!=null&&exitFragment.isVisible()) {
				exitFragment.dismiss();
			}
			return;
		}
		if(exitFragment == null){
			exitFragment = new AlertDialogFragment.Builder()
				.setTag(TAG_EXIT_MODAL)
				.setMessage(R.string.exit_tutorial)
				.setPositiveButton(R.string.yes)
				.setNegativeButton(R.string.cancel)
				.setCancelable(false)
				.create();
		}
		exitFragment.show(getSupportFragmentManager(),TAG_EXIT_MODAL);
	}

	private void onTutorialStarted(){
		// A null or zero time means nothing to restore, so no seek is requested; for example, a
		// saved 42.5 is passed to the view model once and then reset to 0.
		if(videoTimeWhenPaused==null||videoTimeWhenPaused==0d) return;
		viewModel.onTutorialStarted(webView,videoTimeWhenPaused);
		videoTimeWhenPaused = 0d;
	}

	private void onTutorialReady(){
		closeLoadingView();
	}

	private void closeLoadingView() {
		final Fragment loadingProgressDialogFragmentInstance = getSupportFragmentManager().findFragmentByTag(LOADING_TUTORIAL_TAG);
		if(loadingProgressDialogFragmentInstance==null){ return; }
		// commitAllowingStateLoss does not throw if the timer fires after the activity state has
		// been saved, whereas commit would.
		getSupportFragmentManager().beginTransaction().remove(loadingProgressDialogFragmentInstance).commitAllowingStateLoss();
	}

	/**
	 * STARTED shows a wait dialog, SUCCESS loads the value as a URL string and closes it, and
	 * ERROR closes it and shows the error dialog; other types are ignored.
	 */
	private void showLoadingUrlState(@NonNull final OperationState<Object> operationState){
		switch (operationState.getType()){
			case STARTED:
				ProgressDialogFragment.create(
					null,
					getString(R.string.please_wait)
				).showNow(getSupportFragmentManager(), TAG_LOADING_URL);
				return;
			case SUCCESS:
				webView.loadUrl((String) operationState.getValue());
				closeProgressDialog();
				return;
			case ERROR:
				closeProgressDialog();
				showErrorDialog();
				return;
		}
	}

	private void closeProgressDialog(){
		final Fragment loadingProgressDialogFragmentInstance = getSupportFragmentManager().findFragmentByTag(TAG_LOADING_URL);
		if(loadingProgressDialogFragmentInstance==null) return;
		getSupportFragmentManager().beginTransaction().remove(loadingProgressDialogFragmentInstance).commit();
	}

	/**
	 * A new dialog is built on each error, tagged TAG_LOADING_FAILED so its positive click is
	 * ignored by onAlertDialogPositiveButtonClick.
	 */
	private void showErrorDialog() {
		new AlertDialogFragment.Builder()
			.setTag(TAG_LOADING_FAILED)
			.setTitle(R.string.sorry)
			.setMessage(R.string.could_not_load_page)
			.setPositiveButton(R.string.ok)
			.create().show(getSupportFragmentManager(),TAG_LOADING_FAILED);
	}

}
