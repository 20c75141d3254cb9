/*
 * Backs a message list. It merges stored messages, per-message content and whether the user is a
 * candidate into wrappers sorted newest first. loadMessages fetches from the network unless the
 * fetched flag is already set, and openMessage marks a message read on the IO scheduler and emits
 * it for opening. The content map lives in a serialized BehaviorSubject, so getMessageList reacts
 * when it changes and getState can read its current value. getState and restoreState carry that
 * map and the fetched flag across recreation.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.SetMessageReadInteractor;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.models.MessageData;
import com.eldavik.ncpmobile.models.presentation.MessageWrapper;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.CompareToBuilder;

public class MessageCenterFragmentViewModel extends ViewModel {
    private final NcpMobileService ncpMobileService;
    private final GetMessagesInteractor getMessagesInteractor;
    private final SetMessageReadInteractor setMessageReadInteractor;
    private final FetchMessagesInteractor fetchMessagesInteractor;
    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final RxEventEmitter<MessageCenterData> onOpenMessageEmitter;
    /**
     * Starts as an empty HashMap, so blockingFirst in getState returns at once. It also gives
     * combineLatest a content value before any content exists. toSerialized serialises onNext
     * calls that arrive from different threads.
     */
    private final Subject<Map<Integer, MessageData>> messageContentMapSubject;
    private final SerialDisposable loadMessagesDisposable;
    private final SerialDisposable openMessageDisposable;
    private final SerialDisposable loadMessageContentDisposable;
    private final LogicalLock restoreStateLock;
    /**
     * volatile because loadMessages writes it on an IO thread, while getState and the deferred
     * fetch check read it.
     */
    private volatile boolean messagesFetched;

    @Inject
    public MessageCenterFragmentViewModel(
            NcpMobileService ncpMobileService,
            GetMessagesInteractor getMessagesInteractor,
            SetMessageReadInteractor setMessageReadInteractor,
            FetchMessagesInteractor fetchMessagesInteractor,
            IsUserCandidateInteractor isUserCandidateInteractor) {
        this.ncpMobileService = ncpMobileService;
        this.getMessagesInteractor = getMessagesInteractor;
        this.setMessageReadInteractor = setMessageReadInteractor;
        this.fetchMessagesInteractor = fetchMessagesInteractor;
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.onOpenMessageEmitter = new RxEventEmitter<>();
        this.messageContentMapSubject = BehaviorSubject.<Map<Integer, MessageData>>createDefault(new HashMap<Integer, MessageData>()).toSerialized();
        this.loadMessagesDisposable = new SerialDisposable();
        this.openMessageDisposable = new SerialDisposable();
        this.loadMessageContentDisposable = new SerialDisposable();
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        loadMessagesDisposable.dispose();
        openMessageDisposable.dispose();
        loadMessageContentDisposable.dispose();
    }

    public State getState() {
        // The map is passed as it is, not copied, so the saved State points to the same instance
        // the subject holds.
        return new State(messageContentMapSubject.blockingFirst(), messagesFetched);
    }

    public void restoreState(State state) {
        if(restoreStateLock.lock()) {
            return;
        }

        // lock() has already been called at this point, even when state is null.
        if (state == null) {
            return;
        }

        messageContentMapSubject.onNext(state.getMessageContentMap());
        messagesFetched = state.isMessagesFetched();
    }

    private Single<List<MessageWrapper>> sortMessages(List<MessageWrapper> list) {
        // Sorts in place with b compared before a, which gives descending order: newest date
        // first, then higher message id. For example, ids 7 and 3 with the same date come out 7,
        // 3. CompareToBuilder ranks null below any value, so after the reversal, messages with no
        // date end up last.
        Collections.sort(list, (a, b) -> new CompareToBuilder()
                .append(b.getMessageDateAsDateTime(), a.getMessageDateAsDateTime())
                .append(b.getMessageCenterData().getMessageId(), a.getMessageCenterData().getMessageId())
                .toComparison());

        // The list is already sorted when this runs. Wrapping it in a Single only lets it fit
        // flatMapSingle.
        return Single.just(list);
    }

    public Observable<List<MessageWrapper>> getMessageList() {
        // combineLatest emits once all three sources have emitted, and again whenever any of them
        // changes. Each emission rebuilds and re-sorts the whole list.
        return Observable.combineLatest(
                getMessagesInteractor.get(),
                messageContentMapSubject,
                isUserCandidateInteractor.get(),
                (messages, contentMap, isUserCandidate) -> {
                    // Non-candidates get limited visibility. A message with no entry in the
                    // content map is wrapped with null content.
                    boolean limitVisibility = !isUserCandidate;
                    List<MessageWrapper> result = new ArrayList<>();

                    for (MessageCenterData message : messages) {
                        MessageData content = contentMap.get(message.getMessageId());
                        result.add(new MessageWrapper(message, content, limitVisibility));
                    }

                    return result;
                })
                .flatMapSingle(this::sortMessages);
    }

    public Observable<MessageCenterData> getOnOpenMessage() {
        return onOpenMessageEmitter.observe();
    }

    public void loadMessages() {
        // defer postpones the fetched check until subscription. After one successful fetch, later
        // calls skip the network and only read the stored messages.
        loadMessagesDisposable.set(
                Completable.defer(() -> {
                    // The flag is set only on completion. onErrorComplete swallows errors, so a
                    // failed fetch leaves the flag false and the next call fetches again.
                    if (messagesFetched) {
                        return Completable.complete();
                    }

                    return fetchMessagesInteractor.fetch();
                })
                        .doOnComplete(() -> messagesFetched = true)
                        .andThen(getMessagesInteractor.get().take(1))
                        .flatMap(Observable::fromIterable)
                        .filter(message -> StringUtils.isBlank(message.getMessage()))
                        .ignoreElements()
                        .subscribeOn(Schedulers.io())
                        .onErrorComplete()
                        .subscribe());
    }

    public void openMessage(MessageWrapper messageWrapper) {
        // Runs on an IO thread. Setting a new task in the serial disposable disposes the previous
        // one.
        openMessageDisposable.set(Schedulers.io().scheduleDirect(() -> {
            MessageCenterData message = messageWrapper.getMessageCenterData();
            // The wrapper's own message object is changed first. Its id and read flag are then
            // handed to the interactor, and only after that is the message emitted to openers.
            message.setRead(true);
            setMessageReadInteractor.set(message.getMessageId(), message.isRead());

            onOpenMessageEmitter.onNext(message);
        }));
    }

    /**
     * Holds the content map and fetched flag between getState and restoreState.
     */
    public static class State implements Serializable {
        private final Map<Integer, MessageData> messageContentMap;
        private final boolean messagesFetched;

        public State(Map<Integer, MessageData> messageContentMap, boolean messagesFetched) {
            this.messageContentMap = messageContentMap;
            this.messagesFetched = messagesFetched;
        }

        public Map<Integer, MessageData> getMessageContentMap() {
            return messageContentMap;
        }

        public boolean isMessagesFetched() {
            return messagesFetched;
        }
    }
}
