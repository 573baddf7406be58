/*
 * Builds GetUserUseCase objects for the Dagger graph from five providers: ApiService, UserDao,
 * AuthSessionStore, UpdateRequestManager and an Android Context. The constructor and create() only
 * store the providers. Each get() call takes one value from every provider and forwards all five
 * to newInstance, which passes them to the use case constructor in the same order.
 */
package club.melrero.domain.usecase.user;

import android.content.Context;

import club.melrero.domain.model.api.ApiService;
import club.melrero.domain.store.db.dao.UserDao;
import club.melrero.domain.store.preference.AuthSessionStore;
import club.melrero.other.UpdateRequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<AuthSessionStore> authSessionStoreProvider;

  private final Provider<UpdateRequestManager> updateRequestManagerProvider;

  private final Provider<Context> contextProvider;

  // Keeps the providers unresolved, so building the factory never fetches any dependency; that
  // happens only inside get().
  public GetUserUseCase_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<AuthSessionStore> authSessionStoreProvider,
      Provider<UpdateRequestManager> updateRequestManagerProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.authSessionStoreProvider = authSessionStoreProvider;
    this.updateRequestManagerProvider = updateRequestManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Calls the providers in parameter order, ApiService through Context, creating a new
    // GetUserUseCase each time. Reordering these arguments must match newInstance and the
    // constructor, because several share no type check beyond their position.
    return newInstance(apiServiceProvider.get(), userDaoProvider.get(), authSessionStoreProvider.get(), updateRequestManagerProvider.get(), contextProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<AuthSessionStore> authSessionStoreProvider,
      Provider<UpdateRequestManager> updateRequestManagerProvider,
      Provider<Context> contextProvider) {
    return new GetUserUseCase_Factory(apiServiceProvider, userDaoProvider, authSessionStoreProvider, updateRequestManagerProvider, contextProvider);
  }

  // Lets a caller that already holds all five dependencies build the use case without going
  // through any provider.
  public static GetUserUseCase newInstance(ApiService apiService, UserDao userDao,
      AuthSessionStore authSessionStore, UpdateRequestManager updateRequestManager,
      Context context) {
    return new GetUserUseCase(apiService, userDao, authSessionStore, updateRequestManager, context);
  }
}
