/*
 * Supplies GetRegions objects to Dagger. get() pulls a ListsRepo from the stored provider and
 * hands it to the GetRegions constructor.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetRegions_Factory implements Factory<GetRegions> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetRegions_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetRegions get() {
    // Each call returns a separate GetRegions.
    return newInstance(listsRepoProvider.get());
  }

  public static GetRegions_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetRegions_Factory(listsRepoProvider);
  }

  public static GetRegions newInstance(ListsRepo listsRepo) {
    return new GetRegions(listsRepo);
  }
}
