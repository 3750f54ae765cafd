/*
 * Builds SearchViewModel instances from eight use-case providers. The constructor and create()
 * only store the providers. Nothing is resolved until get(), which pulls one value from each
 * provider and hands all eight to newInstance, the single place that calls the ViewModel
 * constructor.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadFullText;
import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadSample;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAbstract;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAdditionalInfo;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAutocompleteList;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetDocumentStats;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetSearchResult;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetTags;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Each provider field is final and set once by the constructor; none is checked for null, so a
   * null provider fails only when get() calls it.
   */
  private final Provider<GetAutocompleteList> getAutoSuggestProvider;

  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<GetAbstract> getAbstractProvider;

  private final Provider<GetDocumentStats> getDocumentStatsProvider;

  private final Provider<DownloadSample> downloadSampleProvider;

  private final Provider<DownloadFullText> downloadFullTextProvider;

  private final Provider<GetTags> getTagsProvider;

  private final Provider<GetAdditionalInfo> getAdditionalInfoProvider;

  /**
   * Arguments are positional and must stay in the same order as create() and newInstance(); all
   * eight types differ, so a swapped pair fails to compile instead of miswiring.
   */
  public SearchViewModel_Factory(Provider<GetAutocompleteList> getAutoSuggestProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetAbstract> getAbstractProvider,
      Provider<GetDocumentStats> getDocumentStatsProvider,
      Provider<DownloadSample> downloadSampleProvider,
      Provider<DownloadFullText> downloadFullTextProvider, Provider<GetTags> getTagsProvider,
      Provider<GetAdditionalInfo> getAdditionalInfoProvider) {
    this.getAutoSuggestProvider = getAutoSuggestProvider;
    this.getSearchResultProvider = getSearchResultProvider;
    this.getAbstractProvider = getAbstractProvider;
    this.getDocumentStatsProvider = getDocumentStatsProvider;
    this.downloadSampleProvider = downloadSampleProvider;
    this.downloadFullTextProvider = downloadFullTextProvider;
    this.getTagsProvider = getTagsProvider;
    this.getAdditionalInfoProvider = getAdditionalInfoProvider;
  }

  @Override
  public SearchViewModel get() {
    // Resolves the providers left to right in constructor order and builds a fresh
    // SearchViewModel; since the providers are asked again on every call, unscoped use cases are
    // new for each ViewModel.
    return newInstance(getAutoSuggestProvider.get(), getSearchResultProvider.get(), getAbstractProvider.get(), getDocumentStatsProvider.get(), downloadSampleProvider.get(), downloadFullTextProvider.get(), getTagsProvider.get(), getAdditionalInfoProvider.get());
  }

  /**
   * Unlike the holder-based create() of the key-module factory, this returns a new factory on
   * every call; two factories made from the same providers work independently of each other.
   */
  public static SearchViewModel_Factory create(
      Provider<GetAutocompleteList> getAutoSuggestProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetAbstract> getAbstractProvider,
      Provider<GetDocumentStats> getDocumentStatsProvider,
      Provider<DownloadSample> downloadSampleProvider,
      Provider<DownloadFullText> downloadFullTextProvider, Provider<GetTags> getTagsProvider,
      Provider<GetAdditionalInfo> getAdditionalInfoProvider) {
    return new SearchViewModel_Factory(getAutoSuggestProvider, getSearchResultProvider, getAbstractProvider, getDocumentStatsProvider, downloadSampleProvider, downloadFullTextProvider, getTagsProvider, getAdditionalInfoProvider);
  }

  /**
   * Builds the ViewModel from use cases that are already resolved, bypassing the providers; get()
   * routes through here, so a constructor change is matched in this signature and its call.
   */
  public static SearchViewModel newInstance(GetAutocompleteList getAutoSuggest,
      GetSearchResult getSearchResult, GetAbstract getAbstract,
      GetDocumentStats getDocumentStats, DownloadSample downloadSample,
      DownloadFullText downloadFullText, GetTags getTags, GetAdditionalInfo getAdditionalInfo) {
    return new SearchViewModel(getAutoSuggest, getSearchResult, getAbstract, getDocumentStats, downloadSample, downloadFullText, getTags, getAdditionalInfo);
  }
}
