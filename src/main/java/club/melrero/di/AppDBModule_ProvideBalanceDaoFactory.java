/*
 * Supplies BalanceDao by resolving the AppDatabase from dbProvider and calling
 * AppDBModule.provideBalanceDao with it, so each DAO request first triggers the database binding.
 * The module's result passes through Preconditions, which throws if it is null, so injected
 * classes never receive a null DAO.
 */
package club.melrero.di;

import club.melrero.domain.store.db.AppDatabase;
import club.melrero.domain.store.db.dao.BalanceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDBModule_ProvideBalanceDaoFactory implements Factory<BalanceDao> {
  private final AppDBModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppDBModule_ProvideBalanceDaoFactory(AppDBModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BalanceDao get() {
    return provideBalanceDao(module, dbProvider.get());
  }

  public static AppDBModule_ProvideBalanceDaoFactory create(AppDBModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppDBModule_ProvideBalanceDaoFactory(module, dbProvider);
  }

  /**
   * Static form used by get; a caller that already holds a database can obtain the DAO without
   * going through a provider.
   */
  public static BalanceDao provideBalanceDao(AppDBModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceDao(db));
  }
}
