/*
 * Builds SurveyContentPageUploadImageFragmentViewModel instances for dependency injection, using
 * one provider per constructor argument. The providers are stored as given and resolved only in
 * get(), so each get() call asks every provider again and returns a new view model. create() wraps
 * a set of providers in a factory, while newInstance() skips the providers and calls the
 * constructor directly with ready values.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.app.Application;

import com.eldavik.ncpmobile.interactors.GetDeniedPermissionsInteractor;
import com.eldavik.ncpmobile.interactors.HasPermissionInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetUploadImageSurveyPageContentInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.SurveyPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContentPageUploadImageFragmentViewModel_Factory
        implements Factory<SurveyContentPageUploadImageFragmentViewModel> {

    /**
     * One provider per view model constructor argument, in the same order; the survey info and
     * survey page providers supply the two values that the constructor takes under its named
     * qualifiers.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<GetDeniedPermissionsInteractor> getDeniedPermissionsInteractorProvider;
    private final Provider<HasPermissionInteractor> hasPermissionInteractorProvider;
    private final Provider<GetUploadImageSurveyPageContentInteractor>
            getUploadImageSurveyPageContentInteractorProvider;
    private final Provider<GetPageActionDataInteractor>
            getPageActionDataInteractorProvider;
    private final Provider<SurveyInfo> surveyInfoProvider;
    private final Provider<SurveyPage> surveyPageProvider;

    /**
     * Only stores the providers; none of them is called here.
     */
    public SurveyContentPageUploadImageFragmentViewModel_Factory(
            Provider<Application> applicationProvider,
            Provider<GetDeniedPermissionsInteractor> getDeniedPermissionsInteractorProvider,
            Provider<HasPermissionInteractor> hasPermissionInteractorProvider,
            Provider<GetUploadImageSurveyPageContentInteractor>
                    getUploadImageSurveyPageContentInteractorProvider,
            Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
            Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {

        this.applicationProvider = applicationProvider;
        this.getDeniedPermissionsInteractorProvider = getDeniedPermissionsInteractorProvider;
        this.hasPermissionInteractorProvider = hasPermissionInteractorProvider;
        this.getUploadImageSurveyPageContentInteractorProvider =
                getUploadImageSurveyPageContentInteractorProvider;
        this.getPageActionDataInteractorProvider = getPageActionDataInteractorProvider;
        this.surveyInfoProvider = surveyInfoProvider;
        this.surveyPageProvider = surveyPageProvider;
    }

    @Override
    public SurveyContentPageUploadImageFragmentViewModel get() {
        // Arguments follow the constructor's order, so adding or reordering a constructor
        // parameter needs the same change here, in the fields, in create() and in newInstance().
        // Providers are resolved at this point, not when the factory is built.
        return newInstance(
                applicationProvider.get(),
                getDeniedPermissionsInteractorProvider.get(),
                hasPermissionInteractorProvider.get(),
                getUploadImageSurveyPageContentInteractorProvider.get(),
                getPageActionDataInteractorProvider.get(),
                surveyInfoProvider.get(),
                surveyPageProvider.get()
        );
    }

    /**
     * Static entry point that does the same as the constructor; it only stores the providers, so
     * no dependency is resolved until get().
     */
    public static SurveyContentPageUploadImageFragmentViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<GetDeniedPermissionsInteractor> getDeniedPermissionsInteractorProvider,
            Provider<HasPermissionInteractor> hasPermissionInteractorProvider,
            Provider<GetUploadImageSurveyPageContentInteractor>
                    getUploadImageSurveyPageContentInteractorProvider,
            Provider<GetPageActionDataInteractor> getPageActionDataInteractorProvider,
            Provider<SurveyInfo> surveyInfoProvider, Provider<SurveyPage> surveyPageProvider) {

        return new SurveyContentPageUploadImageFragmentViewModel_Factory(
                applicationProvider,
                getDeniedPermissionsInteractorProvider,
                hasPermissionInteractorProvider,
                getUploadImageSurveyPageContentInteractorProvider,
                getPageActionDataInteractorProvider,
                surveyInfoProvider,
                surveyPageProvider
        );
    }

    /**
     * get() uses this after it resolves the providers; callers that already hold every dependency
     * can use it to build a view model without providers.
     */
    public static SurveyContentPageUploadImageFragmentViewModel newInstance(
            Application application,
            GetDeniedPermissionsInteractor getDeniedPermissionsInteractor,
            HasPermissionInteractor hasPermissionInteractor,
            GetUploadImageSurveyPageContentInteractor getUploadImageSurveyPageContentInteractor,
            GetPageActionDataInteractor getPageActionDataInteractor, SurveyInfo surveyInfo,
            SurveyPage surveyPage) {

        return new SurveyContentPageUploadImageFragmentViewModel(
                application,
                getDeniedPermissionsInteractor,
                hasPermissionInteractor,
                getUploadImageSurveyPageContentInteractor,
                getPageActionDataInteractor,
                surveyInfo,
                surveyPage
        );
    }
}
