/*
 * Builds GetAcademicTypes use cases on top of a TikRequestRepo. The factory only remembers the
 * repository provider: get() asks it for a repository, and newInstance constructs the use case
 * around it.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.TikRequestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAcademicTypes_Factory implements Factory<GetAcademicTypes> {
  private final Provider<TikRequestRepo> tikRequestRepoProvider;

  public GetAcademicTypes_Factory(Provider<TikRequestRepo> tikRequestRepoProvider) {
    this.tikRequestRepoProvider = tikRequestRepoProvider;
  }

  @Override
  public GetAcademicTypes get() {
    // The repository is resolved here, not when the factory is built.
    return newInstance(tikRequestRepoProvider.get());
  }

  public static GetAcademicTypes_Factory create(Provider<TikRequestRepo> tikRequestRepoProvider) {
    return new GetAcademicTypes_Factory(tikRequestRepoProvider);
  }

  public static GetAcademicTypes newInstance(TikRequestRepo tikRequestRepo) {
    return new GetAcademicTypes(tikRequestRepo);
  }
}
