/*
 * Supplies GetPishineGrades instances: get() takes a PishineListsRepo from the provider and passes
 * it to newInstance, which calls the constructor.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo;

import javax.inject.Provider;

public final class GetPishineGrades_Factory implements Factory<GetPishineGrades> {
  private final Provider<PishineListsRepo> listsRepoProvider;

  public GetPishineGrades_Factory(Provider<PishineListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetPishineGrades get() {
    return newInstance(listsRepoProvider.get());
  }

  public static GetPishineGrades_Factory create(Provider<PishineListsRepo> listsRepoProvider) {
    return new GetPishineGrades_Factory(listsRepoProvider);
  }

  /**
   * Static entry point that builds the use case from a repo the caller already holds, without
   * going through any provider.
   */
  public static GetPishineGrades newInstance(PishineListsRepo listsRepo) {
    return new GetPishineGrades(listsRepo);
  }
}
