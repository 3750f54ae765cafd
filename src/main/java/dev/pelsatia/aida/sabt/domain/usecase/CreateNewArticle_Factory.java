/*
 * Supplies CreateNewArticle use-case objects to Dagger, each built around a CreateArticleRepo
 * taken from the stored provider when get() is called.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;

import javax.inject.Provider;

public final class CreateNewArticle_Factory implements Factory<CreateNewArticle> {
  private final Provider<CreateArticleRepo> createArticleRepoProvider;

  public CreateNewArticle_Factory(Provider<CreateArticleRepo> createArticleRepoProvider) {
    this.createArticleRepoProvider = createArticleRepoProvider;
  }

  @Override
  public CreateNewArticle get() {
    // Makes a new use case per call. Whether the repository is shared between those use cases
    // depends on the provider, not this factory.
    return newInstance(createArticleRepoProvider.get());
  }

  public static CreateNewArticle_Factory create(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    return new CreateNewArticle_Factory(createArticleRepoProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand.
   */
  public static CreateNewArticle newInstance(CreateArticleRepo createArticleRepo) {
    return new CreateNewArticle(createArticleRepo);
  }
}
