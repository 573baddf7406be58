package club.melrero.features.main

import club.melrero.R
import club.melrero.features.services.savings.SavingsFragment

// если находимся в одном из фрагментов из этого списка, то показываем бутом навигацию
internal val DESTINATIONS_WITH_NAVIGATION = arrayOf(
    R.id.productsFragment,
    SavingsFragment.ID,
)
