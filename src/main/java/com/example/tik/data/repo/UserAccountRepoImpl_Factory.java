/*
 * Builds UserAccountRepoImpl from a CallWrapper and a UserAccountControllerApi, in the same shape
 * as the institute-account factory. get() resolves both providers at call time and passes them to
 * newInstance, which calls the constructor directly. The factory keeps no built repository, so
 * repeated get() calls construct separate objects.
 */
package com.example.tik.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.UserAccountControllerApi;

import javax.inject.Provider;

public final class UserAccountRepoImpl_Factory implements Factory<UserAccountRepoImpl> {
  private final Provider<CallWrapper> callWrapperProvider;

  private final Provider<UserAccountControllerApi> userAccountControllerApiProvider;

  public UserAccountRepoImpl_Factory(Provider<CallWrapper> callWrapperProvider,
      Provider<UserAccountControllerApi> userAccountControllerApiProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.userAccountControllerApiProvider = userAccountControllerApiProvider;
  }

  @Override
  public UserAccountRepoImpl get() {
    // Both providers are queried on every call, so a change in what either returns shows up in the
    // next repository built.
    return newInstance(callWrapperProvider.get(), userAccountControllerApiProvider.get());
  }

  public static UserAccountRepoImpl_Factory create(Provider<CallWrapper> callWrapperProvider,
      Provider<UserAccountControllerApi> userAccountControllerApiProvider) {
    return new UserAccountRepoImpl_Factory(callWrapperProvider, userAccountControllerApiProvider);
  }

  public static UserAccountRepoImpl newInstance(CallWrapper callWrapper,
      UserAccountControllerApi userAccountControllerApi) {
    // Parameter order follows the constructor: call wrapper first, then the controller API.
    return new UserAccountRepoImpl(callWrapper, userAccountControllerApi);
  }
}
