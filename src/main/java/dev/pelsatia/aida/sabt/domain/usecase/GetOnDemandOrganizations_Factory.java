/*
 * Supplies GetOnDemandOrganizations objects to Dagger. get() asks the stored provider for a
 * ListsRepo and constructs a new use case from it via newInstance.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetOnDemandOrganizations_Factory implements Factory<GetOnDemandOrganizations> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetOnDemandOrganizations_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetOnDemandOrganizations get() {
    return newInstance(listsRepoProvider.get());
  }

  public static GetOnDemandOrganizations_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetOnDemandOrganizations_Factory(listsRepoProvider);
  }

  /**
   * Builds the use case straight from a given repository, skipping any provider.
   */
  public static GetOnDemandOrganizations newInstance(ListsRepo listsRepo) {
    return new GetOnDemandOrganizations(listsRepo);
  }
}
