/*
 * Produces DownloadSample use cases for Dagger around a DocumentRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;

import javax.inject.Provider;

public final class DownloadSample_Factory implements Factory<DownloadSample> {
  /**
   * Supplies the DocumentRepo that each DownloadSample receives.
   */
  private final Provider<DocumentRepo> articleRepoProvider;

  public DownloadSample_Factory(Provider<DocumentRepo> articleRepoProvider) {
    this.articleRepoProvider = articleRepoProvider;
  }

  @Override
  public DownloadSample get() {
    // Resolving the provider here, rather than in the constructor, delays obtaining the repo until
    // an instance is actually requested. This happens again on each call.
    return newInstance(articleRepoProvider.get());
  }

  public static DownloadSample_Factory create(Provider<DocumentRepo> articleRepoProvider) {
    return new DownloadSample_Factory(articleRepoProvider);
  }

  public static DownloadSample newInstance(DocumentRepo articleRepo) {
    return new DownloadSample(articleRepo);
  }
}
