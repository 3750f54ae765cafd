/*
 * Supplies StatsRepoImpl objects for Dagger. It stores a GanjControllerApi provider and a
 * CallWrapper provider, resolves them inside get(), and hands them to newInstance, which invokes
 * the StatsRepoImpl constructor.
 */
package dev.pelsatia.aida.app.ganj.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi;

import javax.inject.Provider;

public final class StatsRepoImpl_Factory implements Factory<StatsRepoImpl> {
  private final Provider<GanjControllerApi> ganjControllerApiProvider;

  /**
   * Yields the CallWrapper passed to StatsRepoImpl as its second argument.
   */
  private final Provider<CallWrapper> repoImplProvider;

  public StatsRepoImpl_Factory(Provider<GanjControllerApi> ganjControllerApiProvider,
      Provider<CallWrapper> repoImplProvider) {
    this.ganjControllerApiProvider = ganjControllerApiProvider;
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public StatsRepoImpl get() {
    // Both providers are resolved on each call, never in the constructor or create(), so every
    // StatsRepoImpl gets whatever its bindings return at that moment.
    return newInstance(ganjControllerApiProvider.get(), repoImplProvider.get());
  }

  public static StatsRepoImpl_Factory create(Provider<GanjControllerApi> ganjControllerApiProvider,
      Provider<CallWrapper> repoImplProvider) {
    return new StatsRepoImpl_Factory(ganjControllerApiProvider, repoImplProvider);
  }

  public static StatsRepoImpl newInstance(GanjControllerApi ganjControllerApi,
      CallWrapper callWrapper) {
    return new StatsRepoImpl(ganjControllerApi, callWrapper);
  }
}
