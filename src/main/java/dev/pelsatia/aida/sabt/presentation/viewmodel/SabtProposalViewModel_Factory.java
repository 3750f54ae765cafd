/*
 * Builds SabtProposalViewModel instances for Dagger. The factory holds one javax.inject Provider
 * for each of the seventeen use cases the view model's constructor takes. Each get() call pulls a
 * value from every provider and hands the results to newInstance, which calls the constructor.
 * create() is the static way to obtain a factory, and newInstance() builds the view model from use
 * cases the caller already holds, with no providers involved. The only state is the set of
 * providers, which is fixed at construction.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.sabt.domain.usecase.CreateNewArticle;
import dev.pelsatia.aida.sabt.domain.usecase.FinalizeArticle;
import dev.pelsatia.aida.sabt.domain.usecase.GetFields;
import dev.pelsatia.aida.sabt.domain.usecase.GetGrades;
import dev.pelsatia.aida.sabt.domain.usecase.GetIranianOrganizations;
import dev.pelsatia.aida.sabt.domain.usecase.GetLanguages;
import dev.pelsatia.aida.sabt.domain.usecase.GetOnDemandOrganizations;
import dev.pelsatia.aida.sabt.domain.usecase.GetProposalTypes;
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
 * The suppressed warnings cover the whole class. They do not change what runs, because annotations
 * like this only affect compile-time diagnostics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SabtProposalViewModel_Factory implements Factory<SabtProposalViewModel> {
  // Each field is a final provider for one constructor dependency, assigned only in the
  // constructor, so a factory's wiring cannot change after it is built. The providers are stored
  // but not resolved here, so no use case is obtained until get() runs.
  private final Provider<GetFields> getFieldsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetIranianOrganizations> getIranianOrganizationsProvider;

  private final Provider<GetLanguages> getLanguagesProvider;

  private final Provider<GetSupportTypes> getSupportTypesProvider;

  private final Provider<GetProposalTypes> getProposalTypesProvider;

  private final Provider<GetRoles> getRolesProvider;

  private final Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider;

  private final Provider<WriteArticleInfo> writeArticleInfoProvider;

  private final Provider<WriteContributors> writeContributorsProvider;

  private final Provider<WriteArticleDetail> writeArticleDetailProvider;

  private final Provider<ReadArticleAllDetail> readArticleAllDetailProvider;

  private final Provider<FinalizeArticle> finalizeArticleProvider;

  private final Provider<UploadWordFile> uploadWordFileProvider;

  private final Provider<CreateNewArticle> createNewArticleProvider;

  private final Provider<GetOnDemandOrganizations> getOnDemandOrganizationsProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  // Stores all seventeen providers without calling any of them. Nothing checks for null, so a null
  // provider only shows up as a NullPointerException when get() dereferences it.
  public SabtProposalViewModel_Factory(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider,
      Provider<WriteArticleInfo> writeArticleInfoProvider,
      Provider<WriteContributors> writeContributorsProvider,
      Provider<WriteArticleDetail> writeArticleDetailProvider,
      Provider<ReadArticleAllDetail> readArticleAllDetailProvider,
      Provider<FinalizeArticle> finalizeArticleProvider,
      Provider<UploadWordFile> uploadWordFileProvider,
      Provider<CreateNewArticle> createNewArticleProvider,
      Provider<GetOnDemandOrganizations> getOnDemandOrganizationsProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getIranianOrganizationsProvider = getIranianOrganizationsProvider;
    this.getLanguagesProvider = getLanguagesProvider;
    this.getSupportTypesProvider = getSupportTypesProvider;
    this.getProposalTypesProvider = getProposalTypesProvider;
    this.getRolesProvider = getRolesProvider;
    this.writePersonalAndAcademicInfoProvider = writePersonalAndAcademicInfoProvider;
    this.writeArticleInfoProvider = writeArticleInfoProvider;
    this.writeContributorsProvider = writeContributorsProvider;
    this.writeArticleDetailProvider = writeArticleDetailProvider;
    this.readArticleAllDetailProvider = readArticleAllDetailProvider;
    this.finalizeArticleProvider = finalizeArticleProvider;
    this.uploadWordFileProvider = uploadWordFileProvider;
    this.createNewArticleProvider = createNewArticleProvider;
    this.getOnDemandOrganizationsProvider = getOnDemandOrganizationsProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  // Resolves every dependency on each call. Java evaluates arguments left to right, so the
  // providers are asked in the order written, from getFieldsProvider to getUserProfileProvider. If
  // one of them throws, the later ones are not asked and no view model is built. Whether two calls
  // share a use case object depends on how that provider's binding is scoped, not on this factory.
  @Override
  public SabtProposalViewModel get() {
    // The arguments follow newInstance's parameter list position by position. Every parameter type
    // is distinct, so swapping two of them fails to compile rather than wiring the wrong use case.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getIranianOrganizationsProvider.get(), getLanguagesProvider.get(), getSupportTypesProvider.get(), getProposalTypesProvider.get(), getRolesProvider.get(), writePersonalAndAcademicInfoProvider.get(), writeArticleInfoProvider.get(), writeContributorsProvider.get(), writeArticleDetailProvider.get(), readArticleAllDetailProvider.get(), finalizeArticleProvider.get(), uploadWordFileProvider.get(), createNewArticleProvider.get(), getOnDemandOrganizationsProvider.get(), getUserProfileProvider.get());
  }

  // Static counterpart of the constructor. It returns a new factory on every call rather than a
  // cached one, because each factory is bound to the providers passed in.
  public static SabtProposalViewModel_Factory create(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider,
      Provider<WriteArticleInfo> writeArticleInfoProvider,
      Provider<WriteContributors> writeContributorsProvider,
      Provider<WriteArticleDetail> writeArticleDetailProvider,
      Provider<ReadArticleAllDetail> readArticleAllDetailProvider,
      Provider<FinalizeArticle> finalizeArticleProvider,
      Provider<UploadWordFile> uploadWordFileProvider,
      Provider<CreateNewArticle> createNewArticleProvider,
      Provider<GetOnDemandOrganizations> getOnDemandOrganizationsProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    return new SabtProposalViewModel_Factory(getFieldsProvider, getGradesProvider, getIranianOrganizationsProvider, getLanguagesProvider, getSupportTypesProvider, getProposalTypesProvider, getRolesProvider, writePersonalAndAcademicInfoProvider, writeArticleInfoProvider, writeContributorsProvider, writeArticleDetailProvider, readArticleAllDetailProvider, finalizeArticleProvider, uploadWordFileProvider, createNewArticleProvider, getOnDemandOrganizationsProvider, getUserProfileProvider);
  }

  // Builds the view model directly from already-resolved use cases. get() also goes through this
  // method, so both paths construct the view model the same way. The constructor takes its
  // arguments positionally, so any caller must supply them in exactly this order.
  public static SabtProposalViewModel newInstance(GetFields getFields, GetGrades getGrades,
      GetIranianOrganizations getIranianOrganizations, GetLanguages getLanguages,
      GetSupportTypes getSupportTypes, GetProposalTypes getProposalTypes, GetRoles getRoles,
      WritePersonalAndAcademicInfo writePersonalAndAcademicInfo, WriteArticleInfo writeArticleInfo,
      WriteContributors writeContributors, WriteArticleDetail writeArticleDetail,
      ReadArticleAllDetail readArticleAllDetail, FinalizeArticle finalizeArticle,
      UploadWordFile uploadWordFile, CreateNewArticle createNewArticle,
      GetOnDemandOrganizations getOnDemandOrganizations, GetUserProfile getUserProfile) {
    // Passes every argument through unchanged, with no checks or defaults, so any null input
    // reaches the view model's constructor as is.
    return new SabtProposalViewModel(getFields, getGrades, getIranianOrganizations, getLanguages, getSupportTypes, getProposalTypes, getRoles, writePersonalAndAcademicInfo, writeArticleInfo, writeContributors, writeArticleDetail, readArticleAllDetail, finalizeArticle, uploadWordFile, createNewArticle, getOnDemandOrganizations, getUserProfile);
  }
}
