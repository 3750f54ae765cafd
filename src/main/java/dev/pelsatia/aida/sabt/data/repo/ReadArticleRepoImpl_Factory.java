/*
 * Supplies ReadArticleRepoImpl instances to Dagger. get() pulls a RequestControllerApi and a
 * CallWrapper from the stored providers and hands them to newInstance, which calls the
 * constructor, while create is a static shortcut for this factory's constructor.
 */
package dev.pelsatia.aida.sabt.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

public final class ReadArticleRepoImpl_Factory implements Factory<ReadArticleRepoImpl> {
  /**
   * Neither provider is queried at construction, only when get() runs.
   */
  private final Provider<RequestControllerApi> requestControllerApiProvider;

  private final Provider<CallWrapper> wrapperProvider;

  public ReadArticleRepoImpl_Factory(Provider<RequestControllerApi> requestControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    this.requestControllerApiProvider = requestControllerApiProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ReadArticleRepoImpl get() {
    // No instance is cached here, so every call builds a new repository.
    return newInstance(requestControllerApiProvider.get(), wrapperProvider.get());
  }

  public static ReadArticleRepoImpl_Factory create(
      Provider<RequestControllerApi> requestControllerApiProvider,
      Provider<CallWrapper> wrapperProvider) {
    return new ReadArticleRepoImpl_Factory(requestControllerApiProvider, wrapperProvider);
  }

  /**
   * Parameter order follows the ReadArticleRepoImpl constructor.
   */
  public static ReadArticleRepoImpl newInstance(RequestControllerApi requestControllerApi,
      CallWrapper wrapper) {
    return new ReadArticleRepoImpl(requestControllerApi, wrapper);
  }
}
