/*
 * Turns the title and link given at creation into the initial state and one page-load event, and
 * is built through a Dagger assisted factory.
 */
package club.melrero.features.services.web

import androidx.lifecycle.SavedStateHandle
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WebViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("title") title: String,
    @Assisted("link") link: String,
) : BaseViewModel<WebViewState, WebViewEvent, WebViewAction>(savedStateHandle) {

    init {
        stateLiveData.value = WebViewState(title = Text.String(title))

        postEvent(LoadPageEvent(link))
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<WebViewModel> {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted("title") title: String,
            @Assisted("link") link: String
        ): WebViewModel
    }
}
