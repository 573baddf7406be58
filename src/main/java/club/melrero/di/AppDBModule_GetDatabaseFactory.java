/*
 * Supplies the AppDatabase by passing the Application from applicationProvider to
 * AppDBModule.getDatabase. AppDatabase is the input that the DAO factories in this package take
 * through their providers. get calls the module method on every call and keeps no result of its
 * own. A null database is rejected through Preconditions.
 */
package club.melrero.di;

import android.app.Application;

import club.melrero.domain.store.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDBModule_GetDatabaseFactory implements Factory<AppDatabase> {
  private final AppDBModule module;

  private final Provider<Application> applicationProvider;

  public AppDBModule_GetDatabaseFactory(AppDBModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return getDatabase(module, applicationProvider.get());
  }

  public static AppDBModule_GetDatabaseFactory create(AppDBModule module,
      Provider<Application> applicationProvider) {
    return new AppDBModule_GetDatabaseFactory(module, applicationProvider);
  }

  /**
   * Static form that get delegates to; the module method is called on instance directly, so
   * instance must be non-null.
   */
  public static AppDatabase getDatabase(AppDBModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getDatabase(application));
  }
}
