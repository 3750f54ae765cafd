/*
 * Produces GetAdditionalInfo use cases for Dagger, each backed by a DocumentRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;

import javax.inject.Provider;

public final class GetAdditionalInfo_Factory implements Factory<GetAdditionalInfo> {
  /**
   * Supplies the DocumentRepo handed to each GetAdditionalInfo.
   */
  private final Provider<DocumentRepo> articleRepoProvider;

  public GetAdditionalInfo_Factory(Provider<DocumentRepo> articleRepoProvider) {
    this.articleRepoProvider = articleRepoProvider;
  }

  @Override
  public GetAdditionalInfo get() {
    // The repo is looked up per call, not when the factory is made. newInstance is the single
    // constructor call and can also be used directly with an existing repo.
    return newInstance(articleRepoProvider.get());
  }

  public static GetAdditionalInfo_Factory create(Provider<DocumentRepo> articleRepoProvider) {
    return new GetAdditionalInfo_Factory(articleRepoProvider);
  }

  public static GetAdditionalInfo newInstance(DocumentRepo articleRepo) {
    return new GetAdditionalInfo(articleRepo);
  }
}
