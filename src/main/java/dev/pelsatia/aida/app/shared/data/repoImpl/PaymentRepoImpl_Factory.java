/*
 * Creates PaymentRepoImpl objects whose CallWrapper and RequestControllerApi come from Providers
 * kept since construction. get() resolves the wrapper first and the request API second, then
 * newInstance builds a new repository from them on every call.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

public final class PaymentRepoImpl_Factory implements Factory<PaymentRepoImpl> {
  private final Provider<CallWrapper> wrapperProvider;

  private final Provider<RequestControllerApi> requestApiProvider;

  public PaymentRepoImpl_Factory(Provider<CallWrapper> wrapperProvider,
      Provider<RequestControllerApi> requestApiProvider) {
    this.wrapperProvider = wrapperProvider;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PaymentRepoImpl get() {
    return newInstance(wrapperProvider.get(), requestApiProvider.get());
  }

  public static PaymentRepoImpl_Factory create(Provider<CallWrapper> wrapperProvider,
      Provider<RequestControllerApi> requestApiProvider) {
    return new PaymentRepoImpl_Factory(wrapperProvider, requestApiProvider);
  }

  /**
   * The wrapper comes before the API here, unlike EmailVerificationRepoImpl_Factory, and this
   * order has to stay aligned with PaymentRepoImpl's constructor.
   */
  public static PaymentRepoImpl newInstance(CallWrapper wrapper, RequestControllerApi requestApi) {
    return new PaymentRepoImpl(wrapper, requestApi);
  }
}
