/*
 * Loads the details of one receipt, chosen by the injected receipt id, and exposes them with a
 * default status and any load error. Three serialized BehaviorSubjects hold the response, the
 * error and an image-ready flag. loadReceiptDetails clears all three, then a background fetch
 * fills either the response or the error, and onImageReady sets the flag. openReceiptImage emits
 * the receipt URL only when a response is present and the flag is true. getState and restoreState
 * carry the response and the error across recreation, but not the flag.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptDetailsInteractor;
import com.eldavik.ncpmobile.models.ReceiptHistoryDetailResponse;
import com.eldavik.ncpmobile.models.presentation.ReceiptDetailsFragmentInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

public class ReceiptDetailsFragmentViewModel extends ViewModel {
	private final GetMobRcptDefaultStatusInteractor getMobRcptDefaultStatusInteractor;
	private final GetReceiptDetailsInteractor getReceiptDetailsInteractor;

	private final long receiptId;
	private final Subject<Optional<ReceiptHistoryDetailResponse>> receiptHistoryDetailResponseSubject;
	private final Subject<Optional<Throwable>> exceptionSubject;
	private final Subject<Boolean> imageReadySubject;

	private final SerialDisposable loadReceiptDetailsDisposable;

	private final RxEventEmitter<String> onOpenReceiptImageEmitter;
	private final SerialDisposable openReceiptImageDisposable;

	private final LogicalLock restoreStateLock;

	@Inject
	public ReceiptDetailsFragmentViewModel(
			GetMobRcptDefaultStatusInteractor getMobRcptDefaultStatusInteractor,
			GetReceiptDetailsInteractor getReceiptDetailsInteractor,
			@Named("com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment.receipt_id") long receiptId) {
		this.getMobRcptDefaultStatusInteractor = getMobRcptDefaultStatusInteractor;
		this.getReceiptDetailsInteractor = getReceiptDetailsInteractor;
		this.receiptId = receiptId;

		// Optional.absent stands for no value because RxJava 2 subjects reject null. toSerialized
		// keeps onNext calls from the io thread and from the caller's thread from interleaving.
		receiptHistoryDetailResponseSubject = BehaviorSubject.createDefault(Optional.<ReceiptHistoryDetailResponse>absent()).toSerialized();
		exceptionSubject = BehaviorSubject.createDefault(Optional.<Throwable>absent()).toSerialized();
		imageReadySubject = BehaviorSubject.createDefault(false).toSerialized();

		loadReceiptDetailsDisposable = new SerialDisposable();

		onOpenReceiptImageEmitter = new RxEventEmitter<>();
		openReceiptImageDisposable = new SerialDisposable();

		restoreStateLock = new LogicalLock();
	}

	@Override
	protected void onCleared() {
		loadReceiptDetailsDisposable.dispose();
	}

	public State getState() {
		// blockingFirst returns at once because each BehaviorSubject always holds a value. orNull
		// turns absent back into null for the State.
		return new State(receiptHistoryDetailResponseSubject.blockingFirst().orNull(), exceptionSubject.blockingFirst().orNull());
	}

	public void restoreState(State state) {
		// When lock() returns true, the given state is ignored and the current values stay.
		if (restoreStateLock.lock()) {
			return;
		}

		if (state == null) {
			return;
		}

		receiptHistoryDetailResponseSubject.onNext(Optional.fromNullable(state.getReceiptHistoryDetailResponse()));
		exceptionSubject.onNext(Optional.fromNullable(state.getException()));
	}

	public Observable<ReceiptDetailsFragmentInfo> getReceiptDetailsFragmentInfo() {
		// Both subjects start with a value, so this emits nothing until the status observable
		// produces its first value. After that, each change in any source yields a new info
		// object.
		return Observable.combineLatest(
				receiptHistoryDetailResponseSubject,
				getMobRcptDefaultStatusInteractor.get(),
				exceptionSubject,
				(receiptHistoryDetailResponse, mobRcptDefaultStatus, exception) -> new ReceiptDetailsFragmentInfo(
						receiptHistoryDetailResponse.orNull(),
						mobRcptDefaultStatus,
						exception.orNull()));
	}

	public Observable<String> getOnOpenReceiptImage() {
		return onOpenReceiptImageEmitter.observe();
	}

	public void loadReceiptDetails() {
		// Because of this reset, openReceiptImage finds no response until the new fetch lands. The
		// flag also goes back to false, so onImageReady must run again before the image can open.
		receiptHistoryDetailResponseSubject.onNext(Optional.<ReceiptHistoryDetailResponse>absent());
		exceptionSubject.onNext(Optional.<Throwable>absent());
		imageReadySubject.onNext(false);

		// Setting the SerialDisposable disposes any earlier fetch, so only the latest load writes
		// into the subjects.
		loadReceiptDetailsDisposable.set(
				getReceiptDetailsInteractor.get(receiptId)
						.subscribeOn(Schedulers.io())
						.subscribe(
								response -> receiptHistoryDetailResponseSubject.onNext(Optional.fromNullable(response)),
								t -> exceptionSubject.onNext(Optional.fromNullable(t))));
	}

	public void onImageReady() {
		imageReadySubject.onNext(true);
	}

	public void openReceiptImage() {
		// take(1) on both subjects reads only their current values, so the check runs once and
		// completes instead of waiting for later changes. Example: a present response with the
		// flag still false gives absent, and nothing is emitted.
		openReceiptImageDisposable.set(
				Observable.combineLatest(
						receiptHistoryDetailResponseSubject.take(1),
						imageReadySubject.take(1),
						(receiptHistoryDetailResponse, imageReady) -> Optional.fromNullable(
								receiptHistoryDetailResponse.isPresent() && imageReady
										? receiptHistoryDetailResponse.get().getResponseData().getReceiptUrl()
										: null))
						.subscribeOn(Schedulers.io())
						.subscribe(receiptUrl -> {
							if (receiptUrl.isPresent()) {
								onOpenReceiptImageEmitter.onNext(receiptUrl.get());
							}
						}));
	}

	public static class State implements Serializable {
		private final ReceiptHistoryDetailResponse receiptHistoryDetailResponse;
		private final Throwable exception;

		public State(ReceiptHistoryDetailResponse receiptHistoryDetailResponse, Throwable exception) {
			this.receiptHistoryDetailResponse = receiptHistoryDetailResponse;
			this.exception = exception;
		}

		public ReceiptHistoryDetailResponse getReceiptHistoryDetailResponse() {
			return receiptHistoryDetailResponse;
		}

		public Throwable getException() {
			return exception;
		}
	}
}
