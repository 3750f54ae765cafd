/*
 * Produces the InstituteAccountControllerApi of the legacy tik package. get() obtains a
 * DeviceTokens from deviceTokensProvider, then calls the static
 * provideUserInstituteAccountControllerApi, which delegates to ApiModule and throws if the client
 * is null. No client is stored, so every get() resolves the tokens and reaches the module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.InstituteAccountControllerApi;

import javax.inject.Provider;

/**
 * Supplies InstituteAccountControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideUserInstituteAccountControllerApiFactory implements Factory<InstituteAccountControllerApi> {
  private final ApiModule module;

  /**
   * Kept unresolved so the tokens are looked up when get() runs, not at construction.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideUserInstituteAccountControllerApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public InstituteAccountControllerApi get() {
    // The tokens are fetched before the module is called, on every call.
    return provideUserInstituteAccountControllerApi(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideUserInstituteAccountControllerApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideUserInstituteAccountControllerApiFactory(module, deviceTokensProvider);
  }

  public static InstituteAccountControllerApi provideUserInstituteAccountControllerApi(ApiModule instance, DeviceTokens deviceTokens) {
    // A null module result throws NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInstituteAccountControllerApi(deviceTokens));
  }
}
