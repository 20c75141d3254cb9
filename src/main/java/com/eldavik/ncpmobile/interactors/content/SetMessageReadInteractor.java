/*
 * Marks a message as read or unread by passing a 1/0 flag to the DAO for the given id.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;

import javax.inject.Inject;
import javax.inject.Provider;

public class SetMessageReadInteractor {

    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public SetMessageReadInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public void set(int id, boolean read) {
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        ncpMobileDaoProvider.get().setMessageRead(id, read ? 1 : 0);
    }
}
