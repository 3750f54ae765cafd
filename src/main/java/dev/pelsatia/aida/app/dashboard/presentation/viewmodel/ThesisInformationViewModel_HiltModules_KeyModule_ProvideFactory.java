/*
 * Exposes ThesisInformationViewModel_HiltModules.KeyModule.provide() as a stateless
 * Factory<Boolean>. get() and provide() both return true, and create() returns the single instance
 * held by InstanceHolder.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

public final class ThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThesisInformationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, on the first call to create().
     */
    private static final ThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
