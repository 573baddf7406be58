/*
 * Builds EditUserUseCase objects for the Dagger graph from two providers, one for ApiService and
 * one for UserDao. Each get() call takes one value from each provider and passes both to
 * newInstance, which calls the two-argument constructor.
 */
package club.melrero.domain.usecase.user;

import club.melrero.domain.model.api.ApiService;
import club.melrero.domain.store.db.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditUserUseCase_Factory implements Factory<EditUserUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  public EditUserUseCase_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public EditUserUseCase get() {
    // Each provider is called once per build, in constructor-argument order: ApiService first,
    // then UserDao.
    return newInstance(apiServiceProvider.get(), userDaoProvider.get());
  }

  public static EditUserUseCase_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    return new EditUserUseCase_Factory(apiServiceProvider, userDaoProvider);
  }

  public static EditUserUseCase newInstance(ApiService apiService, UserDao userDao) {
    return new EditUserUseCase(apiService, userDao);
  }
}
