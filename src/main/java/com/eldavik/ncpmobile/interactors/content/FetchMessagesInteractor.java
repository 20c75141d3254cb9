/*
 * Copies the Urban Airship inbox into MessageCenterData objects and passes the whole list to the
 * save interactor in one call. The inbox is read when fetch is called, not when the Completable is
 * subscribed, because the list is built before Observable.just wraps it.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.models.MessageCenterData;
import com.google.common.primitives.Ints;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FetchMessagesInteractor {
  private final SaveMessagesInteractor saveMessagesInteractor;

  @Inject public FetchMessagesInteractor(SaveMessagesInteractor saveMessagesInteractor) {
    this.saveMessagesInteractor = saveMessagesInteractor;
  }

  public Completable fetch() {
    return getUAMessages().doOnNext(saveMessagesInteractor::save).ignoreElements();
  }

  private Observable<List<MessageCenterData>> getUAMessages() {
    // Asks the inbox to refresh. The loop below reads whatever messages the inbox holds when
    // getMessages is called.
    MessageCenter.shared().getInbox().fetchMessages();
    List<MessageCenterData> mcdataList = new ArrayList<>();
    for (Message msg : MessageCenter.shared().getInbox().getMessages()) {
      MessageCenterData mcd = new MessageCenterData();
      // Guava returns null for a non-numeric id. For example, "42" gives 42, but "abc" leaves the
      // message id unset.
      Integer messageId = Ints.tryParse(msg.getMessageId());
      if (messageId != null) {
        mcd.setMessageId(messageId);
      }
      mcd.setRead(Boolean.valueOf(msg.isRead()));
      mcd.setLangId("en");
      mcd.setMessage(msg.getMessageBodyUrl());
      mcd.setMessageDate(msg.getSentDate().toString());
      mcd.setTitle(msg.getTitle());
      mcdataList.add(mcd);
    }
    // An empty inbox still produces one empty list, so save is called with it.
    return Observable.just(mcdataList);
  }
}
