/*
 * Supplies LoginWithPhoneNumberUseCase instances to Dagger. A single GuestRepo provider is held;
 * each get() resolves it and constructs the use case through newInstance.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class LoginWithPhoneNumberUseCase_Factory implements Factory<LoginWithPhoneNumberUseCase> {
  private final Provider<GuestRepo> guestRepoProvider;

  public LoginWithPhoneNumberUseCase_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public LoginWithPhoneNumberUseCase get() {
    // The provider is resolved on each request instead of being stored as an instance. This keeps
    // the factory itself stateless apart from the provider reference.
    return newInstance(guestRepoProvider.get());
  }

  public static LoginWithPhoneNumberUseCase_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new LoginWithPhoneNumberUseCase_Factory(guestRepoProvider);
  }

  public static LoginWithPhoneNumberUseCase newInstance(GuestRepo guestRepo) {
    return new LoginWithPhoneNumberUseCase(guestRepo);
  }
}
