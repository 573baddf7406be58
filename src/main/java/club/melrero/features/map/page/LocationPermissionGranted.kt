/*
 * Action posted once fine location permission is known to be held.
 */
package club.melrero.features.map.page

object LocationPermissionGranted : MapViewAction()
