/*
 * Supplies a TikDownloadApi through ApiModule.provideTikDownloadApi, in the same shape as the
 * file-to-text factory: get() fetches DeviceTokens from its provider on each call and hands both
 * the module and the tokens to the static helper.
 */
package com.example.tik.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;

import javax.inject.Provider;

public final class ApiModule_ProvideTikDownloadApiFactory implements Factory<TikDownloadApi> {
  private final ApiModule module;

  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideTikDownloadApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public TikDownloadApi get() {
    return provideTikDownloadApi(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideTikDownloadApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideTikDownloadApiFactory(module, deviceTokensProvider);
  }

  public static TikDownloadApi provideTikDownloadApi(ApiModule instance, DeviceTokens deviceTokens) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching whatever injects this API.
    return Preconditions.checkNotNullFromProvides(instance.provideTikDownloadApi(deviceTokens));
  }
}
