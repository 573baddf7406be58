/*
 * Supplies CategoryDao by taking an AppDatabase from dbProvider and handing it to
 * AppDBModule.provideCategoryDao. Resolving the database comes first on every get call. A null DAO
 * from the module is turned into an exception by Preconditions rather than being injected.
 */
package club.melrero.di;

import club.melrero.domain.store.db.AppDatabase;
import club.melrero.domain.store.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDBModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final AppDBModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppDBModule_ProvideCategoryDaoFactory(AppDBModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryDao get() {
    return provideCategoryDao(module, dbProvider.get());
  }

  public static AppDBModule_ProvideCategoryDaoFactory create(AppDBModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppDBModule_ProvideCategoryDaoFactory(module, dbProvider);
  }

  /**
   * Static form used by get; passing the database directly skips the provider lookup.
   */
  public static CategoryDao provideCategoryDao(AppDBModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(db));
  }
}
