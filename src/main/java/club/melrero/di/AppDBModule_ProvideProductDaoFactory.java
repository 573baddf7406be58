/*
 * Supplies ProductDao by taking the AppDatabase from dbProvider and passing it to
 * AppDBModule.provideProductDao. Each get call resolves the database anew before calling the
 * module method. Preconditions throws if the module returns null, so a null DAO never reaches the
 * graph.
 */
package club.melrero.di;

import club.melrero.domain.store.db.AppDatabase;
import club.melrero.domain.store.db.dao.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDBModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final AppDBModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppDBModule_ProvideProductDaoFactory(AppDBModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(module, dbProvider.get());
  }

  public static AppDBModule_ProvideProductDaoFactory create(AppDBModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppDBModule_ProvideProductDaoFactory(module, dbProvider);
  }

  /**
   * Static form used by get; callers that already have the database can call it without a
   * provider.
   */
  public static ProductDao provideProductDao(AppDBModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDao(db));
  }
}
