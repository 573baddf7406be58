package club.melrero.features.services.savings

import android.view.View

/**
 * Savings view action that carries the clicked view and its possibly null section.
 */
data class OnClickPeriodAction(
        val view: View,
        val item: SavingEntity.Section?) : SavingsViewAction()
