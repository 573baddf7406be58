/*
 * Key under which BaseFragment nests arguments and BaseViewModel reads them.
 */
package club.melrero.base

const val BUNDLE_ARGS = "bundleArgs"
