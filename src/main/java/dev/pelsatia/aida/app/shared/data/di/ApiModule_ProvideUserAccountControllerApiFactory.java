/*
 * Wires the UserAccountControllerApi of the legacy tik package. get() first pulls DeviceTokens
 * from deviceTokensProvider, then calls the static provideUserAccountControllerApi, which asks
 * ApiModule for the client and throws if it returns null. Nothing is cached, so each get()
 * resolves the tokens and calls the module anew.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.UserAccountControllerApi;

import javax.inject.Provider;

/**
 * Supplies UserAccountControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideUserAccountControllerApiFactory implements Factory<UserAccountControllerApi> {
  private final ApiModule module;

  /**
   * Held as a Provider so no DeviceTokens is built until a client is requested.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideUserAccountControllerApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public UserAccountControllerApi get() {
    return provideUserAccountControllerApi(module, deviceTokensProvider.get());
  }

  /**
   * The component calls this to wire the binding, passing the provider unresolved.
   */
  public static ApiModule_ProvideUserAccountControllerApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideUserAccountControllerApiFactory(module, deviceTokensProvider);
  }

  public static UserAccountControllerApi provideUserAccountControllerApi(ApiModule instance, DeviceTokens deviceTokens) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccountControllerApi(deviceTokens));
  }
}
