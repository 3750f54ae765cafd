/*
 * Supplies GetProposalTypes objects to Dagger, building each one from the ListsRepo returned by
 * the stored provider when get() is called.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetProposalTypes_Factory implements Factory<GetProposalTypes> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetProposalTypes_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetProposalTypes get() {
    // Creates a new object per call, since this factory holds no instance.
    return newInstance(listsRepoProvider.get());
  }

  public static GetProposalTypes_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetProposalTypes_Factory(listsRepoProvider);
  }

  public static GetProposalTypes newInstance(ListsRepo listsRepo) {
    return new GetProposalTypes(listsRepo);
  }
}
