/*
 * Builds CreatePishineRequest use cases for Dagger. The constructor keeps a PishineRepo provider,
 * and each get() call pulls a repo from it and passes it to newInstance, which constructs a fresh
 * CreatePishineRequest.
 */
package dev.pelsatia.aida.pishine.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.pishine.domain.repo.PishineRepo;

import javax.inject.Provider;

public final class CreatePishineRequest_Factory implements Factory<CreatePishineRequest> {
  private final Provider<PishineRepo> pishineRepoProvider;

  public CreatePishineRequest_Factory(Provider<PishineRepo> pishineRepoProvider) {
    this.pishineRepoProvider = pishineRepoProvider;
  }

  @Override
  public CreatePishineRequest get() {
    // The provider is asked again on every call, so whether use cases share one repo depends on
    // how PishineRepo is bound.
    return newInstance(pishineRepoProvider.get());
  }

  public static CreatePishineRequest_Factory create(Provider<PishineRepo> pishineRepoProvider) {
    return new CreatePishineRequest_Factory(pishineRepoProvider);
  }

  public static CreatePishineRequest newInstance(PishineRepo pishineRepo) {
    return new CreatePishineRequest(pishineRepo);
  }
}
