/*
 * Produces GetAutocompleteList use cases for Dagger, each built on a SearchRepo rather than a
 * DocumentRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo;

import javax.inject.Provider;

public final class GetAutocompleteList_Factory implements Factory<GetAutocompleteList> {
  /**
   * Supplies the SearchRepo that each GetAutocompleteList receives.
   */
  private final Provider<SearchRepo> searchRepoProvider;

  public GetAutocompleteList_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public GetAutocompleteList get() {
    // The provider is consulted on every call, so repeated get() calls return separate use case
    // objects. Whether they share a SearchRepo depends on its binding.
    return newInstance(searchRepoProvider.get());
  }

  public static GetAutocompleteList_Factory create(Provider<SearchRepo> searchRepoProvider) {
    return new GetAutocompleteList_Factory(searchRepoProvider);
  }

  public static GetAutocompleteList newInstance(SearchRepo searchRepo) {
    return new GetAutocompleteList(searchRepo);
  }
}
