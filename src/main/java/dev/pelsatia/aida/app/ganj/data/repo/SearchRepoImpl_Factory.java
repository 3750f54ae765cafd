/*
 * Supplies SearchRepoImpl objects for Dagger. It keeps a GanjControllerApi provider and a
 * CallWrapper provider, reads both in get(), and passes the results to newInstance, which calls
 * the constructor.
 */
package dev.pelsatia.aida.app.ganj.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi;

import javax.inject.Provider;

public final class SearchRepoImpl_Factory implements Factory<SearchRepoImpl> {
  private final Provider<GanjControllerApi> ganjControllerApiProvider;

  /**
   * Yields the CallWrapper given to SearchRepoImpl as its second constructor argument.
   */
  private final Provider<CallWrapper> repoImplProvider;

  public SearchRepoImpl_Factory(Provider<GanjControllerApi> ganjControllerApiProvider,
      Provider<CallWrapper> repoImplProvider) {
    this.ganjControllerApiProvider = ganjControllerApiProvider;
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public SearchRepoImpl get() {
    // Neither provider is read at construction, so the factory can be created before its
    // dependencies are resolved. Both are read again on every call.
    return newInstance(ganjControllerApiProvider.get(), repoImplProvider.get());
  }

  public static SearchRepoImpl_Factory create(Provider<GanjControllerApi> ganjControllerApiProvider,
      Provider<CallWrapper> repoImplProvider) {
    return new SearchRepoImpl_Factory(ganjControllerApiProvider, repoImplProvider);
  }

  public static SearchRepoImpl newInstance(GanjControllerApi ganjControllerApi,
      CallWrapper callWrapper) {
    return new SearchRepoImpl(ganjControllerApi, callWrapper);
  }
}
