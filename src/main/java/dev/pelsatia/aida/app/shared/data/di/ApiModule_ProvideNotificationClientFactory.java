/*
 * Supplies the NotificationControllerApi binding. A call to get() resolves DeviceTokens from the
 * provider first, then passes it with module to provideNotificationClient, which calls ApiModule
 * and throws if that returns null. No instance is kept here, so each get() asks the module for a
 * client again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi;

import javax.inject.Provider;

/**
 * Supplies NotificationControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideNotificationClientFactory implements Factory<NotificationControllerApi> {
  private final ApiModule module;

  /**
   * The provider is read inside get(), so the current DeviceTokens binding is used at request
   * time.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideNotificationClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public NotificationControllerApi get() {
    return provideNotificationClient(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideNotificationClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideNotificationClientFactory(module, deviceTokensProvider);
  }

  public static NotificationControllerApi provideNotificationClient(ApiModule instance, DeviceTokens deviceTokens) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationClient(deviceTokens));
  }
}
