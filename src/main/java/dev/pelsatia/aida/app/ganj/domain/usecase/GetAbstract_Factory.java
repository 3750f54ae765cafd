/*
 * Produces GetAbstract use cases for Dagger, each built around a DocumentRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;

import javax.inject.Provider;

public final class GetAbstract_Factory implements Factory<GetAbstract> {
  /**
   * Holds the DocumentRepo source, which is read only when get() runs.
   */
  private final Provider<DocumentRepo> articleRepoProvider;

  public GetAbstract_Factory(Provider<DocumentRepo> articleRepoProvider) {
    this.articleRepoProvider = articleRepoProvider;
  }

  @Override
  public GetAbstract get() {
    // create() and the constructor only store the provider. This line does the lookup on every
    // request and routes the result through newInstance.
    return newInstance(articleRepoProvider.get());
  }

  public static GetAbstract_Factory create(Provider<DocumentRepo> articleRepoProvider) {
    return new GetAbstract_Factory(articleRepoProvider);
  }

  public static GetAbstract newInstance(DocumentRepo articleRepo) {
    return new GetAbstract(articleRepo);
  }
}
