/*
 * Assembles SabtLatinThesisViewModel for Dagger from fourteen use-case dependencies. Each
 * dependency is held as a Provider and resolved only when get() runs. get() then passes every
 * resolved value to newInstance, which is the one place the view model constructor is called. Four
 * of the dependencies are the write use cases defined above, and each of those is built from a
 * CreateArticleRepo. GetRoles is shared with AddOrEditMasterViewModel. Any new constructor
 * dependency needs a new field, constructor parameter, create() parameter, newInstance parameter
 * and get() argument, all kept in the same position.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.sabt.domain.usecase.CreateNewArticle;
import dev.pelsatia.aida.sabt.domain.usecase.FinalizeArticle;
import dev.pelsatia.aida.sabt.domain.usecase.GetCountries;
import dev.pelsatia.aida.sabt.domain.usecase.GetFields;
import dev.pelsatia.aida.sabt.domain.usecase.GetGrades;
import dev.pelsatia.aida.sabt.domain.usecase.GetLanguages;
import dev.pelsatia.aida.sabt.domain.usecase.GetRoles;
import dev.pelsatia.aida.sabt.domain.usecase.ReadArticleAllDetail;
import dev.pelsatia.aida.sabt.domain.usecase.UploadWordFile;
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleDetail;
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleInfo;
import dev.pelsatia.aida.sabt.domain.usecase.WriteContributors;
import dev.pelsatia.aida.sabt.domain.usecase.WritePersonalAndAcademicInfo;

import javax.inject.Provider;

public final class SabtLatinThesisViewModel_Factory implements Factory<SabtLatinThesisViewModel> {
  /**
   * The first five providers supply the lookup use cases that become the view model's first five
   * constructor arguments.
   */
  private final Provider<GetFields> getFieldsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetRoles> getRolesProvider;

  private final Provider<GetCountries> getCountriesProvider;

  private final Provider<GetLanguages> getLanguagesProvider;

  /**
   * ReadArticleAllDetail is followed by the four write use cases. Each write use case's factory
   * resolves its own CreateArticleRepo provider, so whether they share a repo depends on that
   * binding's scope.
   */
  private final Provider<ReadArticleAllDetail> readArticleAllDetailProvider;

  private final Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider;

  private final Provider<WriteArticleInfo> writeArticleInfoProvider;

  private final Provider<WriteContributors> writeContributorsProvider;

  private final Provider<WriteArticleDetail> writeArticleDetailProvider;

  /**
   * GetUserProfile comes from the app's shared package rather than the sabt domain, so its binding
   * is supplied outside this feature's use cases.
   */
  private final Provider<GetUserProfile> getUserProfileProvider;

  /**
   * The last three providers fill the final three constructor parameters, in the order finalize,
   * upload, then create.
   */
  private final Provider<FinalizeArticle> finalizeArticleProvider;

  private final Provider<UploadWordFile> uploadWordFileProvider;

  private final Provider<CreateNewArticle> createNewArticleProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved yet. Building the factory
   * is therefore cheap and cannot fail because of a dependency's construction.
   */
  public SabtLatinThesisViewModel_Factory(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider, Provider<GetRoles> getRolesProvider,
      Provider<GetCountries> getCountriesProvider, Provider<GetLanguages> getLanguagesProvider,
      Provider<ReadArticleAllDetail> readArticleAllDetailProvider,
      Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider,
      Provider<WriteArticleInfo> writeArticleInfoProvider,
      Provider<WriteContributors> writeContributorsProvider,
      Provider<WriteArticleDetail> writeArticleDetailProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<FinalizeArticle> finalizeArticleProvider,
      Provider<UploadWordFile> uploadWordFileProvider,
      Provider<CreateNewArticle> createNewArticleProvider) {
    // Assignments follow parameter order one-to-one. Every field is final, so a missing assignment
    // here is a compile error.
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getRolesProvider = getRolesProvider;
    this.getCountriesProvider = getCountriesProvider;
    this.getLanguagesProvider = getLanguagesProvider;
    this.readArticleAllDetailProvider = readArticleAllDetailProvider;
    this.writePersonalAndAcademicInfoProvider = writePersonalAndAcademicInfoProvider;
    this.writeArticleInfoProvider = writeArticleInfoProvider;
    this.writeContributorsProvider = writeContributorsProvider;
    this.writeArticleDetailProvider = writeArticleDetailProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.finalizeArticleProvider = finalizeArticleProvider;
    this.uploadWordFileProvider = uploadWordFileProvider;
    this.createNewArticleProvider = createNewArticleProvider;
  }

  @Override
  public SabtLatinThesisViewModel get() {
    // All fourteen providers are resolved on each call, left to right in field order, and a new
    // view model is returned every time. Each parameter type is distinct, so a reordered argument
    // fails to compile instead of silently miswiring a dependency. If any provider throws, no view
    // model is built.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getRolesProvider.get(), getCountriesProvider.get(), getLanguagesProvider.get(), readArticleAllDetailProvider.get(), writePersonalAndAcademicInfoProvider.get(), writeArticleInfoProvider.get(), writeContributorsProvider.get(), writeArticleDetailProvider.get(), getUserProfileProvider.get(), finalizeArticleProvider.get(), uploadWordFileProvider.get(), createNewArticleProvider.get());
  }

  /**
   * Static entry point that Dagger wiring uses to obtain the factory. It takes the same fourteen
   * providers in the same order as the constructor.
   */
  public static SabtLatinThesisViewModel_Factory create(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider, Provider<GetRoles> getRolesProvider,
      Provider<GetCountries> getCountriesProvider, Provider<GetLanguages> getLanguagesProvider,
      Provider<ReadArticleAllDetail> readArticleAllDetailProvider,
      Provider<WritePersonalAndAcademicInfo> writePersonalAndAcademicInfoProvider,
      Provider<WriteArticleInfo> writeArticleInfoProvider,
      Provider<WriteContributors> writeContributorsProvider,
      Provider<WriteArticleDetail> writeArticleDetailProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<FinalizeArticle> finalizeArticleProvider,
      Provider<UploadWordFile> uploadWordFileProvider,
      Provider<CreateNewArticle> createNewArticleProvider) {
    return new SabtLatinThesisViewModel_Factory(getFieldsProvider, getGradesProvider, getRolesProvider, getCountriesProvider, getLanguagesProvider, readArticleAllDetailProvider, writePersonalAndAcademicInfoProvider, writeArticleInfoProvider, writeContributorsProvider, writeArticleDetailProvider, getUserProfileProvider, finalizeArticleProvider, uploadWordFileProvider, createNewArticleProvider);
  }

  /**
   * Accepts already-resolved use cases, so wiring without a Provider layer reaches the same
   * constructor call that get() makes.
   */
  public static SabtLatinThesisViewModel newInstance(GetFields getFields, GetGrades getGrades,
      GetRoles getRoles, GetCountries getCountries, GetLanguages getLanguages,
      ReadArticleAllDetail readArticleAllDetail,
      WritePersonalAndAcademicInfo writePersonalAndAcademicInfo, WriteArticleInfo writeArticleInfo,
      WriteContributors writeContributors, WriteArticleDetail writeArticleDetail,
      GetUserProfile getUserProfile, FinalizeArticle finalizeArticle, UploadWordFile uploadWordFile,
      CreateNewArticle createNewArticle) {
    return new SabtLatinThesisViewModel(getFields, getGrades, getRoles, getCountries, getLanguages, readArticleAllDetail, writePersonalAndAcademicInfo, writeArticleInfo, writeContributors, writeArticleDetail, getUserProfile, finalizeArticle, uploadWordFile, createNewArticle);
  }
}
