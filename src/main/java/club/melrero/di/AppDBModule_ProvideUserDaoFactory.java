/*
 * Supplies UserDao by resolving the AppDatabase through dbProvider and calling
 * AppDBModule.provideUserDao with it on every get call. The module's result is checked through
 * Preconditions, which throws on null instead of injecting an empty DAO.
 */
package club.melrero.di;

import club.melrero.domain.store.db.AppDatabase;
import club.melrero.domain.store.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDBModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppDBModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppDBModule_ProvideUserDaoFactory(AppDBModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, dbProvider.get());
  }

  public static AppDBModule_ProvideUserDaoFactory create(AppDBModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppDBModule_ProvideUserDaoFactory(module, dbProvider);
  }

  /**
   * Static form used by get; it needs a non-null module, since the module method is invoked on
   * instance directly.
   */
  public static UserDao provideUserDao(AppDBModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }
}
