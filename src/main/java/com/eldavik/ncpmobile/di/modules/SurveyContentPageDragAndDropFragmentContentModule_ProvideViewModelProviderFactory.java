/*
 * Combines a fixed module with providers for the fragment and the ViewModelFactory to serve
 * ViewModelProvider through Dagger's Factory. get() resolves both dependencies and routes them
 * through the static provideViewModelProvider, which is also callable on its own with values
 * already in hand and which null-checks what the module returns.
 */
package com.eldavik.ncpmobile.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.eldavik.ncpmobile.di.ViewModelFactory;
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ViewModelProvider of SurveyContentPageDragAndDropFragment from the fragment and the
 * ViewModelFactory taken from the providers on each get().
 */
public final class SurveyContentPageDragAndDropFragmentContentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final SurveyContentPageDragAndDropFragmentContentModule module;

  /**
   * Not consulted until get(), so construction does not require the fragment.
   */
  private final Provider<SurveyContentPageDragAndDropFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SurveyContentPageDragAndDropFragmentContentModule_ProvideViewModelProviderFactory(SurveyContentPageDragAndDropFragmentContentModule module, Provider<SurveyContentPageDragAndDropFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Arguments are evaluated left to right: fragment first, then ViewModelFactory, then the
    // module call; an exception at any step ends get() without running the later ones.
    return provideViewModelProvider(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; arguments are stored unchecked.
   */
  public static SurveyContentPageDragAndDropFragmentContentModule_ProvideViewModelProviderFactory create(SurveyContentPageDragAndDropFragmentContentModule module, Provider<SurveyContentPageDragAndDropFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SurveyContentPageDragAndDropFragmentContentModule_ProvideViewModelProviderFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  /**
   * A null result from the module raises NullPointerException.
   */
  public static ViewModelProvider provideViewModelProvider(SurveyContentPageDragAndDropFragmentContentModule instance, SurveyContentPageDragAndDropFragment fragment, ViewModelFactory viewModelFactory) {
    // Non-null results are returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fragment, viewModelFactory));
  }
}
