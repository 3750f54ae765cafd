/*
 * Produces the RegistrationControllerApi binding. get() resolves DeviceTokens from the provider
 * and passes it with module to provideRegistrationMainClient, which delegates to ApiModule and
 * throws on null. The factory keeps no client, so each call repeats the lookup and the module
 * call.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi;

import javax.inject.Provider;

/**
 * Supplies RegistrationControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideRegistrationMainClientFactory implements Factory<RegistrationControllerApi> {
  private final ApiModule module;

  /**
   * A Provider rather than a value, so the tokens are fetched at each get().
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideRegistrationMainClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public RegistrationControllerApi get() {
    return provideRegistrationMainClient(module, deviceTokensProvider.get());
  }

  /**
   * The component uses this to wire the binding; it stores the provider unresolved.
   */
  public static ApiModule_ProvideRegistrationMainClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideRegistrationMainClientFactory(module, deviceTokensProvider);
  }

  public static RegistrationControllerApi provideRegistrationMainClient(ApiModule instance, DeviceTokens deviceTokens) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationMainClient(deviceTokens));
  }
}
