/*
 * Produces GetTags use cases for Dagger, each holding a DocumentRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;

import javax.inject.Provider;

public final class GetTags_Factory implements Factory<GetTags> {
  /**
   * Supplies the DocumentRepo that each GetTags receives.
   */
  private final Provider<DocumentRepo> articleRepoProvider;

  public GetTags_Factory(Provider<DocumentRepo> articleRepoProvider) {
    this.articleRepoProvider = articleRepoProvider;
  }

  @Override
  public GetTags get() {
    // The DocumentRepo is resolved on each call, and newInstance wraps it in a new GetTags.
    // Nothing is cached in the factory.
    return newInstance(articleRepoProvider.get());
  }

  public static GetTags_Factory create(Provider<DocumentRepo> articleRepoProvider) {
    return new GetTags_Factory(articleRepoProvider);
  }

  public static GetTags newInstance(DocumentRepo articleRepo) {
    return new GetTags(articleRepo);
  }
}
