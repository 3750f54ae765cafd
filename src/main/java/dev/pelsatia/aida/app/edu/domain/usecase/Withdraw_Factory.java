/*
 * Builds Withdraw for Dagger from a RegisterRepo provider; get resolves the repository per call
 * and newInstance passes it straight to the constructor.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo;

import javax.inject.Provider;

public final class Withdraw_Factory implements Factory<Withdraw> {
  private final Provider<RegisterRepo> registerRepoProvider;

  public Withdraw_Factory(Provider<RegisterRepo> registerRepoProvider) {
    this.registerRepoProvider = registerRepoProvider;
  }

  @Override
  public Withdraw get() {
    // The provider is not read until get runs, so creating the factory does not build the
    // repository.
    return newInstance(registerRepoProvider.get());
  }

  public static Withdraw_Factory create(Provider<RegisterRepo> registerRepoProvider) {
    return new Withdraw_Factory(registerRepoProvider);
  }

  public static Withdraw newInstance(RegisterRepo registerRepo) {
    return new Withdraw(registerRepo);
  }
}
