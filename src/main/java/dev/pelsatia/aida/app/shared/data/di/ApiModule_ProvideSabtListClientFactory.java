/*
 * Supplies the ListControllerApi of the legacy sabt package. get() hands module to the static
 * provideSabtListClient, which calls ApiModule with no arguments. No client is cached, so each
 * get() calls the module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi;

/**
 * Supplies ListControllerApi by delegating to ApiModule.
 */
public final class ApiModule_ProvideSabtListClientFactory implements Factory<ListControllerApi> {
  private final ApiModule module;

  public ApiModule_ProvideSabtListClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ListControllerApi get() {
    return provideSabtListClient(module);
  }

  public static ApiModule_ProvideSabtListClientFactory create(ApiModule module) {
    return new ApiModule_ProvideSabtListClientFactory(module);
  }

  public static ListControllerApi provideSabtListClient(ApiModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSabtListClient());
  }
}
