/*
 * Supplies Dispatchers.IO, under the IoDispatcher qualifier, to code in the singleton component
 * that asks for a CoroutineDispatcher.
 */
package club.melrero.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    /**
     * An unqualified CoroutineDispatcher request does not match this binding; the injection site
     * must carry the qualifier.
     */
    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
