/*
 * Replaces the stored messages with an incoming list while keeping the read state already held
 * locally. save reads all current rows, builds one entity per incoming message keyed by id, and
 * takes the local isRead value when that id is already stored. It then deletes the message rows
 * and inserts the merged set in one transaction.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.models.MessageCenterData;
import com.eldavik.ncpmobile.models.database.entities.MessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class SaveMessagesInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;
    private final Provider<NcpMobileDatabase> ncpMobileDatabaseProvider;

    @Inject
    public SaveMessagesInteractor(Provider<NcpMobileDao> dao, Provider<NcpMobileDatabase> db) {
        this.ncpMobileDaoProvider = dao;
        ncpMobileDatabaseProvider = db;
    }

    public void save(List<MessageCenterData> newMessageCenterDataList) {
        // blockingFirst waits on the calling thread for the first emission of the DAO's stream, so
        // the read finishes before any entity is built.
        List<MessageEntity> databaseMessageList = ncpMobileDaoProvider.get().getAllMessages().blockingFirst();
        // messages from the backend
        Map<Integer, MessageEntity> messageEntitiesMap = new HashMap<>();
        for(MessageCenterData messageCenterData : newMessageCenterDataList) {
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.setMessageId(messageCenterData.getMessageId());
            messageEntity.setMessageDate(messageCenterData.getMessageDate());
            messageEntity.setLangId(messageCenterData.getLangId());
            messageEntity.setTitle(messageCenterData.getTitle());
            messageEntity.setMessage(messageCenterData.getMessage());
            messageEntity.setIsRead(messageCenterData.isRead() ? 1 : 0);
            for(MessageEntity databaseMessageEntity : databaseMessageList) {
                // mantaining a record of the state of the "isRead" flag in the local data base
                if (((MessageCenterData) messageCenterData).getMessageId() == databaseMessageEntity.getMessageId()) {
                    messageEntity.setIsRead(databaseMessageEntity.isRead());
                    break;
                }
            }
            // avoiding duplicate ids
            messageEntitiesMap.put(messageEntity.getMessageId(), messageEntity);
        }
        // Stored messages absent from the incoming list are not carried over, because only the
        // map's values are inserted after the delete.
        ncpMobileDatabaseProvider.get().beginTransaction();
        try {
            ncpMobileDaoProvider.get().deleteAllMessages();
            // HashMap values come out in no set order, so the insert order need not match the
            // incoming list.
            ncpMobileDaoProvider.get().addMessages(new ArrayList<>(messageEntitiesMap.values()));
            ncpMobileDatabaseProvider.get().setTransactionSuccessful();
        }
        finally {
            ncpMobileDatabaseProvider.get().endTransaction();
        }
    }
}
