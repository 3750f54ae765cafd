/*
 * Supplies GetGrades objects to Dagger, passing the provider's current ListsRepo to the GetGrades
 * constructor through newInstance.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetGrades_Factory implements Factory<GetGrades> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetGrades_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetGrades get() {
    // Nothing is cached, so two calls give two distinct objects.
    return newInstance(listsRepoProvider.get());
  }

  public static GetGrades_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetGrades_Factory(listsRepoProvider);
  }

  public static GetGrades newInstance(ListsRepo listsRepo) {
    return new GetGrades(listsRepo);
  }
}
