/*
 * Builds GetPishineFields objects for dependency injection by passing a PishineListsRepo, taken
 * from the stored provider, to the GetPishineFields constructor.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo;

import javax.inject.Provider;

public final class GetPishineFields_Factory implements Factory<GetPishineFields> {
  private final Provider<PishineListsRepo> listsRepoProvider;

  public GetPishineFields_Factory(Provider<PishineListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetPishineFields get() {
    // A repo is requested from the provider on every call, so whether calls share one repo depends
    // on how that provider is scoped.
    return newInstance(listsRepoProvider.get());
  }

  public static GetPishineFields_Factory create(Provider<PishineListsRepo> listsRepoProvider) {
    return new GetPishineFields_Factory(listsRepoProvider);
  }

  public static GetPishineFields newInstance(PishineListsRepo listsRepo) {
    return new GetPishineFields(listsRepo);
  }
}
