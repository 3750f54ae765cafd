/*
 * Supplies ListRepoImpl objects to Dagger by combining a CallWrapper provider and a
 * ListControllerApi provider. Each get call asks both providers again and passes the results
 * through newInstance, so whether those dependencies are shared depends only on how the providers
 * are scoped.
 */
package dev.pelsatia.aida.app.edu.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.ListControllerApi;

import javax.inject.Provider;

public final class ListRepoImpl_Factory implements Factory<ListRepoImpl> {
  private final Provider<CallWrapper> callWrapperProvider;

  private final Provider<ListControllerApi> listControllerApiProvider;

  public ListRepoImpl_Factory(Provider<CallWrapper> callWrapperProvider,
      Provider<ListControllerApi> listControllerApiProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.listControllerApiProvider = listControllerApiProvider;
  }

  @Override
  public ListRepoImpl get() {
    // CallWrapper comes first here, the reverse of the course repository factory; the order must
    // follow ListRepoImpl's constructor as called in newInstance.
    return newInstance(callWrapperProvider.get(), listControllerApiProvider.get());
  }

  public static ListRepoImpl_Factory create(Provider<CallWrapper> callWrapperProvider,
      Provider<ListControllerApi> listControllerApiProvider) {
    return new ListRepoImpl_Factory(callWrapperProvider, listControllerApiProvider);
  }

  public static ListRepoImpl newInstance(CallWrapper callWrapper,
      ListControllerApi listControllerApi) {
    return new ListRepoImpl(callWrapper, listControllerApi);
  }
}
