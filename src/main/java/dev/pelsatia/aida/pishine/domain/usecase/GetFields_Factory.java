/*
 * Supplies GetFields use cases to Dagger by pairing a stored ListsRepo provider with a constructor
 * call; get() resolves the repo and passes it to newInstance.
 */
package dev.pelsatia.aida.pishine.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.pishine.domain.repo.ListsRepo;

import javax.inject.Provider;

public final class GetFields_Factory implements Factory<GetFields> {
  private final Provider<ListsRepo> listsRepoProvider;

  public GetFields_Factory(Provider<ListsRepo> listsRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
  }

  @Override
  public GetFields get() {
    return newInstance(listsRepoProvider.get());
  }

  public static GetFields_Factory create(Provider<ListsRepo> listsRepoProvider) {
    return new GetFields_Factory(listsRepoProvider);
  }

  /**
   * Also usable directly with a repo already in hand, skipping the provider.
   */
  public static GetFields newInstance(ListsRepo listsRepo) {
    return new GetFields(listsRepo);
  }
}
