/*
 * Fills a MessageFragment's injected members. injectMembers hands the Android injector to the
 * DaggerFragment base, then fetches and stores the ViewModelProvider and the MessageDateFormatter,
 * each with one get per call. This happens when the base fragment injects itself on attach, before
 * onCreate reads fragmentViewModelProvider.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.MessageDateFormatter;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider> fragmentViewModelProvider;
    private final Provider<MessageDateFormatter> messageDateFormatterProvider;

    public MessageFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> fragmentViewModelProvider,
            Provider<MessageDateFormatter> messageDateFormatterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentViewModelProvider = fragmentViewModelProvider;
        this.messageDateFormatterProvider = messageDateFormatterProvider;
    }

    /**
     * Static factory that only keeps the three providers; nothing is fetched until injectMembers.
     */
    public static MembersInjector<MessageFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider> fragmentViewModelProvider, Provider<MessageDateFormatter> messageDateFormatterProvider) {
        return new MessageFragment_MembersInjector(androidInjectorProvider, fragmentViewModelProvider, messageDateFormatterProvider);
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        // The base-class member is set first, then this fragment's two fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFragmentViewModelProvider(instance, fragmentViewModelProvider.get());
        injectMessageDateFormatter(instance, messageDateFormatterProvider.get());
    }

    /**
     * Carries the field's qualifier so this setter is tied to the same binding. The assignment
     * needs the field to be non-private.
     */
    @OfSupportFragment
    public static void injectFragmentViewModelProvider(MessageFragment instance,
            ViewModelProvider fragmentViewModelProvider) {
        instance.fragmentViewModelProvider = fragmentViewModelProvider;
    }

    /**
     * Sets the formatter that showMessage uses for the date line. A null here would show up only
     * when a message is displayed.
     */
    public static void injectMessageDateFormatter(MessageFragment instance,
            MessageDateFormatter messageDateFormatter) {
        instance.messageDateFormatter = messageDateFormatter;
    }
}
