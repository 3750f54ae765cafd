/*
 * Wires the app's object graph for Hilt. A root singleton component keeps one shared instance of
 * each API client, repository and utility, and child components for retained activities,
 * activities, fragments, views, services and view models hang off it. Creation starts at
 * builder(), whose build() returns the root; the root hands out builders for retained-activity and
 * service components, and each child builds its own children, passing every ancestor reference
 * down. Each binding is a SwitchingProvider whose integer id picks a case in a switch that
 * constructs the object, wrapped in DoubleCheck where one shared instance is wanted. View models
 * are built on request from use cases that are created fresh each time but wrap the root's shared
 * repositories, and string-keyed maps let Hilt's view model factory find a provider by class name.
 */
package dev.pelsatia.aida.app.presentation;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.example.tik.data.di.ApiModule;
import com.example.tik.data.di.ApiModule_ProvideConvertFileToTextApiFactory;
import com.example.tik.data.di.ApiModule_ProvideTikDownloadApiFactory;
import com.example.tik.data.di.ConvertFileToTextApi;
import com.example.tik.data.di.TikDownloadApi;
import com.example.tik.data.repo.InstituteAccountRepoImpl;
import com.example.tik.data.repo.TikRequestRepoImpl;
import com.example.tik.data.repo.UserAccountRepoImpl;
import com.example.tik.domain.repo.InstituteAccountRepo;
import com.example.tik.domain.repo.TikRequestRepo;
import com.example.tik.domain.repo.UserAccountRepo;
import com.example.tik.domain.usecase.ConvertFileToText;
import com.example.tik.domain.usecase.CreateUserAccount;
import com.example.tik.domain.usecase.DownloadAssignmentReport;
import com.example.tik.domain.usecase.DownloadCertification;
import com.example.tik.domain.usecase.ExcludeAccount;
import com.example.tik.domain.usecase.GetAcademicTypes;
import com.example.tik.domain.usecase.GetInstituteAccounts;
import com.example.tik.domain.usecase.GetUploadedAcademicFileStatus;
import com.example.tik.domain.usecase.GetUserAccounts;
import com.example.tik.domain.usecase.IncludeAccount;
import com.example.tik.domain.usecase.RegisterTikRequest;
import com.example.tik.presentation.viewModel.TikRequestViewModel;
import com.example.tik.presentation.viewModel.TikRequestViewModel_HiltModules;
import com.example.tik.presentation.viewModel.TikResultViewModel;
import com.example.tik.presentation.viewModel.TikResultViewModel_HiltModules;
import com.example.tik.presentation.viewModel.UserAccountViewModel;
import com.example.tik.presentation.viewModel.UserAccountViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import dev.pelsatia.aida.app.dashboard.data.repo.NotificationRepoImpl;
import dev.pelsatia.aida.app.dashboard.data.repo.PishineListsRepoImpl;
import dev.pelsatia.aida.app.dashboard.data.repo.ReadRequestsRepoImpl;
import dev.pelsatia.aida.app.dashboard.data.repo.RequestInfoRepoImpl;
import dev.pelsatia.aida.app.dashboard.domain.mapper.RequestModelMapper;
import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo;
import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo;
import dev.pelsatia.aida.app.dashboard.domain.repo.ReadRequestsRepo;
import dev.pelsatia.aida.app.dashboard.domain.repo.RequestInfoRepo;
import dev.pelsatia.aida.app.dashboard.domain.usecase.Delivered;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetCountries;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetFields;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGrades;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetIranianOrganizations;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetLanguages;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetMessages;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetNotification;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetProposalTypes;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRequestStatus;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetSupportTypes;
import dev.pelsatia.aida.app.dashboard.domain.usecase.Read;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadFinishedRequests;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadOnGoingRequests;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadPishineRequestInformation;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadSabtArticleInformation;
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineFields;
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineGrades;
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineOrganizations;
import dev.pelsatia.aida.app.dashboard.notification.NotificationWorker;
import dev.pelsatia.aida.app.dashboard.notification.NotificationWorker_AssistedFactory;
import dev.pelsatia.aida.app.dashboard.notification.WorkerModule;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestStatusViewModel;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestStatusViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.edu.data.repo.CourseRepoImpl;
import dev.pelsatia.aida.app.edu.data.repo.ListRepoImpl;
import dev.pelsatia.aida.app.edu.data.repo.RegisterRepoImpl;
import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo;
import dev.pelsatia.aida.app.edu.domain.repo.ListRepo;
import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo;
import dev.pelsatia.aida.app.edu.domain.usecase.GetPaymentTypes;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadAllLongTermCourses;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadAllShortTermCourses;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadCourseDetail;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadMyCourses;
import dev.pelsatia.aida.app.edu.domain.usecase.Register;
import dev.pelsatia.aida.app.edu.domain.usecase.Withdraw;
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel;
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel_HiltModules;
import dev.pelsatia.aida.app.ganj.data.repo.DocumentRepoImpl;
import dev.pelsatia.aida.app.ganj.data.repo.SearchRepoImpl;
import dev.pelsatia.aida.app.ganj.data.repo.StatsRepoImpl;
import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo;
import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo;
import dev.pelsatia.aida.app.ganj.domain.repo.StatsRepo;
import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadFullText;
import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadSample;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAbstract;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAdditionalInfo;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAutocompleteList;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetDocumentStats;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetFirstScreenStats;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetSearchResult;
import dev.pelsatia.aida.app.ganj.domain.usecase.GetTags;
import dev.pelsatia.aida.app.ganj.presentation.viewModel.FirstScreenStatsViewModel;
import dev.pelsatia.aida.app.ganj.presentation.viewModel.FirstScreenStatsViewModel_HiltModules;
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel;
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel_HiltModules;
import dev.pelsatia.aida.app.presentation.data.repo.PostRepoImpl;
import dev.pelsatia.aida.app.presentation.domain.repo.PostRepo;
import dev.pelsatia.aida.app.presentation.domain.usecase.GetPosts;
import dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel;
import dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel_HiltModules;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideAssignmentControllerApiFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideCourseControllerClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideGanjControllerApiFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideGanjDownloadApiFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideListControllerClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideNotificationClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvidePishineListClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvidePishineRequestClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideRegistrationAuthenticationClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideRegistrationDeviceClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideRegistrationMainClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideRequestsClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideSabtListClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideSabtRequestClientFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideUserAccountControllerApiFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideUserControllerApiFactory;
import dev.pelsatia.aida.app.shared.data.di.ApiModule_ProvideUserInstituteAccountControllerApiFactory;
import dev.pelsatia.aida.app.shared.data.di.GanjDownloadApi;
import dev.pelsatia.aida.app.shared.data.repoImpl.EmailVerificationRepoImpl;
import dev.pelsatia.aida.app.shared.data.repoImpl.LinkDownloadRepoImpl;
import dev.pelsatia.aida.app.shared.data.repoImpl.PaymentRepoImpl;
import dev.pelsatia.aida.app.shared.data.repoImpl.ProfileRepoImpl;
import dev.pelsatia.aida.app.shared.data.repoImpl.UserStateRepoImpl;
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.app.shared.data.utility.cache.CacheHandler;
import dev.pelsatia.aida.app.shared.domain.repo.EmailVerificationRepo;
import dev.pelsatia.aida.app.shared.domain.repo.LinkDownloadRepo;
import dev.pelsatia.aida.app.shared.domain.repo.PaymentRepo;
import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo;
import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo;
import dev.pelsatia.aida.app.shared.domain.usecase.DownloadLink;
import dev.pelsatia.aida.app.shared.domain.usecase.GetPaymentURL;
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserState;
import dev.pelsatia.aida.app.shared.domain.usecase.GetVerificationEmailUri;
import dev.pelsatia.aida.app.shared.domain.usecase.RefreshToken;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.DownloadLinkViewModel;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.DownloadLinkViewModel_HiltModules;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel_HiltModules;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel_HiltModules;
import dev.pelsatia.aida.guest.data.repo.GuestRepoImpl;
import dev.pelsatia.aida.guest.domain.repo.GuestRepo;
import dev.pelsatia.aida.guest.domain.usecase.AuthenticationOtp;
import dev.pelsatia.aida.guest.domain.usecase.FinalRegistration;
import dev.pelsatia.aida.guest.domain.usecase.FinalWebLoginUseCase;
import dev.pelsatia.aida.guest.domain.usecase.InitialRegisterUseCase;
import dev.pelsatia.aida.guest.domain.usecase.InitialWebLoginUseCase;
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPasswordUseCase;
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPhoneNumberUseCase;
import dev.pelsatia.aida.guest.domain.usecase.RegistrationOtpUseCase;
import dev.pelsatia.aida.guest.domain.usecase.ResendRegisterOtp;
import dev.pelsatia.aida.guest.presentation.viewmodel.DeviceViewModel;
import dev.pelsatia.aida.guest.presentation.viewmodel.DeviceViewModel_HiltModules;
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel;
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel_HiltModules;
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi;
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.ListControllerApi;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi;
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.AssignmentControllerApi;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.InstituteAccountControllerApi;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.UserAccountControllerApi;
import dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi;
import dev.pelsatia.aida.pishine.data.repo.PishineRepoImpl;
import dev.pelsatia.aida.pishine.domain.repo.PishineRepo;
import dev.pelsatia.aida.pishine.domain.usecase.CreatePishineRequest;
import dev.pelsatia.aida.pishine.domain.usecase.GetFinishedRequests;
import dev.pelsatia.aida.pishine.domain.usecase.GetOngoingRequests;
import dev.pelsatia.aida.pishine.domain.usecase.GetOrganizations;
import dev.pelsatia.aida.pishine.domain.usecase.ReadRequest;
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel;
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel_HiltModules;
import dev.pelsatia.aida.profile.data.repo.PictureRepoImpl;
import dev.pelsatia.aida.profile.data.repo.ProfileInfoRepoImpl;
import dev.pelsatia.aida.profile.data.repo.UserRepoImpl;
import dev.pelsatia.aida.profile.domain.repo.PictureRepo;
import dev.pelsatia.aida.profile.domain.repo.ProfileInfoRepo;
import dev.pelsatia.aida.profile.domain.repo.UserRepo;
import dev.pelsatia.aida.profile.domain.usecase.ClearUserData;
import dev.pelsatia.aida.profile.domain.usecase.GetProfileInfo;
import dev.pelsatia.aida.profile.domain.usecase.LoadPicture;
import dev.pelsatia.aida.profile.domain.usecase.UploadPicture;
import dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel;
import dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel_HiltModules;
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi;
import dev.pelsatia.aida.registration.clients.retrofit.api.DeviceControllerApi;
import dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi;
import dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi;
import dev.pelsatia.aida.sabt.data.repo.CreateArticleRepoImpl;
import dev.pelsatia.aida.sabt.data.repo.ListsRepoImpl;
import dev.pelsatia.aida.sabt.data.repo.ReadArticleRepoImpl;
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo;
import dev.pelsatia.aida.sabt.domain.repo.ListsRepo;
import dev.pelsatia.aida.sabt.domain.repo.ReadSabtArticleRepo;
import dev.pelsatia.aida.sabt.domain.usecase.CreateNewArticle;
import dev.pelsatia.aida.sabt.domain.usecase.FinalizeArticle;
import dev.pelsatia.aida.sabt.domain.usecase.GetGenders;
import dev.pelsatia.aida.sabt.domain.usecase.GetGeographicalScopes;
import dev.pelsatia.aida.sabt.domain.usecase.GetOnDemandOrganizations;
import dev.pelsatia.aida.sabt.domain.usecase.GetRegions;
import dev.pelsatia.aida.sabt.domain.usecase.GetRoles;
import dev.pelsatia.aida.sabt.domain.usecase.ReadArticleAllDetail;
import dev.pelsatia.aida.sabt.domain.usecase.UploadWordFile;
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleDetail;
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleInfo;
import dev.pelsatia.aida.sabt.domain.usecase.WriteContributors;
import dev.pelsatia.aida.sabt.domain.usecase.WritePersonalAndAcademicInfo;
import dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel;
import dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.FirstSabtScreenViewModel;
import dev.pelsatia.aida.sabt.presentation.viewmodel.FirstSabtScreenViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel_HiltModules;

