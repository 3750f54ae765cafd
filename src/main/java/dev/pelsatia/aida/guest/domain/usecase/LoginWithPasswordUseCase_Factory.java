/*
 * Supplies LoginWithPasswordUseCase instances to Dagger. get() takes a GuestRepo from the stored
 * provider and passes it to newInstance, which only forwards it to the constructor.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class LoginWithPasswordUseCase_Factory implements Factory<LoginWithPasswordUseCase> {
  private final Provider<GuestRepo> guestRepoProvider;

  public LoginWithPasswordUseCase_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public LoginWithPasswordUseCase get() {
    // A new LoginWithPasswordUseCase is created on every call. Any reuse of the repository between
    // calls is decided by the provider, not by this factory.
    return newInstance(guestRepoProvider.get());
  }

  public static LoginWithPasswordUseCase_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new LoginWithPasswordUseCase_Factory(guestRepoProvider);
  }

  public static LoginWithPasswordUseCase newInstance(GuestRepo guestRepo) {
    return new LoginWithPasswordUseCase(guestRepo);
  }
}
