/*
 * Supplies ResendRegisterOtp instances to Dagger. The GuestRepo provider given to create() is
 * resolved in get(), and the repository is passed through newInstance to the constructor.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class ResendRegisterOtp_Factory implements Factory<ResendRegisterOtp> {
  private final Provider<GuestRepo> guestRepoProvider;

  public ResendRegisterOtp_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public ResendRegisterOtp get() {
    // The repository is obtained anew per call, so a new ResendRegisterOtp is built each time
    // get() runs.
    return newInstance(guestRepoProvider.get());
  }

  public static ResendRegisterOtp_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new ResendRegisterOtp_Factory(guestRepoProvider);
  }

  public static ResendRegisterOtp newInstance(GuestRepo guestRepo) {
    return new ResendRegisterOtp(guestRepo);
  }
}
