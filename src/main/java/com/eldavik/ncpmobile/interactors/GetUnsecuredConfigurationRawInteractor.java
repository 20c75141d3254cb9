/*
 * Requests the raw unsecured configuration for a country from NcpAuthService. It pairs the country
 * with the device's default language code, such as "en". That code is read when get() is called,
 * not when the result is subscribed to.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.models.UnsecuredConfigurationInfo;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;

import java.util.Locale;

import javax.inject.Inject;

public class GetUnsecuredConfigurationRawInteractor {
    private final NcpAuthService ncpAuthService;

    @Inject
    public GetUnsecuredConfigurationRawInteractor(NcpAuthService ncpAuthService) {
        this.ncpAuthService = ncpAuthService;
    }

    public Observable<UnsecuredConfigurationInfo> get(String countryCode) {
        String language = Locale.getDefault().getLanguage();
        return ncpAuthService.getUnsecuredConfigurationRaw(language, countryCode);
    }
}
