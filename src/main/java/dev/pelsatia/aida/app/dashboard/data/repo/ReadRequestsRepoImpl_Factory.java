/*
 * Creates ReadRequestsRepoImpl objects for Dagger from three providers: the requests
 * RequestControllerApi, a CallWrapper and a RequestModelMapper. get resolves all three, and
 * newInstance passes them to the constructor in the order API, wrapper, mapper. create builds the
 * factory from the same three providers.
 */
package dev.pelsatia.aida.app.dashboard.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.mapper.RequestModelMapper;
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

public final class ReadRequestsRepoImpl_Factory implements Factory<ReadRequestsRepoImpl> {
  private final Provider<RequestControllerApi> requestControllerApiProvider;

  /**
   * Despite its name, this field supplies the CallWrapper, which newInstance receives as its
   * repoImpl parameter.
   */
  private final Provider<CallWrapper> repoImplProvider;

  private final Provider<RequestModelMapper> mapperProvider;

  public ReadRequestsRepoImpl_Factory(
      Provider<RequestControllerApi> requestControllerApiProvider,
      Provider<CallWrapper> repoImplProvider, Provider<RequestModelMapper> mapperProvider) {
    this.requestControllerApiProvider = requestControllerApiProvider;
    this.repoImplProvider = repoImplProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The providers are read anew on every call, so each repository gets whatever instances they
   * return at that moment.
   */
  @Override
  public ReadRequestsRepoImpl get() {
    return newInstance(requestControllerApiProvider.get(), repoImplProvider.get(), mapperProvider.get());
  }

  public static ReadRequestsRepoImpl_Factory create(
      Provider<RequestControllerApi> requestControllerApiProvider,
      Provider<CallWrapper> repoImplProvider, Provider<RequestModelMapper> mapperProvider) {
    return new ReadRequestsRepoImpl_Factory(requestControllerApiProvider, repoImplProvider, mapperProvider);
  }

  public static ReadRequestsRepoImpl newInstance(RequestControllerApi requestControllerApi,
      CallWrapper repoImpl, RequestModelMapper mapper) {
    return new ReadRequestsRepoImpl(requestControllerApi, repoImpl, mapper);
  }
}
