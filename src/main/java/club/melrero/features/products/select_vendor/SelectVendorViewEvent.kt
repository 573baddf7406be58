package club.melrero.features.products.select_vendor

import club.melrero.base.ViewEvent

/**
 * Sealed root for one-off events sent to the vendor dialog.
 */
sealed class SelectVendorViewEvent : ViewEvent
