/*
 * Dagger factory for the boolean that UserAccountViewModel_HiltModules.KeyModule contributes.
 * create returns a single shared instance, and get forwards to provide.
 */
package com.example.tik.presentation.viewModel;

import dagger.internal.Factory;

public final class UserAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization builds this once, the first time create() reads it.
     */
    private static final UserAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
