/*
 * Dagger factory for the boolean KeyModule entry of TikRequestViewModel. create hands out one
 * shared instance, and get forwards to KeyModule.provide.
 */
package com.example.tik.presentation.viewModel;

import dagger.internal.Factory;

public final class TikRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TikRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TikRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder class initialization builds this instance once, on the first create() call.
     */
    private static final TikRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TikRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
