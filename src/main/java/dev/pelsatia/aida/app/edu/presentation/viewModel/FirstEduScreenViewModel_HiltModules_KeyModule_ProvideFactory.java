/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, boxing it in get.
 */
package dev.pelsatia.aida.app.edu.presentation.viewModel;

import dagger.internal.Factory;

public final class FirstEduScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirstEduScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirstEduScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first use of create, so every call returns the same
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final FirstEduScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstEduScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
