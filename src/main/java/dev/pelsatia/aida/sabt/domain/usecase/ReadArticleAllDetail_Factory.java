/*
 * Supplies ReadArticleAllDetail objects to Dagger. Each get() asks the stored provider for a
 * ReadSabtArticleRepo and passes it to newInstance, which calls the constructor.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.ReadSabtArticleRepo;

import javax.inject.Provider;

public final class ReadArticleAllDetail_Factory implements Factory<ReadArticleAllDetail> {
  /**
   * Read lazily, so the repository is obtained only when a use case is requested.
   */
  private final Provider<ReadSabtArticleRepo> readSabtArticleRepoProvider;

  public ReadArticleAllDetail_Factory(Provider<ReadSabtArticleRepo> readSabtArticleRepoProvider) {
    this.readSabtArticleRepoProvider = readSabtArticleRepoProvider;
  }

  @Override
  public ReadArticleAllDetail get() {
    return newInstance(readSabtArticleRepoProvider.get());
  }

  public static ReadArticleAllDetail_Factory create(
      Provider<ReadSabtArticleRepo> readSabtArticleRepoProvider) {
    return new ReadArticleAllDetail_Factory(readSabtArticleRepoProvider);
  }

  /**
   * Builds directly from a repository already in hand, bypassing the provider.
   */
  public static ReadArticleAllDetail newInstance(ReadSabtArticleRepo readSabtArticleRepo) {
    return new ReadArticleAllDetail(readSabtArticleRepo);
  }
}
