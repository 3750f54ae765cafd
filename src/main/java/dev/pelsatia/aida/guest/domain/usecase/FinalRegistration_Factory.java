/*
 * Supplies FinalRegistration instances to Dagger. A GuestRepo is taken from the held provider at
 * request time and passed through newInstance to the constructor.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class FinalRegistration_Factory implements Factory<FinalRegistration> {
  private final Provider<GuestRepo> guestRepoProvider;

  public FinalRegistration_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public FinalRegistration get() {
    // Nothing is cached here. Two get() calls give two distinct FinalRegistration objects, and
    // whether they share one GuestRepo depends only on the provider.
    return newInstance(guestRepoProvider.get());
  }

  public static FinalRegistration_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new FinalRegistration_Factory(guestRepoProvider);
  }

  public static FinalRegistration newInstance(GuestRepo guestRepo) {
    return new FinalRegistration(guestRepo);
  }
}
