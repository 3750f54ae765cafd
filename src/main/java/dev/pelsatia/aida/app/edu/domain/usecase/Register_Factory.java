/*
 * Constructs Register for Dagger from a RegisterRepo provider, the same repository type Withdraw
 * depends on.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo;

import javax.inject.Provider;

public final class Register_Factory implements Factory<Register> {
  private final Provider<RegisterRepo> registerRepoProvider;

  public Register_Factory(Provider<RegisterRepo> registerRepoProvider) {
    this.registerRepoProvider = registerRepoProvider;
  }

  @Override
  public Register get() {
    // Each call resolves the repository again and builds a separate Register through newInstance.
    return newInstance(registerRepoProvider.get());
  }

  /**
   * Static entry point that wraps an existing provider without resolving it yet.
   */
  public static Register_Factory create(Provider<RegisterRepo> registerRepoProvider) {
    return new Register_Factory(registerRepoProvider);
  }

  public static Register newInstance(RegisterRepo registerRepo) {
    return new Register(registerRepo);
  }
}
