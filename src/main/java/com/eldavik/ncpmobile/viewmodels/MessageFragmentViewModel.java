/*
 * Exposes one message to the view as two reactive streams: the message object and the text to
 * display. The text stream starts as an empty string. loadMessage fills it from the injected
 * message, and restoreState fills it from a saved State. getState snapshots the current text into
 * a serializable State so it can be handed back to restoreState later. onCleared disposes the
 * SerialDisposable held here.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

/**
 * ViewModel to view a single message
 */

public class MessageFragmentViewModel extends ViewModel {

    private final NcpMobileService ncpMobileService;
    private final Subject<MessageCenterData> messageSubject;
    private final Subject<String> messageContentSubject;
    private final MessageCenterData message;
    private final LogicalLock restoreStateLock;
    private final SerialDisposable loadMessageDisposable;


    @Inject
    public MessageFragmentViewModel(NcpMobileService ncpMobileService, @Named("fragment_message") MessageCenterData message){

        this.ncpMobileService = ncpMobileService;
        this.message = message;

        // BehaviorSubject replays its latest value to each new subscriber, so the view gets the
        // message as soon as it subscribes. toSerialized serializes onNext calls coming from
        // different threads.
        messageSubject = BehaviorSubject.createDefault(message).toSerialized();
        // Because of the empty-string default, the subject always holds a value, so blockingFirst
        // in getState returns at once instead of waiting.
        messageContentSubject = BehaviorSubject.createDefault("").toSerialized();

        this.restoreStateLock = new LogicalLock();

        loadMessageDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        loadMessageDisposable.dispose();
    }

    public State getState() {
        // Captures only the displayed text; the message object itself comes from injection again
        // and is not saved.
        return new State(messageContentSubject.blockingFirst());
    }

    public void restoreState(State state) {

        // The lock is checked before the null check. A call with a null state still goes through
        // lock(), and it returns early when lock() reports true.
        if(restoreStateLock.lock()){
            return;
        }

        if(state == null) {
            return;
        }

        messageContentSubject.onNext(state.getMessageContent());
    }

    public Observable<MessageCenterData> getMessage() {
        return messageSubject;
    }

    public Observable<String> getMessageContent(){
        return messageContentSubject;
    }

    public Observable<Boolean> getDateVisible(){
        return Observable.just(true);
    }


    public void loadMessage(){
        // isNotBlank is false for null, empty or whitespace-only text. In those cases the stream
        // keeps its current value, for example text restored earlier or the initial "".
        if (StringUtils.isNotBlank(this.message.getMessage())) {
            messageContentSubject.onNext(this.message.getMessage());
        }
    }

    /**
     * Serializable snapshot of the displayed text, created by getState and read back by
     * restoreState.
     */
    public static class State implements Serializable {
        private final String messageContent;

        public State(String messageContent) {
            this.messageContent = messageContent;
        }

        public String getMessageContent() {
            return messageContent;
        }
    }
}
