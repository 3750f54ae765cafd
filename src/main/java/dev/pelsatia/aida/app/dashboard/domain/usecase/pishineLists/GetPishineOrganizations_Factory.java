/*
 * Creates GetPishineOrganizations use cases on request. The only dependency is a PishineListsRepo,
 * which comes from the provider stored at construction and is fetched again on every get() call.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo;

import javax.inject.Provider;

public final class GetPishineOrganizations_Factory implements Factory<GetPishineOrganizations> {
  private final Provider<PishineListsRepo> listsRepoProvider;

  public GetPishineOrganizations_Factory(Provider<PishineListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetPishineOrganizations get() {
    return newInstance(listsRepoProvider.get());
  }

  /**
   * Does the same as the public constructor, but lets wiring code build the factory without
   * calling new itself.
   */
  public static GetPishineOrganizations_Factory create(Provider<PishineListsRepo> listsRepoProvider) {
    return new GetPishineOrganizations_Factory(listsRepoProvider);
  }

  public static GetPishineOrganizations newInstance(PishineListsRepo listsRepo) {
    return new GetPishineOrganizations(listsRepo);
  }
}
