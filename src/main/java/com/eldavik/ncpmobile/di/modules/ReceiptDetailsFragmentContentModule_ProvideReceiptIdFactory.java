package com.eldavik.ncpmobile.di.modules;

import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment.receipt_id" value that
 * ReceiptDetailsFragmentContentModule reads from the ReceiptDetailsFragment. Nothing is cached
 * here; each get() asks the module again.
 */
public final class ReceiptDetailsFragmentContentModule_ProvideReceiptIdFactory implements Factory<Long> {
  private final ReceiptDetailsFragmentContentModule module;

  private final Provider<ReceiptDetailsFragment> fragmentProvider;

  public ReceiptDetailsFragmentContentModule_ProvideReceiptIdFactory(ReceiptDetailsFragmentContentModule module, Provider<ReceiptDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    return provideReceiptId(this.module, this.fragmentProvider.get());
  }

  public static ReceiptDetailsFragmentContentModule_ProvideReceiptIdFactory create(ReceiptDetailsFragmentContentModule module, Provider<ReceiptDetailsFragment> fragmentProvider) {
    return new ReceiptDetailsFragmentContentModule_ProvideReceiptIdFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive long, so no null check is needed. get() boxes it on the way out.
   */
  public static long provideReceiptId(ReceiptDetailsFragmentContentModule instance, ReceiptDetailsFragment fragment) {
    return instance.provideReceiptId(fragment);
  }
}
