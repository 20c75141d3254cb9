/*
 * Fills a MessageCenterFragment's four injected members from Dagger providers. injectMembers sets
 * the Android injector on the DaggerFragment base, then the view-model provider, the snackbar
 * action and the adapter provider, in that order. The first three take a value from get once per
 * call. The adapter member instead receives the Provider itself, so the fragment decides when to
 * ask it for an adapter.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.adapters.MessageCenterDataAdapter;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MessageCenterFragment_MembersInjector implements MembersInjector<MessageCenterFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider> fragmentViewModelProvider;
    private final Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider;
    /**
     * Supplies the list adapter type. It is passed on unwrapped rather than resolved here.
     */
    private final Provider<MessageCenterDataAdapter> messageDateFormatterProvider;

    public MessageCenterFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> fragmentViewModelProvider,
            Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider,
            Provider<MessageCenterDataAdapter> messageDateFormatterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentViewModelProvider = fragmentViewModelProvider;
        this.showUnderConstructionSnackbarActionProvider = showUnderConstructionSnackbarActionProvider;
        this.messageDateFormatterProvider = messageDateFormatterProvider;
    }

    /**
     * Static factory that only stores the providers, in the constructor's argument order.
     */
    public static MembersInjector<MessageCenterFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider, Provider<MessageCenterDataAdapter> messageDateFormatterProvider) {
        return new MessageCenterFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, showUnderConstructionSnackbarActionProvider, messageDateFormatterProvider);
    }

    @Override
    public void injectMembers(MessageCenterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
        injectShowUnderConstructionSnackbarAction(instance, showUnderConstructionSnackbarActionProvider.get());
        // No get here: the fragment keeps the Provider and calls get itself when it builds its
        // view.
        injectMessageDateFormatterProvider(instance, messageDateFormatterProvider);
    }

    /**
     * The qualifier matches the fragment field's, so this setter pairs with the same
     * ViewModelProvider binding.
     */
    @OfSupportFragment
    public static void injectFragmentViewModelProvider(MessageCenterFragment instance,
            ViewModelProvider fragmentViewModelProvider) {
        instance.fragmentViewModelProvider = fragmentViewModelProvider;
    }

    /**
     * Plain field write. The field is non-private, which lets these static setters assign it.
     */
    public static void injectShowUnderConstructionSnackbarAction(MessageCenterFragment instance,
            ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction) {
        instance.showUnderConstructionSnackbarAction = showUnderConstructionSnackbarAction;
    }

    /**
     * Stores the Provider, not an adapter, so each later get in the fragment is resolved at that
     * moment.
     */
    public static void injectMessageDateFormatterProvider(MessageCenterFragment instance,
            Provider<MessageCenterDataAdapter> messageDateFormatterProvider) {
        instance.messageDateFormatterProvider = messageDateFormatterProvider;
    }
}
