/*
 * Creates DownloadLink objects around a LinkDownloadRepo. The repository provider stays unresolved
 * until get(), which fetches one repository and wraps it in a new DownloadLink via newInstance.
 * Whether separate calls share that repository depends on the provider.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.LinkDownloadRepo;

import javax.inject.Provider;

public final class DownloadLink_Factory implements Factory<DownloadLink> {
  private final Provider<LinkDownloadRepo> repoProvider;

  public DownloadLink_Factory(Provider<LinkDownloadRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DownloadLink get() {
    return newInstance(repoProvider.get());
  }

  public static DownloadLink_Factory create(Provider<LinkDownloadRepo> repoProvider) {
    return new DownloadLink_Factory(repoProvider);
  }

  public static DownloadLink newInstance(LinkDownloadRepo repo) {
    return new DownloadLink(repo);
  }
}
