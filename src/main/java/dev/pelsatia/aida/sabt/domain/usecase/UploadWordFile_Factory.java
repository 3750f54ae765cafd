/*
 * Supplies UploadWordFile objects to Dagger, giving each the CreateArticleRepo returned by the
 * stored provider when get() is called.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;

import javax.inject.Provider;

public final class UploadWordFile_Factory implements Factory<UploadWordFile> {
  private final Provider<CreateArticleRepo> createArticleRepoProvider;

  public UploadWordFile_Factory(Provider<CreateArticleRepo> createArticleRepoProvider) {
    this.createArticleRepoProvider = createArticleRepoProvider;
  }

  @Override
  public UploadWordFile get() {
    // Builds a new UploadWordFile on each call. Whether the repository is shared depends on the
    // provider.
    return newInstance(createArticleRepoProvider.get());
  }

  public static UploadWordFile_Factory create(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    return new UploadWordFile_Factory(createArticleRepoProvider);
  }

  /**
   * Direct construction path, also usable without any provider.
   */
  public static UploadWordFile newInstance(CreateArticleRepo createArticleRepo) {
    return new UploadWordFile(createArticleRepo);
  }
}
