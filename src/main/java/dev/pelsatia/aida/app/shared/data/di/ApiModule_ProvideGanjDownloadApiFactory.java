/*
 * Produces a GanjDownloadApi for Dagger. On every get() it resolves a DeviceTokens from its
 * provider and passes it to ApiModule through the static provideGanjDownloadApi. A null from the
 * module fails at once. This class keeps no result, so repeated calls reach the module each time.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;

import javax.inject.Provider;

/**
 * Supplies GanjDownloadApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideGanjDownloadApiFactory implements Factory<GanjDownloadApi> {
  private final ApiModule module;

  /**
   * The tokens are resolved on each get(), not stored after the first call.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideGanjDownloadApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public GanjDownloadApi get() {
    return provideGanjDownloadApi(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideGanjDownloadApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideGanjDownloadApiFactory(module, deviceTokensProvider);
  }

  public static GanjDownloadApi provideGanjDownloadApi(ApiModule instance, DeviceTokens deviceTokens) {
    // A null from ApiModule becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGanjDownloadApi(deviceTokens));
  }
}
