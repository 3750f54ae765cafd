/*
 * Creates VerifyEmailViewModel objects for Dagger from three use cases: GetVerificationEmailUri,
 * RefreshToken and GetUserProfile. The constructor only stores their providers. Each get call then
 * reads all three and passes the values to newInstance, which calls the view model constructor.
 * The static create and newInstance let other code build either the factory or the view model
 * without an instance of this class.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.app.shared.domain.usecase.GetVerificationEmailUri;
import dev.pelsatia.aida.app.shared.domain.usecase.RefreshToken;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<GetVerificationEmailUri> getVerificationEmailUriProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  /**
   * None of the providers is called here, so no dependency is resolved until get runs.
   */
  public VerifyEmailViewModel_Factory(
      Provider<GetVerificationEmailUri> getVerificationEmailUriProvider,
      Provider<RefreshToken> refreshTokenProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    this.getVerificationEmailUriProvider = getVerificationEmailUriProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Providers are read left to right, one get each, and the results go by position into
    // newInstance, so this order must match its parameter list.
    return newInstance(getVerificationEmailUriProvider.get(), refreshTokenProvider.get(), getUserProfileProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<GetVerificationEmailUri> getVerificationEmailUriProvider,
      Provider<RefreshToken> refreshTokenProvider, Provider<GetUserProfile> getUserProfileProvider) {
    return new VerifyEmailViewModel_Factory(getVerificationEmailUriProvider, refreshTokenProvider, getUserProfileProvider);
  }

  public static VerifyEmailViewModel newInstance(
      GetVerificationEmailUri getVerificationEmailUri, RefreshToken refreshToken,
      GetUserProfile getUserProfile) {
    // The argument order must follow the VerifyEmailViewModel constructor. Adding or removing a
    // use case means changing the field, constructor, create, get and this method together.
    return new VerifyEmailViewModel(getVerificationEmailUri, refreshToken, getUserProfile);
  }
}