import java.util.Map;
import java.util.Set;

/**
 * Cannot be instantiated because its constructor is private; it holds only the static builder()
 * entry point and the nested builder and component classes below.
 */
public final class DaggerIrandocApp_HiltComponents_SingletonC {
  private DaggerIrandocApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, and builders share nothing. Calling build() on two
   * builders gives two independent graphs, each with its own copy of every scoped client and
   * repository.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root component needs. Two different classes are both named ApiModule:
   * the com.example.tik one is imported, and the app-wide one is always written fully qualified.
   * Keep that distinction when editing, because the two setters below share a name and differ only
   * by parameter type.
   */
  public static final class Builder {
    /**
     * Module for the com.example.tik API bindings, read only by root cases 46 and 47. It stays
     * null until the setter is called or build() supplies a default.
     */
    private ApiModule tikApiModule;

    /**
     * Module for the app-wide API clients. Every Api factory case in the root switch reads this
     * one, except cases 46 and 47.
     */
    private dev.pelsatia.aida.app.shared.data.di.ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Java picks this overload when the argument's static type is the com.example.tik ApiModule,
     * and the value is stored as tikApiModule. A null argument throws NullPointerException through
     * Preconditions.checkNotNull instead of leaving the field unset. A second call replaces the
     * earlier module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.tikApiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Overload for the app-wide module. Both overloads take a reference type and share a name, so
     * a bare null literal is ambiguous and will not compile; callers must pass a typed reference.
     */
    public Builder apiModule(dev.pelsatia.aida.app.shared.data.di.ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The application context module is the only module build() cannot create on its own, so it
     * must be set first. Every Context handed to DeviceTokens, CacheHandler, CallWrapper and the
     * repositories that take one comes from this module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Null-checks the module and then drops it. No field stores it and no binding reads from it,
     * so the call changes nothing in the graph beyond the null check.
     */
    @Deprecated
    public Builder workerModule(WorkerModule workerModule) {
      Preconditions.checkNotNull(workerModule);
      return this;
    }

    /**
     * Fills in the missing defaults, checks the required module, then constructs the root. The
     * constructor creates every provider object, but no client, repository or view model is built
     * until something calls get().
     */
    public IrandocApp_HiltComponents.SingletonC build() {
      // Both ApiModule classes can be created with no arguments, so a missing one becomes a new
      // default instance instead of an error.
      if (tikApiModule == null) {
        this.tikApiModule = new ApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new dev.pelsatia.aida.app.shared.data.di.ApiModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule if applicationContextModule()
      // was never called, because no default exists for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(tikApiModule, apiModule, applicationContextModule);
    }
  }

  /**
   * Builds the component for a view that lives inside a fragment.
   * FragmentCImpl.viewWithFragmentComponentBuilder() hands it out carrying all three ancestors,
   * which pass unchanged into the new component. view() must be called before build().
   */
  private static final class ViewWithFragmentCBuilder implements IrandocApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only non-final field. view() sets it and build() checks it; nothing stops build() from
     * being called twice, and each call returns a new component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A missing view fails here with IllegalStateException; otherwise each call returns a fresh
     * ViewWithFragmentCImpl.
     */
    @Override
    public IrandocApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity, handed out by
   * ActivityCImpl.viewComponentBuilder(). Unlike ViewWithFragmentCBuilder it has no fragment
   * parent, so it carries only the root, retained and activity components.
   */
  private static final class ViewCBuilder implements IrandocApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IrandocApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder the root hands out for the component that outlives configuration changes of one
   * activity. The SavedStateHandleHolder is mandatory and goes straight into
   * ActivityRetainedCImpl's constructor.
   */
  private static final class ActivityRetainedCBuilder implements IrandocApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException when savedStateHandleHolder() was skipped; otherwise returns a
     * new retained component on each call.
     */
    @Override
    public IrandocApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the per-activity component. The Activity is required by build(), but ActivityCImpl
   * does not store it after construction; it works only with its parents' bindings.
   */
  private static final class ActivityCBuilder implements IrandocApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IrandocApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component. The three ancestor references flow through unchanged so that
   * FragmentCImpl can pass view model factory requests on to its activity component.
   */
  private static final class FragmentCBuilder implements IrandocApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IrandocApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component that owns the view model providers. Two paths create it:
   * ActivityCImpl.getViewModelComponentBuilder() and the factory that
   * ActivityCImpl.getHiltInternalFactoryFactory() returns. Its parents are the root and the
   * retained-activity component, not the activity itself.
   */
  private static final class ViewModelCBuilder implements IrandocApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are required and are checked in order, savedStateHandle first, so when both are
     * missing the IllegalStateException names SavedStateHandle. Each successful call returns a new
     * ViewModelCImpl.
     */
    @Override
    public IrandocApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a service component. It needs only the root, because services sit directly under
   * the singleton component with no activity in between.
   */
  private static final class ServiceCBuilder implements IrandocApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IrandocApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It declares no bindings of its own, keeps references
   * to its three ancestors, and does not keep the View it was given.
   */
  private static final class ViewWithFragmentCImpl extends IrandocApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It declares no bindings itself and forwards view model factory
   * lookups to its activity component, so a fragment sees the same 26 view model keys as its host
   * activity.
   */
  private static final class FragmentCImpl extends IrandocApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference that viewWithFragmentComponentBuilder() passes as the fragment parent, the
     * same way the other ancestors are passed.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwards to the activity component, which builds a new factory, with a new
     * ViewModelCBuilder, on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment and its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view attached straight to an activity. It has no bindings and does not keep
   * the View it receives.
   */
  private static final class ViewCImpl extends IrandocApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component. It injects MainActivity, supplies the view model key map and factory for
   * Hilt's default view model factory, and hands out fragment, view and view model builders that
   * carry this component and its parents.
   */
  private static final class ActivityCImpl extends IrandocApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Forwards to the private helper that does the actual field injection. MainActivity is the
     * only activity type with an inject method in this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Pairs the 26-entry key map with a new ViewModelCBuilder. That builder later receives a
     * SavedStateHandle and a ViewModelLifecycle, so each ViewModelCImpl it builds is separate from
     * the others.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a map from view model class to Boolean. The keys are the class-name strings in
     * LazyClassKeyProvider below, and LazyClassKeyMap matches Class keys by name, so each string
     * must equal its class's fully qualified name exactly. The expected size of 26 matches the 26
     * puts. A new view model needs a put here, a key string in both holders, a provider in
     * ViewModelCImpl and a case in its switch. A new map is built on every call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_example_tik_presentation_viewModel_TikRequestViewModel, TikRequestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_tik_presentation_viewModel_TikResultViewModel, TikResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_example_tik_presentation_viewModel_UserAccountViewModel, UserAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_LatinThesisInformationViewModel, LatinThesisInformationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_PishineInformationViewModel, PishineInformationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ProposalInformationViewModel, ProposalInformationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestStatusViewModel, RequestStatusViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestsViewModel, RequestsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ThesisInformationViewModel, ThesisInformationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_edu_presentation_viewModel_FirstEduScreenViewModel, FirstEduScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_ganj_presentation_viewModel_FirstScreenStatsViewModel, FirstScreenStatsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_ganj_presentation_viewModel_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_presentation_presentation_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_shared_presentation_viewmodel_DownloadLinkViewModel, DownloadLinkViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_shared_presentation_viewmodel_PaymentViewModel, PaymentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_app_shared_presentation_viewmodel_VerifyEmailViewModel, VerifyEmailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_guest_presentation_viewmodel_DeviceViewModel, DeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_guest_presentation_viewmodel_GuestViewModel, GuestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_pishine_presentation_viewmodel_PishineViewModel, PishineViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_profile_presentation_viewmodel_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_AddOrEditMasterViewModel, AddOrEditMasterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_FirstSabtScreenViewModel, FirstSabtScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_SabtLatinThesisViewModel, SabtLatinThesisViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_SabtProposalViewModel, SabtProposalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_SabtThesisViewModel, SabtThesisViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Each call returns a new builder whose parent is this activity's retained component, not the
     * activity. View model bindings therefore cannot reach anything from the activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builder per call. The fragment component receives this activity component as its parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call, for views attached to this activity without a fragment in between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets MainActivity's worker factory through its members injector.
     * singletonCImpl.workerFactory() builds a new HiltWorkerFactory on every call, so each
     * injected activity gets a distinct factory object, but all of them draw on the same root
     * provider for the NotificationWorker factory. The returned instance is ignored by
     * injectMainActivity.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectWorkerFactory(instance, singletonCImpl.workerFactory());
      return instance;
    }

    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      /**
       * The fields are mutable statics, not compile-time constants. Their declaration order
       * differs from the order of the puts in getViewModelKeys, and that order has no effect on
       * lookups.
       */
      static String dev_pelsatia_aida_app_edu_presentation_viewModel_FirstEduScreenViewModel = "dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel";

      static String com_example_tik_presentation_viewModel_TikRequestViewModel = "com.example.tik.presentation.viewModel.TikRequestViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_SabtThesisViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_FirstSabtScreenViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.FirstSabtScreenViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_SabtProposalViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel";

      static String com_example_tik_presentation_viewModel_TikResultViewModel = "com.example.tik.presentation.viewModel.TikResultViewModel";

      static String dev_pelsatia_aida_app_shared_presentation_viewmodel_VerifyEmailViewModel = "dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_PishineInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel";

      static String dev_pelsatia_aida_profile_presentation_viewmodel_ProfileViewModel = "dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_SabtLatinThesisViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel";

      static String com_example_tik_presentation_viewModel_UserAccountViewModel = "com.example.tik.presentation.viewModel.UserAccountViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_NotificationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ThesisInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel";

      static String dev_pelsatia_aida_app_shared_presentation_viewmodel_PaymentViewModel = "dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel";

      static String dev_pelsatia_aida_guest_presentation_viewmodel_DeviceViewModel = "dev.pelsatia.aida.guest.presentation.viewmodel.DeviceViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestsViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_LatinThesisInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel";

      static String dev_pelsatia_aida_app_ganj_presentation_viewModel_SearchViewModel = "dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestStatusViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestStatusViewModel";

      static String dev_pelsatia_aida_pishine_presentation_viewmodel_PishineViewModel = "dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel";

      static String dev_pelsatia_aida_app_shared_presentation_viewmodel_DownloadLinkViewModel = "dev.pelsatia.aida.app.shared.presentation.viewmodel.DownloadLinkViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ProposalInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_AddOrEditMasterViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel";

      static String dev_pelsatia_aida_guest_presentation_viewmodel_GuestViewModel = "dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel";

      static String dev_pelsatia_aida_app_ganj_presentation_viewModel_FirstScreenStatsViewModel = "dev.pelsatia.aida.app.ganj.presentation.viewModel.FirstScreenStatsViewModel";

      static String dev_pelsatia_aida_app_presentation_presentation_viewmodel_MainViewModel = "dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel";

      @KeepFieldType
      TikRequestViewModel tikRequestViewModel;

      @KeepFieldType
      FirstEduScreenViewModel firstEduScreenViewModel;

      @KeepFieldType
      TikResultViewModel tikResultViewModel;

      @KeepFieldType
      UserAccountViewModel userAccountViewModel;

      @KeepFieldType
      PishineInformationViewModel pishineInformationViewModel;

      @KeepFieldType
      FirstSabtScreenViewModel firstSabtScreenViewModel;

      @KeepFieldType
      ProfileViewModel profileViewModel;

      @KeepFieldType
      SabtThesisViewModel sabtThesisViewModel;

      @KeepFieldType
      NotificationViewModel notificationViewModel;

      @KeepFieldType
      VerifyEmailViewModel verifyEmailViewModel;

      @KeepFieldType
      PaymentViewModel paymentViewModel;

      @KeepFieldType
      DeviceViewModel deviceViewModel;

      @KeepFieldType
      RequestsViewModel requestsViewModel;

      @KeepFieldType
      LatinThesisInformationViewModel latinThesisInformationViewModel;

      @KeepFieldType
      SearchViewModel searchViewModel;

      @KeepFieldType
      RequestStatusViewModel requestStatusViewModel;

      @KeepFieldType
      PishineViewModel pishineViewModel;

