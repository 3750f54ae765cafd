/*
 * Supplies the RequestControllerApi of the requests package. get() obtains a DeviceTokens from
 * deviceTokensProvider, then calls the static provideRequestsClient, which asks ApiModule for the
 * client and rejects null. No result is kept, so every get() calls the module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

/**
 * Supplies RequestControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideRequestsClientFactory implements Factory<RequestControllerApi> {
  private final ApiModule module;

  /**
   * Read inside get() only, so the tokens come from the binding current at that call.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideRequestsClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public RequestControllerApi get() {
    return provideRequestsClient(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideRequestsClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideRequestsClientFactory(module, deviceTokensProvider);
  }

  /**
   * Public and static for direct use with a ready DeviceTokens; a null client throws
   * NullPointerException.
   */
  public static RequestControllerApi provideRequestsClient(ApiModule instance, DeviceTokens deviceTokens) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestsClient(deviceTokens));
  }
}
