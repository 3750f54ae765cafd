/*
 * Supplies GetGenders objects to Dagger. get() takes the current ListsRepo from the stored
 * provider and builds a new GetGenders with it.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetGenders_Factory implements Factory<GetGenders> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetGenders_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetGenders get() {
    return newInstance(listsRepoProvider.get());
  }

  public static GetGenders_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetGenders_Factory(listsRepoProvider);
  }

  /**
   * This direct construction path is the one get() uses, and it can also be called with any
   * ListsRepo.
   */
  public static GetGenders newInstance(ListsRepo listsRepo) {
    return new GetGenders(listsRepo);
  }
}
