/*
 * Fetches the external service config for serviceId as soon as it is created. It shows the vendor
 * name as the title, then emits a LoadConnectUrlEvent with the auth URL and the app's auth
 * headers. After that, each redirect URL from the web view is checked against the config's success
 * and failure URL prefixes. A match posts a message or an error, then CloseWithResultEvent. The
 * fetched config in serviceConfig is the state that redirect handling depends on.
 */
package club.melrero.features.auth.services.connect

import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.R
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.model.api.AuthHeaders
import club.melrero.domain.model.dto.auth.ExternalServiceConfig
import club.melrero.domain.usecase.services.GetExternalServiceConfigUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ServiceConnectViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val serviceId: String,
    private val authHeaders: AuthHeaders,
    private val serviceConfigUseCase: GetExternalServiceConfigUseCase
) : BaseViewModel<ServiceConnectViewState, ServiceConnectViewEvent, ServiceConnectViewAction>(savedStateHandle) {

    /**
     * Null until the fetch succeeds; it is read on every redirect to get the success and failure
     * prefixes.
     */
    private var serviceConfig: ExternalServiceConfig? = null

    init {

        // Sets the initial state before fetchServiceConfig runs, so its change calls copy an
        // existing state.
        stateLiveData.value = ServiceConnectViewState(true)

        fetchServiceConfig()
    }

    override fun onViewAction(action: ServiceConnectViewAction) {
        when (action) {
            is OnLoadUrlAction -> {
                handleOnLoadUrlAction(action)
            }
        }
    }

    private fun handleOnLoadUrlAction(action: OnLoadUrlAction) {
        // Success is checked first, so a URL matching both prefixes counts as success. URLs that
        // match neither are ignored, and the page keeps loading.
        when {
            action.url.startsWith(serviceConfig?.successUrl ?: "") -> {
                handleSuccessRedirectUrl(action.url)
            }
            action.url.startsWith(serviceConfig?.failureUrl ?: "") -> {
                handleFailureRedirectUrl(action.url)
            }
        }
    }

    private fun handleSuccessRedirectUrl(url: String) {
        // сообщение
        val successMessageText = Text.ResourceId(R.string.service_connect_success)

        // The message is posted before the close event, so it is already out when the screen pops.
        postMessage(successMessageText)
        postEvent(CloseWithResultEvent)
    }

    private fun handleFailureRedirectUrl(url: String) {

        // вытаскиваем параметр 'message', бэк передаёт тут текст ошибки
        val errorMessage = Uri.parse(url).getQueryParameter("message")
        val errorMessageText = if (errorMessage.isNullOrEmpty()) {
            Text.ResourceId(R.string.service_connect_error)
        } else {
            Text.String(errorMessage)
        }

        postError(errorMessageText)
        postEvent(CloseWithResultEvent)
    }

    private fun fetchServiceConfig() {

        // isLoading stays true until one of the result callbacks below clears it.
        stateLiveData.change { it.copy(isLoading = true) }

        serviceConfigUseCase.perform(
            scope = viewModelScope,
            serviceId = serviceId
        ) { result ->

            result.onSuccess {

                // Stored before the load event is posted, so redirects from the page that event
                // opens can be matched.
                serviceConfig = it

                stateLiveData.change { state ->
                    state.copy(
                        isLoading = false,
                        pageTitle = Text.String(it?.vendor?.name ?: "")
                    )
                }

                // The auth headers are sent with the connect page request itself, not added later.
                postEvent(
                    LoadConnectUrlEvent(
                        url = serviceConfig?.authUrl ?: "",
                        headers = authHeaders.data()
                    )
                )
            }

            result.onFailure {
                // On failure, loading is cleared and the error is posted. No load event follows,
                // so the web view stays empty.
                stateLiveData.change { state -> state.copy(isLoading = false) }
                postError(it)
            }
        }
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ServiceConnectViewModel> {
        fun create(
            savedStateHandle: SavedStateHandle,
            serviceId: String
        ): ServiceConnectViewModel
    }
}
