/*
 * Builds the ClearUserData use case from a UserRepo provider. The provider is typed by the
 * UserRepo interface, so the use case receives whichever implementation the graph binds to that
 * type. get() constructs a new ClearUserData on each call.
 */
package dev.pelsatia.aida.profile.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.profile.domain.repo.UserRepo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearUserData_Factory implements Factory<ClearUserData> {
  private final Provider<UserRepo> userRepoProvider;

  public ClearUserData_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ClearUserData get() {
    return newInstance(userRepoProvider.get());
  }

  public static ClearUserData_Factory create(Provider<UserRepo> userRepoProvider) {
    return new ClearUserData_Factory(userRepoProvider);
  }

  public static ClearUserData newInstance(UserRepo userRepo) {
    return new ClearUserData(userRepo);
  }
}
