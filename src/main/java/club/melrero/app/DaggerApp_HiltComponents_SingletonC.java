/*
 * Builds the app's dependency graph as a tree of nested components. The singleton root sits at the
 * top, with activity-retained, activity, fragment, view and view-with-fragment components below
 * it, and view-model and service components attached to the retained and root levels. Each child
 * builder gets its parent components through its constructor and the Android object it serves
 * through a setter, and build() refuses to run until that object is set. Long-lived values
 * (SharedPreferences, AuthHeaders, the database and its DAOs, the retained lifecycle) sit behind
 * DoubleCheck providers, and fragment view-model factories are cached per fragment component with
 * SingleCheck. Everything else, including every ApiService and use case, is rebuilt by a private
 * method each time it is requested, and integer-keyed SwitchingProvider classes choose what to
 * build.
 */
package club.melrero.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import club.melrero.base.BaseBottomSheetDialogFragment_MembersInjector;
import club.melrero.base.BaseFragment_MembersInjector;
import club.melrero.di.ApiModule;
import club.melrero.di.ApiModule_ProvideApiServiceFactory;
import club.melrero.di.ApiModule_ProvideAuthHeadersFactory;
import club.melrero.di.ApiModule_ProvideConverterFactoryFactory;
import club.melrero.di.ApiModule_ProvideOkHttpClientFactory;
import club.melrero.di.ApiModule_ProvideRetrofitFactory;
import club.melrero.di.AppDBModule;
import club.melrero.di.AppDBModule_GetDatabaseFactory;
import club.melrero.di.AppDBModule_ProvideBalanceDaoFactory;
import club.melrero.di.AppDBModule_ProvideCategoryDaoFactory;
import club.melrero.di.AppDBModule_ProvideProductDaoFactory;
import club.melrero.di.AppDBModule_ProvideUserDaoFactory;
import club.melrero.di.AppModule;
import club.melrero.di.AppModule_ProvideSharedPreferencesFactory;
import club.melrero.di.DispatcherModule;
import club.melrero.di.DispatcherModule_ProvidesIoDispatcherFactory;
import club.melrero.domain.controller.auth.AuthSessionManager;
import club.melrero.domain.controller.push.PushSubscribeManager;
import club.melrero.domain.model.api.ApiService;
import club.melrero.domain.model.api.AuthHeaders;
import club.melrero.domain.model.api.AuthInterceptor;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.domain.store.db.AppDatabase;
import club.melrero.domain.store.db.dao.BalanceDao;
import club.melrero.domain.store.db.dao.CategoryDao;
import club.melrero.domain.store.db.dao.ProductDao;
import club.melrero.domain.store.db.dao.UserDao;
import club.melrero.domain.store.preference.AuthSessionStore;
import club.melrero.domain.usecase.article.GetArticleCategoriesUseCase;
import club.melrero.domain.usecase.article.GetArticleDetailUseCase;
import club.melrero.domain.usecase.article.GetArticlesUseCase;
import club.melrero.domain.usecase.article.GetUnreadCountUseCase;
import club.melrero.domain.usecase.article.MarkReadArticleUseCase;
import club.melrero.domain.usecase.auth.AuthGoogleUseCase;
import club.melrero.domain.usecase.auth.AuthUseCase;
import club.melrero.domain.usecase.auth.CheckUserAuthenticatedUseCase;
import club.melrero.domain.usecase.auth.GetCountriesUseCase;
import club.melrero.domain.usecase.auth.LogoutUseCase;
import club.melrero.domain.usecase.auth.SetAuthorizationDataUseCase;
import club.melrero.domain.usecase.category.GetCategoriesUseCase;
import club.melrero.domain.usecase.category.GetCategoryPointsUseCase;
import club.melrero.domain.usecase.category.GetCategoryVendorsUseCase;
import club.melrero.domain.usecase.category.GetPointUseCase;
import club.melrero.domain.usecase.favorite.AddFavoriteUseCase;
import club.melrero.domain.usecase.favorite.AddFavoriteVendorUseCase;
import club.melrero.domain.usecase.favorite.GetFavoritesUseCase;
import club.melrero.domain.usecase.favorite.RemoveFavoriteUseCase;
import club.melrero.domain.usecase.favorite.RemoveFavoriteVendorUseCase;
import club.melrero.domain.usecase.intro.CheckShowIntroUseCase;
import club.melrero.domain.usecase.invite.GetInviteUseCase;
import club.melrero.domain.usecase.invite.GetReceivedDeepLinkUseCase;
import club.melrero.domain.usecase.invite.SetReceivedDeepLinkUseCase;
import club.melrero.domain.usecase.payment.GetBalanceUseCase;
import club.melrero.domain.usecase.product.GetDiscountUseCase;
import club.melrero.domain.usecase.product.GetLatestProductsUseCase;
import club.melrero.domain.usecase.product.GetProductUseCase;
import club.melrero.domain.usecase.product.GetProductsUseCase;
import club.melrero.domain.usecase.product.GetStatsUseCase;
import club.melrero.domain.usecase.push.GetFCMTokenUseCase;
import club.melrero.domain.usecase.push.NotificationSubscribeUseCase;
import club.melrero.domain.usecase.push.NotificationUnSubscribeUseCase;
import club.melrero.domain.usecase.services.GetExternalServiceConfigUseCase;
import club.melrero.domain.usecase.services.GetExternalServicesUseCase;
import club.melrero.domain.usecase.services.RequestExternalServiceUseCase;
import club.melrero.domain.usecase.user.AddVerifiedFieldUseCase;
import club.melrero.domain.usecase.user.DeleteVerifiedFieldUseCase;
import club.melrero.domain.usecase.user.EditUserUseCase;
import club.melrero.domain.usecase.user.GetUserUseCase;
import club.melrero.domain.usecase.user.RemoveAccountUseCase;
import club.melrero.features.articles.detail.ArticleFragment;
import club.melrero.features.articles.detail.ArticleViewModel;
import club.melrero.features.articles.list.ArticlesFragment;
import club.melrero.features.articles.list.ArticlesViewModel;
import club.melrero.features.articles.push.FCMService;
import club.melrero.features.articles.push.FCMService_MembersInjector;
import club.melrero.features.articles.push.NotificationHelper;
import club.melrero.features.auth.GoogleSignInManager;
import club.melrero.features.auth.country_code_picker.CountryCodePickerDialog;
import club.melrero.features.auth.country_code_picker.CountryCodePickerViewModel;
import club.melrero.features.auth.enter_code.EnterCodeFragment;
import club.melrero.features.auth.enter_code.EnterCodeFragment_MembersInjector;
import club.melrero.features.auth.enter_code.EnterCodeViewModel;
import club.melrero.features.auth.login.LoginFragment;
import club.melrero.features.auth.login.LoginFragment_MembersInjector;
import club.melrero.features.auth.login.LoginViewModel;
import club.melrero.features.auth.services.connect.ServiceConnectFragment;
import club.melrero.features.auth.services.connect.ServiceConnectViewModel;
import club.melrero.features.discount.DiscountFragment;
import club.melrero.features.discount.DiscountViewModel;
import club.melrero.features.main.MainActivity;
import club.melrero.features.main.MainViewModel;
import club.melrero.features.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import club.melrero.features.map.detail.PointDetailBottomSheetFragment;
import club.melrero.features.map.detail.PointDetailViewModel;
import club.melrero.features.map.filter.MapFilterFragment;
import club.melrero.features.map.filter.MapFilterViewModel;
import club.melrero.features.map.filter.adapter.MapFilter;
import club.melrero.features.map.page.MapFragment;
import club.melrero.features.map.page.MapViewModel;
import club.melrero.features.products.favorites.FavoriteProductsFragment;
import club.melrero.features.products.favorites.FavoriteProductsViewModel;
import club.melrero.features.products.list.ProductsFragment;
import club.melrero.features.products.list.ProductsViewModel;
import club.melrero.features.products.select_vendor.SelectVendorBottomSheetDialog;
import club.melrero.features.products.select_vendor.SelectVendorViewModel;
import club.melrero.features.profile.edit.EditProfileFragment;
import club.melrero.features.profile.edit.EditProfileFragment_MembersInjector;
import club.melrero.features.profile.edit.EditProfileViewModel;
import club.melrero.features.profile.info.ProfileFragment;
import club.melrero.features.profile.info.ProfileViewModel;
import club.melrero.features.profile.invite.InviteFragment;
import club.melrero.features.profile.invite.InviteViewModel;
import club.melrero.features.profile.verifyfield.VerifyFieldFragment;
import club.melrero.features.profile.verifyfield.VerifyFieldViewModel;
import club.melrero.features.services.categories.CategoriesFragment;
import club.melrero.features.services.categories.CategoriesViewModel;
import club.melrero.features.services.savings.SavingsFragment;
import club.melrero.features.services.savings.SavingsViewModel;
import club.melrero.features.services.web.WebFragment;
import club.melrero.features.services.web.WebViewModel;
import club.melrero.other.SMSBroadcastReceiver;
import club.melrero.other.UpdateRequestManager;
import club.melrero.other.file.FileUploadManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unchecked warnings are suppressed for the (T) casts in every SwitchingProvider.get and for the
 * raw Provider cast in ViewModelCImpl.getHiltViewModelMap. Raw-type warnings are suppressed for
 * that same cast, where a Provider<MainViewModel> is stored in a map typed for
 * Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Builders share nothing, so two builds give two independent
  // graphs, each with its own set of DoubleCheck providers and therefore its own cached
  // preferences, headers and DAO instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). Each setter replaces any earlier value and rejects
  // null through checkNotNull, which throws NullPointerException at the call rather than later
  // inside build().
  public static final class Builder {
    /**
     * Left null unless apiModule() is called. build() then stores a new ApiModule here. The same
     * applies to appDBModule and appModule, which can also be built with no arguments.
     */
    private ApiModule apiModule;

    private AppDBModule appDBModule;

    private AppModule appModule;

    /**
     * Has no default. The application Context and Application objects used by the preferences,
     * database, country, discount and file-upload bindings are all read from this module, so
     * build() fails if it was never set.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appDBModule(AppDBModule appDBModule) {
      this.appDBModule = Preconditions.checkNotNull(appDBModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // Only the null check runs and the argument is then dropped. The IO dispatcher is obtained
      // through a static provider call in ServiceCImpl.notificationHelper, so no instance of this
      // module is ever kept.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // A null argument still throws here even though the value is discarded.
      // SingletonCImpl.getDisableFragmentGetContextFix answers from an empty set and does not
      // consult this module.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Substitutes defaults for the three modules that have no-argument constructors, then insists
     * on the context module. checkBuilderRequirement throws IllegalStateException if
     * applicationContextModule is still null. Calling build() twice on one Builder yields two
     * separate SingletonCImpl objects that share the same module instances but not their cached
     * values.
     */
    public App_HiltComponents.SingletonC build() {
      // The default is written back into the builder field rather than a local. A second build()
      // on the same Builder therefore reuses this default module object instead of creating
      // another one.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appDBModule == null) {
        this.appDBModule = new AppDBModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(apiModule, appDBModule, appModule, applicationContextModule);
    }
  }

  // Needs nothing beyond the root component, so build() has no precondition and cannot fail. Each
  // call produces a new retained component with its own lifecycle provider.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Carries the root and retained components down to the activity level. The Activity itself must
  // be supplied through activity() before build() is called.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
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
      // A null activity fails right here with NullPointerException. If activity() is never called
      // at all, build() fails instead with IllegalStateException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The Activity is handed to ActivityCImpl, but its constructor keeps no reference to it. The
      // requirement check is the only place the value matters.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Attaches service components directly to the root, skipping the retained and activity levels.
  // Services can therefore draw only on singleton bindings and whatever ServiceCImpl builds
  // itself.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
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
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // ServiceCImpl keeps no reference to the Service. The check only enforces that the caller
      // supplied one.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Carries all four ancestors, so a view attached inside a fragment gets a component nested under
  // that fragment's component, not just under the activity's.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Fails with IllegalStateException when view() was never called. The View is then handed to
      // ViewWithFragmentCImpl, which does not keep it.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same pattern as the view-with-fragment builder, but parented on the activity. It serves views
  // that are not tied to a fragment.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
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
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Built from the retained component and the root, not from an ActivityCImpl, so the view-model
  // component has no path to activity-level objects. ActivityCImpl creates one of these both for
  // the Hilt factory and for getViewModelComponentBuilder.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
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

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both inputs are required and checked in this order, so a missing handle is reported before
      // a missing lifecycle. The lifecycle reaches ViewModelCImpl.initialize but is not stored
      // there.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Creates fragment components under a given activity. Every fragment built this way gets a new
  // FragmentCImpl with its own SingleCheck caches of the view-model factories.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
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
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Builds a new FragmentCImpl for each fragment. Assisted factories are therefore cached per
      // fragment component, and two fragments never share a factory instance.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Keeps its four ancestors but offers no bindings or injection methods of its own. The View
  // argument is accepted and not stored.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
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

  // Fragment-level component. For each supported fragment or bottom sheet it supplies the matching
  // view-model assisted factory and a LogoutUseCase, plus a few extras, and it builds the use
  // cases those factories need from singleton-level services.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Provider fields map to SwitchingProvider ids in order: factoryProvider maps to id 0, and
     * factoryProviderN maps to id N-1. For example, factoryProvider7 uses id 6, which builds
     * DiscountViewModel.Factory. All twenty stay null until initialize runs in the constructor.
     */
    private Provider<ArticleViewModel.Factory> factoryProvider;

    private Provider<ArticlesViewModel.Factory> factoryProvider2;

    private Provider<CountryCodePickerViewModel.Factory> factoryProvider3;

    private Provider<EnterCodeViewModel.Factory> factoryProvider4;

    private Provider<LoginViewModel.Factory> factoryProvider5;

    private Provider<ServiceConnectViewModel.Factory> factoryProvider6;

    private Provider<DiscountViewModel.Factory> factoryProvider7;

    private Provider<PointDetailViewModel.Factory> factoryProvider8;

    private Provider<MapFilterViewModel.Factory> factoryProvider9;

    private Provider<MapViewModel.Factory> factoryProvider10;

    private Provider<FavoriteProductsViewModel.Factory> factoryProvider11;

    private Provider<ProductsViewModel.Factory> factoryProvider12;

    private Provider<SelectVendorViewModel.Factory> factoryProvider13;

    private Provider<EditProfileViewModel.Factory> factoryProvider14;

    private Provider<ProfileViewModel.Factory> factoryProvider15;

    private Provider<InviteViewModel.Factory> factoryProvider16;

    private Provider<VerifyFieldViewModel.Factory> factoryProvider17;

    private Provider<CategoriesViewModel.Factory> factoryProvider18;

    private Provider<SavingsViewModel.Factory> factoryProvider19;

    private Provider<WebViewModel.Factory> factoryProvider20;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Runs after the three parent fields are assigned, because each SwitchingProvider created in
      // initialize copies singletonCImpl, activityRetainedCImpl and activityCImpl at that moment.
      // If it ran earlier, the providers would hold nulls and fail later when create() reaches a
      // singleton binding.
      initialize(fragmentParam);

    }

    /**
     * Each private helper below constructs a new use case on every call, and none is cached. Two
     * view models made by the same factory get separate use case objects but share the
     * singleton-scoped SharedPreferences, AuthHeaders and DAOs.
     */
    private GetArticleDetailUseCase getArticleDetailUseCase() {
      return new GetArticleDetailUseCase(singletonCImpl.apiService());
    }

    private MarkReadArticleUseCase markReadArticleUseCase() {
      return new MarkReadArticleUseCase(singletonCImpl.apiService());
    }

    /**
     * Gets a new AuthSessionStore, the three shared DAOs and a new AuthSessionManager. That
     * manager builds two Retrofit chains of its own through PushSubscribeManager. The whole object
     * is rebuilt for every fragment injection and for each of the three factories that take a
     * LogoutUseCase.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.authSessionStore(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.provideCategoryDaoProvider.get(), singletonCImpl.provideBalanceDaoProvider.get(), singletonCImpl.authSessionManager());
    }

    private GetArticlesUseCase getArticlesUseCase() {
      return new GetArticlesUseCase(singletonCImpl.apiService());
    }

    private GetArticleCategoriesUseCase getArticleCategoriesUseCase() {
      return new GetArticleCategoriesUseCase(singletonCImpl.apiService());
    }

    private GetCountriesUseCase getCountriesUseCase() {
      // Needs only the application Context, which provideContext reads from the context module
      // that the Builder required.
      return new GetCountriesUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AddVerifiedFieldUseCase addVerifiedFieldUseCase() {
      return new AddVerifiedFieldUseCase(singletonCImpl.apiService());
    }

    private CheckUserAuthenticatedUseCase checkUserAuthenticatedUseCase() {
      return new CheckUserAuthenticatedUseCase(singletonCImpl.authSessionStore());
    }

    private SetAuthorizationDataUseCase setAuthorizationDataUseCase() {
      // Pairs a new AuthSessionStore with the singleton UserDao. Every auth use case below gets
      // its own instance of this setter built through this method.
      return new SetAuthorizationDataUseCase(singletonCImpl.authSessionStore(), singletonCImpl.provideUserDaoProvider.get());
    }

    private GetReceivedDeepLinkUseCase getReceivedDeepLinkUseCase() {
      return new GetReceivedDeepLinkUseCase(singletonCImpl.authSessionStore());
    }

    /**
     * Builds private copies of SetAuthorizationDataUseCase and GetReceivedDeepLinkUseCase for each
     * AuthUseCase. Both copies wrap the shared SharedPreferences and UserDao, so separate
     * instances still point at the same stored data.
     */
    private AuthUseCase authUseCase() {
      return new AuthUseCase(singletonCImpl.apiService(), setAuthorizationDataUseCase(), getReceivedDeepLinkUseCase());
    }

    /**
     * Same wiring as authUseCase, with its own ApiService chain and its own copies of the two
     * session-store use cases.
     */
    private AuthGoogleUseCase authGoogleUseCase() {
      return new AuthGoogleUseCase(singletonCImpl.apiService(), setAuthorizationDataUseCase(), getReceivedDeepLinkUseCase());
    }

    private GetExternalServiceConfigUseCase getExternalServiceConfigUseCase() {
      return new GetExternalServiceConfigUseCase(singletonCImpl.apiService());
    }

    private GetDiscountUseCase getDiscountUseCase() {
      // Unlike most API use cases, also receives the application Context alongside its ApiService.
      return new GetDiscountUseCase(singletonCImpl.apiService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetProductUseCase getProductUseCase() {
      return new GetProductUseCase(singletonCImpl.apiService());
    }

    private AddFavoriteUseCase addFavoriteUseCase() {
      return new AddFavoriteUseCase(singletonCImpl.apiService());
    }

    private RemoveFavoriteUseCase removeFavoriteUseCase() {
      return new RemoveFavoriteUseCase(singletonCImpl.apiService());
    }

    private GetPointUseCase getPointUseCase() {
      return new GetPointUseCase(singletonCImpl.apiService());
    }

    private GetFavoritesUseCase getFavoritesUseCase() {
      return new GetFavoritesUseCase(singletonCImpl.apiService());
    }

    /**
     * Shares the singleton SharedPreferences. GetCategoriesUseCase, GetUserUseCase and
     * GetLatestProductsUseCase each receive their own UpdateRequestManager, but all of them sit on
     * that one preferences object.
     */
    private UpdateRequestManager updateRequestManager() {
      return new UpdateRequestManager(singletonCImpl.provideSharedPreferencesProvider.get());
    }

    private GetCategoriesUseCase getCategoriesUseCase() {
      // Combines network access, update tracking, the shared CategoryDao and the application
      // Context. It is needed by both MapViewModel and CategoriesViewModel, and each gets a
      // separate instance.
      return new GetCategoriesUseCase(singletonCImpl.apiService(), updateRequestManager(), singletonCImpl.provideCategoryDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetCategoryPointsUseCase getCategoryPointsUseCase() {
      return new GetCategoryPointsUseCase(singletonCImpl.apiService());
    }

    private GetProductsUseCase getProductsUseCase() {
      return new GetProductsUseCase(singletonCImpl.apiService());
    }

    private GetCategoryVendorsUseCase getCategoryVendorsUseCase() {
      return new GetCategoryVendorsUseCase(singletonCImpl.apiService());
    }

    private AddFavoriteVendorUseCase addFavoriteVendorUseCase() {
      return new AddFavoriteVendorUseCase(singletonCImpl.apiService());
    }

    private RemoveFavoriteVendorUseCase removeFavoriteVendorUseCase() {
      return new RemoveFavoriteVendorUseCase(singletonCImpl.apiService());
    }

    private GetUserUseCase getUserUseCase() {
      // Takes five dependencies: an ApiService, the shared UserDao, a new session store, its own
      // UpdateRequestManager and the application Context. EditProfileViewModel, ProfileViewModel
      // and CategoriesViewModel each build their own copy.
      return new GetUserUseCase(singletonCImpl.apiService(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.authSessionStore(), updateRequestManager(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private EditUserUseCase editUserUseCase() {
      // Pairs an ApiService with the singleton UserDao, so edits and reads of the user go through
      // the same DAO that GetUserUseCase and LogoutUseCase use.
      return new EditUserUseCase(singletonCImpl.apiService(), singletonCImpl.provideUserDaoProvider.get());
    }

    private DeleteVerifiedFieldUseCase deleteVerifiedFieldUseCase() {
      return new DeleteVerifiedFieldUseCase(singletonCImpl.apiService());
    }

    private FileUploadManager fileUploadManager() {
      // Receives the singleton AuthHeaders, which is the same object every AuthInterceptor in the
      // graph wraps, plus the application Context. Only EditProfileFragment gets one.
      return new FileUploadManager(singletonCImpl.provideAuthHeadersProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetExternalServicesUseCase getExternalServicesUseCase() {
      return new GetExternalServicesUseCase(singletonCImpl.apiService());
    }

    private RemoveAccountUseCase removeAccountUseCase() {
      return new RemoveAccountUseCase(singletonCImpl.apiService());
    }

    private RequestExternalServiceUseCase requestExternalServiceUseCase() {
      return new RequestExternalServiceUseCase(singletonCImpl.apiService());
    }

    private GetInviteUseCase getInviteUseCase() {
      return new GetInviteUseCase(singletonCImpl.apiService());
    }

    private GetBalanceUseCase getBalanceUseCase() {
      // Combines an ApiService with the shared BalanceDao, which LogoutUseCase also receives, and
      // a new session store.
      return new GetBalanceUseCase(singletonCImpl.apiService(), singletonCImpl.provideBalanceDaoProvider.get(), singletonCImpl.authSessionStore());
    }

    private GetLatestProductsUseCase getLatestProductsUseCase() {
      // Same shape as getCategoriesUseCase, but backed by the shared ProductDao instead of
      // CategoryDao.
      return new GetLatestProductsUseCase(singletonCImpl.apiService(), updateRequestManager(), singletonCImpl.provideProductDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetStatsUseCase getStatsUseCase() {
      return new GetStatsUseCase(singletonCImpl.apiService());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Each SwitchingProvider is wrapped in SingleCheck, so a factory is created on the first
      // get() and then reused for that fragment component. Unlike the DoubleCheck used at the
      // root, SingleCheck does not lock.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ArticleViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<ArticlesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<CountryCodePickerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<EnterCodeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<LoginViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<ServiceConnectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<DiscountViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<PointDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<MapFilterViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<MapViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<FavoriteProductsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<ProductsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<SelectVendorViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<EditProfileViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<ProfileViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<InviteViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<VerifyFieldViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<CategoriesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<SavingsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<WebViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
    }

    /**
     * Entry points called with the fragment to fill in. Each one forwards to a private injector
     * that sets the members and returns the same instance.
     */
    @Override
    public void injectArticleFragment(ArticleFragment articleFragment) {
      injectArticleFragment2(articleFragment);
    }

    @Override
    public void injectArticlesFragment(ArticlesFragment articlesFragment) {
      injectArticlesFragment2(articlesFragment);
    }

    @Override
    public void injectCountryCodePickerDialog(CountryCodePickerDialog countryCodePickerDialog) {
      injectCountryCodePickerDialog2(countryCodePickerDialog);
    }

    @Override
    public void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment) {
      injectEnterCodeFragment2(enterCodeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectServiceConnectFragment(ServiceConnectFragment serviceConnectFragment) {
      injectServiceConnectFragment2(serviceConnectFragment);
    }

    @Override
    public void injectDiscountFragment(DiscountFragment discountFragment) {
      injectDiscountFragment2(discountFragment);
    }

    @Override
    public void injectPointDetailBottomSheetFragment(PointDetailBottomSheetFragment pointDetailBottomSheetFragment) {
      injectPointDetailBottomSheetFragment2(pointDetailBottomSheetFragment);
    }

    @Override
    public void injectMapFilterFragment(MapFilterFragment mapFilterFragment) {
      injectMapFilterFragment2(mapFilterFragment);
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectFavoriteProductsFragment(FavoriteProductsFragment favoriteProductsFragment) {
      injectFavoriteProductsFragment2(favoriteProductsFragment);
    }

    @Override
    public void injectProductsFragment(ProductsFragment productsFragment) {
      injectProductsFragment2(productsFragment);
    }

    @Override
    public void injectSelectVendorBottomSheetDialog(SelectVendorBottomSheetDialog selectVendorBottomSheetDialog) {
      injectSelectVendorBottomSheetDialog2(selectVendorBottomSheetDialog);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectInviteFragment(InviteFragment inviteFragment) {
      injectInviteFragment2(inviteFragment);
    }

    @Override
    public void injectVerifyFieldFragment(VerifyFieldFragment verifyFieldFragment) {
      injectVerifyFieldFragment2(verifyFieldFragment);
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
      injectCategoriesFragment2(categoriesFragment);
    }

    @Override
    public void injectSavingsFragment(SavingsFragment savingsFragment) {
      injectSavingsFragment2(savingsFragment);
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
      injectWebFragment2(webFragment);
    }

    /**
     * Fragments reuse the enclosing activity's view-model factory setup. The key set and the
     * ViewModel component builder they see are therefore the ones ActivityCImpl supplies.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so view components created inside the
      // fragment sit below it and can reach its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
      // The first get() creates the ArticleViewModel factory and later injections through this
      // component receive the cached one. The LogoutUseCase, by contrast, is freshly built each
      // time.
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private ArticlesFragment injectArticlesFragment2(ArticlesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider2.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private CountryCodePickerDialog injectCountryCodePickerDialog2(
        CountryCodePickerDialog instance) {
      // Bottom-sheet dialogs go through BaseBottomSheetDialogFragment's injector rather than
      // BaseFragment's, but they receive the same two members: an assisted factory and a
      // LogoutUseCase.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider3.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private EnterCodeFragment injectEnterCodeFragment2(EnterCodeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider4.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      // Besides the two base members, gets its own SMSBroadcastReceiver instance on each
      // injection. Receivers are never shared between fragments.
      EnterCodeFragment_MembersInjector.injectSmsReceiver(instance, new SMSBroadcastReceiver());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider5.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      // Each LoginFragment injection gets a new GoogleSignInManager. The manager is built with no
      // arguments, so nothing from the graph flows into it.
      LoginFragment_MembersInjector.injectGoogleSignInManager(instance, new GoogleSignInManager());
      return instance;
    }

    private ServiceConnectFragment injectServiceConnectFragment2(ServiceConnectFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider6.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private DiscountFragment injectDiscountFragment2(DiscountFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider7.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private PointDetailBottomSheetFragment injectPointDetailBottomSheetFragment2(
        PointDetailBottomSheetFragment instance) {
      // The point-detail sheet uses the bottom-sheet injector with factoryProvider8, which the
      // SwitchingProvider maps to id 7, the PointDetailViewModel factory.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider8.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private MapFilterFragment injectMapFilterFragment2(MapFilterFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider9.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private MapFragment injectMapFragment2(MapFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider10.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private FavoriteProductsFragment injectFavoriteProductsFragment2(
        FavoriteProductsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider11.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private ProductsFragment injectProductsFragment2(ProductsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider12.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private SelectVendorBottomSheetDialog injectSelectVendorBottomSheetDialog2(
        SelectVendorBottomSheetDialog instance) {
      // Same bottom-sheet pattern, using factoryProvider13, which maps to id 12 and builds
      // SelectVendorViewModel.Factory.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider13.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider14.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      // The only fragment that also receives a FileUploadManager. It is built per injection and
      // carries the singleton AuthHeaders.
      EditProfileFragment_MembersInjector.injectFileUploadManager(instance, fileUploadManager());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider15.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private InviteFragment injectInviteFragment2(InviteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider16.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private VerifyFieldFragment injectVerifyFieldFragment2(VerifyFieldFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider17.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private CategoriesFragment injectCategoriesFragment2(CategoriesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider18.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private SavingsFragment injectSavingsFragment2(SavingsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider19.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    private WebFragment injectWebFragment2(WebFragment instance) {
      BaseFragment_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider20.get());
      BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCase());
      return instance;
    }

    /**
     * Lazy provider that chooses what to build from id. Holding all four ancestor components lets
     * each case reach both the fragment-level helper methods and singleton bindings such as
     * AuthHeaders.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case returns an anonymous assisted factory. Its create() combines caller-supplied
        // values, such as the SavedStateHandle and ids, with dependencies fetched from
        // fragmentCImpl only when create() runs, so every view model gets fresh use cases.
        switch (id) {
          case 0: // club.melrero.features.articles.detail.ArticleViewModel.Factory 
          return (T) new ArticleViewModel.Factory() {
            @Override
            public ArticleViewModel create(SavedStateHandle stateHandle, String articleId,
                String link) {
              // An ArticleViewModel gets a new GetArticleDetailUseCase and a new
              // MarkReadArticleUseCase, each wrapping its own ApiService. One create() call
              // therefore builds two Retrofit chains.
              return new ArticleViewModel(stateHandle, articleId, link, fragmentCImpl.getArticleDetailUseCase(), fragmentCImpl.markReadArticleUseCase());
            }
          };

          case 1: // club.melrero.features.articles.list.ArticlesViewModel.Factory 
          return (T) new ArticlesViewModel.Factory() {
            @Override
            public ArticlesViewModel create(SavedStateHandle stateHandle, String categoryId) {
              // MarkReadArticleUseCase also appears here, so the article list and the article
              // detail view models each hold their own instance.
              return new ArticlesViewModel(stateHandle, categoryId, fragmentCImpl.getArticlesUseCase(), fragmentCImpl.getArticleCategoriesUseCase(), fragmentCImpl.markReadArticleUseCase());
            }
          };

          case 2: // club.melrero.features.auth.country_code_picker.CountryCodePickerViewModel.Factory 
          return (T) new CountryCodePickerViewModel.Factory() {
            @Override
            public CountryCodePickerViewModel create(SavedStateHandle savedStateHandle) {
              return new CountryCodePickerViewModel(savedStateHandle, fragmentCImpl.getCountriesUseCase());
            }
          };

          case 3: // club.melrero.features.auth.enter_code.EnterCodeViewModel.Factory 
          return (T) new EnterCodeViewModel.Factory() {
            @Override
            public EnterCodeViewModel create(SavedStateHandle savedState, FieldType fieldType,
                String fieldValue) {
              // The fieldType and fieldValue passed to create() go straight into the view model.
              // The three use cases are built from scratch, and authUseCase() brings its own
              // session-store helpers along.
              return new EnterCodeViewModel(savedState, fieldType, fieldValue, fragmentCImpl.addVerifiedFieldUseCase(), fragmentCImpl.checkUserAuthenticatedUseCase(), fragmentCImpl.authUseCase());
            }
          };

          case 4: // club.melrero.features.auth.login.LoginViewModel.Factory 
          return (T) new LoginViewModel.Factory() {
            @Override
            public LoginViewModel create(SavedStateHandle savedStateHandle, FieldType type) {
              // Holds both login paths, AuthGoogleUseCase and AuthUseCase, each with a separate
              // ApiService and separate session-store helpers.
              return new LoginViewModel(savedStateHandle, type, fragmentCImpl.checkUserAuthenticatedUseCase(), fragmentCImpl.authGoogleUseCase(), fragmentCImpl.authUseCase());
            }
          };

          case 5: // club.melrero.features.auth.services.connect.ServiceConnectViewModel.Factory 
          return (T) new ServiceConnectViewModel.Factory() {
            @Override
            public ServiceConnectViewModel create(SavedStateHandle savedStateHandle,
                String serviceId) {
              // Receives the singleton AuthHeaders directly, in addition to the config use case,
              // so it sees the same header object the HTTP interceptors use.
              return new ServiceConnectViewModel(savedStateHandle, serviceId, singletonCImpl.provideAuthHeadersProvider.get(), fragmentCImpl.getExternalServiceConfigUseCase());
            }
          };

          case 6: // club.melrero.features.discount.DiscountViewModel.Factory 
          return (T) new DiscountViewModel.Factory() {
            @Override
            public DiscountViewModel create(SavedStateHandle stateHandle, String productId) {
              return new DiscountViewModel(stateHandle, productId, fragmentCImpl.getDiscountUseCase(), fragmentCImpl.getProductUseCase(), fragmentCImpl.addFavoriteUseCase(), fragmentCImpl.removeFavoriteUseCase());
            }
          };

          case 7: // club.melrero.features.map.detail.PointDetailViewModel.Factory 
          return (T) new PointDetailViewModel.Factory() {
            @Override
            public PointDetailViewModel create(SavedStateHandle stateHandle, String pointId,
                LatLng userLocation) {
              // The caller's LatLng location is passed through unchanged. The only component
              // dependency is a new GetPointUseCase.
              return new PointDetailViewModel(stateHandle, pointId, userLocation, fragmentCImpl.getPointUseCase());
            }
          };

          case 8: // club.melrero.features.map.filter.MapFilterViewModel.Factory 
          return (T) new MapFilterViewModel.Factory() {
            @Override
            public MapFilterViewModel create(SavedStateHandle savedStateHandle, MapFilter filter) {
              // The MapFilter comes from the caller. The favorites use case is the only injected
              // dependency.
              return new MapFilterViewModel(savedStateHandle, filter, fragmentCImpl.getFavoritesUseCase());
            }
          };

          case 9: // club.melrero.features.map.page.MapViewModel.Factory 
          return (T) new MapViewModel.Factory() {
            @Override
            public MapViewModel create(SavedStateHandle stateHandle) {
              // Uses getCategoriesUseCase, which pulls in the shared CategoryDao and a new
              // UpdateRequestManager, along with a point lookup use case.
              return new MapViewModel(stateHandle, fragmentCImpl.getCategoriesUseCase(), fragmentCImpl.getCategoryPointsUseCase());
            }
          };

          case 10: // club.melrero.features.products.favorites.FavoriteProductsViewModel.Factory 
          return (T) new FavoriteProductsViewModel.Factory() {
            @Override
            public FavoriteProductsViewModel create(SavedStateHandle savedStateHandle) {
              return new FavoriteProductsViewModel(savedStateHandle, fragmentCImpl.getFavoritesUseCase(), fragmentCImpl.removeFavoriteUseCase());
            }
          };

          case 11: // club.melrero.features.products.list.ProductsViewModel.Factory 
          return (T) new ProductsViewModel.Factory() {
            @Override
            public ProductsViewModel create(SavedStateHandle savedStateHandle, String categoryId,
                String categoryName) {
              // Both the category id and the category name are supplied by the caller. The
              // favorite add and remove use cases are built per view model.
              return new ProductsViewModel(savedStateHandle, categoryId, categoryName, fragmentCImpl.getProductsUseCase(), fragmentCImpl.addFavoriteUseCase(), fragmentCImpl.removeFavoriteUseCase());
            }
          };

          case 12: // club.melrero.features.products.select_vendor.SelectVendorViewModel.Factory 
          return (T) new SelectVendorViewModel.Factory() {
            @Override
            public SelectVendorViewModel create(SavedStateHandle savedStateHandle,
                String categoryId) {
              // Vendor favorites use their own add and remove use cases, distinct from the product
              // favorite ones used in case 11.
              return new SelectVendorViewModel(savedStateHandle, categoryId, fragmentCImpl.getCategoryVendorsUseCase(), fragmentCImpl.addFavoriteVendorUseCase(), fragmentCImpl.removeFavoriteVendorUseCase());
            }
          };

          case 13: // club.melrero.features.profile.edit.EditProfileViewModel.Factory 
          return (T) new EditProfileViewModel.Factory() {
            @Override
            public EditProfileViewModel create(SavedStateHandle stateHandle) {
              // Reads the user through getUserUseCase and writes through editUserUseCase. Both are
              // backed by the same singleton UserDao.
              return new EditProfileViewModel(stateHandle, fragmentCImpl.getUserUseCase(), fragmentCImpl.editUserUseCase(), fragmentCImpl.deleteVerifiedFieldUseCase());
            }
          };

          case 14: // club.melrero.features.profile.info.ProfileViewModel.Factory 
          return (T) new ProfileViewModel.Factory() {
            @Override
            public ProfileViewModel create(SavedStateHandle stateHandle) {
              // Builds six Retrofit chains per create(): one each for getUserUseCase,
              // getExternalServicesUseCase, removeAccountUseCase and
              // requestExternalServiceUseCase, and two inside logoutUseCase through its
              // AuthSessionManager.
              return new ProfileViewModel(stateHandle, fragmentCImpl.getUserUseCase(), fragmentCImpl.getExternalServicesUseCase(), fragmentCImpl.logoutUseCase(), fragmentCImpl.removeAccountUseCase(), fragmentCImpl.requestExternalServiceUseCase());
            }
          };

          case 15: // club.melrero.features.profile.invite.InviteViewModel.Factory 
          return (T) new InviteViewModel.Factory() {
            @Override
            public InviteViewModel create(SavedStateHandle stateHandle) {
              return new InviteViewModel(stateHandle, fragmentCImpl.getInviteUseCase());
            }
          };

          case 16: // club.melrero.features.profile.verifyfield.VerifyFieldViewModel.Factory 
          return (T) new VerifyFieldViewModel.Factory() {
            @Override
            public VerifyFieldViewModel create(SavedStateHandle savedStateHandle,
                FieldType type) {
              // Needs logout as well as verification and auth, so it receives its own
              // LogoutUseCase in addition to the one the fragment itself is injected with.
              return new VerifyFieldViewModel(savedStateHandle, type, fragmentCImpl.addVerifiedFieldUseCase(), fragmentCImpl.authUseCase(), fragmentCImpl.logoutUseCase());
            }
          };

          case 17: // club.melrero.features.services.categories.CategoriesViewModel.Factory 
          return (T) new CategoriesViewModel.Factory() {
            @Override
            public CategoriesViewModel create(SavedStateHandle stateHandle) {
              // The widest factory, with ten dependencies. One of them is a new AuthSessionManager
              // taken directly from the root, separate from the one nested inside the
              // LogoutUseCase passed just before it.
              return new CategoriesViewModel(stateHandle, fragmentCImpl.getBalanceUseCase(), fragmentCImpl.getCategoriesUseCase(), fragmentCImpl.getLatestProductsUseCase(), fragmentCImpl.getUserUseCase(), fragmentCImpl.getCountriesUseCase(), fragmentCImpl.getStatsUseCase(), fragmentCImpl.getFavoritesUseCase(), fragmentCImpl.logoutUseCase(), singletonCImpl.authSessionManager());
            }
          };

          case 18: // club.melrero.features.services.savings.SavingsViewModel.Factory 
          return (T) new SavingsViewModel.Factory() {
            @Override
            public SavingsViewModel create(SavedStateHandle stateHandle) {
              // Uses only the stats use case. CategoriesViewModel builds its own separate
              // GetStatsUseCase.
              return new SavingsViewModel(stateHandle, fragmentCImpl.getStatsUseCase());
            }
          };

          case 19: // club.melrero.features.services.web.WebViewModel.Factory 
          return (T) new WebViewModel.Factory() {
            @Override
            public WebViewModel create(SavedStateHandle savedStateHandle, String title,
                String link) {
              // Needs only the values passed to create(), so no component dependency is touched.
              return new WebViewModel(savedStateHandle, title, link);
            }
          };

          // Reached only if a provider was built with an id outside 0 to 19. The AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View component parented on the activity. It keeps its ancestors but provides no bindings, and
  // the View argument is not stored.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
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

  // Activity-level component. It supplies the view-model factory machinery and creates builders
  // for fragment and view children. It holds no providers of its own.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the current key set with a new ViewModelCBuilder. The key set tells the
      // library's factory which view-model classes to create through a ViewModelC component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Only MainViewModel's key is listed. The fragment view models above are therefore created
      // by their assisted factories, not through this set. The key returned here must match the
      // map key used in ViewModelCImpl.getHiltViewModelMap.
      return ImmutableSet.<String>of(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders are parented on this activity component and carry the retained and root
      // components along.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Per-view-model component. It keeps the SavedStateHandle so the MainViewModel provider can pass
  // it in, and it exposes a one-entry map from class name to provider.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Holds the handle given to ViewModelCBuilder. SwitchingProvider case 0 reads it directly
     * through viewModelCImpl.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck or SingleCheck, so each get() builds a new MainViewModel with new
     * use cases.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private GetUnreadCountUseCase getUnreadCountUseCase() {
      return new GetUnreadCountUseCase(singletonCImpl.apiService());
    }

    /**
     * Both this and setReceivedDeepLinkUseCase build new AuthSessionStore objects over the one
     * singleton SharedPreferences.
     */
    private CheckShowIntroUseCase checkShowIntroUseCase() {
      return new CheckShowIntroUseCase(singletonCImpl.authSessionStore());
    }

    private SetReceivedDeepLinkUseCase setReceivedDeepLinkUseCase() {
      return new SetReceivedDeepLinkUseCase(singletonCImpl.authSessionStore());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 is the only case the nested SwitchingProvider handles. Any other id would raise
      // AssertionError on get().
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call. The raw cast lets a Provider<MainViewModel> be stored under
      // Provider<ViewModel>, and the values it returns are still MainViewModel objects, so the
      // cast holds at runtime.
      return ImmutableMap.<String, Provider<ViewModel>>of("club.melrero.features.main.MainViewModel", ((Provider) mainViewModelProvider));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // club.melrero.features.main.MainViewModel 
          // Passes the component's stored SavedStateHandle along with three use cases, each built
          // anew on this call.
          return (T) new MainViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getUnreadCountUseCase(), viewModelCImpl.checkShowIntroUseCase(), viewModelCImpl.setReceivedDeepLinkUseCase());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and activities. Its only binding is the ActivityRetainedLifecycle,
  // created once per instance through DoubleCheck, and it hands out activity builders parented on
  // itself.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a single object per retained component, even if several
      // threads ask for it at once.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return the same lifecycle object for this retained component. Different
      // retained components get different objects.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the library's static lifecycle factory. No module instance is needed, which is
          // why nothing extra appears in the Builder.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component parented directly on the root. Its single injection target is
  // FCMService.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFCMService(FCMService fCMService) {
      injectFCMService2(fCMService);
    }

    /**
     * Sets three members on FCMService: a new NotificationHelper, a new AuthSessionStore over the
     * shared preferences, and a new NotificationSubscribeUseCase that brings its own Retrofit
     * chain.
     */
    private FCMService injectFCMService2(FCMService instance) {
      FCMService_MembersInjector.injectHelper(instance, notificationHelper());
      FCMService_MembersInjector.injectStore(instance, singletonCImpl.authSessionStore());
      FCMService_MembersInjector.injectSubscribeUseCase(instance, singletonCImpl.notificationSubscribeUseCase());
      return instance;
    }

    private NotificationHelper notificationHelper() {
      // The IO dispatcher comes straight from the static DispatcherModule provider, which is why
      // the Builder never stores a DispatcherModule instance.
      return new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }
  }

  // Root component. It keeps the module instances, owns the DoubleCheck providers for long-lived
  // values, and builds the network stack and session helpers on demand for every child component.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApiModule apiModule;

    private final AppDBModule appDBModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Providers in this group are wrapped in DoubleCheck in initialize. Each value is created on
     * the first get() and the same object is returned for the life of this component.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AuthHeaders> provideAuthHeadersProvider;

    private Provider<BalanceDao> provideBalanceDaoProvider;

    /**
     * Read by all four DAO cases, so every DAO in the graph comes from one AppDatabase per root
     * component.
     */
    private Provider<AppDatabase> getDatabaseProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<CategoryDao> provideCategoryDaoProvider;

    private Provider<ProductDao> provideProductDaoProvider;

    private SingletonCImpl(ApiModule apiModuleParam, AppDBModule appDBModuleParam,
        AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam) {
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.appDBModule = appDBModuleParam;
      // The module fields are stored first because SwitchingProvider cases and the private builder
      // methods read them through singletonCImpl whenever a value is requested.
      initialize(apiModuleParam, appDBModuleParam, appModuleParam, applicationContextModuleParam);

    }

    /**
     * Creates a new store on each call, all backed by the single SharedPreferences instance from
     * case 0.
     */
    private AuthSessionStore authSessionStore() {
      return new AuthSessionStore(provideSharedPreferencesProvider.get());
    }

    /**
     * Wraps a new session store. Both the subscribe and the unsubscribe use cases build one of
     * their own.
     */
    private GetFCMTokenUseCase getFCMTokenUseCase() {
      return new GetFCMTokenUseCase(authSessionStore());
    }

    private AuthInterceptor authInterceptor() {
      // Every interceptor built here wraps the one singleton AuthHeaders, so all clients share
      // that header object.
      return new AuthInterceptor(provideAuthHeadersProvider.get());
    }

    private OkHttpClient okHttpClient() {
      return ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiModule, authInterceptor());
    }

    private Retrofit retrofit() {
      // Each call builds a full chain: an AuthInterceptor, an OkHttpClient, the converter factory
      // and then Retrofit, with a new session store also passed to the module method. Nothing in
      // this class caches any link of that chain.
      return ApiModule_ProvideRetrofitFactory.provideRetrofit(apiModule, okHttpClient(), ApiModule_ProvideConverterFactoryFactory.provideConverterFactory(apiModule), authSessionStore());
    }

    private NotificationSubscribeUseCase notificationSubscribeUseCase() {
      // Builds its own Retrofit chain, separate from the one in notificationUnSubscribeUseCase.
      // One pushSubscribeManager() call therefore builds the chain twice.
      return new NotificationSubscribeUseCase(getFCMTokenUseCase(), ApiModule_ProvideApiServiceFactory.provideApiService(apiModule, retrofit()));
    }

    private NotificationUnSubscribeUseCase notificationUnSubscribeUseCase() {
      return new NotificationUnSubscribeUseCase(getFCMTokenUseCase(), ApiModule_ProvideApiServiceFactory.provideApiService(apiModule, retrofit()));
    }

    private PushSubscribeManager pushSubscribeManager() {
      return new PushSubscribeManager(notificationSubscribeUseCase(), notificationUnSubscribeUseCase());
    }

    /**
     * Not scoped. App, each LogoutUseCase and each CategoriesViewModel receive different
     * AuthSessionManager instances, each with its own PushSubscribeManager.
     */
    private AuthSessionManager authSessionManager() {
      return new AuthSessionManager(pushSubscribeManager());
    }

    private ApiService apiService() {
      // Every use case that calls this gets provideApiService's result on a newly built Retrofit.
      // For example, getDiscountUseCase() builds one chain, while authSessionManager() builds two.
      return ApiModule_ProvideApiServiceFactory.provideApiService(apiModule, retrofit());
    }

    private void initialize(final ApiModule apiModuleParam, final AppDBModule appDBModuleParam,
        final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam) {
      // No provider is read until after construction, so the assignment order carries no
      // dependency. getDatabaseProvider uses id 3 yet is assigned before the id 2 UserDao
      // provider, which shows that ids and field order are independent.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideAuthHeadersProvider = DoubleCheck.provider(new SwitchingProvider<AuthHeaders>(singletonCImpl, 1));
      this.getDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 2));
      this.provideCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDao>(singletonCImpl, 4));
      this.provideBalanceDaoProvider = DoubleCheck.provider(new SwitchingProvider<BalanceDao>(singletonCImpl, 5));
      this.provideProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductDao>(singletonCImpl, 6));
    }

    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set each time, so no Boolean value is contributed for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder. Every retained component built from it is parented on this
      // root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service builders are created straight from the root, with no retained or activity parent
      // involved.
      return new ServiceCBuilder(singletonCImpl);
    }

    private App injectApp2(App instance) {
      // App receives its own new AuthSessionManager, separate from those built for LogoutUseCase
      // and CategoriesViewModel.
      App_MembersInjector.injectAuthSessionManager(instance, authSessionManager());
      return instance;
    }

    /**
     * Reached only through the DoubleCheck wrappers set up in initialize. Each case therefore runs
     * once per root component unless it throws, in which case a later get() tries again.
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
        // Cases are keyed by id, not by field order. Because the (T) cast is unchecked, a provider
        // created with a mismatched id would fail with ClassCastException only where the value is
        // used.
        switch (id) {
          case 0: // android.content.SharedPreferences 
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // club.melrero.domain.model.api.AuthHeaders 
          // Calls authSessionStore(), which reads provideSharedPreferencesProvider. The first
          // AuthHeaders request therefore also creates the SharedPreferences if nothing has asked
          // for it yet.
          return (T) ApiModule_ProvideAuthHeadersFactory.provideAuthHeaders(singletonCImpl.apiModule, singletonCImpl.authSessionStore());

          case 2: // club.melrero.domain.store.db.dao.UserDao 
          // Each DAO case calls getDatabaseProvider.get(). The first DAO request creates the
          // AppDatabase through case 3, and every later DAO reuses it.
          return (T) AppDBModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.appDBModule, singletonCImpl.getDatabaseProvider.get());

          case 3: // club.melrero.domain.store.db.AppDatabase 
          // Opens the database from the Application object, not the plain Context, using the same
          // context module that the preferences case reads.
          return (T) AppDBModule_GetDatabaseFactory.getDatabase(singletonCImpl.appDBModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // club.melrero.domain.store.db.dao.CategoryDao 
          return (T) AppDBModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonCImpl.appDBModule, singletonCImpl.getDatabaseProvider.get());

          case 5: // club.melrero.domain.store.db.dao.BalanceDao 
          return (T) AppDBModule_ProvideBalanceDaoFactory.provideBalanceDao(singletonCImpl.appDBModule, singletonCImpl.getDatabaseProvider.get());

          case 6: // club.melrero.domain.store.db.dao.ProductDao 
          return (T) AppDBModule_ProvideProductDaoFactory.provideProductDao(singletonCImpl.appDBModule, singletonCImpl.getDatabaseProvider.get());

          // Reached only if a provider was built with an id outside 0 to 6. The AssertionError
          // reports that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
