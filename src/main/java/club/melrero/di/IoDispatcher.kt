/*
 * Qualifier, retained in class files, selecting the IO-dispatcher binding.
 */
package club.melrero.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
