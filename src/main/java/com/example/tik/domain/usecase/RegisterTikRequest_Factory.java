/*
 * Builds RegisterTikRequest use cases around a TikRequestRepo, the repository type that the
 * report-download, certificate-download, text-conversion, academic-type and file-status factories
 * also take. get() resolves the repository and newInstance constructs the use case.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.TikRequestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterTikRequest_Factory implements Factory<RegisterTikRequest> {
  private final Provider<TikRequestRepo> tikRequestRepoProvider;

  public RegisterTikRequest_Factory(Provider<TikRequestRepo> tikRequestRepoProvider) {
    this.tikRequestRepoProvider = tikRequestRepoProvider;
  }

  @Override
  public RegisterTikRequest get() {
    // Each call yields a new use case; the factory itself holds only the provider.
    return newInstance(tikRequestRepoProvider.get());
  }

  public static RegisterTikRequest_Factory create(
      Provider<TikRequestRepo> tikRequestRepoProvider) {
    return new RegisterTikRequest_Factory(tikRequestRepoProvider);
  }

  public static RegisterTikRequest newInstance(TikRequestRepo tikRequestRepo) {
    return new RegisterTikRequest(tikRequestRepo);
  }
}
