/*
 * Supplies GetFields objects to Dagger, wiring each one to the ListsRepo the stored provider
 * returns when get() is called.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetFields_Factory implements Factory<GetFields> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetFields_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetFields get() {
    // No instance is kept, so each call builds a new GetFields.
    return newInstance(listsRepoProvider.get());
  }

  public static GetFields_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetFields_Factory(listsRepoProvider);
  }

  public static GetFields newInstance(ListsRepo listsRepo) {
    return new GetFields(listsRepo);
  }
}
