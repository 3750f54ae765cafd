/*
 * Supplies a ConvertFileToTextApi by delegating to ApiModule's provideConvertFileToTextApi method.
 * The factory keeps the module and a DeviceTokens provider, and each get() pulls DeviceTokens from
 * that provider and passes module and tokens to the static helper.
 */
package com.example.tik.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;

import javax.inject.Provider;

public final class ApiModule_ProvideConvertFileToTextApiFactory implements Factory<ConvertFileToTextApi> {
  private final ApiModule module;

  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideConvertFileToTextApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public ConvertFileToTextApi get() {
    // DeviceTokens is resolved on each call rather than when the factory is built, so the
    // provider's own scope decides whether the same tokens are reused.
    return provideConvertFileToTextApi(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideConvertFileToTextApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideConvertFileToTextApiFactory(module, deviceTokensProvider);
  }

  public static ConvertFileToTextApi provideConvertFileToTextApi(ApiModule instance,
      DeviceTokens deviceTokens) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideConvertFileToTextApi(deviceTokens));
  }
}
