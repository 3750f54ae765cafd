/*
 * Creates ProfileInfoRepoImpl from a provider of the request-controller network API and a provider
 * of the call wrapper. get() resolves both providers on each call and passes the results to
 * newInstance, so each invocation yields a new repository instance. create() and the public
 * constructor are equivalent ways to build the factory. newInstance() bypasses the providers when
 * the caller already holds both dependencies.
 */
package dev.pelsatia.aida.profile.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileInfoRepoImpl_Factory implements Factory<ProfileInfoRepoImpl> {
  private final Provider<RequestControllerApi> requestControllerApiProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public ProfileInfoRepoImpl_Factory(Provider<RequestControllerApi> requestControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    this.requestControllerApiProvider = requestControllerApiProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public ProfileInfoRepoImpl get() {
    // The API is passed first and the call wrapper second, matching the ProfileInfoRepoImpl
    // constructor.
    return newInstance(requestControllerApiProvider.get(), callWrapperProvider.get());
  }

  public static ProfileInfoRepoImpl_Factory create(
      Provider<RequestControllerApi> requestControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    return new ProfileInfoRepoImpl_Factory(requestControllerApiProvider, callWrapperProvider);
  }

  public static ProfileInfoRepoImpl newInstance(RequestControllerApi requestControllerApi,
      CallWrapper callWrapper) {
    return new ProfileInfoRepoImpl(requestControllerApi, callWrapper);
  }
}
