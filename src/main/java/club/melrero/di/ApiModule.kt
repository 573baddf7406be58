/*
 * Builds the network stack for the singleton component. An OkHttp client carrying the auth
 * interceptor, optional body logging and two-minute read and write timeouts feeds a Retrofit
 * instance. That instance uses Gson conversion and the build-config base URL, and it creates the
 * ApiService implementation. Only the interceptor and AuthHeaders bindings are scoped as
 * singletons. The client, Retrofit and ApiService are unscoped, so each injection builds them
 * again.
 */
package club.melrero.di

import club.melrero.BuildConfig
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.api.AuthHeaders
import club.melrero.domain.model.api.AuthInterceptor
import club.melrero.domain.store.preference.AuthSessionStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
    ): OkHttpClient {
        // The auth interceptor is added before logging, so logged requests already show the
        // headers it adds.
        val builder = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)

        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // Logging is added only when the build flag is set, and at BODY level it records full
        // request and response bodies.
        if (BuildConfig.hasLogs)
            builder.addInterceptor(logging)

        // The connect timeout keeps the OkHttp default.
        with(builder) {
            readTimeout(2, TimeUnit.MINUTES)
            writeTimeout(2, TimeUnit.MINUTES)
        }
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideAuthInterceptor(headers: AuthHeaders): Interceptor {
        return AuthInterceptor(headers)
    }

    @Singleton
    @Provides
    fun provideAuthHeaders(store: AuthSessionStore): AuthHeaders = AuthHeaders(store)

    @Provides
    fun provideConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        store: AuthSessionStore,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.apiUrl())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(ApiService::class.java)
    }
}
