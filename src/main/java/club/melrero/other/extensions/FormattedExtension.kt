/*
 * Null-to-zero defaults for Double and Int, plus a rounded percentage of current against goal.
 */
package club.melrero.other.extensions

import kotlin.math.roundToInt

fun Double?.orZero(): Double = this ?: 0.0

fun Int?.orZero(): Int = this ?: 0

/**
 * A null or non-positive goal gives 0; current 3, goal 8 gives 37.5, rounded to 38.
 */
fun Any.progress(current: Int?, goal: Int?) =
    if (goal.orZero() <= 0) 0 else
        ((current.orZero().toFloat() / goal.orZero()) * 100).roundToInt()
