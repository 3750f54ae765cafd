/*
 * Supplies the pishineh RequestControllerApi binding. get() resolves DeviceTokens from its
 * provider, then calls the static providePishineRequestClient, which delegates to ApiModule and
 * throws if the result is null. The factory holds no client, so each get() builds through the
 * module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

/**
 * Supplies RequestControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvidePishineRequestClientFactory implements Factory<RequestControllerApi> {
  private final ApiModule module;

  /**
   * The tokens are looked up on each get(), never at construction.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvidePishineRequestClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public RequestControllerApi get() {
    return providePishineRequestClient(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvidePishineRequestClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvidePishineRequestClientFactory(module, deviceTokensProvider);
  }

  /**
   * Static and public, so it can be called directly with a ready DeviceTokens; a null module
   * result throws NullPointerException.
   */
  public static RequestControllerApi providePishineRequestClient(ApiModule instance, DeviceTokens deviceTokens) {
    return Preconditions.checkNotNullFromProvides(instance.providePishineRequestClient(deviceTokens));
  }
}
