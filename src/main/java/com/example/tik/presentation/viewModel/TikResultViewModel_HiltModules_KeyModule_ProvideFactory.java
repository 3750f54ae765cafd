/*
 * Dagger factory exposing the boolean from TikResultViewModel_HiltModules.KeyModule. create always
 * returns the same instance, and get boxes the result of provide.
 */
package com.example.tik.presentation.viewModel;

import dagger.internal.Factory;

public final class TikResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TikResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TikResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily and only once, when create() first makes the JVM load InstanceHolder.
     */
    private static final TikResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TikResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
