/*
 * Maps any key to one of 14 fixed Material colours through its hashCode; the palette is parsed
 * once into MATERIAL.
 */
package club.melrero.other

import android.graphics.Color
import kotlin.math.abs

/**
 * Picks a colour from a palette by a key, so the same key always gets the same colour.
 */
class ColorGenerator private constructor(private val colors: List<Int>) {

    /**
     * The remainder keeps the sign of hashCode, so abs makes it an index: hashCode -15 with 14
     * colours gives -1, then index 1.
     */
    fun getColor(key: Any): Int = colors[abs(key.hashCode() % colors.size)]

    companion object {
        val MATERIAL = ColorGenerator(
            listOf(
                "#E57373", "#F06292", "#BA68C8", "#9575CD", "#7986CB", "#64B5F6", "#4FC3F7",
                "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#FF8A65", "#A1887F", "#90A4AE"
            ).map { Color.parseColor(it) }
        )
    }
}
