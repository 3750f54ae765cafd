/*
 * Supplies ListsRepoImpl instances to Dagger. Each get() pulls a ListControllerApi and a
 * CallWrapper from the stored providers and hands them through newInstance to the ListsRepoImpl
 * constructor.
 */
package dev.pelsatia.aida.sabt.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi;

import javax.inject.Provider;

public final class ListsRepoImpl_Factory implements Factory<ListsRepoImpl> {
  private final Provider<ListControllerApi> listControllerApiProvider;

  private final Provider<CallWrapper> wrapperProvider;

  public ListsRepoImpl_Factory(Provider<ListControllerApi> listControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    this.listControllerApiProvider = listControllerApiProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ListsRepoImpl get() {
    // Each call yields a fresh ListsRepoImpl, since nothing is cached in this factory.
    return newInstance(listControllerApiProvider.get(), wrapperProvider.get());
  }

  public static ListsRepoImpl_Factory create(Provider<ListControllerApi> listControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    return new ListsRepoImpl_Factory(listControllerApiProvider, wrapperProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static ListsRepoImpl newInstance(ListControllerApi listControllerApi,
      CallWrapper wrapper) {
    return new ListsRepoImpl(listControllerApi, wrapper);
  }
}
