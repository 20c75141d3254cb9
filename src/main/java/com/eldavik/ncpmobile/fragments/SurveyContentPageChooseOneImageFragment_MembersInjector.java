/*
 * Dagger members injector for SurveyContentPageChooseOneImageFragment, built from five providers
 * that are stored but not queried until injection. injectMembers gets one value from each provider
 * and passes the dispatching injector to DaggerFragment's own injector. It writes the remaining
 * four values into the fragment's package-visible fields through the static inject methods, which
 * can also be called on their own for a single field.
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
public final class SurveyContentPageChooseOneImageFragment_MembersInjector implements MembersInjector<SurveyContentPageChooseOneImageFragment> {

    /**
     * Its value goes into the inherited DaggerFragment field rather than a field declared by this
     * fragment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider> fragmentViewModelProvider;
    private final Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider;
    private final Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider;
    private final Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider;

    /**
     * No provider is invoked here; values are resolved at each injectMembers call.
     */
    public SurveyContentPageChooseOneImageFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider, Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider, Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentViewModelProvider = fragmentViewModelProvider;
        this.showValidationErrorDialogIfRequiredActionProvider = showValidationErrorDialogIfRequiredActionProvider;
        this.displayQuestionTextActionProvider = displayQuestionTextActionProvider;
        this.displayHtmlTextActionProvider = displayHtmlTextActionProvider;
    }

    /**
     * Factory form of the constructor, taking the providers in the same order.
     */
    public static MembersInjector<SurveyContentPageChooseOneImageFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<ShowValidationErrorDialogIfRequiredAction> showValidationErrorDialogIfRequiredActionProvider, Provider<DisplayQuestionTextAction> displayQuestionTextActionProvider, Provider<DisplayHtmlTextAction> displayHtmlTextActionProvider) {
        return new SurveyContentPageChooseOneImageFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showValidationErrorDialogIfRequiredActionProvider, displayQuestionTextActionProvider, displayHtmlTextActionProvider);
    }

    @Override
    public void injectMembers(SurveyContentPageChooseOneImageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
        injectShowValidationErrorDialogIfRequiredAction(instance, showValidationErrorDialogIfRequiredActionProvider.get());
        injectDisplayQuestionTextAction(instance, displayQuestionTextActionProvider.get());
        injectDisplayHtmlTextAction(instance, displayHtmlTextActionProvider.get());
    }

    /**
     * The OfSupportFragment qualifier mirrors the one on the fragment field and ties it to the
     * ViewModelProvider bound for this fragment class.
     */
    @OfSupportFragment(SurveyContentPageChooseOneImageFragment.class)
    public static void injectFragmentViewModelProvider(SurveyContentPageChooseOneImageFragment instance, ViewModelProvider fragmentViewModelProvider) {
        instance.fragmentViewModelProvider = fragmentViewModelProvider;
    }

    /**
     * Direct assignment without checks; it stores whatever value it is given.
     */
    public static void injectShowValidationErrorDialogIfRequiredAction(SurveyContentPageChooseOneImageFragment instance, ShowValidationErrorDialogIfRequiredAction showValidationErrorDialogIfRequiredAction) {
        instance.showValidationErrorDialogIfRequiredAction = showValidationErrorDialogIfRequiredAction;
    }

    /**
     * Sets the text action that the fragment uses for the question view and also passes to its
     * adapter.
     */
    public static void injectDisplayQuestionTextAction(SurveyContentPageChooseOneImageFragment instance, DisplayQuestionTextAction displayQuestionTextAction) {
        instance.displayQuestionTextAction = displayQuestionTextAction;
    }

    /**
     * Sets the HTML text action that the fragment hands to its list adapter when the view is
     * created.
     */
    public static void injectDisplayHtmlTextAction(SurveyContentPageChooseOneImageFragment instance, DisplayHtmlTextAction displayHtmlTextAction) {
        instance.displayHtmlTextAction = displayHtmlTextAction;
    }
}
