/*
 * Qualifier, retained in class files, selecting the default-dispatcher binding.
 */
package club.melrero.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
