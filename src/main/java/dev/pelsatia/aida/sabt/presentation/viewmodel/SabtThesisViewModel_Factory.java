/*
 * Builds SabtThesisViewModel instances for Dagger. The factory holds one javax.inject Provider for
 * each of the nineteen use cases the constructor takes, including region and geographical-scope
 * lookups. get() resolves every provider and forwards the values to newInstance, which calls the
 * constructor. create() returns a factory bound to the given providers, and newInstance()
 * constructs the view model straight from use cases the caller already has. No state exists beyond
 * the providers fixed at construction.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.sabt.domain.usecase.CreateNewArticle;
import dev.pelsatia.aida.sabt.domain.usecase.FinalizeArticle;
import dev.pelsatia.aida.sabt.domain.usecase.GetFields;
import dev.pelsatia.aida.sabt.domain.usecase.GetGeographicalScopes;
import dev.pelsatia.aida.sabt.domain.usecase.GetGrades;
import dev.pelsatia.aida.sabt.domain.usecase.GetIranianOrganizations;
import dev.pelsatia.aida.sabt.domain.usecase.GetLanguages;
import dev.pelsatia.aida.sabt.domain.usecase.GetOnDemandOrganizations;
import dev.pelsatia.aida.sabt.domain.usecase.GetProposalTypes;
import dev.pelsatia.aida.sabt.domain.usecase.GetRegions;
import dev.pelsatia.aida.sabt.domain.usecase.GetRoles;
import dev.pelsatia.aida.sabt.domain.usecase.GetSupportTypes;
import dev.pelsatia.aida.sabt.domain.usecase.ReadArticleAllDetail;
import dev.pelsatia.aida.sabt.domain.usecase.UploadWordFile;
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleDetail;
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleInfo;
import dev.pelsatia.aida.sabt.domain.usecase.WriteContributors;
import dev.pelsatia.aida.sabt.domain.usecase.WritePersonalAndAcademicInfo;

import javax.inject.Provider;

/**
 * These suppressions apply to the whole class and only silence compiler diagnostics; they have no
 * effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SabtThesisViewModel_Factory implements Factory<SabtThesisViewModel> {
  // Each final field holds one dependency's provider and is written only in the constructor.
  // Holding a provider rather than a resolved value defers creating each use case until get() is
  // called.
  private final Provider<GetFields> getFieldsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetIranianOrganizations> getIranianOrganizationsProvider;

  private final Provider<GetLanguages> getLanguagesProvider;

  private final Provider<GetSupportTypes> getSupportTypesProvider;

  private final Provider<GetRoles> getRolesProvider;

  // The region and geographical-scope providers sit between getRolesProvider and
  // getProposalTypesProvider. The constructor, create, get and newInstance all rely on this same
  // position.
  private final Provider<GetRegions> getRegionsProvider;

  private final Provider<GetGeographicalScopes> getGeographicalScopesProvider;

  private final Provider<GetProposalTypes> getProposalTypesProvider;

  private final Provider<ReadArticleAllDetail> readArticleAllDetailProvider;

  private final Provider<WriteArticleInfo> writeArticleInfoProvider;

  private final Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider;

  private final Provider<WriteContributors> writeContributorsProvider;

  private final Provider<WriteArticleDetail> writeArticleDetailProvider;

  private final Provider<UploadWordFile> uploadWordFileProvider;

  private final Provider<FinalizeArticle> finalizeArticleProvider;

  private final Provider<CreateNewArticle> createNewArticleProvider;

  private final Provider<GetOnDemandOrganizations> getOnDemandOrganizationsProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  // Keeps all nineteen providers as given and calls none of them. A null provider is not rejected
  // here; it fails with a NullPointerException only when get() reaches it.
  public SabtThesisViewModel_Factory(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<GetRegions> getRegionsProvider,
      Provider<GetGeographicalScopes> getGeographicalScopesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider,
      Provider<ReadArticleAllDetail> readArticleAllDetailProvider,
      Provider<WriteArticleInfo> writeArticleInfoProvider,
      Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider,
      Provider<WriteContributors> writeContributorsProvider,
      Provider<WriteArticleDetail> writeArticleDetailProvider,
      Provider<UploadWordFile> uploadWordFileProvider,
      Provider<FinalizeArticle> finalizeArticleProvider,
      Provider<CreateNewArticle> createNewArticleProvider,
      Provider<GetOnDemandOrganizations> getOnDemandOrganizationsProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getIranianOrganizationsProvider = getIranianOrganizationsProvider;
    this.getLanguagesProvider = getLanguagesProvider;
    this.getSupportTypesProvider = getSupportTypesProvider;
    this.getRolesProvider = getRolesProvider;
    this.getRegionsProvider = getRegionsProvider;
    this.getGeographicalScopesProvider = getGeographicalScopesProvider;
    this.getProposalTypesProvider = getProposalTypesProvider;
    this.readArticleAllDetailProvider = readArticleAllDetailProvider;
    this.writeArticleInfoProvider = writeArticleInfoProvider;
    this.writePersonalAndAcademicInfoProvider = writePersonalAndAcademicInfoProvider;
    this.writeContributorsProvider = writeContributorsProvider;
    this.writeArticleDetailProvider = writeArticleDetailProvider;
    this.uploadWordFileProvider = uploadWordFileProvider;
    this.finalizeArticleProvider = finalizeArticleProvider;
    this.createNewArticleProvider = createNewArticleProvider;
    this.getOnDemandOrganizationsProvider = getOnDemandOrganizationsProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  // Resolves every dependency again on each call. The arguments are evaluated left to right, so
  // the providers are consulted from getFieldsProvider through getUserProfileProvider. If one
  // throws, the providers after it are skipped and no view model is built. Whether calls share a
  // use case object depends on the scope of its binding, not on this factory.
  @Override
  public SabtThesisViewModel get() {
    // The order here must match newInstance's parameters, with getRolesProvider before
    // getRegionsProvider and readArticleAllDetailProvider right after getProposalTypesProvider.
    // The nineteen types are all distinct, so a mismatch fails to compile.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getIranianOrganizationsProvider.get(), getLanguagesProvider.get(), getSupportTypesProvider.get(), getRolesProvider.get(), getRegionsProvider.get(), getGeographicalScopesProvider.get(), getProposalTypesProvider.get(), readArticleAllDetailProvider.get(), writeArticleInfoProvider.get(), writePersonalAndAcademicInfoProvider.get(), writeContributorsProvider.get(), writeArticleDetailProvider.get(), uploadWordFileProvider.get(), finalizeArticleProvider.get(), createNewArticleProvider.get(), getOnDemandOrganizationsProvider.get(), getUserProfileProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on each call. Nothing is
  // cached, because each factory is tied to the specific providers passed in.
  public static SabtThesisViewModel_Factory create(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<GetRegions> getRegionsProvider,
      Provider<GetGeographicalScopes> getGeographicalScopesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider,
      Provider<ReadArticleAllDetail> readArticleAllDetailProvider,
      Provider<WriteArticleInfo> writeArticleInfoProvider,
      Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider,
      Provider<WriteContributors> writeContributorsProvider,
      Provider<WriteArticleDetail> writeArticleDetailProvider,
      Provider<UploadWordFile> uploadWordFileProvider,
      Provider<FinalizeArticle> finalizeArticleProvider,
      Provider<CreateNewArticle> createNewArticleProvider,
      Provider<GetOnDemandOrganizations> getOnDemandOrganizationsProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    // Forwards the providers unchanged and in declaration order, so the resulting factory is
    // identical to one built with the constructor.
    return new SabtThesisViewModel_Factory(getFieldsProvider, getGradesProvider, getIranianOrganizationsProvider, getLanguagesProvider, getSupportTypesProvider, getRolesProvider, getRegionsProvider, getGeographicalScopesProvider, getProposalTypesProvider, readArticleAllDetailProvider, writeArticleInfoProvider, writePersonalAndAcademicInfoProvider, writeContributorsProvider, writeArticleDetailProvider, uploadWordFileProvider, finalizeArticleProvider, createNewArticleProvider, getOnDemandOrganizationsProvider, getUserProfileProvider);
  }

  // Constructs the view model from use cases that are already resolved, with no providers
  // involved. get() goes through here too, so both paths build the view model identically.
  // Arguments are positional, so a caller must keep this order, for example passing regions as the
  // seventh argument and geographical scopes as the eighth.
  public static SabtThesisViewModel newInstance(GetFields getFields, GetGrades getGrades,
      GetIranianOrganizations getIranianOrganizations, GetLanguages getLanguages,
      GetSupportTypes getSupportTypes, GetRoles getRoles, GetRegions getRegions,
      GetGeographicalScopes getGeographicalScopes, GetProposalTypes getProposalTypes,
      ReadArticleAllDetail readArticleAllDetail, WriteArticleInfo writeArticleInfo,
      WritePersonalAndAcademicInfo writePersonalAndAcademicInfo,
      WriteContributors writeContributors, WriteArticleDetail writeArticleDetail,
      UploadWordFile uploadWordFile, FinalizeArticle finalizeArticle,
      CreateNewArticle createNewArticle, GetOnDemandOrganizations getOnDemandOrganizations,
      GetUserProfile getUserProfile) {
    // Hands every argument to the constructor unchanged. No validation or defaulting happens here,
    // so null values reach SabtThesisViewModel as given.
    return new SabtThesisViewModel(getFields, getGrades, getIranianOrganizations, getLanguages, getSupportTypes, getRoles, getRegions, getGeographicalScopes, getProposalTypes, readArticleAllDetail, writeArticleInfo, writePersonalAndAcademicInfo, writeContributors, writeArticleDetail, uploadWordFile, finalizeArticle, createNewArticle, getOnDemandOrganizations, getUserProfile);
  }
}
