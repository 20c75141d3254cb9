/*
 * Pages a receipt history list for a fragment, ten receipts at a time. One BehaviorSubject holds
 * the list and its has-more flag, and another holds the loading and error status. Both are
 * combined with the default status into ReceiptHistoryFragmentInfo. loadHistory, refreshHistory
 * and loadMore all go through fetchHistory, which starts from an empty list or, for MORE, from the
 * current one. openReceiptData forwards only displayable receipts.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptHistoryInteractor;
import com.eldavik.ncpmobile.models.ReceiptData;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistory;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistoryContent;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistoryFragmentInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReceiptHistoryFragmentViewModel extends ViewModel {
	/**
	 * This is the page size. A response of exactly this many items marks the list as having more,
	 * and any fewer marks it as complete.
	 */
	private static final int CHUNK_SIZE = 10;

	private enum LoadingType {
		INITIAL, REFRESH, MORE
	}

	private final GetMobRcptDefaultStatusInteractor getMobRcptDefaultStatusInteractor;
	private final GetReceiptHistoryInteractor getReceiptHistoryInteractor;

	private final Subject<ReceiptHistoryContent> receiptHistoryContentSubject;
	private final Subject<ReceiptHistoryFragmentInfo.Status> statusSubject;

	private final SerialDisposable fetchHistoryDisposable;

	private LoadingType currentLoadingType;

	private final RxEventEmitter<ReceiptData> onOpenReceiptDataEmitter;

	private final LogicalLock restoreStateLock;

	@Inject
	public ReceiptHistoryFragmentViewModel(
			GetMobRcptDefaultStatusInteractor getMobRcptDefaultStatusInteractor,
			GetReceiptHistoryInteractor getReceiptHistoryInteractor) {
		this.getMobRcptDefaultStatusInteractor = getMobRcptDefaultStatusInteractor;
		this.getReceiptHistoryInteractor = getReceiptHistoryInteractor;

		// The list starts empty with its flag true. This is the same flag fetchHistory sets when a
		// full page arrives.
		receiptHistoryContentSubject = BehaviorSubject.createDefault(new ReceiptHistoryContent(new ArrayList<>(), true)).toSerialized();
		statusSubject = BehaviorSubject.createDefault(new ReceiptHistoryFragmentInfo.Status(false, null)).toSerialized();

		fetchHistoryDisposable = new SerialDisposable();

		onOpenReceiptDataEmitter = new RxEventEmitter<>();

		restoreStateLock = new LogicalLock();
	}

	@Override
	protected void onCleared() {
		fetchHistoryDisposable.dispose();
	}

	public State getState() {
		return new State(receiptHistoryContentSubject.blockingFirst());
	}

	public void restoreState(State state) {
		if (restoreStateLock.lock()) {
			return;
		}

		if (state == null) {
			return;
		}

		receiptHistoryContentSubject.onNext(state.getReceiptHistoryContent());
	}

	public Observable<ReceiptData> getOnOpenReceiptData() {
		return onOpenReceiptDataEmitter.observe();
	}

	public Observable<ReceiptHistoryFragmentInfo> getReceiptHistoryFragmentInfo() {
		return Observable.combineLatest(
				getReceiptHistory(),
				statusSubject,
				ReceiptHistoryFragmentInfo::new);
	}

	private Observable<ReceiptHistory> getReceiptHistory() {
		return Observable.combineLatest(
				receiptHistoryContentSubject,
				getMobRcptDefaultStatusInteractor.get(),
				ReceiptHistory::new);
	}

	public void loadHistory() {
		fetchHistory(LoadingType.INITIAL);
	}

	public void refreshHistory() {
		fetchHistory(LoadingType.REFRESH);
	}

	public void loadMore() {
		fetchHistory(LoadingType.MORE);
	}

	private void fetchHistory(final LoadingType loadingType) {
		// A repeat request of the type already running is dropped. Another type replaces the
		// running fetch, because setting the SerialDisposable disposes it. doFinally clears the
		// type when a fetch ends or is disposed.
		if (currentLoadingType == loadingType) {
			return;
		}
		currentLoadingType = loadingType;

		// doOnSubscribe marks loading before the request starts. On success, loading is cleared
		// and the content is replaced. On error, loading is cleared, the old content stays and the
		// throwable goes into the status.
		fetchHistoryDisposable.set(
				receiptHistoryContentSubject
						.take(1)
						.flatMap(receiptHistoryContent -> {
							// MORE keeps the current list and uses its size as the offset, while
							// INITIAL and REFRESH restart from an empty list at offset 0. Example:
							// with 20 receipts loaded, MORE asks for 10 from offset 20, but
							// REFRESH asks for 10 from offset 0 and its result replaces all 20.
							final List<ReceiptData> receiptDataList =
									loadingType == LoadingType.MORE
											? receiptHistoryContent.getReceiptDataList()
											: new ArrayList<>();

							return getReceiptHistoryInteractor.get(CHUNK_SIZE, receiptDataList.size())
									.map(receiptDataResponse -> {
										// Copies into a new list, so the list held by the subject
										// is not modified here. If 7 items come back, 10 != 7 and
										// the flag is false.
										List<ReceiptData> newReceiptDataList = new ArrayList<>(receiptDataList);
										newReceiptDataList.addAll(receiptDataResponse.getResponseData());

										return new ReceiptHistoryContent(
												newReceiptDataList,
												CHUNK_SIZE == receiptDataResponse.getResponseData().size());
									});
						})
						.doOnSubscribe(disposable -> statusSubject.onNext(new ReceiptHistoryFragmentInfo.Status(true, null)))
						.subscribeOn(Schedulers.io())
						.doFinally(() -> currentLoadingType = null)
						.subscribe(
								receiptHistoryContent -> {
									receiptHistoryContentSubject.onNext(receiptHistoryContent);
									statusSubject.onNext(new ReceiptHistoryFragmentInfo.Status(false, null));
								},
								t -> statusSubject.onNext(new ReceiptHistoryFragmentInfo.Status(false, t))));
	}

	public void openReceiptData(ReceiptData receiptData) {
		// Receipts whose status is not displayable are ignored and emit nothing.
		if (receiptData.getStatusDisplayable()) {
			onOpenReceiptDataEmitter.onNext(receiptData);
		}
	}

	public static class State implements Serializable {
		private final ReceiptHistoryContent receiptHistoryContent;

		public State(ReceiptHistoryContent receiptHistoryContent) {
			this.receiptHistoryContent = receiptHistoryContent;
		}

		public ReceiptHistoryContent getReceiptHistoryContent() {
			return receiptHistoryContent;
		}
	}
}
