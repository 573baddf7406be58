/*
 * Declares the Dagger component tree that Hilt uses for this app, rooted at the @Singleton
 * SingletonC. Each parent installs a small module that names one child as a subcomponent and binds
 * that child's Builder to the matching Hilt builder interface. Hilt's component managers reach
 * that builder through entry points the parent implements and create children on demand. The tree
 * runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 * Injector interfaces mixed into a component give it inject methods for the app, activity,
 * fragments and service.
 */
package club.melrero.app;

import club.melrero.di.ApiModule;
import club.melrero.di.AppDBModule;
import club.melrero.di.AppModule;
import club.melrero.di.DispatcherModule;
import club.melrero.features.articles.detail.ArticleFragment_GeneratedInjector;
import club.melrero.features.articles.list.ArticlesFragment_GeneratedInjector;
import club.melrero.features.articles.push.FCMService_GeneratedInjector;
import club.melrero.features.auth.country_code_picker.CountryCodePickerDialog_GeneratedInjector;
import club.melrero.features.auth.enter_code.EnterCodeFragment_GeneratedInjector;
import club.melrero.features.auth.login.LoginFragment_GeneratedInjector;
import club.melrero.features.auth.services.connect.ServiceConnectFragment_GeneratedInjector;
import club.melrero.features.discount.DiscountFragment_GeneratedInjector;
import club.melrero.features.main.MainActivity_GeneratedInjector;
import club.melrero.features.main.MainViewModel_HiltModules;
import club.melrero.features.map.detail.PointDetailBottomSheetFragment_GeneratedInjector;
import club.melrero.features.map.filter.MapFilterFragment_GeneratedInjector;
import club.melrero.features.map.page.MapFragment_GeneratedInjector;
import club.melrero.features.products.favorites.FavoriteProductsFragment_GeneratedInjector;
import club.melrero.features.products.list.ProductsFragment_GeneratedInjector;
import club.melrero.features.products.select_vendor.SelectVendorBottomSheetDialog_GeneratedInjector;
import club.melrero.features.profile.edit.EditProfileFragment_GeneratedInjector;
import club.melrero.features.profile.info.ProfileFragment_GeneratedInjector;
import club.melrero.features.profile.invite.InviteFragment_GeneratedInjector;
import club.melrero.features.profile.verifyfield.VerifyFieldFragment_GeneratedInjector;
import club.melrero.features.services.categories.CategoriesFragment_GeneratedInjector;
import club.melrero.features.services.savings.SavingsFragment_GeneratedInjector;
import club.melrero.features.services.web.WebFragment_GeneratedInjector;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Components used by Hilt.
 */
public final class App_HiltComponents {
  /**
   * The class only groups the nested component types, and the private constructor keeps it from
   * being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Child of FragmentC, reached through ViewWithFragmentCBuilderModule. It declares no modules, so
   * every binding it sees comes from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the Hilt builder type lets the builder module alias this Builder as the type
     * exposed through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Each *_GeneratedInjector parent adds the inject method for one fragment or
   * dialog, so a fragment missing from this list cannot be injected by this component. The two
   * entry points expose the fragment's default view model factory and the ViewWithFragmentC
   * builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ArticleFragment_GeneratedInjector,
      ArticlesFragment_GeneratedInjector,
      CountryCodePickerDialog_GeneratedInjector,
      EnterCodeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ServiceConnectFragment_GeneratedInjector,
      DiscountFragment_GeneratedInjector,
      PointDetailBottomSheetFragment_GeneratedInjector,
      MapFilterFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      FavoriteProductsFragment_GeneratedInjector,
      ProductsFragment_GeneratedInjector,
      SelectVendorBottomSheetDialog_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      InviteFragment_GeneratedInjector,
      VerifyFieldFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      SavingsFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule, installed by ActivityC, binds this Builder as
     * FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment. Like ViewWithFragmentC, it has no modules
   * and only inherits bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, so view models see singleton and retained bindings but nothing
   * from ActivityC or FragmentC. BindsModule contributes MainViewModel to the bindings
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Its KeyModule counterpart
   * sits in ActivityRetainedC, and both must stay installed.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, and MainActivity is the only activity with an injector here. The
   * builder entry points hand Hilt's fragment and view managers the FragmentC and ViewC builders
   * bound by the listed modules, and the creator entry point and factory module supply the
   * activity's view model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC and is the parent of ViewModelC, so an activity and its
   * view models share this scope's bindings. ActivityComponentManager gets the ActivityC builder
   * through ActivityComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC, not of any activity component, so FCMService receives only
   * singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements FCMService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          AppDBModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed by FragmentC. Listing the subcomponent here makes ViewWithFragmentC.Builder
   * available inside FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, following the same pattern for FragmentC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than its
   * child.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
