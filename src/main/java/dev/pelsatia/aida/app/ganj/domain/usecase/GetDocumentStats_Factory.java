/*
 * Produces GetDocumentStats use cases for Dagger, each constructed over a DocumentRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;

import javax.inject.Provider;

public final class GetDocumentStats_Factory implements Factory<GetDocumentStats> {
  /**
   * Supplies the DocumentRepo that each GetDocumentStats receives.
   */
  private final Provider<DocumentRepo> documentRepoProvider;

  public GetDocumentStats_Factory(Provider<DocumentRepo> documentRepoProvider) {
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public GetDocumentStats get() {
    // The repo is resolved on each call, not at factory construction. Every call yields a new
    // GetDocumentStats object through newInstance.
    return newInstance(documentRepoProvider.get());
  }

  public static GetDocumentStats_Factory create(Provider<DocumentRepo> documentRepoProvider) {
    return new GetDocumentStats_Factory(documentRepoProvider);
  }

  public static GetDocumentStats newInstance(DocumentRepo documentRepo) {
    return new GetDocumentStats(documentRepo);
  }
}
