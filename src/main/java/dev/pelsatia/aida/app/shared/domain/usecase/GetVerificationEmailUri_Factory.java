/*
 * Creates GetVerificationEmailUri objects over an EmailVerificationRepo. The provider is held
 * unresolved until get(), which fetches one repository and passes it to newInstance, giving a new
 * object per call.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.EmailVerificationRepo;

import javax.inject.Provider;

public final class GetVerificationEmailUri_Factory implements Factory<GetVerificationEmailUri> {
  private final Provider<EmailVerificationRepo> emailVerificationRepoProvider;

  public GetVerificationEmailUri_Factory(
      Provider<EmailVerificationRepo> emailVerificationRepoProvider) {
    this.emailVerificationRepoProvider = emailVerificationRepoProvider;
  }

  @Override
  public GetVerificationEmailUri get() {
    return newInstance(emailVerificationRepoProvider.get());
  }

  public static GetVerificationEmailUri_Factory create(
      Provider<EmailVerificationRepo> emailVerificationRepoProvider) {
    return new GetVerificationEmailUri_Factory(emailVerificationRepoProvider);
  }

  /**
   * Accepts a repository directly, so callers can bypass the provider. The same repository type
   * also feeds RefreshToken_Factory.
   */
  public static GetVerificationEmailUri newInstance(EmailVerificationRepo emailVerificationRepo) {
    return new GetVerificationEmailUri(emailVerificationRepo);
  }
}
