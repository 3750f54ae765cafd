/*
 * Supplies FinalWebLoginUseCase instances to Dagger. get() resolves the GuestRepo provider and
 * forwards the result to newInstance, which is also usable directly when a repository is already
 * at hand.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class FinalWebLoginUseCase_Factory implements Factory<FinalWebLoginUseCase> {
  private final Provider<GuestRepo> guestRepoProvider;

  public FinalWebLoginUseCase_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public FinalWebLoginUseCase get() {
    // The repository is fetched only when a use case is requested, not when the factory is built,
    // so an unavailable repository fails here instead of in the constructor.
    return newInstance(guestRepoProvider.get());
  }

  public static FinalWebLoginUseCase_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new FinalWebLoginUseCase_Factory(guestRepoProvider);
  }

  public static FinalWebLoginUseCase newInstance(GuestRepo guestRepo) {
    return new FinalWebLoginUseCase(guestRepo);
  }
}
