/*
 * Supplies the sabt RequestControllerApi. get() resolves a DeviceTokens from its provider, then
 * calls provideSabtRequestClient, which delegates to ApiModule and throws on a null result. The
 * factory stores no client, so each get() goes through the module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

/**
 * Supplies RequestControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideSabtRequestClientFactory implements Factory<RequestControllerApi> {
  private final ApiModule module;

  /**
   * The tokens are requested on each get(), not when the factory is created.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideSabtRequestClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public RequestControllerApi get() {
    return provideSabtRequestClient(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideSabtRequestClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideSabtRequestClientFactory(module, deviceTokensProvider);
  }

  public static RequestControllerApi provideSabtRequestClient(ApiModule instance, DeviceTokens deviceTokens) {
    // Static and public so a caller with a DeviceTokens can skip the factory; a null module result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSabtRequestClient(deviceTokens));
  }
}
