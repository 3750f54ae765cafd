/*
 * Creates PaymentViewModel objects for Dagger: get asks the stored provider for a GetPaymentURL
 * and passes it to newInstance, which calls the constructor.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetPaymentURL;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<GetPaymentURL> getPaymentURLProvider;

  public PaymentViewModel_Factory(Provider<GetPaymentURL> getPaymentURLProvider) {
    this.getPaymentURLProvider = getPaymentURLProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The provider is asked again on every call and each call builds a new view model, so nothing
    // is reused here.
    return newInstance(getPaymentURLProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<GetPaymentURL> getPaymentURLProvider) {
    return new PaymentViewModel_Factory(getPaymentURLProvider);
  }

  public static PaymentViewModel newInstance(GetPaymentURL getPaymentURL) {
    return new PaymentViewModel(getPaymentURL);
  }
}
