/*
 * Hands KeyModule's constant marker to Dagger as a Boolean. get() calls provide(), which calls
 * straight through to the module method.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

public final class FirstSabtScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirstSabtScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder creates the single shared, stateless instance on first use, with class
    // initialization making that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirstSabtScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FirstSabtScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstSabtScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
