/*
 * Supplies FinalizeArticle objects to Dagger, handing each one the CreateArticleRepo that the
 * stored provider returns at the time get() runs.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;

import javax.inject.Provider;

public final class FinalizeArticle_Factory implements Factory<FinalizeArticle> {
  private final Provider<CreateArticleRepo> createArticleRepoProvider;

  public FinalizeArticle_Factory(Provider<CreateArticleRepo> createArticleRepoProvider) {
    this.createArticleRepoProvider = createArticleRepoProvider;
  }

  @Override
  public FinalizeArticle get() {
    // Builds a new FinalizeArticle on every call, since this class keeps no instance.
    return newInstance(createArticleRepoProvider.get());
  }

  public static FinalizeArticle_Factory create(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    return new FinalizeArticle_Factory(createArticleRepoProvider);
  }

  /**
   * Skips the provider and passes the given repository straight to the constructor.
   */
  public static FinalizeArticle newInstance(CreateArticleRepo createArticleRepo) {
    return new FinalizeArticle(createArticleRepo);
  }
}
