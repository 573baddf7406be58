/*
 * Holds layout constants for the categories screen, including the grid's column count.
 */
@file:JvmName("CategoriesFragmentKt")

package club.melrero.features.services.categories

private const val CATEGORY_MAX_VISIBLE = 6

/**
 * Column count of the categories grid, shared by its layout manager and spacing decoration.
 */
const val CATEGORY_COLUMN = 3
