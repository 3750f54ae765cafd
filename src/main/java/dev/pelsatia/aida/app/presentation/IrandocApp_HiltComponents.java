/*
 * Defines the app's dependency-injection component tree as nested abstract classes, each a
 * component or subcomponent whose builder is made reachable through a small module. SingletonC is
 * the root, with ServiceC and ActivityRetainedC as its children. ActivityRetainedC parents
 * ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. A child sees every binding of its ancestors, so the API and repository
 * modules installed in SingletonC reach every ViewModel. Each ViewModel is registered twice under
 * one class key: through its KeyModule in ActivityRetainedC and through its BindsModule in
 * ViewModelC.
 */
package dev.pelsatia.aida.app.presentation;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.example.tik.data.di.ApiModule;
import com.example.tik.data.di.RepoModule;
import com.example.tik.presentation.viewModel.TikRequestViewModel_HiltModules;
import com.example.tik.presentation.viewModel.TikResultViewModel_HiltModules;
import com.example.tik.presentation.viewModel.UserAccountViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dev.pelsatia.aida.app.dashboard.notification.DashboardWorkManagerConfigurator;
import dev.pelsatia.aida.app.dashboard.notification.NotificationWorker_HiltModule;
import dev.pelsatia.aida.app.dashboard.notification.WorkerModule;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestStatusViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel_HiltModules;
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel_HiltModules;
import dev.pelsatia.aida.app.edu.presentation.viewModel.FirstEduScreenViewModel_HiltModules;
import dev.pelsatia.aida.app.ganj.presentation.viewModel.FirstScreenStatsViewModel_HiltModules;
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel_HiltModules;
import dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel_HiltModules;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.DownloadLinkViewModel_HiltModules;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel_HiltModules;
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel_HiltModules;
import dev.pelsatia.aida.guest.presentation.viewmodel.DeviceViewModel_HiltModules;
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel_HiltModules;
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel_HiltModules;
import dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.FirstSabtScreenViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel_HiltModules;
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel_HiltModules;

import javax.inject.Singleton;

