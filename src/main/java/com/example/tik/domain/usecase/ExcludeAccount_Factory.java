/*
 * Builds ExcludeAccount use cases over a UserAccountRepo, the same repository type used by the
 * create, get and include account factories. Each get() resolves the repository and constructs a
 * fresh use case through newInstance.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.UserAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcludeAccount_Factory implements Factory<ExcludeAccount> {
  private final Provider<UserAccountRepo> userAccountRepoProvider;

  public ExcludeAccount_Factory(Provider<UserAccountRepo> userAccountRepoProvider) {
    this.userAccountRepoProvider = userAccountRepoProvider;
  }

  @Override
  public ExcludeAccount get() {
    return newInstance(userAccountRepoProvider.get());
  }

  public static ExcludeAccount_Factory create(
      Provider<UserAccountRepo> userAccountRepoProvider) {
    // Gives the same result as calling the public constructor with this provider.
    return new ExcludeAccount_Factory(userAccountRepoProvider);
  }

  public static ExcludeAccount newInstance(UserAccountRepo userAccountRepo) {
    return new ExcludeAccount(userAccountRepo);
  }
}
