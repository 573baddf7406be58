/*
 * Adds NavController.open overloads that navigate by destination id or by NavDirections. With
 * clearStack true, both pop up to and including R.id.nav_graph and launch single top, so the back
 * stack restarts at the target.
 */
package club.melrero.other.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import club.melrero.R

fun NavController.open(
    destinationId: Int,
    clearStack: Boolean = false,
    arguments: Bundle? = null
) {

    val navOptions = NavOptions.Builder()
    if (clearStack) {
        navOptions.setLaunchSingleTop(clearStack).setPopUpTo(R.id.nav_graph, clearStack)
    }
    this.navigate(destinationId, arguments, navOptions.build())
}

fun NavController.open(
    directions: NavDirections, clearStack: Boolean = false
) {
    directions.let {
        val navOptions = NavOptions.Builder()
        if (clearStack) {
            navOptions.setLaunchSingleTop(clearStack).setPopUpTo(R.id.nav_graph, clearStack)
        }

        // Only the action id and arguments are taken from directions; its NavOptions come solely
        // from the builder above.
        this.navigate(directions.actionId, directions.arguments, navOptions.build())
    }
}
