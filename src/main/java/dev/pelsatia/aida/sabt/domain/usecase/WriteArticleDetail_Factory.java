/*
 * Builds WriteArticleDetail objects for Dagger from a single CreateArticleRepo dependency. get()
 * resolves the repo from the stored Provider and passes it to newInstance. create() wraps a
 * provider into a factory. newInstance lets a caller that already holds a repo reach the same
 * constructor call that get() uses.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;

import javax.inject.Provider;

public final class WriteArticleDetail_Factory implements Factory<WriteArticleDetail> {
  private final Provider<CreateArticleRepo> createArticleRepoProvider;

  public WriteArticleDetail_Factory(Provider<CreateArticleRepo> createArticleRepoProvider) {
    this.createArticleRepoProvider = createArticleRepoProvider;
  }

  @Override
  public WriteArticleDetail get() {
    // The repo provider is asked again on every call and a new WriteArticleDetail is built each
    // time, so whether instances share one repo depends on how that provider is scoped.
    return newInstance(createArticleRepoProvider.get());
  }

  public static WriteArticleDetail_Factory create(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    return new WriteArticleDetail_Factory(createArticleRepoProvider);
  }

  public static WriteArticleDetail newInstance(CreateArticleRepo createArticleRepo) {
    return new WriteArticleDetail(createArticleRepo);
  }
}
