/*
 * Assembles UserStateRepoImpl objects from six dependencies: an Android Context, three API clients
 * for devices, authentication and registration, a DeviceTokens holder and a CallWrapper. The
 * constructor and create only keep the providers, so none of these is resolved until get() runs.
 * get() pulls one value from each provider in a fixed order and passes them to newInstance, which
 * builds a new repository per call.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl;

import android.content.Context;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi;
import dev.pelsatia.aida.registration.clients.retrofit.api.DeviceControllerApi;
import dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi;

import javax.inject.Provider;

public final class UserStateRepoImpl_Factory implements Factory<UserStateRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceControllerApi> deviceApiProvider;

  private final Provider<AuthenticationControllerApi> authenticationApiProvider;

  private final Provider<RegistrationControllerApi> registrationApiProvider;

  private final Provider<DeviceTokens> tokensProvider;

  private final Provider<CallWrapper> wrapperProvider;

  public UserStateRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceControllerApi> deviceApiProvider,
      Provider<AuthenticationControllerApi> authenticationApiProvider,
      Provider<RegistrationControllerApi> registrationApiProvider,
      Provider<DeviceTokens> tokensProvider, Provider<CallWrapper> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.tokensProvider = tokensProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public UserStateRepoImpl get() {
    // Providers are queried in field order: context, device API, authentication API, registration
    // API, tokens, then wrapper. The three API types differ, so swapping two of them would not
    // compile, but the sequence must still match newInstance's parameters.
    return newInstance(contextProvider.get(), deviceApiProvider.get(),
        authenticationApiProvider.get(), registrationApiProvider.get(), tokensProvider.get(),
        wrapperProvider.get());
  }

  public static UserStateRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeviceControllerApi> deviceApiProvider,
      Provider<AuthenticationControllerApi> authenticationApiProvider,
      Provider<RegistrationControllerApi> registrationApiProvider,
      Provider<DeviceTokens> tokensProvider, Provider<CallWrapper> wrapperProvider) {
    return new UserStateRepoImpl_Factory(contextProvider, deviceApiProvider,
        authenticationApiProvider, registrationApiProvider, tokensProvider, wrapperProvider);
  }

  /**
   * Lets other code supply all six dependencies directly, without providers. No argument is
   * null-checked before the repository is constructed.
   */
  public static UserStateRepoImpl newInstance(Context context, DeviceControllerApi deviceApi,
      AuthenticationControllerApi authenticationApi,
      RegistrationControllerApi registrationApi, DeviceTokens tokens, CallWrapper wrapper) {
    return new UserStateRepoImpl(context, deviceApi, authenticationApi, registrationApi, tokens,
        wrapper);
  }
}
