/*
 * Exposes KeyModule's true marker as a Factory<Boolean> by delegating to KeyModule.provide(). One
 * stateless instance is shared by every caller of create().
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SabtThesisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive boolean from provide() into a Boolean to satisfy the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  public static SabtThesisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SabtThesisViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when create() first touches this holder. JVM class initialization
  // guarantees one thread-safe instance without locks.
  private static final class InstanceHolder {
    private static final SabtThesisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SabtThesisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
