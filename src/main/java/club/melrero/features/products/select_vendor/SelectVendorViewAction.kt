package club.melrero.features.products.select_vendor

import club.melrero.base.ViewAction

/**
 * Sealed root for actions the vendor dialog posts to its view model.
 */
sealed class SelectVendorViewAction : ViewAction
