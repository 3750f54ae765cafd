/*
 * Constructs TikResultViewModel for Dagger from three use cases: DownloadCertification,
 * GetUploadedAcademicFileStatus and DownloadAssignmentReport. The providers passed to create or
 * the constructor are kept in final fields. get resolves all three and forwards them to
 * newInstance, which calls the view model constructor directly. The factory keeps no state beyond
 * the providers, so one factory can serve many get calls.
 */
package com.example.tik.presentation.viewModel;

import com.example.tik.domain.usecase.DownloadAssignmentReport;
import com.example.tik.domain.usecase.DownloadCertification;
import com.example.tik.domain.usecase.GetUploadedAcademicFileStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikResultViewModel_Factory implements Factory<TikResultViewModel> {
  private final Provider<DownloadCertification> downloadCertificationProvider;

  private final Provider<GetUploadedAcademicFileStatus> getUploadedAcademicFileStatusProvider;

  private final Provider<DownloadAssignmentReport> downloadAssignmentReportProvider;

  public TikResultViewModel_Factory(Provider<DownloadCertification> downloadCertificationProvider,
      Provider<GetUploadedAcademicFileStatus> getUploadedAcademicFileStatusProvider,
      Provider<DownloadAssignmentReport> downloadAssignmentReportProvider) {
    this.downloadCertificationProvider = downloadCertificationProvider;
    this.getUploadedAcademicFileStatusProvider = getUploadedAcademicFileStatusProvider;
    this.downloadAssignmentReportProvider = downloadAssignmentReportProvider;
  }

  @Override
  public TikResultViewModel get() {
    // Arguments are resolved left to right, matching the constructor order of TikResultViewModel.
    // If any provider throws, no view model is built.
    return newInstance(downloadCertificationProvider.get(), getUploadedAcademicFileStatusProvider.get(), downloadAssignmentReportProvider.get());
  }

  public static TikResultViewModel_Factory create(
      Provider<DownloadCertification> downloadCertificationProvider,
      Provider<GetUploadedAcademicFileStatus> getUploadedAcademicFileStatusProvider,
      Provider<DownloadAssignmentReport> downloadAssignmentReportProvider) {
    return new TikResultViewModel_Factory(downloadCertificationProvider, getUploadedAcademicFileStatusProvider, downloadAssignmentReportProvider);
  }

  public static TikResultViewModel newInstance(DownloadCertification downloadCertification,
      GetUploadedAcademicFileStatus getUploadedAcademicFileStatus,
      DownloadAssignmentReport downloadAssignmentReport) {
    // newInstance does not touch the providers, so it suits callers that already hold the use
    // cases.
    return new TikResultViewModel(downloadCertification, getUploadedAcademicFileStatus, downloadAssignmentReport);
  }
}
