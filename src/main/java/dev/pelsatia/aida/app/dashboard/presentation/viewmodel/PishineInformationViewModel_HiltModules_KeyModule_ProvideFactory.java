/*
 * Adapts PishineInformationViewModel_HiltModules.KeyModule.provide() to the Factory<Boolean>
 * interface through one shared instance.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

public final class PishineInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed to Boolean here, which yields Boolean.TRUE.
    return provide();
  }

  public static PishineInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PishineInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on the first create() call; class initialization ensures there is only one instance.
   */
  private static final class InstanceHolder {
    private static final PishineInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PishineInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
