/*
 * Reports whether the intro was already shown and, on the first call, marks it shown so later
 * calls return true.
 */
package club.melrero.domain.usecase.intro

import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject

class CheckShowIntroUseCase @Inject constructor(
    private val store: AuthSessionStore
) : UseCase.Function<Boolean>() {

    override fun perform(): Result<Boolean> {
        val isIntroShown = store.isShowedIntro
        // The write is posted 50 ms later, so this call still returns false.
        if (!isIntroShown) {
            // если не показывали, не показывать дальше
            android.os.Handler().postDelayed({ store.isShowedIntro = true }, 50)
        }

        return Result.success(isIntroShown)
    }
}
