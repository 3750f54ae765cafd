/*
 * Injects MainActivity's workerFactory field. injectMembers resolves a HiltWorkerFactory from the
 * stored provider and passes it to the static injectWorkerFactory, which writes the field
 * directly, so the field cannot be private.
 */
package dev.pelsatia.aida.app.presentation;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public MainActivity_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new MainActivity_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call overwrites workerFactory with the provider's current value; before injection runs,
    // the field keeps whatever value it had.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(MainActivity instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
