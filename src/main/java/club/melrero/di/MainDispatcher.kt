/*
 * Qualifier, retained in class files, selecting the main-dispatcher binding.
 */
package club.melrero.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
