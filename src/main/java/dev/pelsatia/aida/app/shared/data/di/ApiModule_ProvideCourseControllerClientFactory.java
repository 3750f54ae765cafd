/*
 * A Dagger Factory for CourseControllerApi. Each get() takes the DeviceTokens from its provider
 * and hands it to ApiModule's provideCourseControllerClient, which fails on a null result. The
 * static create and provide methods let the component build the factory or call the provision
 * directly.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi;

import javax.inject.Provider;

/**
 * Supplies CourseControllerApi by delegating to ApiModule with the DeviceTokens from its provider.
 */
public final class ApiModule_ProvideCourseControllerClientFactory implements Factory<CourseControllerApi> {
  /**
   * The module instance that actually builds the client.
   */
  private final ApiModule module;

  /**
   * Queried only inside get(), so the tokens are fetched at each request, not when the factory is
   * built.
   */
  private final Provider<DeviceTokens> deviceTokensProvider;

  public ApiModule_ProvideCourseControllerClientFactory(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.module = module;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public CourseControllerApi get() {
    // Each call asks the module again, unless the component scopes this factory.
    return provideCourseControllerClient(module, deviceTokensProvider.get());
  }

  public static ApiModule_ProvideCourseControllerClientFactory create(ApiModule module,
      Provider<DeviceTokens> deviceTokensProvider) {
    return new ApiModule_ProvideCourseControllerClientFactory(module, deviceTokensProvider);
  }

  public static CourseControllerApi provideCourseControllerClient(ApiModule instance, DeviceTokens deviceTokens) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseControllerClient(deviceTokens));
  }
}