      @KeepFieldType
      DownloadLinkViewModel downloadLinkViewModel;

      @KeepFieldType
      ProposalInformationViewModel proposalInformationViewModel;

      @KeepFieldType
      AddOrEditMasterViewModel addOrEditMasterViewModel;

      @KeepFieldType
      SabtLatinThesisViewModel sabtLatinThesisViewModel;

      @KeepFieldType
      GuestViewModel guestViewModel;

      @KeepFieldType
      FirstScreenStatsViewModel firstScreenStatsViewModel;

      @KeepFieldType
      SabtProposalViewModel sabtProposalViewModel;

      @KeepFieldType
      ThesisInformationViewModel thesisInformationViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;
    }
  }

  /**
   * Component built for view model creation. Its 26 providers are unscoped SwitchingProviders, so
   * every get() builds a new view model with new use cases. Only the repositories and clients
   * fetched from singletonCImpl are shared between view models.
   */
  private static final class ViewModelCImpl extends IrandocApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * initialize and initialize2 fill in every provider field during construction, and nothing
     * reassigns them afterwards. getHiltViewModelMap reads these fields, so the map is complete
     * only after the constructor returns.
     */
    private Provider<AddOrEditMasterViewModel> addOrEditMasterViewModelProvider;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    private Provider<DownloadLinkViewModel> downloadLinkViewModelProvider;

    private Provider<FirstEduScreenViewModel> firstEduScreenViewModelProvider;

    private Provider<FirstSabtScreenViewModel> firstSabtScreenViewModelProvider;

    private Provider<FirstScreenStatsViewModel> firstScreenStatsViewModelProvider;

    private Provider<GuestViewModel> guestViewModelProvider;

    private Provider<LatinThesisInformationViewModel> latinThesisInformationViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PishineInformationViewModel> pishineInformationViewModelProvider;

    private Provider<PishineViewModel> pishineViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProposalInformationViewModel> proposalInformationViewModelProvider;

    private Provider<RequestStatusViewModel> requestStatusViewModelProvider;

    private Provider<RequestsViewModel> requestsViewModelProvider;

    private Provider<SabtLatinThesisViewModel> sabtLatinThesisViewModelProvider;

    private Provider<SabtProposalViewModel> sabtProposalViewModelProvider;

    private Provider<SabtThesisViewModel> sabtThesisViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ThesisInformationViewModel> thesisInformationViewModelProvider;

    private Provider<TikRequestViewModel> tikRequestViewModelProvider;

    private Provider<TikResultViewModel> tikResultViewModelProvider;

    private Provider<UserAccountViewModel> userAccountViewModelProvider;

    private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    /**
     * The order of initialize and initialize2 does not matter. Each only creates SwitchingProvider
     * objects, and those resolve nothing until get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize sets ids 0 to 24 and initialize2 sets id 25; both receive the saved state
      // handle and lifecycle arguments.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Use case helpers: each call returns a new use case around the root's single shared
     * repository. For example, case 0 builds AddOrEditMasterViewModel from a GetRoles and a
     * GetGenders that are two distinct objects wrapping the same sabt ListsRepo instance.
     */
    private GetRoles getRoles() {
      return new GetRoles(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private GetGenders getGenders() {
      return new GetGenders(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    /**
     * DeviceViewModel's only dependency. Its UserStateRepo is the DoubleCheck-wrapped
     * UserStateRepoImpl from root case 10.
     */
    private GetUserState getUserState() {
      return new GetUserState(singletonCImpl.bindUserStateRepoProvider.get());
    }

    /**
     * DownloadLinkViewModel's only dependency. It wraps the shared LinkDownloadRepo from root case
     * 13.
     */
    private DownloadLink downloadLink() {
      return new DownloadLink(singletonCImpl.linkDownloadRepoProvider.get());
    }

    /**
     * The four course readers all wrap the one CourseRepo from root case 14, so
     * FirstEduScreenViewModel's readers share a single repository instance.
     */
    private ReadAllLongTermCourses readAllLongTermCourses() {
      return new ReadAllLongTermCourses(singletonCImpl.provideCourseRepoProvider.get());
    }

    private ReadAllShortTermCourses readAllShortTermCourses() {
      return new ReadAllShortTermCourses(singletonCImpl.provideCourseRepoProvider.get());
    }

    private ReadMyCourses readMyCourses() {
      return new ReadMyCourses(singletonCImpl.provideCourseRepoProvider.get());
    }

    private ReadCourseDetail readCourseDetail() {
      return new ReadCourseDetail(singletonCImpl.provideCourseRepoProvider.get());
    }

    /**
     * register() and withdraw() both wrap the RegisterRepo from root case 16. getPaymentTypes()
     * wraps the separate edu ListRepo from root case 17.
     */
    private Register register() {
      return new Register(singletonCImpl.provideRegisterRepoProvider.get());
    }

    private GetPaymentTypes getPaymentTypes() {
      return new GetPaymentTypes(singletonCImpl.provideListRepoProvider.get());
    }

    private Withdraw withdraw() {
      return new Withdraw(singletonCImpl.provideRegisterRepoProvider.get());
    }

    /**
     * Used by two view models, FirstEduScreenViewModel and PaymentViewModel. Each call makes a
     * separate GetPaymentURL over the same PaymentRepo.
     */
    private GetPaymentURL getPaymentURL() {
      return new GetPaymentURL(singletonCImpl.paymentRepoProvider.get());
    }

    private GetFirstScreenStats getFirstScreenStats() {
      return new GetFirstScreenStats(singletonCImpl.provideStatsRepoProvider.get());
    }

    /**
     * All the guest use cases below, through resendRegisterOtp, wrap the one GuestRepo from root
     * case 23.
     */
    private InitialRegisterUseCase initialRegisterUseCase() {
      return new InitialRegisterUseCase(singletonCImpl.provideGuestRepoProvider.get());
    }

    private FinalRegistration finalRegistration() {
      return new FinalRegistration(singletonCImpl.provideGuestRepoProvider.get());
    }

    private LoginWithPhoneNumberUseCase loginWithPhoneNumberUseCase() {
      return new LoginWithPhoneNumberUseCase(singletonCImpl.provideGuestRepoProvider.get());
    }

    private LoginWithPasswordUseCase loginWithPasswordUseCase() {
      return new LoginWithPasswordUseCase(singletonCImpl.provideGuestRepoProvider.get());
    }

    private AuthenticationOtp authenticationOtp() {
      return new AuthenticationOtp(singletonCImpl.provideGuestRepoProvider.get());
    }

    private RegistrationOtpUseCase registrationOtpUseCase() {
      return new RegistrationOtpUseCase(singletonCImpl.provideGuestRepoProvider.get());
    }

    private InitialWebLoginUseCase initialWebLoginUseCase() {
      return new InitialWebLoginUseCase(singletonCImpl.provideGuestRepoProvider.get());
    }

    private FinalWebLoginUseCase finalWebLoginUseCase() {
      return new FinalWebLoginUseCase(singletonCImpl.provideGuestRepoProvider.get());
    }

    private ResendRegisterOtp resendRegisterOtp() {
      return new ResendRegisterOtp(singletonCImpl.provideGuestRepoProvider.get());
    }

    /**
     * Called for eight view models: cases 6, 8, 12, 13, 17, 18, 19 and 25. Each call makes a
     * separate GetUserProfile, all over the one ProfileRepo bound through bindJwtRepoProvider. The
     * root component has its own method of the same name for PictureRepoImpl.
     */
    private GetUserProfile getUserProfile() {
      return new GetUserProfile(singletonCImpl.bindJwtRepoProvider.get());
    }

    private GetFields getFields() {
      return new GetFields(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    private GetGrades getGrades() {
      return new GetGrades(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    /**
     * The dashboard, sabt and pishine packages each define use cases with the same simple names,
     * such as GetRoles, GetFields and GetGrades. The imported simple name belongs to whichever
     * package is imported, and the other variants are written fully qualified, with Dashboard,
     * Sabt or PishineModule in the method name. Pick the right method when wiring a view model,
     * because the variants draw on different repositories.
     */
    private dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles getDashboardRoles() {
      return new dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    private GetCountries getCountries() {
      return new GetCountries(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    private GetLanguages getLanguages() {
      return new GetLanguages(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    /**
     * Used by three dashboard view models, cases 7, 14 and 21. It reads RequestInfoRepo, the same
     * repository behind readPishineRequestInformation and getRequestStatus.
     */
    private ReadSabtArticleInformation readSabtArticleInformation() {
      return new ReadSabtArticleInformation(singletonCImpl.provideRequestInfoRepoProvider.get());
    }

    private GetPosts getPosts() {
      return new GetPosts(singletonCImpl.providePostRepoProvider.get());
    }

    /**
     * The four notification use cases share the NotificationRepo from root case 1, the same
     * repository the NotificationWorker factory hands to each worker.
     */
    private GetMessages getMessages() {
      return new GetMessages(singletonCImpl.provideNotificationRepoProvider.get());
    }

    private Delivered delivered() {
      return new Delivered(singletonCImpl.provideNotificationRepoProvider.get());
    }

    private Read read() {
      return new Read(singletonCImpl.provideNotificationRepoProvider.get());
    }

    private GetNotification getNotification() {
      return new GetNotification(singletonCImpl.provideNotificationRepoProvider.get());
    }

    /**
     * The dashboard pishine list use cases read providePishineListsRepoProvider, which builds
     * PishineListsRepoImpl in root case 29.
     */
    private GetPishineFields getPishineFields() {
      return new GetPishineFields(singletonCImpl.providePishineListsRepoProvider.get());
    }

    private GetPishineGrades getPishineGrades() {
      return new GetPishineGrades(singletonCImpl.providePishineListsRepoProvider.get());
    }

    private GetPishineOrganizations getPishineOrganizations() {
      return new GetPishineOrganizations(singletonCImpl.providePishineListsRepoProvider.get());
    }

    private ReadPishineRequestInformation readPishineRequestInformation() {
      return new ReadPishineRequestInformation(singletonCImpl.provideRequestInfoRepoProvider.get());
    }

    /**
     * The pishine module variants read providePishineModuleListsRepoProvider, a separate
     * repository built in root case 31. Cases 29 and 31 both use the same pishine list API client.
     */
    private dev.pelsatia.aida.pishine.domain.usecase.GetFields getPishineModuleFields() {
      return new dev.pelsatia.aida.pishine.domain.usecase.GetFields(singletonCImpl.providePishineModuleListsRepoProvider.get());
    }

    private dev.pelsatia.aida.pishine.domain.usecase.GetGrades getPishineModuleGrades() {
      return new dev.pelsatia.aida.pishine.domain.usecase.GetGrades(singletonCImpl.providePishineModuleListsRepoProvider.get());
    }

    private GetOrganizations getOrganizations() {
      return new GetOrganizations(singletonCImpl.providePishineModuleListsRepoProvider.get());
    }

    /**
     * The four request use cases for PishineViewModel wrap the PishineRepo from root case 32.
     */
    private CreatePishineRequest createPishineRequest() {
      return new CreatePishineRequest(singletonCImpl.providePishineRepoProvider.get());
    }

    private ReadRequest readRequest() {
      return new ReadRequest(singletonCImpl.providePishineRepoProvider.get());
    }

    private GetFinishedRequests getFinishedRequests() {
      return new GetFinishedRequests(singletonCImpl.providePishineRepoProvider.get());
    }

    private GetOngoingRequests getOngoingRequests() {
      return new GetOngoingRequests(singletonCImpl.providePishineRepoProvider.get());
    }

    /**
     * ClearUserData uses UserRepo (root case 33), UploadPicture and LoadPicture share PictureRepo
     * (case 34), and GetProfileInfo uses ProfileInfoRepo (case 35).
     */
    private ClearUserData clearUserData() {
      return new ClearUserData(singletonCImpl.bindUserRepoProvider.get());
    }

    private UploadPicture uploadPicture() {
      return new UploadPicture(singletonCImpl.bindPictureRepoProvider.get());
    }

    private LoadPicture loadPicture() {
      return new LoadPicture(singletonCImpl.bindPictureRepoProvider.get());
    }

    private GetProfileInfo getProfileInfo() {
      return new GetProfileInfo(singletonCImpl.bindProfileInfoRepoProvider.get());
    }

    private GetVerificationEmailUri getVerificationEmailUri() {
      return new GetVerificationEmailUri(singletonCImpl.provideEmailVerificationRepoProvider.get());
    }

    private GetIranianOrganizations getIranianOrganizations() {
      return new GetIranianOrganizations(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    private GetSupportTypes getSupportTypes() {
      return new GetSupportTypes(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    private GetProposalTypes getProposalTypes() {
      return new GetProposalTypes(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    private GetRequestStatus getRequestStatus() {
      return new GetRequestStatus(singletonCImpl.provideRequestInfoRepoProvider.get());
    }

    /**
     * The finished and ongoing readers share ReadRequestsRepo from root case 38. The pishine
     * module's GetFinishedRequests and GetOngoingRequests wrap PishineRepo instead.
     */
    private ReadFinishedRequests readFinishedRequests() {
      return new ReadFinishedRequests(singletonCImpl.provideReadRequestsRepoProvider.get());
    }

    private ReadOnGoingRequests readOnGoingRequests() {
      return new ReadOnGoingRequests(singletonCImpl.provideReadRequestsRepoProvider.get());
    }

    /**
     * The sabt-package variants all draw on the sabt ListsRepo, the same repository as getRoles
     * and getGenders above.
     */
    private dev.pelsatia.aida.sabt.domain.usecase.GetFields getSabtFields() {
      return new dev.pelsatia.aida.sabt.domain.usecase.GetFields(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private dev.pelsatia.aida.sabt.domain.usecase.GetGrades getSabtGrades() {
      return new dev.pelsatia.aida.sabt.domain.usecase.GetGrades(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private dev.pelsatia.aida.sabt.domain.usecase.GetCountries getSabtCountries() {
      return new dev.pelsatia.aida.sabt.domain.usecase.GetCountries(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private dev.pelsatia.aida.sabt.domain.usecase.GetLanguages getSabtLanguages() {
      return new dev.pelsatia.aida.sabt.domain.usecase.GetLanguages(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    /**
     * Reads a stored article through ReadSabtArticleRepo (root case 39). The write, finalize,
     * upload and create helpers that follow all wrap the one CreateArticleRepo from root case 40.
     */
    private ReadArticleAllDetail readArticleAllDetail() {
      return new ReadArticleAllDetail(singletonCImpl.provideReadSabtArticleRepoProvider.get());
    }

    private WritePersonalAndAcademicInfo writePersonalAndAcademicInfo() {
      return new WritePersonalAndAcademicInfo(singletonCImpl.provideCreateArticleRepoProvider.get());
    }

    private WriteArticleInfo writeArticleInfo() {
      return new WriteArticleInfo(singletonCImpl.provideCreateArticleRepoProvider.get());
    }

    private WriteContributors writeContributors() {
      return new WriteContributors(singletonCImpl.provideCreateArticleRepoProvider.get());
    }

    private WriteArticleDetail writeArticleDetail() {
      return new WriteArticleDetail(singletonCImpl.provideCreateArticleRepoProvider.get());
    }

    private FinalizeArticle finalizeArticle() {
      return new FinalizeArticle(singletonCImpl.provideCreateArticleRepoProvider.get());
    }

    private UploadWordFile uploadWordFile() {
      return new UploadWordFile(singletonCImpl.provideCreateArticleRepoProvider.get());
    }

    private CreateNewArticle createNewArticle() {
      return new CreateNewArticle(singletonCImpl.provideCreateArticleRepoProvider.get());
    }

    private dev.pelsatia.aida.sabt.domain.usecase.GetIranianOrganizations getSabtIranianOrganizations(
        ) {
      return new dev.pelsatia.aida.sabt.domain.usecase.GetIranianOrganizations(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private dev.pelsatia.aida.sabt.domain.usecase.GetSupportTypes getSabtSupportTypes() {
      return new dev.pelsatia.aida.sabt.domain.usecase.GetSupportTypes(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private dev.pelsatia.aida.sabt.domain.usecase.GetProposalTypes getSabtProposalTypes() {
      return new dev.pelsatia.aida.sabt.domain.usecase.GetProposalTypes(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private GetOnDemandOrganizations getOnDemandOrganizations() {
      return new GetOnDemandOrganizations(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private GetRegions getRegions() {
      return new GetRegions(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    private GetGeographicalScopes getGeographicalScopes() {
      return new GetGeographicalScopes(singletonCImpl.provideSabtListsRepoProvider.get());
    }

    /**
     * getAutocompleteList and getSearchResult wrap SearchRepo. The six document helpers that
     * follow wrap DocumentRepo, and both repositories share one GanjControllerApi client.
     */
    private GetAutocompleteList getAutocompleteList() {
      return new GetAutocompleteList(singletonCImpl.provideSearchRepoProvider.get());
    }

    private GetSearchResult getSearchResult() {
      return new GetSearchResult(singletonCImpl.provideSearchRepoProvider.get());
    }

    private GetAbstract getAbstract() {
      return new GetAbstract(singletonCImpl.provideDocumentRepoProvider.get());
    }

    private GetDocumentStats getDocumentStats() {
      return new GetDocumentStats(singletonCImpl.provideDocumentRepoProvider.get());
    }

    private DownloadSample downloadSample() {
      return new DownloadSample(singletonCImpl.provideDocumentRepoProvider.get());
    }

    private DownloadFullText downloadFullText() {
      return new DownloadFullText(singletonCImpl.provideDocumentRepoProvider.get());
    }

    private GetTags getTags() {
      return new GetTags(singletonCImpl.provideDocumentRepoProvider.get());
    }

    private GetAdditionalInfo getAdditionalInfo() {
      return new GetAdditionalInfo(singletonCImpl.provideDocumentRepoProvider.get());
    }

    private dev.pelsatia.aida.app.dashboard.domain.usecase.GetRegions getDashboardRegions() {
      return new dev.pelsatia.aida.app.dashboard.domain.usecase.GetRegions(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    private dev.pelsatia.aida.app.dashboard.domain.usecase.GetGeographicalScopes getDashboardGeographicalScopes(
        ) {
      return new dev.pelsatia.aida.app.dashboard.domain.usecase.GetGeographicalScopes(singletonCImpl.provideDashboardListsRepoProvider.get());
    }

    /**
     * The six tik request use cases through downloadAssignmentReport wrap the one TikRequestRepo
     * from root case 44.
     */
    private GetAcademicTypes getAcademicTypes() {
      return new GetAcademicTypes(singletonCImpl.provideTikRequestRepoProvider.get());
    }

    private RegisterTikRequest registerTikRequest() {
      return new RegisterTikRequest(singletonCImpl.provideTikRequestRepoProvider.get());
    }

    private ConvertFileToText convertFileToText() {
      return new ConvertFileToText(singletonCImpl.provideTikRequestRepoProvider.get());
    }

    private DownloadCertification downloadCertification() {
      return new DownloadCertification(singletonCImpl.provideTikRequestRepoProvider.get());
    }

    private GetUploadedAcademicFileStatus getUploadedAcademicFileStatus() {
      return new GetUploadedAcademicFileStatus(singletonCImpl.provideTikRequestRepoProvider.get());
    }

    private DownloadAssignmentReport downloadAssignmentReport() {
      return new DownloadAssignmentReport(singletonCImpl.provideTikRequestRepoProvider.get());
    }

    /**
     * getInstituteAccounts is the only account use case on InstituteAccountRepo; the other four
     * share UserAccountRepo.
     */
    private GetUserAccounts getUserAccounts() {
      return new GetUserAccounts(singletonCImpl.provideUserAccountRepoProvider.get());
    }

    private GetInstituteAccounts getInstituteAccounts() {
      return new GetInstituteAccounts(singletonCImpl.provideInstituteAccountRepoProvider.get());
    }

    private CreateUserAccount createUserAccount() {
      return new CreateUserAccount(singletonCImpl.provideUserAccountRepoProvider.get());
    }

    private IncludeAccount includeAccount() {
      return new IncludeAccount(singletonCImpl.provideUserAccountRepoProvider.get());
    }

    private ExcludeAccount excludeAccount() {
      return new ExcludeAccount(singletonCImpl.provideUserAccountRepoProvider.get());
    }

    /**
     * RefreshToken is built on EmailVerificationRepo, the same repository behind
     * GetVerificationEmailUri, so VerifyEmailViewModel's first two arguments share one repository
     * instance.
     */
    private RefreshToken refreshToken() {
      return new RefreshToken(singletonCImpl.provideEmailVerificationRepoProvider.get());
    }

    /**
     * Assigns providers 0 to 24. The integer given to each provider is the case label its get()
     * switches on, so these numbers and the cases in SwitchingProvider.get() must stay paired. For
     * example, addOrEditMasterViewModelProvider gets 0, and case 0 builds
     * AddOrEditMasterViewModel.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addOrEditMasterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.downloadLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.firstEduScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.firstSabtScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.firstScreenStatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.guestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.latinThesisInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.pishineInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.pishineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.proposalInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.requestStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.requestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.sabtLatinThesisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.sabtProposalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.sabtThesisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.thesisInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.tikRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.tikResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.userAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Completes the 26 providers with id 25, which case 25 resolves to VerifyEmailViewModel.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.verifyEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Map from view model class to provider, which Hilt consults when creating a view model. The
     * raw Provider casts turn dagger.internal.Provider fields into entries typed
     * javax.inject.Provider<ViewModel>; the cast holds at runtime because dagger.internal.Provider
     * extends javax.inject.Provider. A new map is built on each call from the same 26 key strings
     * as ActivityCImpl's key map.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_example_tik_presentation_viewModel_TikRequestViewModel, ((Provider) tikRequestViewModelProvider)).put(LazyClassKeyProvider.com_example_tik_presentation_viewModel_TikResultViewModel, ((Provider) tikResultViewModelProvider)).put(LazyClassKeyProvider.com_example_tik_presentation_viewModel_UserAccountViewModel, ((Provider) userAccountViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_LatinThesisInformationViewModel, ((Provider) latinThesisInformationViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_PishineInformationViewModel, ((Provider) pishineInformationViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ProposalInformationViewModel, ((Provider) proposalInformationViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestStatusViewModel, ((Provider) requestStatusViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestsViewModel, ((Provider) requestsViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ThesisInformationViewModel, ((Provider) thesisInformationViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_edu_presentation_viewModel_FirstEduScreenViewModel, ((Provider) firstEduScreenViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_ganj_presentation_viewModel_FirstScreenStatsViewModel, ((Provider) firstScreenStatsViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_ganj_presentation_viewModel_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_presentation_presentation_viewmodel_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_shared_presentation_viewmodel_DownloadLinkViewModel, ((Provider) downloadLinkViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_shared_presentation_viewmodel_PaymentViewModel, ((Provider) paymentViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_app_shared_presentation_viewmodel_VerifyEmailViewModel, ((Provider) verifyEmailViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_guest_presentation_viewmodel_DeviceViewModel, ((Provider) deviceViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_guest_presentation_viewmodel_GuestViewModel, ((Provider) guestViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_pishine_presentation_viewmodel_PishineViewModel, ((Provider) pishineViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_profile_presentation_viewmodel_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_AddOrEditMasterViewModel, ((Provider) addOrEditMasterViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_FirstSabtScreenViewModel, ((Provider) firstSabtScreenViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_SabtLatinThesisViewModel, ((Provider) sabtLatinThesisViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_SabtProposalViewModel, ((Provider) sabtProposalViewModelProvider)).put(LazyClassKeyProvider.dev_pelsatia_aida_sabt_presentation_viewmodel_SabtThesisViewModel, ((Provider) sabtThesisViewModelProvider)).build());
    }

    /**
     * No view model here is built through an assisted factory, so this map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A separate copy of the key strings in ActivityCImpl.LazyClassKeyProvider. When a view model
     * class is renamed or moved, both holders need the same change.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String dev_pelsatia_aida_app_edu_presentation_viewModel_FirstEduScreenViewModel = "dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel";

      static String com_example_tik_presentation_viewModel_TikRequestViewModel = "com.example.tik.presentation.viewModel.TikRequestViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_SabtThesisViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_FirstSabtScreenViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.FirstSabtScreenViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_SabtProposalViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel";

      static String com_example_tik_presentation_viewModel_TikResultViewModel = "com.example.tik.presentation.viewModel.TikResultViewModel";

      static String dev_pelsatia_aida_app_shared_presentation_viewmodel_VerifyEmailViewModel = "dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_PishineInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel";

      static String dev_pelsatia_aida_profile_presentation_viewmodel_ProfileViewModel = "dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_SabtLatinThesisViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel";

      static String com_example_tik_presentation_viewModel_UserAccountViewModel = "com.example.tik.presentation.viewModel.UserAccountViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_NotificationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ThesisInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel";

      static String dev_pelsatia_aida_app_shared_presentation_viewmodel_PaymentViewModel = "dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel";

      static String dev_pelsatia_aida_guest_presentation_viewmodel_DeviceViewModel = "dev.pelsatia.aida.guest.presentation.viewmodel.DeviceViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestsViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_LatinThesisInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel";

      static String dev_pelsatia_aida_app_ganj_presentation_viewModel_SearchViewModel = "dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_RequestStatusViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestStatusViewModel";

      static String dev_pelsatia_aida_pishine_presentation_viewmodel_PishineViewModel = "dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel";

      static String dev_pelsatia_aida_app_shared_presentation_viewmodel_DownloadLinkViewModel = "dev.pelsatia.aida.app.shared.presentation.viewmodel.DownloadLinkViewModel";

      static String dev_pelsatia_aida_app_dashboard_presentation_viewmodel_ProposalInformationViewModel = "dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel";

      static String dev_pelsatia_aida_sabt_presentation_viewmodel_AddOrEditMasterViewModel = "dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel";

      static String dev_pelsatia_aida_guest_presentation_viewmodel_GuestViewModel = "dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel";

      static String dev_pelsatia_aida_app_ganj_presentation_viewModel_FirstScreenStatsViewModel = "dev.pelsatia.aida.app.ganj.presentation.viewModel.FirstScreenStatsViewModel";

      static String dev_pelsatia_aida_app_presentation_presentation_viewmodel_MainViewModel = "dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel";

      @KeepFieldType
      TikRequestViewModel tikRequestViewModel;

      @KeepFieldType
      FirstEduScreenViewModel firstEduScreenViewModel;

      @KeepFieldType
      TikResultViewModel tikResultViewModel;

      @KeepFieldType
      UserAccountViewModel userAccountViewModel;

      @KeepFieldType
      PishineInformationViewModel pishineInformationViewModel;

      @KeepFieldType
      FirstSabtScreenViewModel firstSabtScreenViewModel;

      @KeepFieldType
      ProfileViewModel profileViewModel;

      @KeepFieldType
      SabtThesisViewModel sabtThesisViewModel;

      @KeepFieldType
      NotificationViewModel notificationViewModel;

      @KeepFieldType
      VerifyEmailViewModel verifyEmailViewModel;

      @KeepFieldType
      PaymentViewModel paymentViewModel;

      @KeepFieldType
      DeviceViewModel deviceViewModel;

      @KeepFieldType
      RequestsViewModel requestsViewModel;

      @KeepFieldType
      LatinThesisInformationViewModel latinThesisInformationViewModel;

      @KeepFieldType
      SearchViewModel searchViewModel;

      @KeepFieldType
      RequestStatusViewModel requestStatusViewModel;

      @KeepFieldType
      PishineViewModel pishineViewModel;

      @KeepFieldType
      DownloadLinkViewModel downloadLinkViewModel;

      @KeepFieldType
      ProposalInformationViewModel proposalInformationViewModel;

      @KeepFieldType
      AddOrEditMasterViewModel addOrEditMasterViewModel;

      @KeepFieldType
      SabtLatinThesisViewModel sabtLatinThesisViewModel;

      @KeepFieldType
      GuestViewModel guestViewModel;

      @KeepFieldType
      FirstScreenStatsViewModel firstScreenStatsViewModel;

      @KeepFieldType
      SabtProposalViewModel sabtProposalViewModel;

      @KeepFieldType
      ThesisInformationViewModel thesisInformationViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;
    }

    /**
     * A single Provider class that stands in for 26 factories, with the id choosing which view
     * model to build. Because it keeps the owning ViewModelCImpl, it calls that component's use
     * case helpers when get() runs instead of holding dependencies from the start.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Case label for get(). It is set once, and the providers created above use 0 to 25.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Nothing is cached: each call runs the constructor again, so two get() calls on one
       * provider return two different view models.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel 
          // Java evaluates arguments left to right, so the use cases are created in the order of
          // the constructor's parameters. That order must match the constructor's parameter list
          // exactly.
          return (T) new AddOrEditMasterViewModel(viewModelCImpl.getRoles(), viewModelCImpl.getGenders());

          case 1: // dev.pelsatia.aida.guest.presentation.viewmodel.DeviceViewModel 
          // One use case over UserStateRepo; each get() makes a new DeviceViewModel and a new
          // GetUserState.
          return (T) new DeviceViewModel(viewModelCImpl.getUserState());

          case 2: // dev.pelsatia.aida.app.shared.presentation.viewmodel.DownloadLinkViewModel 
          return (T) new DownloadLinkViewModel(viewModelCImpl.downloadLink());

          case 3: // dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel 
          // FirstEduScreenViewModel takes eight use cases. The four course readers share one
          // CourseRepo, and register() and withdraw() share one RegisterRepo.
          return (T) new FirstEduScreenViewModel(viewModelCImpl.readAllLongTermCourses(), viewModelCImpl.readAllShortTermCourses(), viewModelCImpl.readMyCourses(), viewModelCImpl.readCourseDetail(), viewModelCImpl.register(), viewModelCImpl.getPaymentTypes(), viewModelCImpl.withdraw(), viewModelCImpl.getPaymentURL());

          case 4: // dev.pelsatia.aida.sabt.presentation.viewmodel.FirstSabtScreenViewModel 
          // FirstSabtScreenViewModel has no constructor dependencies, so this case touches nothing
          // in the root graph.
          return (T) new FirstSabtScreenViewModel();

          case 5: // dev.pelsatia.aida.app.ganj.presentation.viewModel.FirstScreenStatsViewModel 
          return (T) new FirstScreenStatsViewModel(viewModelCImpl.getFirstScreenStats());

          case 6: // dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel 
          // Nine of the ten GuestViewModel arguments wrap the one GuestRepo. The tenth,
          // getUserProfile, goes through ProfileRepo.
          return (T) new GuestViewModel(viewModelCImpl.initialRegisterUseCase(), viewModelCImpl.finalRegistration(), viewModelCImpl.loginWithPhoneNumberUseCase(), viewModelCImpl.loginWithPasswordUseCase(), viewModelCImpl.authenticationOtp(), viewModelCImpl.registrationOtpUseCase(), viewModelCImpl.initialWebLoginUseCase(), viewModelCImpl.finalWebLoginUseCase(), viewModelCImpl.resendRegisterOtp(), viewModelCImpl.getUserProfile());

          case 7: // dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel 
          return (T) new LatinThesisInformationViewModel(viewModelCImpl.getFields(), viewModelCImpl.getGrades(), viewModelCImpl.getDashboardRoles(), viewModelCImpl.getCountries(), viewModelCImpl.getLanguages(), viewModelCImpl.readSabtArticleInformation());

          case 8: // dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel 
          // The only case that hands a root object straight to a view model: the shared
          // CallWrapper, fetched from callWrapperProvider, rather than a use case.
          return (T) new MainViewModel(viewModelCImpl.getUserProfile(), viewModelCImpl.getPosts(), singletonCImpl.callWrapperProvider.get());

          case 9: // dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel 
          // All four arguments wrap the NotificationRepo that NotificationWorker also uses.
          return (T) new NotificationViewModel(viewModelCImpl.getMessages(), viewModelCImpl.delivered(), viewModelCImpl.read(), viewModelCImpl.getNotification());

          case 10: // dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel 
          return (T) new PaymentViewModel(viewModelCImpl.getPaymentURL());

          case 11: // dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel 
          // Dashboard pishine view model: three list use cases over PishineListsRepo, plus request
          // information read through RequestInfoRepo.
          return (T) new PishineInformationViewModel(viewModelCImpl.getPishineFields(), viewModelCImpl.getPishineGrades(), viewModelCImpl.getPishineOrganizations(), viewModelCImpl.readPishineRequestInformation());

          case 12: // dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel 
          // Uses the pishine module's list use cases, over the ListsRepo from root case 31, plus
          // request use cases over PishineRepo and a profile lookup.
          return (T) new PishineViewModel(viewModelCImpl.getPishineModuleFields(), viewModelCImpl.getPishineModuleGrades(), viewModelCImpl.getOrganizations(), viewModelCImpl.createPishineRequest(), viewModelCImpl.readRequest(), viewModelCImpl.getUserProfile(), viewModelCImpl.getFinishedRequests(), viewModelCImpl.getOngoingRequests());

          case 13: // dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.getUserProfile(), viewModelCImpl.clearUserData(), viewModelCImpl.uploadPicture(), viewModelCImpl.loadPicture(), viewModelCImpl.getProfileInfo(), viewModelCImpl.getVerificationEmailUri());

          case 14: // dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel 
          // Shares its dashboard list use case types with cases 7 and 21, but each get() builds
          // its own instances; readSabtArticleInformation reads RequestInfoRepo.
          return (T) new ProposalInformationViewModel(viewModelCImpl.getFields(), viewModelCImpl.getGrades(), viewModelCImpl.getIranianOrganizations(), viewModelCImpl.getLanguages(), viewModelCImpl.getSupportTypes(), viewModelCImpl.getProposalTypes(), viewModelCImpl.getDashboardRoles(), viewModelCImpl.readSabtArticleInformation());

          case 15: // dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestStatusViewModel 
          return (T) new RequestStatusViewModel(viewModelCImpl.getRequestStatus());

          case 16: // dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel 
          // Both readers wrap the one ReadRequestsRepo.
          return (T) new RequestsViewModel(viewModelCImpl.readFinishedRequests(), viewModelCImpl.readOnGoingRequests());

          case 17: // dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel 
          // The sabt view models in cases 17 to 19 have the longest argument lists: 14, 17 and 19
          // dependencies. Their write, finalize, upload and create use cases all wrap one
          // CreateArticleRepo. The argument order differs between the three constructors, for
          // example case 19 passes writeArticleInfo before writePersonalAndAcademicInfo, so copy
          // arguments with care.
          return (T) new SabtLatinThesisViewModel(viewModelCImpl.getSabtFields(), viewModelCImpl.getSabtGrades(), viewModelCImpl.getRoles(), viewModelCImpl.getSabtCountries(), viewModelCImpl.getSabtLanguages(), viewModelCImpl.readArticleAllDetail(), viewModelCImpl.writePersonalAndAcademicInfo(), viewModelCImpl.writeArticleInfo(), viewModelCImpl.writeContributors(), viewModelCImpl.writeArticleDetail(), viewModelCImpl.getUserProfile(), viewModelCImpl.finalizeArticle(), viewModelCImpl.uploadWordFile(), viewModelCImpl.createNewArticle());

          case 18: // dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel 
          return (T) new SabtProposalViewModel(viewModelCImpl.getSabtFields(), viewModelCImpl.getSabtGrades(), viewModelCImpl.getSabtIranianOrganizations(), viewModelCImpl.getSabtLanguages(), viewModelCImpl.getSabtSupportTypes(), viewModelCImpl.getSabtProposalTypes(), viewModelCImpl.getRoles(), viewModelCImpl.writePersonalAndAcademicInfo(), viewModelCImpl.writeArticleInfo(), viewModelCImpl.writeContributors(), viewModelCImpl.writeArticleDetail(), viewModelCImpl.readArticleAllDetail(), viewModelCImpl.finalizeArticle(), viewModelCImpl.uploadWordFile(), viewModelCImpl.createNewArticle(), viewModelCImpl.getOnDemandOrganizations(), viewModelCImpl.getUserProfile());

          case 19: // dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel 
          return (T) new SabtThesisViewModel(viewModelCImpl.getSabtFields(), viewModelCImpl.getSabtGrades(), viewModelCImpl.getSabtIranianOrganizations(), viewModelCImpl.getSabtLanguages(), viewModelCImpl.getSabtSupportTypes(), viewModelCImpl.getRoles(), viewModelCImpl.getRegions(), viewModelCImpl.getGeographicalScopes(), viewModelCImpl.getSabtProposalTypes(), viewModelCImpl.readArticleAllDetail(), viewModelCImpl.writeArticleInfo(), viewModelCImpl.writePersonalAndAcademicInfo(), viewModelCImpl.writeContributors(), viewModelCImpl.writeArticleDetail(), viewModelCImpl.uploadWordFile(), viewModelCImpl.finalizeArticle(), viewModelCImpl.createNewArticle(), viewModelCImpl.getOnDemandOrganizations(), viewModelCImpl.getUserProfile());

          case 20: // dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel 
          // The first two arguments wrap SearchRepo and the other six wrap DocumentRepo.
          return (T) new SearchViewModel(viewModelCImpl.getAutocompleteList(), viewModelCImpl.getSearchResult(), viewModelCImpl.getAbstract(), viewModelCImpl.getDocumentStats(), viewModelCImpl.downloadSample(), viewModelCImpl.downloadFullText(), viewModelCImpl.getTags(), viewModelCImpl.getAdditionalInfo());

          case 21: // dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel 
          // The only view model using the dashboard region and geographical scope use cases; every
          // list use case here reads the dashboard ListsRepo.
          return (T) new ThesisInformationViewModel(viewModelCImpl.getFields(), viewModelCImpl.getGrades(), viewModelCImpl.getIranianOrganizations(), viewModelCImpl.getLanguages(), viewModelCImpl.getSupportTypes(), viewModelCImpl.getDashboardRoles(), viewModelCImpl.getDashboardRegions(), viewModelCImpl.getDashboardGeographicalScopes(), viewModelCImpl.getProposalTypes(), viewModelCImpl.readSabtArticleInformation());

          case 22: // com.example.tik.presentation.viewModel.TikRequestViewModel 
          // All three arguments wrap TikRequestRepo, the same repository as case 23's three.
          return (T) new TikRequestViewModel(viewModelCImpl.getAcademicTypes(), viewModelCImpl.registerTikRequest(), viewModelCImpl.convertFileToText());

          case 23: // com.example.tik.presentation.viewModel.TikResultViewModel 
          return (T) new TikResultViewModel(viewModelCImpl.downloadCertification(), viewModelCImpl.getUploadedAcademicFileStatus(), viewModelCImpl.downloadAssignmentReport());

          case 24: // com.example.tik.presentation.viewModel.UserAccountViewModel 
          // Four of the five arguments wrap UserAccountRepo; getInstituteAccounts wraps
          // InstituteAccountRepo.
          return (T) new UserAccountViewModel(viewModelCImpl.getUserAccounts(), viewModelCImpl.getInstituteAccounts(), viewModelCImpl.createUserAccount(), viewModelCImpl.includeAccount(), viewModelCImpl.excludeAccount());

          case 25: // dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel 
          // GetVerificationEmailUri and RefreshToken share EmailVerificationRepo, and
          // GetUserProfile reads ProfileRepo.
          return (T) new VerifyEmailViewModel(viewModelCImpl.getVerificationEmailUri(), viewModelCImpl.refreshToken(), viewModelCImpl.getUserProfile());

          // An id outside 0 to 25 can come only from a provider created with a wrong number. It
          // fails fast with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component retained across configuration changes of one activity. It owns a single
   * ActivityRetainedLifecycle, creates activity components under itself, and is the parent that
   * view model components attach to.
   */
  private static final class ActivityRetainedCImpl extends IrandocApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped with DoubleCheck in initialize, so every call to getActivityRetainedLifecycle() on
     * this component returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck creates the lifecycle on the first get() and caches it. It locks on that first
      // creation, so concurrent first calls still produce one instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns this component's single cached lifecycle, creating it on the first call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider with a single case, following the same id-switch pattern as the other
     * SwitchingProvider classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists here; any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings. It keeps only the root reference, not the Service it was
   * built for.
   */
  private static final class ServiceCImpl extends IrandocApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. Its constructor stores the three modules and creates every provider, but
   * builds no object until a provider's get() is first called. Bindings are SwitchingProviders
   * with ids 0 to 51, and the switch in SwitchingProvider.get() constructs each object by pulling
   * its dependencies from other providers on singletonCImpl.
   */
  private static final class SingletonCImpl extends IrandocApp_HiltComponents.SingletonC {
    private final ApiModule tikApiModule;

    private final dev.pelsatia.aida.app.shared.data.di.ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * API client providers are each a DoubleCheck-wrapped SwitchingProvider, so one client object
     * is made per root component, the first time something asks for it.
     */
    private Provider<ConvertFileToTextApi> provideConvertFileToTextApiProvider;

    private Provider<TikDownloadApi> provideTikDownloadApiProvider;

    private Provider<AssignmentControllerApi> provideAssignmentControllerApiProvider;

    /**
     * Repository fields come in pairs: an unscoped provider for the implementation class, which
     * builds a new instance on every get(), and an interface-typed provider that wraps it in
     * DoubleCheck. Only the interface-typed provider is read by other bindings, so each repository
     * exists once per root component.
     */
    private Provider<TikRequestRepoImpl> tikRequestRepoImplProvider;

    private Provider<TikRequestRepo> provideTikRequestRepoProvider;

    private Provider<GanjDownloadApi> provideGanjDownloadApiProvider;

    private Provider<DocumentRepoImpl> documentRepoImplProvider;

    private Provider<DocumentRepo> provideDocumentRepoProvider;

    private Provider<SearchRepoImpl> searchRepoImplProvider;

    private Provider<SearchRepo> provideSearchRepoProvider;

    private Provider<CreateArticleRepoImpl> createArticleRepoImplProvider;

    private Provider<CreateArticleRepo> provideCreateArticleRepoProvider;

    private Provider<ReadArticleRepoImpl> readArticleRepoImplProvider;

    private Provider<ReadSabtArticleRepo> provideReadSabtArticleRepoProvider;

    private Provider<ReadRequestsRepoImpl> readRequestsRepoImplProvider;

    private Provider<ReadRequestsRepo> provideReadRequestsRepoProvider;

    private Provider<UserControllerApi> provideUserControllerApiProvider;

    private Provider<EmailVerificationRepoImpl> emailVerificationRepoImplProvider;

    private Provider<EmailVerificationRepo> provideEmailVerificationRepoProvider;

    private Provider<ProfileInfoRepoImpl> profileInfoRepoImplProvider;

    private Provider<ProfileInfoRepo> bindProfileInfoRepoProvider;

    /**
     * The DeviceTokens instance built from the application context in case 3. Most client
     * factories and many repositories receive this same instance.
     */
    private Provider<DeviceTokens> deviceTokensProvider;

    private Provider<UserRepoImpl> userRepoImplProvider;

    private Provider<UserRepo> bindUserRepoProvider;

    private Provider<PictureRepoImpl> pictureRepoImplProvider;

    private Provider<PictureRepo> bindPictureRepoProvider;

    private Provider<RequestControllerApi> providePishineRequestClientProvider;

    private Provider<dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi> providePishineListClientProvider;

    private Provider<PishineListsRepoImpl> pishineListsRepoImplProvider;

    private Provider<PishineListsRepo> providePishineListsRepoProvider;

    /**
     * A ListsRepoImpl from the pishine package, separate from the dashboard PishineListsRepoImpl
     * above, bound to dev.pelsatia.aida.pishine.domain.repo.ListsRepo.
     */
    private Provider<dev.pelsatia.aida.pishine.data.repo.ListsRepoImpl> pishineModuleListsRepoImplProvider;

    private Provider<dev.pelsatia.aida.pishine.domain.repo.ListsRepo> providePishineModuleListsRepoProvider;

    private Provider<PishineRepoImpl> pishineRepoImplProvider;

    private Provider<PishineRepo> providePishineRepoProvider;

    private Provider<PostRepoImpl> postRepoImplProvider;

    private Provider<PostRepo> providePostRepoProvider;

    private Provider<dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi> provideRequestsClientProvider;

    private Provider<UserAccountRepo> provideUserAccountRepoProvider;

    private Provider<dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi> provideSabtRequestClientProvider;

    private Provider<RequestInfoRepoImpl> requestInfoRepoImplProvider;

    private Provider<RequestInfoRepo> provideRequestInfoRepoProvider;

    private Provider<dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi> provideSabtListClientProvider;

    private Provider<ListsRepoImpl> listsRepoImplProvider;

    private Provider<ListsRepo> provideSabtListsRepoProvider;

    /**
     * The suffix 2 separates the dashboard ListsRepoImpl from the sabt one in
     * listsRepoImplProvider. Both are built on the same sabt list API client, in cases 8 and 24.
     */
    private Provider<dev.pelsatia.aida.app.dashboard.data.repo.ListsRepoImpl> listsRepoImplProvider2;

    private Provider<dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo> provideDashboardListsRepoProvider;

    private Provider<GanjControllerApi> provideGanjControllerApiProvider;

    private Provider<StatsRepoImpl> statsRepoImplProvider;

    private Provider<StatsRepo> provideStatsRepoProvider;

    private Provider<RegisterRepoImpl> registerRepoImplProvider;

    private Provider<RegisterRepo> provideRegisterRepoProvider;

    private Provider<CourseControllerApi> provideCourseControllerClientProvider;

    private Provider<InstituteAccountControllerApi> provideUserInstituteAccountControllerApiProvider;

    private Provider<InstituteAccountRepoImpl> instituteAccountRepoImplProvider;

    private Provider<InstituteAccountRepo> provideInstituteAccountRepoProvider;

    private Provider<UserAccountControllerApi> provideUserAccountControllerApiProvider;

    private Provider<UserAccountRepoImpl> userAccountRepoImplProvider;

    private Provider<CourseRepoImpl> courseRepoImplProvider;

    private Provider<CourseRepo> provideCourseRepoProvider;

    private Provider<LinkDownloadRepoImpl> linkDownloadRepoImplProvider;

    private Provider<LinkDownloadRepo> linkDownloadRepoProvider;

    private Provider<DeviceControllerApi> provideRegistrationDeviceClientProvider;

    private Provider<RegistrationControllerApi> provideRegistrationMainClientProvider;

    private Provider<GuestRepoImpl> guestRepoImplProvider;

    private Provider<GuestRepo> provideGuestRepoProvider;

    private Provider<ProfileRepoImpl> profileRepoImplProvider;

    private Provider<ProfileRepo> bindJwtRepoProvider;

    private Provider<UserStateRepoImpl> userStateRepoImplProvider;

    private Provider<UserStateRepo> bindUserStateRepoProvider;

    private Provider<PaymentRepoImpl> paymentRepoImplProvider;

    private Provider<PaymentRepo> paymentRepoProvider;

    private Provider<ListControllerApi> provideListControllerClientProvider;

    private Provider<ListRepoImpl> listRepoImplProvider;

    private Provider<ListRepo> provideListRepoProvider;

    private Provider<AuthenticationControllerApi> provideRegistrationAuthenticationClientProvider;

    private Provider<CacheHandler> cacheHandlerProvider;

    /**
     * CallWrapper is shared by nearly every repository and by MainViewModel. Case 4 builds it from
     * DeviceTokens, the authentication client, ProfileRepo and CacheHandler.
     */
    private Provider<CallWrapper> callWrapperProvider;

    private Provider<NotificationControllerApi> provideNotificationClientProvider;

    private Provider<NotificationRepoImpl> notificationRepoImplProvider;

    private Provider<NotificationRepo> provideNotificationRepoProvider;

    /**
     * Factory that builds NotificationWorker instances. WorkManager reaches it through the
     * one-entry map in mapOfStringAndProviderOfWorkerAssistedFactoryOf.
     */
    private Provider<NotificationWorker_AssistedFactory> notificationWorker_AssistedFactoryProvider;

    /**
     * The three module parameters are stored before initialize runs. Providers later read the
     * modules through singletonCImpl fields, not through these parameters.
     */
    private SingletonCImpl(ApiModule tikApiModuleParam,
        dev.pelsatia.aida.app.shared.data.di.ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.tikApiModule = tikApiModuleParam;
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Together the two init methods cover ids 0 to 51, each id exactly once.
      initialize(tikApiModuleParam, apiModuleParam, applicationContextModuleParam);
      initialize2(tikApiModuleParam, apiModuleParam, applicationContextModuleParam);


    }

    /**
     * Creates the providers for ids 3 to 51. Each SwitchingProvider looks up its dependencies
     * through singletonCImpl fields only when get() runs, so a provider may be created before the
     * providers it depends on. For example, callWrapperProvider is assigned last, yet repositories
     * assigned earlier use it. A get() called before the constructor returns could still find a
     * null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule tikApiModuleParam,
        final dev.pelsatia.aida.app.shared.data.di.ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.provideConvertFileToTextApiProvider = DoubleCheck.provider(new SwitchingProvider<ConvertFileToTextApi>(singletonCImpl, 47));
      this.provideTikDownloadApiProvider = DoubleCheck.provider(new SwitchingProvider<TikDownloadApi>(singletonCImpl, 46));
      this.provideAssignmentControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<AssignmentControllerApi>(singletonCImpl, 45));
      this.tikRequestRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 44);
      // Lookup path on first use: get() on this DoubleCheck runs case 44, which asks the providers
      // for ids 45, 46 and 47 and callWrapperProvider for their objects. Each of those builds its
      // object once, pulling DeviceTokens from case 3 as needed, and caches it for later callers.
      this.provideTikRequestRepoProvider = DoubleCheck.provider((Provider) tikRequestRepoImplProvider);
      this.provideGanjDownloadApiProvider = DoubleCheck.provider(new SwitchingProvider<GanjDownloadApi>(singletonCImpl, 43));
      this.documentRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.provideDocumentRepoProvider = DoubleCheck.provider((Provider) documentRepoImplProvider);
      this.searchRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.provideSearchRepoProvider = DoubleCheck.provider((Provider) searchRepoImplProvider);
      this.createArticleRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.provideCreateArticleRepoProvider = DoubleCheck.provider((Provider) createArticleRepoImplProvider);
      this.readArticleRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.provideReadSabtArticleRepoProvider = DoubleCheck.provider((Provider) readArticleRepoImplProvider);
      this.readRequestsRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.provideReadRequestsRepoProvider = DoubleCheck.provider((Provider) readRequestsRepoImplProvider);
      this.provideUserControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<UserControllerApi>(singletonCImpl, 37));
      this.emailVerificationRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.provideEmailVerificationRepoProvider = DoubleCheck.provider((Provider) emailVerificationRepoImplProvider);
      this.profileInfoRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindProfileInfoRepoProvider = DoubleCheck.provider((Provider) profileInfoRepoImplProvider);
      // DeviceTokens has id 3 even though it is assigned in the middle of this list. Only the id
      // decides which case runs, not the position.
      this.deviceTokensProvider = DoubleCheck.provider(new SwitchingProvider<DeviceTokens>(singletonCImpl, 3));
      this.userRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindUserRepoProvider = DoubleCheck.provider((Provider) userRepoImplProvider);
      this.pictureRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindPictureRepoProvider = DoubleCheck.provider((Provider) pictureRepoImplProvider);
      this.providePishineRequestClientProvider = DoubleCheck.provider(new SwitchingProvider<RequestControllerApi>(singletonCImpl, 27));
      this.providePishineListClientProvider = DoubleCheck.provider(new SwitchingProvider<dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi>(singletonCImpl, 30));
      this.pishineListsRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.providePishineListsRepoProvider = DoubleCheck.provider((Provider) pishineListsRepoImplProvider);
      this.pishineModuleListsRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.providePishineModuleListsRepoProvider = DoubleCheck.provider((Provider) pishineModuleListsRepoImplProvider);
      this.pishineRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.providePishineRepoProvider = DoubleCheck.provider((Provider) pishineRepoImplProvider);
      this.postRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.providePostRepoProvider = DoubleCheck.provider((Provider) postRepoImplProvider);
      this.provideRequestsClientProvider = DoubleCheck.provider(new SwitchingProvider<dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi>(singletonCImpl, 20));
      this.provideSabtRequestClientProvider = DoubleCheck.provider(new SwitchingProvider<dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi>(singletonCImpl, 26));
      this.requestInfoRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.provideRequestInfoRepoProvider = DoubleCheck.provider((Provider) requestInfoRepoImplProvider);
      // The sabt list client in case 9 is created without DeviceTokens, unlike most clients. It
      // feeds both the sabt list repository and the dashboard list repository.
      this.provideSabtListClientProvider = DoubleCheck.provider(new SwitchingProvider<dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi>(singletonCImpl, 9));
      this.listsRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.provideSabtListsRepoProvider = DoubleCheck.provider((Provider) listsRepoImplProvider);
      // The dashboard list repository. It backs the dashboard view models' field, grade, role,
      // country, language and organization lists.
      this.listsRepoImplProvider2 = new SwitchingProvider<>(singletonCImpl, 24);
      this.provideDashboardListsRepoProvider = DoubleCheck.provider((Provider) listsRepoImplProvider2);
      this.provideGanjControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<GanjControllerApi>(singletonCImpl, 22));
      this.statsRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.provideStatsRepoProvider = DoubleCheck.provider((Provider) statsRepoImplProvider);
      this.registerRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.provideRegisterRepoProvider = DoubleCheck.provider((Provider) registerRepoImplProvider);
      this.provideCourseControllerClientProvider = DoubleCheck.provider(new SwitchingProvider<CourseControllerApi>(singletonCImpl, 15));
      // The institute-account and user-account clients (ids 51 and 49) come from the app-wide
      // module, even though their repositories are in the com.example.tik packages.
      this.provideUserInstituteAccountControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<InstituteAccountControllerApi>(singletonCImpl, 51));
      this.instituteAccountRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 50);
      this.provideInstituteAccountRepoProvider = DoubleCheck.provider((Provider) instituteAccountRepoImplProvider);
      this.provideUserAccountControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<UserAccountControllerApi>(singletonCImpl, 49));
      this.userAccountRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.provideUserAccountRepoProvider = DoubleCheck.provider((Provider) userAccountRepoImplProvider);
      this.courseRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.provideCourseRepoProvider = DoubleCheck.provider((Provider) courseRepoImplProvider);
      this.linkDownloadRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.linkDownloadRepoProvider = DoubleCheck.provider((Provider) linkDownloadRepoImplProvider);
      this.provideRegistrationDeviceClientProvider = DoubleCheck.provider(new SwitchingProvider<DeviceControllerApi>(singletonCImpl, 11));
      this.provideRegistrationMainClientProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationControllerApi>(singletonCImpl, 12));
      this.guestRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.provideGuestRepoProvider = DoubleCheck.provider((Provider) guestRepoImplProvider);
      this.profileRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindJwtRepoProvider = DoubleCheck.provider((Provider) profileRepoImplProvider);
      this.userStateRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.bindUserStateRepoProvider = DoubleCheck.provider((Provider) userStateRepoImplProvider);
      this.paymentRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.paymentRepoProvider = DoubleCheck.provider((Provider) paymentRepoImplProvider);
      this.provideListControllerClientProvider = DoubleCheck.provider(new SwitchingProvider<ListControllerApi>(singletonCImpl, 18));
      this.listRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.provideListRepoProvider = DoubleCheck.provider((Provider) listRepoImplProvider);
      this.provideRegistrationAuthenticationClientProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationControllerApi>(singletonCImpl, 5));
      this.cacheHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CacheHandler>(singletonCImpl, 7));
      // Assigned last, but read by most repository cases. That works because those reads happen
      // inside get(), after construction has finished.
      this.callWrapperProvider = DoubleCheck.provider(new SwitchingProvider<CallWrapper>(singletonCImpl, 4));
    }

    /**
     * Creates ids 0 to 2: the notification client, its repository, and the worker factory that
     * depends on that repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApiModule tikApiModuleParam,
        final dev.pelsatia.aida.app.shared.data.di.ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.provideNotificationClientProvider = DoubleCheck.provider(new SwitchingProvider<NotificationControllerApi>(singletonCImpl, 2));
      this.notificationRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.provideNotificationRepoProvider = DoubleCheck.provider((Provider) notificationRepoImplProvider);
      // SingleCheck caches the first instance without locking, so a race on the very first get()
      // could build two factories. The anonymous factory keeps only the root reference, so either
      // instance behaves the same.
      this.notificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NotificationWorker_AssistedFactory>(singletonCImpl, 0));
    }

    /**
     * No binding contributes to this set, so the same empty immutable set is returned every time.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * New builder on each call. Retained-activity and service components are the only two child
     * types created directly from the root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New builder on each call; the service component it builds keeps only this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The method body is empty, so nothing is injected into IrandocApp and the call has no effect.
     */
    @Override
    public void injectIrandocApp(IrandocApp irandocApp) {
    }

    /**
     * Empty body as well, so SmsBroadcastReceiver receives no injected fields from this component.
     */
    @Override
    public void injectSmsBroadcastReceiver(SmsBroadcastReceiver smsBroadcastReceiver) {
    }

    /**
     * Builds a new HiltWorkerFactory on every call from the worker map below. ActivityCImpl calls
     * this to give MainActivity its worker factory.
     */
    @Override
    public HiltWorkerFactory workerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * One entry, keyed by NotificationWorker's fully qualified class name. The worker factory
     * looks workers up by class name, so the string must match the class exactly, or no factory is
     * found for that worker.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("dev.pelsatia.aida.app.dashboard.notification.NotificationWorker", ((Provider) notificationWorker_AssistedFactoryProvider));
    }

    /**
     * Root-level counterpart of the view model helper with the same name, needed by
     * PictureRepoImpl in case 34. It returns a new GetUserProfile over the shared ProfileRepo.
     */
    private GetUserProfile getUserProfile() {
      return new GetUserProfile(bindJwtRepoProvider.get());
    }

    /**
     * Holds only the root reference and an id. Every dependency is fetched from singletonCImpl
     * fields when get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases are ordered by id, not by package, and the note on each case names the type it
        // builds. Implementation cases build a new object on each call but are reached only
        // through their DoubleCheck wrappers, so each runs once per root.
        switch (id) {
          case 0: // dev.pelsatia.aida.app.dashboard.notification.NotificationWorker_AssistedFactory 
          // Anonymous assisted factory. create() builds a NotificationWorker from the Context and
          // WorkerParameters that WorkManager supplies, plus the NotificationRepo fetched from its
          // scoped provider on each call, so every worker gets the same repository instance.
          return (T) new NotificationWorker_AssistedFactory() {
            @Override
            public NotificationWorker create(Context ctx, WorkerParameters workerParams) {
              return new NotificationWorker(ctx, workerParams, singletonCImpl.provideNotificationRepoProvider.get());
            }
          };

          case 1: // dev.pelsatia.aida.app.dashboard.data.repo.NotificationRepoImpl 
          // Needs the notification client (case 2) and CallWrapper (case 4); the first get()
          // builds either one if it does not exist yet.
          return (T) new NotificationRepoImpl(singletonCImpl.provideNotificationClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 2: // dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi 
          // Each Api factory except cases 46 and 47 receives the app-wide apiModule; this one also
          // takes the shared DeviceTokens.
          return (T) ApiModule_ProvideNotificationClientFactory.provideNotificationClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 3: // dev.pelsatia.aida.app.shared.data.utility.DeviceTokens 
          // Gets the application context from ApplicationContextModule. DeviceTokens is the base
          // that most other bindings build on.
          return (T) new DeviceTokens(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // dev.pelsatia.aida.app.shared.data.utility.CallWrapper 
          // CallWrapper's chain is DeviceTokens (3), the authentication client (5), ProfileRepo
          // (6, which itself needs DeviceTokens) and CacheHandler (7). None of these needs
          // CallWrapper in turn, so building it does not loop back on itself.
          return (T) new CallWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deviceTokensProvider.get(), singletonCImpl.provideRegistrationAuthenticationClientProvider.get(), singletonCImpl.bindJwtRepoProvider.get(), singletonCImpl.cacheHandlerProvider.get());

          case 5: // dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi 
          return (T) ApiModule_ProvideRegistrationAuthenticationClientFactory.provideRegistrationAuthenticationClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 6: // dev.pelsatia.aida.app.shared.data.repoImpl.ProfileRepoImpl 
          // ProfileRepoImpl needs only DeviceTokens; its DoubleCheck wrapper is
          // bindJwtRepoProvider, the provider behind every GetUserProfile.
          return (T) new ProfileRepoImpl(singletonCImpl.deviceTokensProvider.get());

          case 7: // dev.pelsatia.aida.app.shared.data.utility.cache.CacheHandler 
          // CacheHandler needs only the application context, and CallWrapper is the only binding
          // here that receives it.
          return (T) new CacheHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // dev.pelsatia.aida.sabt.data.repo.ListsRepoImpl 
          // Sabt list repository, built from the sabt list client (9) plus CallWrapper.
          return (T) new ListsRepoImpl(singletonCImpl.provideSabtListClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 9: // dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi 
          // Built from the module alone, without DeviceTokens; cases 11 and 30 are the other
          // clients built this way.
          return (T) ApiModule_ProvideSabtListClientFactory.provideSabtListClient(singletonCImpl.apiModule);

          case 10: // dev.pelsatia.aida.app.shared.data.repoImpl.UserStateRepoImpl 
          // Has the most dependencies of any root binding: the context, three registration clients
          // (device, authentication and main), DeviceTokens and CallWrapper.
          return (T) new UserStateRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRegistrationDeviceClientProvider.get(), singletonCImpl.provideRegistrationAuthenticationClientProvider.get(), singletonCImpl.provideRegistrationMainClientProvider.get(), singletonCImpl.deviceTokensProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 11: // dev.pelsatia.aida.registration.clients.retrofit.api.DeviceControllerApi 
          return (T) ApiModule_ProvideRegistrationDeviceClientFactory.provideRegistrationDeviceClient(singletonCImpl.apiModule);

          case 12: // dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi 
          // The main registration client is shared by UserStateRepoImpl (case 10) and
          // GuestRepoImpl (case 23).
          return (T) ApiModule_ProvideRegistrationMainClientFactory.provideRegistrationMainClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 13: // dev.pelsatia.aida.app.shared.data.repoImpl.LinkDownloadRepoImpl 
          return (T) new LinkDownloadRepoImpl(singletonCImpl.deviceTokensProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 14: // dev.pelsatia.aida.app.edu.data.repo.CourseRepoImpl 
          return (T) new CourseRepoImpl(singletonCImpl.provideCourseControllerClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 15: // dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi 
          return (T) ApiModule_ProvideCourseControllerClientFactory.provideCourseControllerClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 16: // dev.pelsatia.aida.app.edu.data.repo.RegisterRepoImpl 
          // RegisterRepoImpl uses the same course client instance as CourseRepoImpl in case 14,
          // and takes CallWrapper first.
          return (T) new RegisterRepoImpl(singletonCImpl.callWrapperProvider.get(), singletonCImpl.provideCourseControllerClientProvider.get());

          case 17: // dev.pelsatia.aida.app.edu.data.repo.ListRepoImpl 
          return (T) new ListRepoImpl(singletonCImpl.callWrapperProvider.get(), singletonCImpl.provideListControllerClientProvider.get());

          case 18: // dev.pelsatia.aida.legacy.education.clients.retrofit.api.ListControllerApi 
          return (T) ApiModule_ProvideListControllerClientFactory.provideListControllerClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 19: // dev.pelsatia.aida.app.shared.data.repoImpl.PaymentRepoImpl 
          // PaymentRepoImpl uses the requests client from case 20, the same instance given to
          // ProfileInfoRepoImpl, RequestInfoRepoImpl and ReadRequestsRepoImpl.
          return (T) new PaymentRepoImpl(singletonCImpl.callWrapperProvider.get(), singletonCImpl.provideRequestsClientProvider.get());

          case 20: // dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi 
          return (T) ApiModule_ProvideRequestsClientFactory.provideRequestsClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 21: // dev.pelsatia.aida.app.ganj.data.repo.StatsRepoImpl 
          return (T) new StatsRepoImpl(singletonCImpl.provideGanjControllerApiProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 22: // dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi 
          return (T) ApiModule_ProvideGanjControllerApiFactory.provideGanjControllerApi(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 23: // dev.pelsatia.aida.guest.data.repo.GuestRepoImpl 
          // GuestRepoImpl takes the main and authentication registration clients, CallWrapper,
          // DeviceTokens and the application context.
          return (T) new GuestRepoImpl(singletonCImpl.provideRegistrationMainClientProvider.get(), singletonCImpl.provideRegistrationAuthenticationClientProvider.get(), singletonCImpl.callWrapperProvider.get(), singletonCImpl.deviceTokensProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // dev.pelsatia.aida.app.dashboard.data.repo.ListsRepoImpl 
          // The dashboard ListsRepoImpl uses the same sabt list client instance as case 8.
          return (T) new dev.pelsatia.aida.app.dashboard.data.repo.ListsRepoImpl(singletonCImpl.provideSabtListClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 25: // dev.pelsatia.aida.app.dashboard.data.repo.RequestInfoRepoImpl 
          // Combines three request clients: requests (20), sabt (26) and pishine (27). The
          // RequestModelMapper is created inline, and because this case runs only once behind its
          // DoubleCheck, the repository keeps one mapper, separate from the one given to
          // ReadRequestsRepoImpl in case 38.
          return (T) new RequestInfoRepoImpl(singletonCImpl.callWrapperProvider.get(), singletonCImpl.provideRequestsClientProvider.get(), new RequestModelMapper(), singletonCImpl.provideSabtRequestClientProvider.get(), singletonCImpl.providePishineRequestClientProvider.get());

          case 26: // dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi 
          return (T) ApiModule_ProvideSabtRequestClientFactory.provideSabtRequestClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 27: // dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi 
          return (T) ApiModule_ProvidePishineRequestClientFactory.providePishineRequestClient(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 28: // dev.pelsatia.aida.app.presentation.data.repo.PostRepoImpl 
          // PostRepoImpl is built on the notification client from case 2, the same instance
          // NotificationRepoImpl uses.
          return (T) new PostRepoImpl(singletonCImpl.provideNotificationClientProvider.get(), singletonCImpl.callWrapperProvider.get(), singletonCImpl.deviceTokensProvider.get());

          case 29: // dev.pelsatia.aida.app.dashboard.data.repo.PishineListsRepoImpl 
          return (T) new PishineListsRepoImpl(singletonCImpl.providePishineListClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 30: // dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.ListControllerApi 
          return (T) ApiModule_ProvidePishineListClientFactory.providePishineListClient(singletonCImpl.apiModule);

          case 31: // dev.pelsatia.aida.pishine.data.repo.ListsRepoImpl 
          // Shares the pishine list client from case 30 with PishineListsRepoImpl in case 29, but
          // is a separate repository object.
          return (T) new dev.pelsatia.aida.pishine.data.repo.ListsRepoImpl(singletonCImpl.providePishineListClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 32: // dev.pelsatia.aida.pishine.data.repo.PishineRepoImpl 
          return (T) new PishineRepoImpl(singletonCImpl.providePishineRequestClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 33: // dev.pelsatia.aida.profile.data.repo.UserRepoImpl 
          return (T) new UserRepoImpl(singletonCImpl.deviceTokensProvider.get());

          case 34: // dev.pelsatia.aida.profile.data.repo.PictureRepoImpl 
          // Gets a GetUserProfile from singletonCImpl.getUserProfile(), which reads
          // bindJwtRepoProvider, so the ProfileRepo from case 6 is built first if it does not
          // exist yet.
          return (T) new PictureRepoImpl(singletonCImpl.callWrapperProvider.get(), singletonCImpl.deviceTokensProvider.get(), singletonCImpl.getUserProfile());

          case 35: // dev.pelsatia.aida.profile.data.repo.ProfileInfoRepoImpl 
          return (T) new ProfileInfoRepoImpl(singletonCImpl.provideRequestsClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 36: // dev.pelsatia.aida.app.shared.data.repoImpl.EmailVerificationRepoImpl 
          return (T) new EmailVerificationRepoImpl(singletonCImpl.provideUserControllerApiProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 37: // dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi 
          return (T) ApiModule_ProvideUserControllerApiFactory.provideUserControllerApi(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 38: // dev.pelsatia.aida.app.dashboard.data.repo.ReadRequestsRepoImpl 
          return (T) new ReadRequestsRepoImpl(singletonCImpl.provideRequestsClientProvider.get(), singletonCImpl.callWrapperProvider.get(), new RequestModelMapper());

          case 39: // dev.pelsatia.aida.sabt.data.repo.ReadArticleRepoImpl 
          return (T) new ReadArticleRepoImpl(singletonCImpl.provideSabtRequestClientProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 40: // dev.pelsatia.aida.sabt.data.repo.CreateArticleRepoImpl 
          // One of four repositories that take the application context directly, along with
          // UserStateRepoImpl, GuestRepoImpl and TikRequestRepoImpl. It shares the sabt request
          // client with ReadArticleRepoImpl and RequestInfoRepoImpl.
          return (T) new CreateArticleRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSabtRequestClientProvider.get(), singletonCImpl.callWrapperProvider.get(), singletonCImpl.deviceTokensProvider.get());

          case 41: // dev.pelsatia.aida.app.ganj.data.repo.SearchRepoImpl 
          return (T) new SearchRepoImpl(singletonCImpl.provideGanjControllerApiProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 42: // dev.pelsatia.aida.app.ganj.data.repo.DocumentRepoImpl 
          // DocumentRepoImpl is the only user of the Ganj download client (43), and it shares the
          // Ganj controller client (22) with SearchRepoImpl and StatsRepoImpl.
          return (T) new DocumentRepoImpl(singletonCImpl.provideGanjControllerApiProvider.get(), singletonCImpl.provideGanjDownloadApiProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 43: // dev.pelsatia.aida.app.shared.data.di.GanjDownloadApi 
          return (T) ApiModule_ProvideGanjDownloadApiFactory.provideGanjDownloadApi(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 44: // com.example.tik.data.repo.TikRequestRepoImpl 
          // Pulls three tik clients: 45 comes from the app-wide module, while 46 and 47 come from
          // tikApiModule.
          return (T) new TikRequestRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAssignmentControllerApiProvider.get(), singletonCImpl.provideTikDownloadApiProvider.get(), singletonCImpl.provideConvertFileToTextApiProvider.get(), singletonCImpl.callWrapperProvider.get());

          case 45: // dev.pelsatia.aida.legacy.tik.clients.retrofit.api.AssignmentControllerApi 
          return (T) ApiModule_ProvideAssignmentControllerApiFactory.provideAssignmentControllerApi(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 46: // com.example.tik.data.di.TikDownloadApi 
          // One of the two bindings that read tikApiModule. If the builder was never given that
          // module, this is the default instance created in build().
          return (T) ApiModule_ProvideTikDownloadApiFactory.provideTikDownloadApi(singletonCImpl.tikApiModule, singletonCImpl.deviceTokensProvider.get());

          case 47: // com.example.tik.data.di.ConvertFileToTextApi 
          return (T) ApiModule_ProvideConvertFileToTextApiFactory.provideConvertFileToTextApi(singletonCImpl.tikApiModule, singletonCImpl.deviceTokensProvider.get());

          case 48: // com.example.tik.data.repo.UserAccountRepoImpl 
          return (T) new UserAccountRepoImpl(singletonCImpl.callWrapperProvider.get(), singletonCImpl.provideUserAccountControllerApiProvider.get());

          case 49: // dev.pelsatia.aida.legacy.tik.clients.retrofit.api.UserAccountControllerApi 
          return (T) ApiModule_ProvideUserAccountControllerApiFactory.provideUserAccountControllerApi(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          case 50: // com.example.tik.data.repo.InstituteAccountRepoImpl 
          return (T) new InstituteAccountRepoImpl(singletonCImpl.callWrapperProvider.get(), singletonCImpl.provideUserInstituteAccountControllerApiProvider.get());

          case 51: // dev.pelsatia.aida.legacy.tik.clients.retrofit.api.InstituteAccountControllerApi 
          return (T) ApiModule_ProvideUserInstituteAccountControllerApiFactory.provideUserInstituteAccountControllerApi(singletonCImpl.apiModule, singletonCImpl.deviceTokensProvider.get());

          // Any id outside 0 to 51 throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
