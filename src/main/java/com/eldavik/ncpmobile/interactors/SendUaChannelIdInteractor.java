/*
 * Reports this device's Urban Airship channel id to NcpMobileService along with the app's uid and
 * the tag "android_channel". The work is deferred to subscription time, and the response is
 * discarded so that only completion or an error comes back.
 */
package com.eldavik.ncpmobile.interactors;

import android.text.TextUtils;

import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.urbanairship.UAirship;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class SendUaChannelIdInteractor {
    private final GetUidInteractor getUidInteractor;
    private final NcpMobileService ncpMobileService;

    @Inject
    public SendUaChannelIdInteractor(GetUidInteractor getUidInteractor, NcpMobileService ncpMobileService) {
        this.getUidInteractor = getUidInteractor;
        this.ncpMobileService = ncpMobileService;
    }

    public Completable sendChannelId() {
        // defer reads the channel id only when the Completable is subscribed, not when
        // sendChannelId is called, so each subscription uses the current id.
        return Observable.defer( () -> {
                String channelId = UAirship.shared().getChannel().getId();
                if( TextUtils.isEmpty(channelId)) {
                    // A null or empty channel id completes at once without making a network call.
                    return Observable.empty();
                } else {
                    // The uid is read from GetUidInteractor at this point, inside the deferred
                    // block.
                    return ncpMobileService.setUAChannelid(channelId, getUidInteractor.get(), "android_channel");
                }
        }).ignoreElements();
    }
}
