/*
 * Fills MyAccountFragment's injected fields from Dagger providers. The constructor or the create
 * factory stores one provider per dependency. injectMembers then calls get() on each provider and
 * assigns the results, starting with the base DaggerFragment's Android injector and then the
 * fragment's own four fields. The static inject methods each set a single field and can be called
 * on their own.
 */
package com.eldavik.ncpmobile.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.actions.LastSubmitOnMyAccountFormatter;
import com.eldavik.ncpmobile.actions.MemberSinceOnMyAccountFormatter;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.di.OfSupportFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Every provider is held as final and is read only when injectMembers runs, so each injection
 * takes whatever value its provider supplies at that moment.
 */
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider;

  private final Provider<LastSubmitOnMyAccountFormatter> lastSubmitOnMyAccountFormatterProvider;

  private final Provider<MemberSinceOnMyAccountFormatter> memberSinceOnMyAccountFormatterProvider;

  public MyAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider,
      Provider<LastSubmitOnMyAccountFormatter> lastSubmitOnMyAccountFormatterProvider,
      Provider<MemberSinceOnMyAccountFormatter> memberSinceOnMyAccountFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.showUnderConstructionSnackbarActionProvider = showUnderConstructionSnackbarActionProvider;
    this.lastSubmitOnMyAccountFormatterProvider = lastSubmitOnMyAccountFormatterProvider;
    this.memberSinceOnMyAccountFormatterProvider = memberSinceOnMyAccountFormatterProvider;
  }

  /**
   * Same as the constructor; kept as a static factory so callers can use the MembersInjector type.
   */
  public static MembersInjector<MyAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<ShowUnderConstructionSnackbarAction> showUnderConstructionSnackbarActionProvider,
      Provider<LastSubmitOnMyAccountFormatter> lastSubmitOnMyAccountFormatterProvider,
      Provider<MemberSinceOnMyAccountFormatter> memberSinceOnMyAccountFormatterProvider) {
    return new MyAccountFragment_MembersInjector(
        androidInjectorProvider,
        viewModelProvider,
        showUnderConstructionSnackbarActionProvider,
        lastSubmitOnMyAccountFormatterProvider,
        memberSinceOnMyAccountFormatterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The base class's field is filled first, then this fragment's fields in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectShowUnderConstructionSnackbarAction(instance, showUnderConstructionSnackbarActionProvider.get());
    injectLastSubmitOnMyAccountFormatter(instance, lastSubmitOnMyAccountFormatterProvider.get());
    injectMemberSinceOnMyAccountFormatter(instance, memberSinceOnMyAccountFormatterProvider.get());
  }

  /**
   * The qualifier matches the one on the fragment's viewModelProvider field, so the binding comes
   * from the OfSupportFragment-qualified ViewModelProvider.
   */
  @OfSupportFragment
  public static void injectViewModelProvider(MyAccountFragment instance,
      ViewModelProvider viewModelProvider) {
    // Writes the field directly, so the field must stay non-private and in the same package as
    // this class.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectShowUnderConstructionSnackbarAction(MyAccountFragment instance,
      ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction) {
    instance.showUnderConstructionSnackbarAction = showUnderConstructionSnackbarAction;
  }

  public static void injectLastSubmitOnMyAccountFormatter(MyAccountFragment instance,
      LastSubmitOnMyAccountFormatter lastSubmitOnMyAccountFormatter) {
    instance.lastSubmitOnMyAccountFormatter = lastSubmitOnMyAccountFormatter;
  }

  public static void injectMemberSinceOnMyAccountFormatter(MyAccountFragment instance,
      MemberSinceOnMyAccountFormatter memberSinceOnMyAccountFormatter) {
    instance.memberSinceOnMyAccountFormatter = memberSinceOnMyAccountFormatter;
  }
}
