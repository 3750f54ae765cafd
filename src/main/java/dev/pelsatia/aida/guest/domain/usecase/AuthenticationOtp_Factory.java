/*
 * Supplies AuthenticationOtp instances to Dagger. get() asks the stored GuestRepo provider for a
 * repository and passes it to newInstance, which calls the constructor.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class AuthenticationOtp_Factory implements Factory<AuthenticationOtp> {
  private final Provider<GuestRepo> guestRepoProvider;

  public AuthenticationOtp_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public AuthenticationOtp get() {
    // The provider is consulted on every call, so each get() builds a new AuthenticationOtp, even
    // when the provider returns a shared repository.
    return newInstance(guestRepoProvider.get());
  }

  public static AuthenticationOtp_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new AuthenticationOtp_Factory(guestRepoProvider);
  }

  public static AuthenticationOtp newInstance(GuestRepo guestRepo) {
    return new AuthenticationOtp(guestRepo);
  }
}
