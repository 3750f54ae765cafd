/*
 * Exposes the KeyModule flag as a Dagger factory that always yields true; create returns one
 * shared instance.
 */
package dev.pelsatia.aida.pishine.presentation.viewmodel;

import dagger.internal.Factory;

public final class PishineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PishineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PishineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises this class, and with it INSTANCE, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final PishineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PishineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
