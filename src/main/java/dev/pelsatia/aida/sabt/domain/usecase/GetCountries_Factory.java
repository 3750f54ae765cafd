/*
 * Supplies GetCountries objects to Dagger. get() reads a ListsRepo from the stored provider and
 * passes it to newInstance.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetCountries_Factory implements Factory<GetCountries> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetCountries_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetCountries get() {
    // Every call makes a new GetCountries, with no caching here.
    return newInstance(listsRepoProvider.get());
  }

  public static GetCountries_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetCountries_Factory(listsRepoProvider);
  }

  public static GetCountries newInstance(ListsRepo listsRepo) {
    return new GetCountries(listsRepo);
  }
}
