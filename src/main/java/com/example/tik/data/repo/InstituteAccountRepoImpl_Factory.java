/*
 * Builds InstituteAccountRepoImpl objects from a CallWrapper and an InstituteAccountControllerApi.
 * get() asks both providers for a value and passes them to newInstance, which calls the
 * constructor, and create() wraps the two providers in a new factory. The factory stores no
 * repository of its own, so every get() constructs a new one.
 */
package com.example.tik.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.InstituteAccountControllerApi;

import javax.inject.Provider;

public final class InstituteAccountRepoImpl_Factory implements Factory<InstituteAccountRepoImpl> {
  private final Provider<CallWrapper> callWrapperProvider;

  private final Provider<InstituteAccountControllerApi> instituteAccountControllerApiProvider;

  public InstituteAccountRepoImpl_Factory(Provider<CallWrapper> callWrapperProvider,
      Provider<InstituteAccountControllerApi> instituteAccountControllerApiProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.instituteAccountControllerApiProvider = instituteAccountControllerApiProvider;
  }

  @Override
  public InstituteAccountRepoImpl get() {
    // The call wrapper is fetched before the controller API, and both are resolved only when get()
    // runs.
    return newInstance(callWrapperProvider.get(), instituteAccountControllerApiProvider.get());
  }

  public static InstituteAccountRepoImpl_Factory create(
      Provider<CallWrapper> callWrapperProvider,
      Provider<InstituteAccountControllerApi> instituteAccountControllerApiProvider) {
    return new InstituteAccountRepoImpl_Factory(callWrapperProvider,
        instituteAccountControllerApiProvider);
  }

  /**
   * Callers that already hold both dependencies can build the repository here without any
   * providers.
   */
  public static InstituteAccountRepoImpl newInstance(CallWrapper callWrapper,
      InstituteAccountControllerApi instituteAccountControllerApi) {
    return new InstituteAccountRepoImpl(callWrapper, instituteAccountControllerApi);
  }
}
