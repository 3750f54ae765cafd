/*
 * Wires the registration AuthenticationControllerApi. get() first obtains a DeviceTokens from
 * deviceTokensProvider, then calls the static provideRegistrationAuthenticationClient, which asks
 * ApiModule for the client and rejects null. Since nothing is cached, each get() resolves the
 * tokens and calls the module anew.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi;

import javax.inject.Provider;

/**
 * Supplies AuthenticationControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideRegistrationAuthenticationClientFactory implements Factory<AuthenticationControllerApi> {
  private final ApiModule module;

  /**
   * The provider is only consulted when get() runs, so building the factory does not create a
   * DeviceTokens.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideRegistrationAuthenticationClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public AuthenticationControllerApi get() {
    // The tokens are resolved before the module is called, and on every call.
    return provideRegistrationAuthenticationClient(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideRegistrationAuthenticationClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideRegistrationAuthenticationClientFactory(module, deviceTokensProvider);
  }

  /**
   * Callers holding a DeviceTokens can use this directly; checkNotNullFromProvides throws
   * NullPointerException on a null client.
   */
  public static AuthenticationControllerApi provideRegistrationAuthenticationClient(ApiModule instance, DeviceTokens deviceTokens) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationAuthenticationClient(deviceTokens));
  }
}
