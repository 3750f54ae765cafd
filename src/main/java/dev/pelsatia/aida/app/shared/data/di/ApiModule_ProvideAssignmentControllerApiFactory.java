/*
 * A Dagger Factory for AssignmentControllerApi. Each get() takes the DeviceTokens from its
 * provider and passes it to ApiModule's provideAssignmentControllerApi, which fails if the result
 * is null. The static create and provide methods let the component build the factory, or run the
 * provision without a factory instance.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.AssignmentControllerApi;

import javax.inject.Provider;

/**
 * Supplies AssignmentControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideAssignmentControllerApiFactory implements Factory<AssignmentControllerApi> {
  /**
   * The module instance whose method builds the API client.
   */
  private final ApiModule module;

  /**
   * Queried only inside get(), so the tokens are fetched at each request rather than when the
   * factory is built.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideAssignmentControllerApiFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public AssignmentControllerApi get() {
    // Each call builds a new client unless the component wraps this factory in a scope.
    return provideAssignmentControllerApi(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideAssignmentControllerApiFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideAssignmentControllerApiFactory(module, deviceTokensProvider);
  }

  public static AssignmentControllerApi provideAssignmentControllerApi(ApiModule instance, DeviceTokens deviceTokens) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAssignmentControllerApi(deviceTokens));
  }
}
