/*
 * Creates RefreshToken objects whose only dependency, an EmailVerificationRepo, comes from a
 * stored Provider. That provider is resolved only inside get(), once per call, and newInstance
 * wraps the result in a new RefreshToken. newInstance also accepts a repository supplied directly.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.EmailVerificationRepo;

import javax.inject.Provider;

public final class RefreshToken_Factory implements Factory<RefreshToken> {
  private final Provider<EmailVerificationRepo> emailVerificationRepoProvider;

  public RefreshToken_Factory(Provider<EmailVerificationRepo> emailVerificationRepoProvider) {
    this.emailVerificationRepoProvider = emailVerificationRepoProvider;
  }

  @Override
  public RefreshToken get() {
    return newInstance(emailVerificationRepoProvider.get());
  }

  public static RefreshToken_Factory create(
      Provider<EmailVerificationRepo> emailVerificationRepoProvider) {
    return new RefreshToken_Factory(emailVerificationRepoProvider);
  }

  public static RefreshToken newInstance(EmailVerificationRepo emailVerificationRepo) {
    return new RefreshToken(emailVerificationRepo);
  }
}
