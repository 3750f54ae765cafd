/*
 * Builds ListsRepoImpl objects for Dagger from two providers, one for the sabt ListControllerApi
 * and one for CallWrapper. create wraps the providers in a factory, and get resolves both and
 * hands them to newInstance. newInstance calls the constructor with the API first and the wrapper
 * second.
 */
package dev.pelsatia.aida.app.dashboard.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi;

import javax.inject.Provider;

public final class ListsRepoImpl_Factory implements Factory<ListsRepoImpl> {
  private final Provider<ListControllerApi> listControllerApiProvider;

  private final Provider<CallWrapper> wrapperProvider;

  public ListsRepoImpl_Factory(
      Provider<ListControllerApi> listControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    this.listControllerApiProvider = listControllerApiProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Each call asks both providers again and returns a new repository, since this class keeps no
   * instance between calls.
   */
  @Override
  public ListsRepoImpl get() {
    return newInstance(listControllerApiProvider.get(), wrapperProvider.get());
  }

  public static ListsRepoImpl_Factory create(
      Provider<ListControllerApi> listControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    return new ListsRepoImpl_Factory(listControllerApiProvider, wrapperProvider);
  }

  public static ListsRepoImpl newInstance(ListControllerApi listControllerApi,
      CallWrapper wrapper) {
    return new ListsRepoImpl(listControllerApi, wrapper);
  }
}
