package club.melrero.features.services.savings

/**
 * Savings view action that carries the list position of a clicked category.
 */
data class OnClickCategoryListAction(
        val position: Int) : SavingsViewAction()
