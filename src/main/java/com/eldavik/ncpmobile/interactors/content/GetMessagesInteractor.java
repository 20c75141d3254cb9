/*
 * Loads message center entries from the DAO and maps each entity to a MessageCenterData, emitting
 * one mapped list for every list the query emits, so subscribers see the full set each time.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.MessageCenterData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetMessagesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public GetMessagesInteractor(final Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Observable<List<MessageCenterData>> get() {
        // The DAO is resolved and queried only once subscribed; an empty entity list maps to an
        // empty result list.
        return Observable.defer(() -> ncpMobileDaoProvider.get().getAllMessages().toObservable())
                .flatMapSingle(messageEntities ->
                        Observable.fromIterable(messageEntities)
                                .map(messageEntity -> {
                                    MessageCenterData messageCenterData = new MessageCenterData();
                                    messageCenterData.setMessageId(messageEntity.getMessageId());
                                    messageCenterData.setMessageDate(messageEntity.getMessageDate());
                                    messageCenterData.setLangId(messageEntity.getLangId());
                                    messageCenterData.setTitle(messageEntity.getTitle());
                                    messageCenterData.setMessage(messageEntity.getMessage());
                                    // The read flag is stored as an integer: 1 becomes true and
                                    // every other value, 0 included, becomes false.
                                    messageCenterData.setRead(messageEntity.isRead() == 1);

                                    return messageCenterData;
                                })
                                .toList()
                );
    }
}
