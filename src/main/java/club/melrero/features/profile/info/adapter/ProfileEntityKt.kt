/*
 * Defines the shared no-resource marker, compiled into the Java class ProfileEntityKt.
 */
@file:JvmName("ProfileEntityKt")

package club.melrero.features.profile.info.adapter

const val EMPTY_RESOURCE_ID = -1
