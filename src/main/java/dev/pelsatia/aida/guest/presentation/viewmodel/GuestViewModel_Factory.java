/*
 * Supplies GuestViewModel instances to Dagger from ten dependency providers: nine guest use cases
 * plus GetUserProfile. The constructor and create() only store the providers. get() resolves all
 * ten and passes them in a fixed order to newInstance, which calls the GuestViewModel constructor.
 * No instance is cached, so every get() yields a new view model built from freshly resolved
 * dependencies.
 */
package dev.pelsatia.aida.guest.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.guest.domain.usecase.AuthenticationOtp;
import dev.pelsatia.aida.guest.domain.usecase.FinalRegistration;
import dev.pelsatia.aida.guest.domain.usecase.FinalWebLoginUseCase;
import dev.pelsatia.aida.guest.domain.usecase.InitialRegisterUseCase;
import dev.pelsatia.aida.guest.domain.usecase.InitialWebLoginUseCase;
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPasswordUseCase;
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPhoneNumberUseCase;
import dev.pelsatia.aida.guest.domain.usecase.RegistrationOtpUseCase;
import dev.pelsatia.aida.guest.domain.usecase.ResendRegisterOtp;

import javax.inject.Provider;

public final class GuestViewModel_Factory implements Factory<GuestViewModel> {
  /**
   * Each field holds one provider, in the same order as the GuestViewModel constructor parameters.
   * They are final and assigned once in the constructor, so the factory never swaps dependencies
   * after creation.
   */
  private final Provider<InitialRegisterUseCase> initialRegisterUseCaseProvider;

  private final Provider<FinalRegistration> finalRegistrationProvider;

  private final Provider<LoginWithPhoneNumberUseCase> loginWithPhoneNumberUseCaseProvider;

  private final Provider<LoginWithPasswordUseCase> loginWithPasswordUseCaseProvider;

  private final Provider<AuthenticationOtp> authenticationOtpProvider;

  private final Provider<RegistrationOtpUseCase> registrationOtpUseCaseProvider;

  private final Provider<InitialWebLoginUseCase> initialWebLoginUseCaseProvider;

  private final Provider<FinalWebLoginUseCase> finalWebLoginUseCaseProvider;

  private final Provider<ResendRegisterOtp> resendRegisterOtpProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  /**
   * Stores the ten providers without resolving any of them. Building the factory therefore
   * triggers no use case construction, and missing or failing dependencies surface only when get()
   * runs.
   */
  public GuestViewModel_Factory(Provider<InitialRegisterUseCase> initialRegisterUseCaseProvider,
      Provider<FinalRegistration> finalRegistrationProvider,
      Provider<LoginWithPhoneNumberUseCase> loginWithPhoneNumberUseCaseProvider,
      Provider<LoginWithPasswordUseCase> loginWithPasswordUseCaseProvider,
      Provider<AuthenticationOtp> authenticationOtpProvider,
      Provider<RegistrationOtpUseCase> registrationOtpUseCaseProvider,
      Provider<InitialWebLoginUseCase> initialWebLoginUseCaseProvider,
      Provider<FinalWebLoginUseCase> finalWebLoginUseCaseProvider,
      Provider<ResendRegisterOtp> resendRegisterOtpProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    this.initialRegisterUseCaseProvider = initialRegisterUseCaseProvider;
    this.finalRegistrationProvider = finalRegistrationProvider;
    this.loginWithPhoneNumberUseCaseProvider = loginWithPhoneNumberUseCaseProvider;
    this.loginWithPasswordUseCaseProvider = loginWithPasswordUseCaseProvider;
    this.authenticationOtpProvider = authenticationOtpProvider;
    this.registrationOtpUseCaseProvider = registrationOtpUseCaseProvider;
    this.initialWebLoginUseCaseProvider = initialWebLoginUseCaseProvider;
    this.finalWebLoginUseCaseProvider = finalWebLoginUseCaseProvider;
    this.resendRegisterOtpProvider = resendRegisterOtpProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public GuestViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved from
    // initialRegisterUseCase through getUserProfile in that order. If one throws, for example the
    // fifth (authenticationOtp), the first four are already resolved but no GuestViewModel is
    // built and the exception reaches the caller. Because all ten parameter types differ, putting
    // an argument in the wrong position would fail to compile instead of silently mixing
    // dependencies.
    return newInstance(initialRegisterUseCaseProvider.get(), finalRegistrationProvider.get(), loginWithPhoneNumberUseCaseProvider.get(), loginWithPasswordUseCaseProvider.get(), authenticationOtpProvider.get(), registrationOtpUseCaseProvider.get(), initialWebLoginUseCaseProvider.get(), finalWebLoginUseCaseProvider.get(), resendRegisterOtpProvider.get(), getUserProfileProvider.get());
  }

  /**
   * A static entry point that only forwards to the constructor; it exists so callers can obtain
   * the factory without naming the constructor directly.
   */
  public static GuestViewModel_Factory create(
      Provider<InitialRegisterUseCase> initialRegisterUseCaseProvider,
      Provider<FinalRegistration> finalRegistrationProvider,
      Provider<LoginWithPhoneNumberUseCase> loginWithPhoneNumberUseCaseProvider,
      Provider<LoginWithPasswordUseCase> loginWithPasswordUseCaseProvider,
      Provider<AuthenticationOtp> authenticationOtpProvider,
      Provider<RegistrationOtpUseCase> registrationOtpUseCaseProvider,
      Provider<InitialWebLoginUseCase> initialWebLoginUseCaseProvider,
      Provider<FinalWebLoginUseCase> finalWebLoginUseCaseProvider,
      Provider<ResendRegisterOtp> resendRegisterOtpProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    return new GuestViewModel_Factory(initialRegisterUseCaseProvider, finalRegistrationProvider, loginWithPhoneNumberUseCaseProvider, loginWithPasswordUseCaseProvider, authenticationOtpProvider, registrationOtpUseCaseProvider, initialWebLoginUseCaseProvider, finalWebLoginUseCaseProvider, resendRegisterOtpProvider, getUserProfileProvider);
  }

  /**
   * Builds a GuestViewModel from already resolved dependencies, with no provider involved. This is
   * the path to use when the ten use cases are at hand, and get() delegates to it so that
   * construction happens in one place.
   */
  public static GuestViewModel newInstance(InitialRegisterUseCase initialRegisterUseCase,
      FinalRegistration finalRegistration,
      LoginWithPhoneNumberUseCase loginWithPhoneNumberUseCase,
      LoginWithPasswordUseCase loginWithPasswordUseCase, AuthenticationOtp authenticationOtp,
      RegistrationOtpUseCase registrationOtpUseCase, InitialWebLoginUseCase initialWebLoginUseCase,
      FinalWebLoginUseCase finalWebLoginUseCase, ResendRegisterOtp resendRegisterOtp,
      GetUserProfile getUserProfile) {
    return new GuestViewModel(initialRegisterUseCase, finalRegistration, loginWithPhoneNumberUseCase, loginWithPasswordUseCase, authenticationOtp, registrationOtpUseCase, initialWebLoginUseCase, finalWebLoginUseCase, resendRegisterOtp, getUserProfile);
  }
}
