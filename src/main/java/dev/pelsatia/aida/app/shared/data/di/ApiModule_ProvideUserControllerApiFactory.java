/*
 * Supplies the registration UserControllerApi. get() resolves DeviceTokens from its provider and
 * passes it with module to provideUserControllerApi, which calls ApiModule and rejects null. The
 * factory keeps no client, so each get() repeats the lookup and the module call.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi;

import javax.inject.Provider;

/**
 * Supplies UserControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideUserControllerApiFactory implements Factory<UserControllerApi> {
  private final ApiModule module;

  /**
   * The provider is consulted inside get() only, at every call.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideUserControllerApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public UserControllerApi get() {
    return provideUserControllerApi(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideUserControllerApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideUserControllerApiFactory(module, deviceTokensProvider);
  }

  /**
   * Usable directly with a ready DeviceTokens; checkNotNullFromProvides throws
   * NullPointerException on a null result.
   */
  public static UserControllerApi provideUserControllerApi(ApiModule instance, DeviceTokens deviceTokens) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserControllerApi(deviceTokens));
  }
}
