/*
 * Builds GetUserAccounts use cases over a UserAccountRepo. get() resolves the repository from its
 * provider at call time and newInstance constructs the use case; nothing is cached between calls.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.UserAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAccounts_Factory implements Factory<GetUserAccounts> {
  private final Provider<UserAccountRepo> userAccountRepoProvider;

  public GetUserAccounts_Factory(Provider<UserAccountRepo> userAccountRepoProvider) {
    this.userAccountRepoProvider = userAccountRepoProvider;
  }

  @Override
  public GetUserAccounts get() {
    return newInstance(userAccountRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same single provider.
   */
  public static GetUserAccounts_Factory create(Provider<UserAccountRepo> userAccountRepoProvider) {
    return new GetUserAccounts_Factory(userAccountRepoProvider);
  }

  public static GetUserAccounts newInstance(UserAccountRepo userAccountRepo) {
    return new GetUserAccounts(userAccountRepo);
  }
}
