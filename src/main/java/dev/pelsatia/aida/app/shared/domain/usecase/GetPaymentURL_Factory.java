/*
 * Creates GetPaymentURL objects over a PaymentRepo. get() resolves the stored PaymentRepo provider
 * once per call and passes the result to newInstance, which wraps it in a new GetPaymentURL.
 * newInstance can also be called directly by code that already holds a repository.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.PaymentRepo;

import javax.inject.Provider;

public final class GetPaymentURL_Factory implements Factory<GetPaymentURL> {
  private final Provider<PaymentRepo> paymentRepoProvider;

  public GetPaymentURL_Factory(Provider<PaymentRepo> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public GetPaymentURL get() {
    return newInstance(paymentRepoProvider.get());
  }

  public static GetPaymentURL_Factory create(Provider<PaymentRepo> paymentRepoProvider) {
    return new GetPaymentURL_Factory(paymentRepoProvider);
  }

  public static GetPaymentURL newInstance(PaymentRepo paymentRepo) {
    return new GetPaymentURL(paymentRepo);
  }
}
