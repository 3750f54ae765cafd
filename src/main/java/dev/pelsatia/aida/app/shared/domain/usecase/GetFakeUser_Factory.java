/*
 * Creates GetFakeUser objects that wrap a UserStateRepo. The repository comes from the stored
 * provider at each get() call and is passed to newInstance. Every get() therefore yields a new
 * GetFakeUser, while the repository it holds may be shared, depending on how its provider behaves.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo;

import javax.inject.Provider;

public final class GetFakeUser_Factory implements Factory<GetFakeUser> {
  private final Provider<UserStateRepo> userStateRepoProvider;

  public GetFakeUser_Factory(Provider<UserStateRepo> userStateRepoProvider) {
    this.userStateRepoProvider = userStateRepoProvider;
  }

  @Override
  public GetFakeUser get() {
    return newInstance(userStateRepoProvider.get());
  }

  public static GetFakeUser_Factory create(Provider<UserStateRepo> userStateRepoProvider) {
    return new GetFakeUser_Factory(userStateRepoProvider);
  }

  public static GetFakeUser newInstance(UserStateRepo userStateRepo) {
    return new GetFakeUser(userStateRepo);
  }
}
