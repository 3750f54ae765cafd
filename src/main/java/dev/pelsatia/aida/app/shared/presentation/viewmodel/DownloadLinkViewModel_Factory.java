/*
 * Creates DownloadLinkViewModel objects for Dagger: get asks the stored provider for a
 * DownloadLink and hands it to newInstance, which calls the constructor.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.DownloadLink;

import javax.inject.Provider;

public final class DownloadLinkViewModel_Factory implements Factory<DownloadLinkViewModel> {
  private final Provider<DownloadLink> downloadLinkProvider;

  public DownloadLinkViewModel_Factory(Provider<DownloadLink> downloadLinkProvider) {
    this.downloadLinkProvider = downloadLinkProvider;
  }

  @Override
  public DownloadLinkViewModel get() {
    // Each call asks the provider again and builds a new view model, so this factory caches
    // nothing.
    return newInstance(downloadLinkProvider.get());
  }

  public static DownloadLinkViewModel_Factory create(Provider<DownloadLink> downloadLinkProvider) {
    return new DownloadLinkViewModel_Factory(downloadLinkProvider);
  }

  public static DownloadLinkViewModel newInstance(DownloadLink downloadLink) {
    return new DownloadLinkViewModel(downloadLink);
  }
}
