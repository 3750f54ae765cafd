/*
 * Supplies the ListControllerApi of the legacy pishineh package. get() passes module to the static
 * providePishineListClient, which calls ApiModule with no arguments and rejects null. Nothing is
 * cached, so each get() calls the module again.
 */
package dev.pelsatia.aida.app.shared.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi;

/**
 * Supplies ListControllerApi by delegating to ApiModule.
 */
public final class ApiModule_ProvidePishineListClientFactory implements Factory<ListControllerApi> {
  private final ApiModule module;

  public ApiModule_ProvidePishineListClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ListControllerApi get() {
    return providePishineListClient(module);
  }

  public static ApiModule_ProvidePishineListClientFactory create(ApiModule module) {
    return new ApiModule_ProvidePishineListClientFactory(module);
  }

  public static ListControllerApi providePishineListClient(ApiModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePishineListClient());
  }
}
