/*
 * Supplies GetIranianOrganizations objects to Dagger. Each get() reads a ListsRepo from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetIranianOrganizations_Factory implements Factory<GetIranianOrganizations> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetIranianOrganizations_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetIranianOrganizations get() {
    return newInstance(listsRepoProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the given provider.
   */
  public static GetIranianOrganizations_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetIranianOrganizations_Factory(listsRepoProvider);
  }

  public static GetIranianOrganizations newInstance(ListsRepo listsRepo) {
    return new GetIranianOrganizations(listsRepo);
  }
}
