/*
 * Produces WriteContributors for Dagger from one CreateArticleRepo. A Provider of the repo is
 * captured at construction, and get() resolves it before delegating to newInstance. This keeps the
 * constructor call in one static method that can also be used directly.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;

import javax.inject.Provider;

public final class WriteContributors_Factory implements Factory<WriteContributors> {
  private final Provider<CreateArticleRepo> createArticleRepoProvider;

  public WriteContributors_Factory(Provider<CreateArticleRepo> createArticleRepoProvider) {
    this.createArticleRepoProvider = createArticleRepoProvider;
  }

  @Override
  public WriteContributors get() {
    // No caching happens in this factory: every get() resolves the repo provider and returns a new
    // WriteContributors built around that repo.
    return newInstance(createArticleRepoProvider.get());
  }

  public static WriteContributors_Factory create(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    return new WriteContributors_Factory(createArticleRepoProvider);
  }

  public static WriteContributors newInstance(CreateArticleRepo createArticleRepo) {
    return new WriteContributors(createArticleRepo);
  }
}
