/*
 * Exposes KeyModule's marker to Dagger as a boxed Boolean. get() delegates to provide(), which
 * calls the module method directly.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

public final class AddOrEditMasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOrEditMasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the one stateless shared factory until create() first runs,
    // relying on JVM class initialization for thread-safe lazy setup.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOrEditMasterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddOrEditMasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditMasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
