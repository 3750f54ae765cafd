/*
 * Supplies GetRoles objects to Dagger by passing the stored provider's current ListsRepo to the
 * GetRoles constructor on each get().
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetRoles_Factory implements Factory<GetRoles> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetRoles_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetRoles get() {
    return newInstance(listsRepoProvider.get());
  }

  public static GetRoles_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetRoles_Factory(listsRepoProvider);
  }

  /**
   * Can be called directly when a ListsRepo is already at hand.
   */
  public static GetRoles newInstance(ListsRepo listsRepo) {
    return new GetRoles(listsRepo);
  }
}
