/*
 * Produces DownloadAssignmentReport use cases backed by a TikRequestRepo, the same repository type
 * taken by the certificate-download and file-status factories. get() resolves the repository and
 * builds a new use case through newInstance.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.TikRequestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadAssignmentReport_Factory implements Factory<DownloadAssignmentReport> {
  private final Provider<TikRequestRepo> tikRequestRepoProvider;

  public DownloadAssignmentReport_Factory(Provider<TikRequestRepo> tikRequestRepoProvider) {
    this.tikRequestRepoProvider = tikRequestRepoProvider;
  }

  @Override
  public DownloadAssignmentReport get() {
    return newInstance(tikRequestRepoProvider.get());
  }

  public static DownloadAssignmentReport_Factory create(
      Provider<TikRequestRepo> tikRequestRepoProvider) {
    return new DownloadAssignmentReport_Factory(tikRequestRepoProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and skip the provider.
   */
  public static DownloadAssignmentReport newInstance(TikRequestRepo tikRequestRepo) {
    return new DownloadAssignmentReport(tikRequestRepo);
  }
}
