/*
 * Fetches the configuration as an Observable of ConfigurationInfo by delegating straight to
 * NcpMobileService.getConfiguration, with no transformation, caching or error handling of its own.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.models.ConfigurationInfo;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetRegularUserConfigurationInteractor {

    private final NcpMobileService ncpMobileService;

    @Inject
    public GetRegularUserConfigurationInteractor(NcpMobileService ncpMobileService)
    {
        this.ncpMobileService = ncpMobileService;
    }

    public Observable<ConfigurationInfo> get() {
        return ncpMobileService.getConfiguration();
    }
}
