/*
 * Supplies KeyModule's marker value to Dagger as a Boolean. get() forwards to provide(), which
 * calls the module's static method directly.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

public final class SabtLatinThesisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SabtLatinThesisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance lives in a holder class, so it is created only on the first create()
    // call, and JVM class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SabtLatinThesisViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SabtLatinThesisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SabtLatinThesisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
