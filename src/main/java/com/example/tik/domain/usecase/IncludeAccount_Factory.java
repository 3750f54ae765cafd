/*
 * Builds IncludeAccount use cases over a UserAccountRepo, with the same structure as
 * ExcludeAccount_Factory. get() fetches the repository, and newInstance constructs a new use case
 * from it.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.UserAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncludeAccount_Factory implements Factory<IncludeAccount> {
  private final Provider<UserAccountRepo> userAccountRepoProvider;

  public IncludeAccount_Factory(Provider<UserAccountRepo> userAccountRepoProvider) {
    this.userAccountRepoProvider = userAccountRepoProvider;
  }

  @Override
  public IncludeAccount get() {
    // The repository is resolved on each call, so a use case keeps whichever repository the
    // provider returned at that moment.
    return newInstance(userAccountRepoProvider.get());
  }

  public static IncludeAccount_Factory create(
      Provider<UserAccountRepo> userAccountRepoProvider) {
    return new IncludeAccount_Factory(userAccountRepoProvider);
  }

  public static IncludeAccount newInstance(UserAccountRepo userAccountRepo) {
    return new IncludeAccount(userAccountRepo);
  }
}