public final class IrandocApp_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated; all nested types are
   * static, so none of them needs an outer instance.
   */
  private IrandocApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApiModule.class,
          dev.pelsatia.aida.app.shared.data.di.ApiModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NotificationWorker_HiltModule.class,
          RepoModule.class,
          dev.pelsatia.aida.app.dashboard.data.di.RepoModule.class,
          dev.pelsatia.aida.app.edu.data.di.RepoModule.class,
          dev.pelsatia.aida.app.ganj.data.di.RepoModule.class,
          dev.pelsatia.aida.app.presentation.data.di.RepoModule.class,
          dev.pelsatia.aida.app.shared.data.di.RepoModule.class,
          dev.pelsatia.aida.guest.data.di.RepoModule.class,
          dev.pelsatia.aida.pishine.data.di.RepoModule.class,
          dev.pelsatia.aida.profile.data.di.RepoModule.class,
          dev.pelsatia.aida.sabt.data.di.RepoModule.class,
          WorkerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      DashboardWorkManagerConfigurator.HiltWorkerFactoryEntryPoint,
      IrandocApp_GeneratedInjector,
      SmsBroadcastReceiver_GeneratedInjector {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC installs no modules of its own, so a service injected through it sees only
     * SingletonC's bindings. SingletonC implements ServiceComponentBuilderEntryPoint, and
     * ServiceCBuilderModule binds this Builder as a ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is that of the activity retained instance.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LatinThesisInformationViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PishineInformationViewModel_HiltModules.KeyModule.class,
          PishineViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProposalInformationViewModel_HiltModules.KeyModule.class,
          RequestStatusViewModel_HiltModules.KeyModule.class,
          RequestsViewModel_HiltModules.KeyModule.class,
          SabtLatinThesisViewModel_HiltModules.KeyModule.class,
          SabtProposalViewModel_HiltModules.KeyModule.class,
          SabtThesisViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ThesisInformationViewModel_HiltModules.KeyModule.class,
          TikRequestViewModel_HiltModules.KeyModule.class,
          TikResultViewModel_HiltModules.KeyModule.class,
          UserAccountViewModel_HiltModules.KeyModule.class,
          VerifyEmailViewModel_HiltModules.KeyModule.class,
          AddOrEditMasterViewModel_HiltModules.KeyModule.class,
          DeviceViewModel_HiltModules.KeyModule.class,
          DownloadLinkViewModel_HiltModules.KeyModule.class,
          FirstEduScreenViewModel_HiltModules.KeyModule.class,
          FirstSabtScreenViewModel_HiltModules.KeyModule.class,
          FirstScreenStatsViewModel_HiltModules.KeyModule.class,
          GuestViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC carries the key half of every ViewModel registration. Its 26 KeyModules
    // match the 26 BindsModules of ViewModelC class for class and in the same order. Add or remove
    // a ViewModel in both lists together: both entries use the same class key, so a class in only
    // one map is known to one lookup and missing from the other. It also installs the builder
    // modules for ActivityC and ViewModelC, plus the SavedStateHandle and retained-lifecycle
    // modules. SingletonC reaches this Builder through ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // ActivityC implements MainActivity_GeneratedInjector, so injectMainActivity is served here,
    // with access to every binding of ActivityRetainedC and SingletonC. Its entry points expose
    // the activity's default ViewModel factories, the ViewModel creator, and the Fragment and View
    // builders. FragmentCBuilderModule and ViewCBuilderModule are what make those two children
    // buildable.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentC's only module is ViewWithFragmentCBuilderModule, so it adds no bindings of its own
     * beyond that child's builder. It exposes fragment-level default ViewModel factories through
     * DefaultViewModelFactories.FragmentEntryPoint and hands out the child builder through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a custom view with its fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentC is a leaf with no modules, so a view injected here sees exactly the
     * bindings of FragmentC and every component above it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is also a leaf with no modules, but its parent is ActivityC, so views injected here
     * see activity-level bindings and none from any fragment.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is that of a {@code ViewModel}.
   */
  @Subcomponent(
      modules = {
          LatinThesisInformationViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PishineInformationViewModel_HiltModules.BindsModule.class,
          PishineViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProposalInformationViewModel_HiltModules.BindsModule.class,
          RequestStatusViewModel_HiltModules.BindsModule.class,
          RequestsViewModel_HiltModules.BindsModule.class,
          SabtLatinThesisViewModel_HiltModules.BindsModule.class,
          SabtProposalViewModel_HiltModules.BindsModule.class,
          SabtThesisViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ThesisInformationViewModel_HiltModules.BindsModule.class,
          TikRequestViewModel_HiltModules.BindsModule.class,
          TikResultViewModel_HiltModules.BindsModule.class,
          UserAccountViewModel_HiltModules.BindsModule.class,
          VerifyEmailViewModel_HiltModules.BindsModule.class,
          AddOrEditMasterViewModel_HiltModules.BindsModule.class,
          DeviceViewModel_HiltModules.BindsModule.class,
          DownloadLinkViewModel_HiltModules.BindsModule.class,
          FirstEduScreenViewModel_HiltModules.BindsModule.class,
          FirstSabtScreenViewModel_HiltModules.BindsModule.class,
          FirstScreenStatsViewModel_HiltModules.BindsModule.class,
          GuestViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC holds the instance half of each ViewModel registration: every BindsModule puts
    // its ViewModel into a ViewModel map under its class key, and ViewModelFactoriesEntryPoint
    // exposes that map. Its parent is ActivityRetainedC, so ViewModel constructors can receive use
    // cases built from SingletonC's repository and API bindings. They cannot receive anything
    // bound only in ActivityC or below.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A module that allows the {@code ServiceC} to be created.
   *
   * <p>This module exists because {@code SingletonC} is the parent component of {@code
   * ServiceC}.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binding the concrete ServiceC.Builder to the library type ServiceComponentBuilder lets code
     * outside this class request a service builder without naming ServiceC. The subcomponents
     * attribute above is what declares ServiceC a child of the component that installs this
     * module.
     */
    @Binds
    ServiceComponentBuilder bind(IrandocApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * A module that allows the {@code ActivityRetainedC} to be created.
   *
   * <p>This module exists because {@code SingletonC} is the parent component of {@code
   * ActivityRetainedC}.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The bind exposes ActivityRetainedC.Builder under the library type
     * ActivityRetainedComponentBuilder. Dropping this module from SingletonC's list would leave
     * ActivityRetainedC, and every component below it, with no parent to be built from.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        IrandocApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * A module that allows the {@code ActivityC} to be created.
   *
   * <p>This module exists because {@code ActivityRetainedC} is the parent component of {@code
   * ActivityC}.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * The bind exposes ActivityC.Builder as ActivityComponentBuilder, the builder type named by
     * the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(IrandocApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * A module that allows the {@code ViewModelC} to be created.
   *
   * <p>This module exists because {@code ActivityRetainedC} is the parent component of
   * {@code ViewModelC}.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This module sits in ActivityRetainedC rather than ActivityC, which makes the retained
     * component the parent of ViewModelC. As a result, ViewModels never see activity- or
     * fragment-level bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(IrandocApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * A module that allows the {@code ViewC} to be created.
   *
   * <p>This module exists because {@code ActivityC} is the parent component of {@code ViewC}.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * The bind exposes ViewC.Builder as ViewComponentBuilder from inside ActivityC, so a plain
     * view's component is created per activity component and gets activity bindings only.
     */
    @Binds
    ViewComponentBuilder bind(IrandocApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * A module that allows the {@code FragmentC} to be created.
   *
   * <p>This module exists because {@code ActivityC} is the parent component of {@code FragmentC}.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * The bind exposes FragmentC.Builder as FragmentComponentBuilder, so each fragment component
     * is created from, and inherits all bindings of, its activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(IrandocApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * A module that allows the {@code ViewWithFragmentC} to be created.
   *
   * <p>This module exists because {@code FragmentC} is the parent component of
   * {@code ViewWithFragmentC}.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * The bind exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder from inside
     * FragmentC. A view tied to a fragment therefore sees that fragment's bindings as well as the
     * activity's.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        IrandocApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
