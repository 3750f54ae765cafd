/*
 * Supplies GetForeignOrganization objects to Dagger. Each get() fetches a ListsRepo from the
 * stored provider and constructs a new use case around it via newInstance.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetForeignOrganization_Factory implements Factory<GetForeignOrganization> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetForeignOrganization_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetForeignOrganization get() {
    return newInstance(listsRepoProvider.get());
  }

  public static GetForeignOrganization_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetForeignOrganization_Factory(listsRepoProvider);
  }

  /**
   * Lets callers build the use case from a ListsRepo they already hold, bypassing the provider.
   */
  public static GetForeignOrganization newInstance(ListsRepo listsRepo) {
    return new GetForeignOrganization(listsRepo);
  }
}
