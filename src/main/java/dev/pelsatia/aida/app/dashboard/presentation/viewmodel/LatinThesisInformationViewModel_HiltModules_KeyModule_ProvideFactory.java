/*
 * Exposes the KeyModule's true value as a Factory<Boolean> through one shared instance.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

public final class LatinThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatinThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatinThesisInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() touches this class, and JVM class
   * initialization ensures that this happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final LatinThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatinThesisInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
