/*
 * Builds a GanjControllerApi through Dagger's Factory contract. get() first asks
 * deviceTokensProvider for a DeviceTokens, then hands it with module to the static
 * provideGanjControllerApi, which calls ApiModule and rejects a null result. Nothing is cached
 * here, so every get() resolves the tokens and calls the module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi;

import javax.inject.Provider;

/**
 * Supplies GanjControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideGanjControllerApiFactory implements Factory<GanjControllerApi> {
  private final ApiModule module;

  /**
   * This holds the provider, not a resolved DeviceTokens, so the tokens are looked up when get()
   * runs rather than when the factory is built.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideGanjControllerApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public GanjControllerApi get() {
    return provideGanjControllerApi(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideGanjControllerApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideGanjControllerApiFactory(module, deviceTokensProvider);
  }

  public static GanjControllerApi provideGanjControllerApi(ApiModule instance, DeviceTokens deviceTokens) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no consumer receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideGanjControllerApi(deviceTokens));
  }
}
