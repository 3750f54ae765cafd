/*
 * Produces ReportProblem use cases for Dagger, each built around a DocumentRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;

import javax.inject.Provider;

public final class ReportProblem_Factory implements Factory<ReportProblem> {
  /**
   * Supplies the DocumentRepo that each ReportProblem receives.
   */
  private final Provider<DocumentRepo> documentRepoProvider;

  public ReportProblem_Factory(Provider<DocumentRepo> documentRepoProvider) {
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public ReportProblem get() {
    // Each call fetches the repo again and returns a new ReportProblem. The factory itself keeps
    // no instance between calls.
    return newInstance(documentRepoProvider.get());
  }

  public static ReportProblem_Factory create(Provider<DocumentRepo> documentRepoProvider) {
    return new ReportProblem_Factory(documentRepoProvider);
  }

  public static ReportProblem newInstance(DocumentRepo documentRepo) {
    return new ReportProblem(documentRepo);
  }
}
