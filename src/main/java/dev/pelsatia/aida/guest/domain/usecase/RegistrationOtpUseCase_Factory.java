/*
 * Supplies RegistrationOtpUseCase instances to Dagger. get() resolves the held GuestRepo provider
 * and sends the repository to newInstance, which calls the constructor directly.
 */
package dev.pelsatia.aida.guest.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.guest.domain.repo.GuestRepo;

import javax.inject.Provider;

public final class RegistrationOtpUseCase_Factory implements Factory<RegistrationOtpUseCase> {
  private final Provider<GuestRepo> guestRepoProvider;

  public RegistrationOtpUseCase_Factory(Provider<GuestRepo> guestRepoProvider) {
    this.guestRepoProvider = guestRepoProvider;
  }

  @Override
  public RegistrationOtpUseCase get() {
    // Each call returns a separate RegistrationOtpUseCase. A failure inside the provider
    // propagates out before any use case object exists.
    return newInstance(guestRepoProvider.get());
  }

  public static RegistrationOtpUseCase_Factory create(Provider<GuestRepo> guestRepoProvider) {
    return new RegistrationOtpUseCase_Factory(guestRepoProvider);
  }

  public static RegistrationOtpUseCase newInstance(GuestRepo guestRepo) {
    return new RegistrationOtpUseCase(guestRepo);
  }
}
