/*
 * Supplies GetLanguages objects to Dagger, each built around the ListsRepo the stored provider
 * yields at get() time.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetLanguages_Factory implements Factory<GetLanguages> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetLanguages_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetLanguages get() {
    // The provider is queried on every call, never at construction.
    return newInstance(listsRepoProvider.get());
  }

  public static GetLanguages_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetLanguages_Factory(listsRepoProvider);
  }

  public static GetLanguages newInstance(ListsRepo listsRepo) {
    return new GetLanguages(listsRepo);
  }
}
