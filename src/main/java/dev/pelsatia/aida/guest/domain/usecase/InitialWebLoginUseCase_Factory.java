/*
 * Supplies InitialWebLoginUseCase instances to Dagger. create() wraps a GuestRepo provider, and
 * get() later resolves it and builds the use case through newInstance.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class InitialWebLoginUseCase_Factory implements Factory<InitialWebLoginUseCase> {
  private final Provider<GuestRepo> guestRepoProvider;

  public InitialWebLoginUseCase_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public InitialWebLoginUseCase get() {
    // The provider is read at call time rather than in the constructor, so the repository is not
    // needed until the first use case is requested.
    return newInstance(guestRepoProvider.get());
  }

  public static InitialWebLoginUseCase_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new InitialWebLoginUseCase_Factory(guestRepoProvider);
  }

  public static InitialWebLoginUseCase newInstance(GuestRepo guestRepo) {
    return new InitialWebLoginUseCase(guestRepo);
  }
}
