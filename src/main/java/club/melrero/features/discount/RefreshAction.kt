/*
 * A stateless singleton DiscountViewAction; every use shares the one instance.
 */
package club.melrero.features.discount

object RefreshAction : DiscountViewAction()
