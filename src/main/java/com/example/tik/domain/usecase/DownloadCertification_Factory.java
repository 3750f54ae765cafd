/*
 * Produces DownloadCertification use cases from a TikRequestRepo provider. The provider is stored
 * at construction and queried on each get(), and its result goes through newInstance to the use
 * case's constructor.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.TikRequestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCertification_Factory implements Factory<DownloadCertification> {
  private final Provider<TikRequestRepo> tikRequestRepoProvider;

  public DownloadCertification_Factory(Provider<TikRequestRepo> tikRequestRepoProvider) {
    this.tikRequestRepoProvider = tikRequestRepoProvider;
  }

  @Override
  public DownloadCertification get() {
    // Whatever the provider returns is passed on unchanged; this factory has no null check of its
    // own, unlike the ApiModule factories.
    return newInstance(tikRequestRepoProvider.get());
  }

  public static DownloadCertification_Factory create(
      Provider<TikRequestRepo> tikRequestRepoProvider) {
    return new DownloadCertification_Factory(tikRequestRepoProvider);
  }

  public static DownloadCertification newInstance(TikRequestRepo tikRequestRepo) {
    return new DownloadCertification(tikRequestRepo);
  }
}
