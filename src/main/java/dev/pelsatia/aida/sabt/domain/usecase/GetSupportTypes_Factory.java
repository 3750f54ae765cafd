/*
 * Supplies GetSupportTypes objects to Dagger, building each one around the ListsRepo the stored
 * provider returns at get() time.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetSupportTypes_Factory implements Factory<GetSupportTypes> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetSupportTypes_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetSupportTypes get() {
    // No caching happens here, so each call constructs a new GetSupportTypes.
    return newInstance(listsRepoProvider.get());
  }

  public static GetSupportTypes_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetSupportTypes_Factory(listsRepoProvider);
  }

  public static GetSupportTypes newInstance(ListsRepo listsRepo) {
    return new GetSupportTypes(listsRepo);
  }
}
