/*
 * Creates RequestInfoRepoImpl objects for Dagger from five providers. They supply a CallWrapper,
 * the requests RequestControllerApi, a RequestModelMapper, and the RequestControllerApi classes of
 * the legacy sabt and pishineh clients. get resolves each provider, and newInstance passes the
 * five values to the constructor in that fixed order. create builds the factory from the same
 * providers.
 */
package dev.pelsatia.aida.app.dashboard.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.mapper.RequestModelMapper;
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

public final class RequestInfoRepoImpl_Factory implements Factory<RequestInfoRepoImpl> {
  private final Provider<CallWrapper> wrapperProvider;

  private final Provider<RequestControllerApi> requestApiProvider;

  private final Provider<RequestModelMapper> mapperProvider;

  /**
   * Three different classes share the simple name RequestControllerApi, so the two legacy ones are
   * written with full package names while the imported one is the requests client.
   */
  private final Provider<dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi> sabtApiProvider;

  private final Provider<dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi> pishineApiProvider;

  public RequestInfoRepoImpl_Factory(Provider<CallWrapper> wrapperProvider,
      Provider<RequestControllerApi> requestApiProvider,
      Provider<RequestModelMapper> mapperProvider,
      Provider<dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi> sabtApiProvider,
      Provider<dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi> pishineApiProvider
  ) {
    this.wrapperProvider = wrapperProvider;
    this.requestApiProvider = requestApiProvider;
    this.mapperProvider = mapperProvider;
    this.sabtApiProvider = sabtApiProvider;
    this.pishineApiProvider = pishineApiProvider;
  }

  /**
   * Every call reads all five providers and builds a new repository, and this factory holds no
   * instance itself.
   */
  @Override
  public RequestInfoRepoImpl get() {
    return newInstance(wrapperProvider.get(), requestApiProvider.get(), mapperProvider.get(), sabtApiProvider.get(), pishineApiProvider.get());
  }

  public static RequestInfoRepoImpl_Factory create(Provider<CallWrapper> wrapperProvider,
      Provider<RequestControllerApi> requestApiProvider,
      Provider<RequestModelMapper> mapperProvider, Provider<dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi> sabtApiProvider,
      Provider<dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi> pishineApiProvider) {
    return new RequestInfoRepoImpl_Factory(wrapperProvider, requestApiProvider, mapperProvider, sabtApiProvider, pishineApiProvider);
  }

  /**
   * The last two parameters, though named sabtApiProvider and pishineApiProvider, are resolved API
   * instances rather than providers, and they must be given sabt first and pishineh second.
   */
  public static RequestInfoRepoImpl newInstance(CallWrapper wrapper,
      RequestControllerApi requestApi, RequestModelMapper mapper, dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi sabtApiProvider, dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi pishineApiProvider) {
    return new RequestInfoRepoImpl(wrapper, requestApi, mapper, sabtApiProvider, pishineApiProvider);
  }
}
