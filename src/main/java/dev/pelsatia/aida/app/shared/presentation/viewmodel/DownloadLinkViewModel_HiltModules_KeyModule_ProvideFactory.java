/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so both get and the static provide
 * return that module's true value.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel;

import dagger.internal.Factory;

public final class DownloadLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadLinkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared instance is built the first time create touches this holder, and the JVM runs
   * that initialization only once.
   */
  private static final class InstanceHolder {
    private static final DownloadLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
