/*
 * Builds TikRequestViewModel instances for Dagger by taking one GetAcademicTypes, one
 * RegisterTikRequest and one ConvertFileToText from its providers and passing them to the view
 * model's constructor. create wraps the three providers in a factory, and get resolves them each
 * time it is called. newInstance takes use cases that are already resolved, so callers holding
 * instances can skip the providers.
 */
package com.example.tik.presentation.viewModel;

import com.example.tik.domain.usecase.ConvertFileToText;
import com.example.tik.domain.usecase.GetAcademicTypes;
import com.example.tik.domain.usecase.RegisterTikRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikRequestViewModel_Factory implements Factory<TikRequestViewModel> {
  private final Provider<GetAcademicTypes> getAcademicTypesProvider;

  private final Provider<RegisterTikRequest> registerTikRequestProvider;

  private final Provider<ConvertFileToText> convertFileToTextProvider;

  public TikRequestViewModel_Factory(Provider<GetAcademicTypes> getAcademicTypesProvider,
      Provider<RegisterTikRequest> registerTikRequestProvider,
      Provider<ConvertFileToText> convertFileToTextProvider) {
    this.getAcademicTypesProvider = getAcademicTypesProvider;
    this.registerTikRequestProvider = registerTikRequestProvider;
    this.convertFileToTextProvider = convertFileToTextProvider;
  }

  @Override
  public TikRequestViewModel get() {
    // Each call asks every provider again, in constructor order. Whether the use cases are shared
    // or fresh depends on how the providers were bound, not on this factory.
    return newInstance(getAcademicTypesProvider.get(), registerTikRequestProvider.get(), convertFileToTextProvider.get());
  }

  public static TikRequestViewModel_Factory create(
      Provider<GetAcademicTypes> getAcademicTypesProvider,
      Provider<RegisterTikRequest> registerTikRequestProvider,
      Provider<ConvertFileToText> convertFileToTextProvider) {
    return new TikRequestViewModel_Factory(getAcademicTypesProvider, registerTikRequestProvider, convertFileToTextProvider);
  }

  public static TikRequestViewModel newInstance(GetAcademicTypes getAcademicTypes,
      RegisterTikRequest registerTikRequest, ConvertFileToText convertFileToText) {
    return new TikRequestViewModel(getAcademicTypes, registerTikRequest, convertFileToText);
  }
}
