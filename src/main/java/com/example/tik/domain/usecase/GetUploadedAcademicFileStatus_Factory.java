/*
 * Builds GetUploadedAcademicFileStatus use cases around a TikRequestRepo. The stored provider is
 * queried on each get(), and newInstance wraps the returned repository in a new use case. create()
 * builds the same factory as the public constructor, for callers that hold only the provider.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.TikRequestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUploadedAcademicFileStatus_Factory implements Factory<GetUploadedAcademicFileStatus> {
  private final Provider<TikRequestRepo> tikRequestRepoProvider;

  public GetUploadedAcademicFileStatus_Factory(Provider<TikRequestRepo> tikRequestRepoProvider) {
    this.tikRequestRepoProvider = tikRequestRepoProvider;
  }

  @Override
  public GetUploadedAcademicFileStatus get() {
    return newInstance(tikRequestRepoProvider.get());
  }

  public static GetUploadedAcademicFileStatus_Factory create(
      Provider<TikRequestRepo> tikRequestRepoProvider) {
    return new GetUploadedAcademicFileStatus_Factory(tikRequestRepoProvider);
  }

  public static GetUploadedAcademicFileStatus newInstance(TikRequestRepo tikRequestRepo) {
    // Callable directly with an existing repository, bypassing the provider.
    return new GetUploadedAcademicFileStatus(tikRequestRepo);
  }
}
