/*
 * Creates DownloadFullText use cases for Dagger, each wrapping a DocumentRepo taken from the
 * stored provider.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;

import javax.inject.Provider;

public final class DownloadFullText_Factory implements Factory<DownloadFullText> {
  private final Provider<DocumentRepo> documentRepoProvider;

  public DownloadFullText_Factory(Provider<DocumentRepo> documentRepoProvider) {
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public DownloadFullText get() {
    // The repo is fetched on each call, not when the factory is built. newInstance also lets code
    // build the use case from a repo it already holds.
    return newInstance(documentRepoProvider.get());
  }

  public static DownloadFullText_Factory create(Provider<DocumentRepo> documentRepoProvider) {
    return new DownloadFullText_Factory(documentRepoProvider);
  }

  public static DownloadFullText newInstance(DocumentRepo documentRepo) {
    return new DownloadFullText(documentRepo);
  }
}
