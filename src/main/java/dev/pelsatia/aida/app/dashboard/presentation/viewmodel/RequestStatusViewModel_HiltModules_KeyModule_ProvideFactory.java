/*
 * Exposes RequestStatusViewModel_HiltModules.KeyModule.provide() as a stateless Factory<Boolean>.
 * Both get() and the static provide() return true, and create() hands out one shared instance.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

public final class RequestStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create() is called, through the JVM's class initialization.
     */
    private static final RequestStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
