/*
 * Supplies GetGeographicalScopes objects to Dagger, building each from the ListsRepo the stored
 * provider returns when get() runs.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetGeographicalScopes_Factory implements Factory<GetGeographicalScopes> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetGeographicalScopes_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetGeographicalScopes get() {
    // Makes a fresh use case on each call. Whether the repository is shared is decided by the
    // provider.
    return newInstance(listsRepoProvider.get());
  }

  public static GetGeographicalScopes_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetGeographicalScopes_Factory(listsRepoProvider);
  }

  public static GetGeographicalScopes newInstance(ListsRepo listsRepo) {
    return new GetGeographicalScopes(listsRepo);
  }
}
