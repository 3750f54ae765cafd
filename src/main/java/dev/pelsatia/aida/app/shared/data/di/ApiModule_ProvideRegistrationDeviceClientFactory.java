/*
 * Supplies the registration DeviceControllerApi. get() passes module to the static
 * provideRegistrationDeviceClient, which calls ApiModule with no arguments. Nothing is cached, so
 * each get() reaches the module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.registration.clients.retrofit.api.DeviceControllerApi;

/**
 * Supplies DeviceControllerApi by delegating to ApiModule.
 */
public final class ApiModule_ProvideRegistrationDeviceClientFactory implements Factory<DeviceControllerApi> {
  private final ApiModule module;

  public ApiModule_ProvideRegistrationDeviceClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public DeviceControllerApi get() {
    return provideRegistrationDeviceClient(module);
  }

  public static ApiModule_ProvideRegistrationDeviceClientFactory create(ApiModule module) {
    return new ApiModule_ProvideRegistrationDeviceClientFactory(module);
  }

  public static DeviceControllerApi provideRegistrationDeviceClient(ApiModule instance) {
    // A null module result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationDeviceClient());
  }
}
