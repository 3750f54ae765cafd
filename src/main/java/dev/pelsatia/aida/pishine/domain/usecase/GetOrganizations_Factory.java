/*
 * Supplies GetOrganizations use cases, each built from a ListsRepo fetched from the stored
 * provider whenever get() runs; create and the constructor only store the provider.
 */
package dev.pelsatia.aida.pishine.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.pishine.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetOrganizations_Factory implements Factory<GetOrganizations> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetOrganizations_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetOrganizations get() {
    // Every call returns a distinct GetOrganizations instance.
    return newInstance(listsRepoProvider.get());
  }

  public static GetOrganizations_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetOrganizations_Factory(listsRepoProvider);
  }

  public static GetOrganizations newInstance(ListsRepo listsRepo) {
    return new GetOrganizations(listsRepo);
  }
}
