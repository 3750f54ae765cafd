/*
 * Builds DocumentRepoImpl objects for Dagger from three stored providers: a GanjControllerApi, a
 * GanjDownloadApi and a CallWrapper. The constructor and create() only keep the providers and
 * resolve nothing. Each get() call pulls one value from every provider and passes them to
 * newInstance, which is the only place here that calls the DocumentRepoImpl constructor.
 */
package dev.pelsatia.aida.app.ganj.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.di.GanjDownloadApi;
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi;

import javax.inject.Provider;

public final class DocumentRepoImpl_Factory implements Factory<DocumentRepoImpl> {
  private final Provider<GanjControllerApi> ganjControllerApiProvider;

  private final Provider<GanjDownloadApi> ganjDownloadApiProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public DocumentRepoImpl_Factory(Provider<GanjControllerApi> ganjControllerApiProvider,
      Provider<GanjDownloadApi> ganjDownloadApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    this.ganjControllerApiProvider = ganjControllerApiProvider;
    this.ganjDownloadApiProvider = ganjDownloadApiProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public DocumentRepoImpl get() {
    // Every call asks each provider again, so whether repos share dependencies depends on how
    // those providers are bound. The argument order must match newInstance.
    return newInstance(ganjControllerApiProvider.get(), ganjDownloadApiProvider.get(), callWrapperProvider.get());
  }

  public static DocumentRepoImpl_Factory create(
      Provider<GanjControllerApi> ganjControllerApiProvider,
      Provider<GanjDownloadApi> ganjDownloadApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    return new DocumentRepoImpl_Factory(ganjControllerApiProvider, ganjDownloadApiProvider, callWrapperProvider);
  }

  /**
   * Callers that already hold the three dependencies can build a repo here directly, without any
   * providers.
   */
  public static DocumentRepoImpl newInstance(GanjControllerApi ganjControllerApi,
      GanjDownloadApi ganjDownloadApi, CallWrapper callWrapper) {
    return new DocumentRepoImpl(ganjControllerApi, ganjDownloadApi, callWrapper);
  }
}
