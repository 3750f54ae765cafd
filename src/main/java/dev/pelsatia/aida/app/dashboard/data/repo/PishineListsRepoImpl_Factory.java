/*
 * Builds PishineListsRepoImpl objects for Dagger from providers of ListControllerApi and
 * CallWrapper. The imported ListControllerApi is the pishineh client class, not the sabt class of
 * the same simple name that ListsRepoImpl uses. get resolves both providers and passes them to
 * newInstance, which calls the constructor.
 */
package dev.pelsatia.aida.app.dashboard.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi;

import javax.inject.Provider;

public final class PishineListsRepoImpl_Factory implements Factory<PishineListsRepoImpl> {
  private final Provider<ListControllerApi> listControllerApiProvider;

  private final Provider<CallWrapper> wrapperProvider;

  public PishineListsRepoImpl_Factory(
      Provider<ListControllerApi> listControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    this.listControllerApiProvider = listControllerApiProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Both providers are resolved on each call, so two calls give two separate repositories.
   */
  @Override
  public PishineListsRepoImpl get() {
    return newInstance(listControllerApiProvider.get(), wrapperProvider.get());
  }

  public static PishineListsRepoImpl_Factory create(
      Provider<ListControllerApi> listControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    return new PishineListsRepoImpl_Factory(listControllerApiProvider, wrapperProvider);
  }

  public static PishineListsRepoImpl newInstance(ListControllerApi listControllerApi,
      CallWrapper wrapper) {
    return new PishineListsRepoImpl(listControllerApi, wrapper);
  }
}
