/*
 * Creates ConvertFileToText use cases around a TikRequestRepo. get() takes the repository from the
 * stored provider each time and hands it to newInstance, which calls the constructor; create()
 * wraps the provider.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.TikRequestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertFileToText_Factory implements Factory<ConvertFileToText> {
  private final Provider<TikRequestRepo> tikRequestRepoProvider;

  public ConvertFileToText_Factory(Provider<TikRequestRepo> tikRequestRepoProvider) {
    this.tikRequestRepoProvider = tikRequestRepoProvider;
  }

  @Override
  public ConvertFileToText get() {
    // Nothing is cached here, so each call returns a new use case object.
    return newInstance(tikRequestRepoProvider.get());
  }

  public static ConvertFileToText_Factory create(
      Provider<TikRequestRepo> tikRequestRepoProvider) {
    return new ConvertFileToText_Factory(tikRequestRepoProvider);
  }

  public static ConvertFileToText newInstance(TikRequestRepo tikRequestRepo) {
    return new ConvertFileToText(tikRequestRepo);
  }
}
