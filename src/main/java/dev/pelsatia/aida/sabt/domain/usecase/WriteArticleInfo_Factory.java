/*
 * Supplies WriteArticleInfo to Dagger the same way as its sibling use-case factories. The stored
 * CreateArticleRepo provider is resolved in get() and handed to newInstance. newInstance is the
 * only place the constructor is called, so create-based and direct wiring build identical objects.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;

import javax.inject.Provider;

public final class WriteArticleInfo_Factory implements Factory<WriteArticleInfo> {
  private final Provider<CreateArticleRepo> createArticleRepoProvider;

  public WriteArticleInfo_Factory(Provider<CreateArticleRepo> createArticleRepoProvider) {
    this.createArticleRepoProvider = createArticleRepoProvider;
  }

  @Override
  public WriteArticleInfo get() {
    // Each call builds a new WriteArticleInfo, and the repo provider is consulted each time, so
    // any sharing of the repo comes from that provider's scope rather than from here.
    return newInstance(createArticleRepoProvider.get());
  }

  public static WriteArticleInfo_Factory create(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    return new WriteArticleInfo_Factory(createArticleRepoProvider);
  }

  public static WriteArticleInfo newInstance(CreateArticleRepo createArticleRepo) {
    return new WriteArticleInfo(createArticleRepo);
  }
}
