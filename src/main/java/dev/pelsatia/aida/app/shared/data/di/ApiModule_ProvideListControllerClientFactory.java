/*
 * Wires the education ListControllerApi into Dagger. get() pulls a DeviceTokens from
 * deviceTokensProvider, then calls the static provideListControllerClient, which delegates to
 * ApiModule and checks the result is not null. Each get() repeats both steps, because this factory
 * stores no client.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.ListControllerApi;

import javax.inject.Provider;

/**
 * Supplies ListControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideListControllerClientFactory implements Factory<ListControllerApi> {
  private final ApiModule module;

  /**
   * Kept as a Provider so a DeviceTokens is only requested when a client is actually built.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideListControllerClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public ListControllerApi get() {
    return provideListControllerClient(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideListControllerClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideListControllerClientFactory(module, deviceTokensProvider);
  }

  /**
   * The method is public and static, so a caller that already holds a DeviceTokens can build the
   * client without a factory instance; a null result throws NullPointerException.
   */
  public static ListControllerApi provideListControllerClient(ApiModule instance, DeviceTokens deviceTokens) {
    return Preconditions.checkNotNullFromProvides(instance.provideListControllerClient(deviceTokens));
  }
}
