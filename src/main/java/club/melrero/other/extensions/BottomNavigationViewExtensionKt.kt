/*
 * Shows, hides or sets badges on bottom navigation menu items, colouring badges it touches through
 * getOrCreateBadge with the platform's dark red.
 */
package club.melrero.other.extensions

import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.showBadge(menuId: Int) {
    getOrCreateBadge(menuId).apply {
        isVisible = true
        backgroundColor = ContextCompat.getColor(context, android.R.color.holo_red_dark)
    }
}

fun BottomNavigationView.hideBadge(menuId: Int) {
    // getBadge returns null when no badge exists, so hiding never creates one, unlike
    // visibilityBadge with false.
    getBadge(menuId)?.apply {
        isVisible = false
    }
}

fun BottomNavigationView.visibilityBadge(menuId: Int, visible: Boolean = false) {
    getOrCreateBadge(menuId).apply {
        isVisible = visible
        backgroundColor = ContextCompat.getColor(context, android.R.color.holo_red_dark)
    }
}
