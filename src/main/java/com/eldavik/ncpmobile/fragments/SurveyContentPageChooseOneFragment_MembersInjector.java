/*
 * Dagger members injector that fills the injected fields of SurveyContentPageChooseOneFragment
 * from five providers. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. injectMembers pulls one value from each provider and hands it either
 * to the base DaggerFragment injector or to one of the static inject methods. Those static methods
 * write the fragment's fields directly, so the fields must stay reachable from this package.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.actions.ShowValidationErrorDialogIfRequiredAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SurveyContentPageChooseOneFragment_MembersInjector implements MembersInjector<SurveyContentPageChooseOneFragment> {

    /**
     * Supplies the DispatchingAndroidInjector that goes into the DaggerFragment base class, not
     * into a field declared by this fragment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider> fragmentViewModelProvider;
    private final Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider;
    private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;
    private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

    /**
     * Only keeps references and calls no get here, so each value is resolved at each injectMembers
     * call, subject to the provider's own scoping.
     */
    public SurveyContentPageChooseOneFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider, Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider, Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentViewModelProvider = fragmentViewModelProvider;
        this.showValidationErrorDialogIfRequiredActionProvider = showValidationErrorDialogIfRequiredActionProvider;
        this.displayQuestionTextActionProvider = displayQuestionTextActionProvider;
        this.displayHtmlTextActionProvider = displayHtmlTextActionProvider;
    }

    /**
     * Static factory used by the component; it is the same as calling the constructor with the
     * same five providers in the same order.
     */
    public static MembersInjector<SurveyContentPageChooseOneFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider, Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider, Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
        return new SurveyContentPageChooseOneFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider, displayQuestionTextActionProvider, displayHtmlTextActionProvider);
    }

    /**
     * Injects the inherited DaggerFragment field first and then the subclass fields. Each
     * provider's get is called once per call, so an unscoped binding yields a new object for every
     * fragment injected.
     */
    @Override
    public void injectMembers(SurveyContentPageChooseOneFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
        injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
        injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
        injectDisplayHtmlTextAction(instance, displayHtmlTextActionProvider.get());
    }

    /**
     * Carries the same OfSupportFragment qualifier as the fragment field, so the qualified
     * ViewModelProvider binding is matched to it rather than an unqualified one.
     */
    @OfSupportFragment(SurveyContentPageChooseOneFragment.class)
    public static void injectFragmentViewModelProvider(SurveyContentPageChooseOneFragment instance, ViewModelProvider fragmentViewModelProvider) {
        instance.fragmentViewModelProvider = fragmentViewModelProvider;
    }

    /**
     * Plain field assignment with no check; the given value is stored as is.
     */
    public static void injectShowValidationErrorDialogIfRequiredAction(SurveyContentPageChooseOneFragment instance, ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
        instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
    }

    /**
     * Same direct assignment pattern, used both by injectMembers and by any caller that injects
     * this one field alone.
     */
    public static void injectDisplayQuestionTextAction(SurveyContentPageChooseOneFragment instance, DisplayQuestionTextAction displayQuestionTextAction) {
        instance.displayQuestionTextAction = displayQuestionTextAction;
    }

    /**
     * Last field set by injectMembers; it writes the HTML text action that the fragment's list
     * adapter receives.
     */
    public static void injectDisplayHtmlTextAction(SurveyContentPageChooseOneFragment instance, DisplayHtmlTextAction displayHtmlTextAction) {
        instance.displayHtmlTextAction = displayHtmlTextAction;
    }
}
