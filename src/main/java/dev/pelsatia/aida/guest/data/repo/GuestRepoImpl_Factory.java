/*
 * Creates GuestRepoImpl objects for Dagger from five dependencies: the registration and
 * authentication API clients, a CallWrapper, DeviceTokens and an Android Context. The constructor
 * only stores the five providers and does not call any of them. Each get call reads every provider
 * once and passes the values to newInstance, which calls the GuestRepoImpl constructor. The static
 * create and newInstance let other code build the factory or the repository directly.
 */
package dev.pelsatia.aida.guest.data.repo;

import android.content.Context;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi;
import dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi;

import javax.inject.Provider;

public final class GuestRepoImpl_Factory implements Factory<GuestRepoImpl> {
  private final Provider<RegistrationControllerApi> registrationControllerApiProvider;

  private final Provider<AuthenticationControllerApi> authenticationControllerApiProvider;

  private final Provider<CallWrapper> wrapperProvider;

  private final Provider<DeviceTokens> tokensProvider;

  /**
   * Holds the Context provider, which is read only when get runs. This class does not show which
   * Context it supplies.
   */
  private final Provider<Context> contextProvider;

  public GuestRepoImpl_Factory(
      Provider<RegistrationControllerApi> registrationControllerApiProvider,
      Provider<AuthenticationControllerApi> authenticationControllerApiProvider,
      Provider<CallWrapper> wrapperProvider, Provider<DeviceTokens> tokensProvider,
      Provider<Context> contextProvider) {
    this.registrationControllerApiProvider = registrationControllerApiProvider;
    this.authenticationControllerApiProvider = authenticationControllerApiProvider;
    this.wrapperProvider = wrapperProvider;
    this.tokensProvider = tokensProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuestRepoImpl get() {
    // Providers are read in declaration order, one get each, so every call builds a fresh
    // GuestRepoImpl. The values go by position into newInstance, so this order must match its
    // parameters.
    return newInstance(registrationControllerApiProvider.get(), authenticationControllerApiProvider.get(), wrapperProvider.get(), tokensProvider.get(), contextProvider.get());
  }

  public static GuestRepoImpl_Factory create(
      Provider<RegistrationControllerApi> registrationControllerApiProvider,
      Provider<AuthenticationControllerApi> authenticationControllerApiProvider,
      Provider<CallWrapper> wrapperProvider, Provider<DeviceTokens> tokensProvider,
      Provider<Context> contextProvider) {
    return new GuestRepoImpl_Factory(registrationControllerApiProvider, authenticationControllerApiProvider, wrapperProvider, tokensProvider, contextProvider);
  }

  /**
   * The parameter order here must follow the GuestRepoImpl constructor. A new dependency needs a
   * field, a constructor argument, a create argument and a get call added together, or the factory
   * and the repository fall out of step.
   */
  public static GuestRepoImpl newInstance(
      RegistrationControllerApi registrationControllerApi,
      AuthenticationControllerApi authenticationControllerApi, CallWrapper wrapper,
      DeviceTokens tokens, Context context) {
    return new GuestRepoImpl(registrationControllerApi, authenticationControllerApi, wrapper, tokens, context);
  }
}
