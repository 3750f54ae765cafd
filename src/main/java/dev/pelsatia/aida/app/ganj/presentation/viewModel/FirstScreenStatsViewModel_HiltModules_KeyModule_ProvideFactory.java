/*
 * Hands KeyModule's boolean to the graph. create() always returns the one instance held in
 * InstanceHolder, which the JVM builds on first access, and get() boxes the true value into a
 * Boolean.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel;

import dagger.internal.Factory;

public final class FirstScreenStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirstScreenStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirstScreenStatsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FirstScreenStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstScreenStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
