/*
 * Holds the sentinel EMPTY_RESOURCE_ID, the default for Space's height.
 */
@file:JvmName("EditProfileEntityKt")

package club.melrero.features.profile.edit.adapter

const val EMPTY_RESOURCE_ID = -1
