/*
 * Builds EmailVerificationRepoImpl objects from a UserControllerApi and a CallWrapper, each taken
 * from its own Provider. The constructor and create only store the providers, so nothing is
 * resolved until get() runs. get() asks each provider once per call and hands both values to
 * newInstance, so every get() yields a new repository object.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi;

import javax.inject.Provider;

public final class EmailVerificationRepoImpl_Factory implements Factory<EmailVerificationRepoImpl> {
  private final Provider<UserControllerApi> userControllerApiProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public EmailVerificationRepoImpl_Factory(
      Provider<UserControllerApi> userControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    this.userControllerApiProvider = userControllerApiProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public EmailVerificationRepoImpl get() {
    // The API provider is asked before the CallWrapper provider, which matches newInstance's
    // parameter order. A null provider fails here with a NullPointerException, not when the
    // factory is constructed.
    return newInstance(userControllerApiProvider.get(), callWrapperProvider.get());
  }

  public static EmailVerificationRepoImpl_Factory create(
      Provider<UserControllerApi> userControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    return new EmailVerificationRepoImpl_Factory(userControllerApiProvider, callWrapperProvider);
  }

  public static EmailVerificationRepoImpl newInstance(UserControllerApi userControllerApi,
      CallWrapper callWrapper) {
    return new EmailVerificationRepoImpl(userControllerApi, callWrapper);
  }
}
