/*
 * Produces GetPaymentTypes for Dagger from a single ListRepo provider; get resolves the repository
 * anew on each call and passes it to newInstance, which runs the constructor.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.ListRepo;

import javax.inject.Provider;

public final class GetPaymentTypes_Factory implements Factory<GetPaymentTypes> {
  private final Provider<ListRepo> listRepoProvider;

  public GetPaymentTypes_Factory(Provider<ListRepo> listRepoProvider) {
    this.listRepoProvider = listRepoProvider;
  }

  @Override
  public GetPaymentTypes get() {
    // A new GetPaymentTypes object is made every time get runs.
    return newInstance(listRepoProvider.get());
  }

  public static GetPaymentTypes_Factory create(Provider<ListRepo> listRepoProvider) {
    return new GetPaymentTypes_Factory(listRepoProvider);
  }

  public static GetPaymentTypes newInstance(ListRepo listRepo) {
    return new GetPaymentTypes(listRepo);
  }
}
