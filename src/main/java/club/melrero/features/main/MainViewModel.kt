package club.melrero.features.main

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.base.BaseViewModel
import club.melrero.domain.usecase.article.GetUnreadCountUseCase
import club.melrero.domain.usecase.intro.CheckShowIntroUseCase
import club.melrero.domain.usecase.invite.SetReceivedDeepLinkUseCase
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
  stateHandle: SavedStateHandle,
  private val getUnreadNotificationCountUseCase: GetUnreadCountUseCase,
  private val checkShowIntroUseCase: CheckShowIntroUseCase,
  private val setReceivedDeepLinkUseCase: SetReceivedDeepLinkUseCase
) : BaseViewModel<MainViewState, MainViewEvent, MainViewAction>(
  savedStateHandle = stateHandle
) {

  var unreadNotificationCount: MutableLiveData<Int> = MutableLiveData(0)

  init {
    checkAndShowIntro()
  }

  override fun onViewActive() {
    super.onViewActive()
    fetchUnreadNotificationCount()
  }

  override fun onViewAction(action: MainViewAction) {
    when (action) {
      is ChangeInternetConnectionAction -> handleChangeInternetConnectionAction(action)
      is ReceivedDynamicLinkAction -> handleReceivedDynamicLinkAction(action)
    }
  }

  private fun handleReceivedDynamicLinkAction(action: ReceivedDynamicLinkAction) {
    setReceivedDeepLinkUseCase.perform(viewModelScope, action.uri.toString())
  }

  private fun handleChangeInternetConnectionAction(action: ChangeInternetConnectionAction) {
    if (action.hasConnection) {
      fetchUnreadNotificationCount()
    }
  }

  private fun fetchUnreadNotificationCount() {
    getUnreadNotificationCountUseCase.perform(viewModelScope) { result ->
      if (result.isSuccess) {
        unreadNotificationCount.value = result.getOrNull()
      }
    }
  }

  private fun checkAndShowIntro() {
    val isIntroShown = checkShowIntroUseCase.perform().getOrElse { false }
    if (!isIntroShown) {
      postEvent(StartIntroEvent)
    }
  }

}
