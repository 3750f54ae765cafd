/*
 * Supplies InitialRegisterUseCase instances to Dagger. The factory keeps one GuestRepo provider;
 * get() resolves it and hands the repository to newInstance, which wraps the plain constructor
 * call.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class InitialRegisterUseCase_Factory implements Factory<InitialRegisterUseCase> {
  private final Provider<GuestRepo> guestRepoProvider;

  public InitialRegisterUseCase_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public InitialRegisterUseCase get() {
    // Each call builds a fresh InitialRegisterUseCase. If the provider throws, no use case is
    // created and the exception reaches the caller unchanged.
    return newInstance(guestRepoProvider.get());
  }

  public static InitialRegisterUseCase_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new InitialRegisterUseCase_Factory(guestRepoProvider);
  }

  public static InitialRegisterUseCase newInstance(GuestRepo guestRepo) {
    return new InitialRegisterUseCase(guestRepo);
  }
}
