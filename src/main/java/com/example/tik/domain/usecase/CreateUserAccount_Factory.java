/*
 * Creates CreateUserAccount use cases, each bound to the UserAccountRepo the provider returns when
 * get() is called. create() and the public constructor both just store that provider, and
 * newInstance is where the use case's constructor is called.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.UserAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateUserAccount_Factory implements Factory<CreateUserAccount> {
  private final Provider<UserAccountRepo> userAccountRepoProvider;

  public CreateUserAccount_Factory(Provider<UserAccountRepo> userAccountRepoProvider) {
    this.userAccountRepoProvider = userAccountRepoProvider;
  }

  @Override
  public CreateUserAccount get() {
    // The repository is looked up again on every get(), so whether use cases share one repository
    // depends on that provider's scope.
    return newInstance(userAccountRepoProvider.get());
  }

  public static CreateUserAccount_Factory create(
      Provider<UserAccountRepo> userAccountRepoProvider) {
    return new CreateUserAccount_Factory(userAccountRepoProvider);
  }

  public static CreateUserAccount newInstance(UserAccountRepo userAccountRepo) {
    return new CreateUserAccount(userAccountRepo);
  }
}
