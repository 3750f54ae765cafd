/*
 * Supplies GetPosts use cases for Dagger: each get() asks the held PostRepo provider for a
 * repository and hands it to the constructor through newInstance, while the static create() method
 * wraps a provider into a new factory.
 */
package dev.pelsatia.aida.app.presentation.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.presentation.domain.repo.PostRepo;

import javax.inject.Provider;

public final class GetPosts_Factory implements Factory<GetPosts> {
  private final Provider<PostRepo> postRepoProvider;

  public GetPosts_Factory(Provider<PostRepo> postRepoProvider) {
    this.postRepoProvider = postRepoProvider;
  }

  @Override
  public GetPosts get() {
    return newInstance(postRepoProvider.get());
  }

  public static GetPosts_Factory create(Provider<PostRepo> postRepoProvider) {
    return new GetPosts_Factory(postRepoProvider);
  }

  public static GetPosts newInstance(PostRepo postRepo) {
    return new GetPosts(postRepo);
  }
}
