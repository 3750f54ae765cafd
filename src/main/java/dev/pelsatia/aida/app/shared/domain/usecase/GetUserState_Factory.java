/*
 * Creates GetUserState objects over a UserStateRepo, the same repository type that the GetFakeUser
 * and Logout factories take. Each get() call resolves the stored provider once, and newInstance
 * builds a new GetUserState around the result.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo;

import javax.inject.Provider;

public final class GetUserState_Factory implements Factory<GetUserState> {
  private final Provider<UserStateRepo> userStateRepoProvider;

  public GetUserState_Factory(Provider<UserStateRepo> userStateRepoProvider) {
    this.userStateRepoProvider = userStateRepoProvider;
  }

  @Override
  public GetUserState get() {
    return newInstance(userStateRepoProvider.get());
  }

  public static GetUserState_Factory create(Provider<UserStateRepo> userStateRepoProvider) {
    return new GetUserState_Factory(userStateRepoProvider);
  }

  public static GetUserState newInstance(UserStateRepo userStateRepo) {
    return new GetUserState(userStateRepo);
  }
}
