/*
 * Feeds GetGrades use cases into Dagger. The factory holds a ListsRepo provider from construction,
 * and get() resolves it and builds a new GetGrades with the result.
 */
package dev.pelsatia.aida.pishine.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.pishine.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetGrades_Factory implements Factory<GetGrades> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetGrades_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetGrades get() {
    return newInstance(listsRepoProvider.get());
  }

  /**
   * Wraps the given provider without resolving it yet.
   */
  public static GetGrades_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetGrades_Factory(listsRepoProvider);
  }

  public static GetGrades newInstance(ListsRepo listsRepo) {
    return new GetGrades(listsRepo);
  }
}
