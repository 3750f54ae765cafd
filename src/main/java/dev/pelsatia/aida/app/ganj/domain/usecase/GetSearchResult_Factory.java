/*
 * Produces GetSearchResult use cases for Dagger, each backed by a SearchRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo;

import javax.inject.Provider;

public final class GetSearchResult_Factory implements Factory<GetSearchResult> {
  /**
   * Supplies the SearchRepo that each GetSearchResult receives.
   */
  private final Provider<SearchRepo> searchRepoProvider;

  public GetSearchResult_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public GetSearchResult get() {
    // The provider is read here on every request rather than once at construction. Each call
    // therefore builds a new use case with whatever the binding returns.
    return newInstance(searchRepoProvider.get());
  }

  public static GetSearchResult_Factory create(Provider<SearchRepo> searchRepoProvider) {
    return new GetSearchResult_Factory(searchRepoProvider);
  }

  public static GetSearchResult newInstance(SearchRepo searchRepo) {
    return new GetSearchResult(searchRepo);
  }
}
