/*
 * Creates WritePersonalAndAcademicInfo for Dagger, and like the other write use cases here it
 * needs only a CreateArticleRepo. The factory keeps a Provider of that repo and resolves it lazily
 * in get(). It then routes construction through newInstance, which callers holding a ready repo
 * can also call directly.
 */
package dev.pelsatia.aida.sabt.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;

import javax.inject.Provider;

public final class WritePersonalAndAcademicInfo_Factory implements Factory<WritePersonalAndAcademicInfo> {
  private final Provider<CreateArticleRepo> createArticleRepoProvider;

  public WritePersonalAndAcademicInfo_Factory(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    this.createArticleRepoProvider = createArticleRepoProvider;
  }

  @Override
  public WritePersonalAndAcademicInfo get() {
    // Resolving the provider here rather than in the constructor defers obtaining the repo until a
    // use case is actually requested. Each call yields a new instance.
    return newInstance(createArticleRepoProvider.get());
  }

  public static WritePersonalAndAcademicInfo_Factory create(
      Provider<CreateArticleRepo> createArticleRepoProvider) {
    return new WritePersonalAndAcademicInfo_Factory(createArticleRepoProvider);
  }

  public static WritePersonalAndAcademicInfo newInstance(CreateArticleRepo createArticleRepo) {
    return new WritePersonalAndAcademicInfo(createArticleRepo);
  }
}
