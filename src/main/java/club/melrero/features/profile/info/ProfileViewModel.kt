/*
 * Builds the profile screen's rows from two separately loaded sources, the current user and the
 * external services, and turns view actions into events or use-case calls. Each load sets
 * isLoading, stores its result in a private field and then calls refreshAdapterList, which
 * rebuilds every row from both fields. Because of this, whichever result arrives last still yields
 * the complete list. The user is loaded at construction with isRequiredRemote false, and again
 * with it true on each observe and refresh. Menu rows and confirm dialogs share the negative id
 * constants, which link a row click, its dialog and the positive-button answer.
 */
package club.melrero.features.profile.info

import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.R
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.isFalse
import club.melrero.base.isTrue
import club.melrero.domain.model.dto.auth.Connection
import club.melrero.domain.model.dto.auth.ExternalService
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.usecase.auth.LogoutUseCase
import club.melrero.domain.usecase.services.GetExternalServicesUseCase
import club.melrero.domain.usecase.services.RequestExternalServiceUseCase
import club.melrero.domain.usecase.user.GetUserUseCase
import club.melrero.domain.usecase.user.RemoveAccountUseCase
import club.melrero.features.profile.info.adapter.ProfileEntity
import club.melrero.features.profile.info.adapter.ProfileEntity.ConnectService
import club.melrero.features.profile.info.adapter.ProfileEntity.MenuItem
import club.melrero.features.profile.info.adapter.ProfileEntity.MenuItemText
import club.melrero.features.profile.info.adapter.ProfileEntity.Params
import club.melrero.features.profile.info.adapter.ProfileEntity.Photo
import club.melrero.features.profile.info.adapter.ProfileEntity.Space
import club.melrero.other.extensions.toDateFormat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Fixed ids for the built-in rows; the logout and delete values also serve as confirm-dialog ids.
 */
private const val FIRST_NAME_ID = -1
private const val LAST_NAME_ID = -2
private const val PAYMENT_METHODS_ID = -4
private const val LANGUAGE_ID = -5
private const val LOGOUT_ID = -6
private const val DELETE_ACCOUNT_ID = -7
private const val BIRTHDAY_ID = -8
private const val INVITE_FRIEND_ID = -9

/**
 * View Model вкладки Профиль
 */
class ProfileViewModel @AssistedInject constructor(
  @Assisted stateHandle: SavedStateHandle,
  private val getUserUseCase: GetUserUseCase,
  private val getExternalServicesUseCase: GetExternalServicesUseCase,
  private val logoutUseCase: LogoutUseCase,
  private val deleteAccountUseCase: RemoveAccountUseCase,
  private val requestServiceUseCase: RequestExternalServiceUseCase,
) : BaseViewModel<
    ProfileViewState,
    ProfileViewEvent,
    ProfileViewAction>(stateHandle) {

  /**
   * Last loaded user. While it is null, the photo row is still built, with null fields, and the
   * name, birthday and contact rows are omitted.
   */
  private var user: User? = null
  /**
   * Last loaded services. While the list is empty, the whole services block, including its
   * padding, is left out.
   */
  private var connectServices: List<ExternalService> = mutableListOf()

  init {
    // The initial state is set before fetchUser runs, because fetchUser immediately modifies the
    // current state through change.
    stateLiveData.value = ProfileViewState()
    fetchUser()
  }

  override fun onObserve() {
    super.onObserve()
    // Each time observation starts, both sources are reloaded, and the user is read from the
    // remote side.
    onRefresh()
  }

  /** Обработка действий с View */
  override fun onViewAction(action: ProfileViewAction) {
    when (action) {
      is RefreshAction -> handleRefreshAction()
      is OnClickListItemAction -> handleOnClickListItemAction(action)
      is ClickConnectServiceAction -> handleClickConnectServiceAction(action.item.entityId)
      is ClickNegativeButtonConfirmDialogAction -> Unit
      is ClickPositiveButtonConfirmDialogAction -> handleClickPositiveButtonConfirmDialogAction(action)
      is ClickEditProfileAction -> handleClickEditProfileAction(action)
      is ClickManualRequestConnectServiceAction -> handleClickManualRequestConnectServiceAction(action)
    }
  }

  /**
   * Обработка действий подключения внешнего сервиса
   * @param serviceId - идентификатор сервиса
   */
  private fun handleClickConnectServiceAction(serviceId: String) {
    val service = connectServices.find { serviceId == it.id }
    val status = service?.connect?.status

    // A service with a pending request ignores taps.
    if (status == Connection.Status.PENDING) return

    val notConnected = isNotConnected(service, status)

    // Unknown ids stop here. So does a service that is connected, not expired and has another
    // status: for example, isConnected true, isExpired false and status CONNECTED give
    // notConnected false, and no event is posted.
    if (service == null || !notConnected) return

    // A service with no connection record is treated as manual, so it gets the info dialog rather
    // than the OAuth screen.
    when (service.connect?.type ?: Connection.Type.MANUAL) {
      Connection.Type.MANUAL -> postEvent(
        ShowManualConnectServiceDialogEvent(
          serviceId = service.id ?: "",
          title = Text.ResourceId(R.string.profile_manual_connect_dialog_title),
          message = Text.ResourceId(R.string.profile_manual_connect_dialog_message),
          button = Text.ResourceId(R.string.profile_manual_connect_dialog_button)
        )
      )
      Connection.Type.OAUTH -> postEvent(OpenOAuthConnectServiceEvent(service.id ?: ""))
    }
  }

  /**
   * Проверка на соответсвие статусов не подключено
   * @param service - внешний сервис
   * @param status - статус
   * @return - не подключено?
   */
  private fun isNotConnected(service: ExternalService?, status: Connection.Status?): Boolean {
    val connectionsStatuses = listOf(Connection.Status.NOT_CONNECTED, Connection.Status.ERROR)
    // Any one condition is enough: isConnected false, isExpired true, or a status of NOT_CONNECTED
    // or ERROR.
    return service?.isConnected.isFalse() ||
      service?.isExpired.isTrue() ||
      connectionsStatuses.any { it == status }
  }

  /**
   * Отправка запроса на ручное подключение сервиса
   * @param action - нажатие отправить запрос на подключение в модальном окне
   */
  private fun handleClickManualRequestConnectServiceAction(action: ClickManualRequestConnectServiceAction) {
    requestManualConnectService(action.serviceId)
  }

  /**
   * Обработка нажатия "Редактировать" в профиле
   * @param action - нажатие редактировать в профиле
   */
  private fun handleClickEditProfileAction(action: ClickEditProfileAction) {
    postEvent(OpenEditProfileEvent)
  }

  /**
   * Обработка обновления страницы
   */
  private fun onRefresh() {
    // Both loads are started here, and each one rebuilds the list on its own success.
    fetchUser(true)
    fetchExternalServices()
  }

  /**
   * Обработка действий для кнопок списка.
   * Идентификаторы: -9 приглашение, -6 выход, -5 смена языка, -7 удаление аккаунта.
   * @param action
   */
  private fun handleOnClickListItemAction(action: OnClickListItemAction) {
    val item = action.item

    when (item) {
      is ProfileEntity.MenuItem -> when (item.id) {
        // Logout and account deletion only ask for confirmation here. The real calls happen in
        // handleClickPositiveButtonConfirmDialogAction.
        LOGOUT_ID -> handleClickLogoutAction()
        LANGUAGE_ID -> postEvent(OpenChangeLanguageEvent)
        INVITE_FRIEND_ID -> postEvent(OpenInvitePageEvent)
      }
      is ProfileEntity.MenuItemText -> when (item.id) {
        DELETE_ACCOUNT_ID -> handleClickDeleteAccountAction()
      }
      is ProfileEntity.ConnectService -> handleClickConnectServiceAction(item.entityId)
      // The photo's edit button and the params rows are handled as child clicks or not at all.
      is ProfileEntity.Params, is ProfileEntity.Photo, is ProfileEntity.Space -> Unit
    }
  }

  /**
   * Обработка действий для нажатий положительных результатов на модальных окнах.
   * @param action
   */
  private fun handleClickPositiveButtonConfirmDialogAction(action: ClickPositiveButtonConfirmDialogAction) {
    // The id is the one given to ShowConfirmDialogEvent, so only the delete and logout ids do
    // anything. The negative button is already ignored in onViewAction.
    when (action.id) {
      DELETE_ACCOUNT_ID -> deleteAccount()
      LOGOUT_ID -> logout()
    }
  }

  /**
   * Обработка нажатия на кнопку выхода.
   */
  private fun handleClickLogoutAction() {
    postEvent(
      ShowConfirmDialogEvent(
        LOGOUT_ID,
        Text.ResourceId(R.string.profile_logout_confirm_dialog_title),
        Text.ResourceId(R.string.profile_logout_confirm_dialog_message),
        Text.ResourceId(R.string.profile_logout_confirm_dialog_button_positive),
        Text.ResourceId(R.string.profile_logout_confirm_dialog_button_negative)
      )
    )
  }

  /**
   * Обработка нажатия на кнопку удаления аккаунта.
   */
  private fun handleClickDeleteAccountAction() {
    postEvent(
      ShowConfirmDialogEvent(
        DELETE_ACCOUNT_ID,
        Text.ResourceId(R.string.profile_delete_confirm_dialog_title),
        Text.ResourceId(R.string.profile_delete_confirm_dialog_message),
        Text.ResourceId(R.string.profile_delete_confirm_dialog_button_positive),
        Text.ResourceId(R.string.profile_delete_confirm_dialog_button_negative)
      )
    )
  }

  /**
   * Обработка действия обновления.
   */
  private fun handleRefreshAction() {
    onRefresh()
  }

  /**
   * Выход из аккаунта.
   */
  private fun logout() {
    // The login page is opened from the callback passed to perform.
    logoutUseCase.perform(viewModelScope) { postEvent(OpenLoginPageEvent) }
  }

  /**
   * Удаление аккаунта с последующим выходом.
   */
  private fun deleteAccount() {
    // Deletion chains into logout in its callback, so after a deletion the user also ends on the
    // login page.
    deleteAccountUseCase.perform(viewModelScope) { logout() }
  }

  /**
   * Загрузка данных о пользователе.
   * @param isRequiredRemote - Обновить данные с удаленного сервера
   */
  private fun fetchUser(isRequiredRemote: Boolean = false) {
    // The spinner starts before the request. On success it is cleared inside refreshAdapterList;
    // on failure it is cleared here.
    stateLiveData.change { it.copy(isLoading = true) }
    getUserUseCase.perform(viewModelScope, isRequiredRemote) { result ->
      result.onSuccess {
        user = result.getOrNull()
        refreshAdapterList()
      }

      result.onFailure {
        stateLiveData.change { it.copy(isLoading = false) }
        postError(it)
      }
    }
  }

  /**
   *  Подключение внешнего сервиса вручную
   *  @param serviceId - id внешнего сервиса
   */
  private fun requestManualConnectService(serviceId: String) {
    // On success, a confirmation message is shown and services are reloaded, so the row can show
    // its new status.
    stateLiveData.change { it.copy(isLoading = true) }
    requestServiceUseCase.perform(viewModelScope, serviceId) { result ->
      result.onSuccess {
        stateLiveData.change { it.copy(isLoading = false) }
        postMessage(Text.ResourceId(R.string.services_savings_request_sent))
        fetchExternalServices()
      }
      result.onFailure {
        stateLiveData.change { it.copy(isLoading = false) }
        postError(it)
      }
    }
  }

  /**
   * Получение внешних сервисов
   */
  private fun fetchExternalServices() {
    stateLiveData.change { it.copy(isLoading = true) }
    getExternalServicesUseCase.perform(viewModelScope) { result ->
      result.onSuccess {
        // getOrThrow cannot throw here, because this block runs only for a successful result.
        connectServices = result.getOrThrow()
        refreshAdapterList()
      }
      result.onFailure {
        stateLiveData.change { it.copy(isLoading = false) }
        postError(it)
      }
    }
  }

  /**
   * Обновляем элементы профиля
   */
  private fun refreshAdapterList() {
    // Rows are recomputed from both cached fields on every call, so a late user or service result
    // never drops the other part.
    stateLiveData.change {
      it.copy(
        isLoading = false,
        list = makeAdapterList()
      )
    }
  }

  /**
   * Генерация списка элементов профиля.
   * Контакты профиля.
   * Сервисы.
   * Системные кнопки
   * @return List<ProfileEntity>
   */
  private fun makeAdapterList(): List<ProfileEntity> = buildList {
    // Row order: top space, photo, name and birthday rows, contacts, a padded services block, then
    // the fixed menu rows.
    add(Space(R.dimen.default_margin_vertical))
    // The photo row is always present. Its title and color are set only when the user has a
    // status, and a status without a color uses a fixed fallback color string.
    add(
      Photo(
        user?.photoUrl,
        title = user?.status?.let { Text.String(user?.status?.name.orEmpty()) },
        color = user?.status?.let { Color.parseColor(user?.status?.color ?: "#276EF1") }
      )
    )

    // Null and empty names both produce no row.
    user?.firstName?.let {
      if (it.isNotEmpty()) add(
        Params(
          FIRST_NAME_ID,
          Text.ResourceId(R.string.profile_first_name),
          Text.String(it),
          Text.ResourceId(R.string.profile_first_name_hint),
          R.drawable.bg_profile_contacts_middle
        )
      )
    }

    user?.lastName?.let {
      if (it.isNotEmpty()) add(
        Params(
          LAST_NAME_ID,
          Text.ResourceId(R.string.profile_last_name_hint),
          Text.String(it),
          Text.ResourceId(R.string.profile_last_name_hint),
          R.drawable.bg_profile_contacts_middle,
        )
      )
    }

    // The birthday arrives as yyyy-MM-dd and is shown as dd.MM.yyyy.
    if (!user?.birthday.isNullOrEmpty()) {
      add(
        Params(
          BIRTHDAY_ID,
          Text.ResourceId(R.string.profile_birthday),
          Text.String(user?.birthday?.toDateFormat("yyyy-MM-dd", "dd.MM.yyyy") ?: ""),
          Text.ResourceId(R.string.profile_last_birthday_hint),
          R.drawable.bg_profile_contacts_middle
        )
      )
    }

    val contacts = user?.contacts?.items ?: emptyList()
    // Only the last contact gets the bottom background, which closes the block. With three
    // contacts, indexes 0 and 1 get the middle shape and index 2 the bottom one.
    contacts.forEachIndexed { index, item ->
      val background: Int = if (index == contacts.lastIndex) {
        R.drawable.bg_profile_contacts_bottom
      } else {
        R.drawable.bg_profile_contacts_middle
      }
      // Contacts have no id of their own, so the item's hash code is used as the row id.
      add(Params(item.hashCode(), Text.String(item.name ?: ""), Text.String(item.value ?: ""), backgroundBlock = background))
    }

    if (connectServices.isNotEmpty()) {
      add(Space(R.dimen.profile_service_padding))

      connectServices.forEach {
        // Status text and icon come from the connection status. A missing status gets the error
        // text and icon, and a missing color gets a fixed fallback.
        add(
          ConnectService(
            it.id ?: "",
            it.logo,
            it.connect?.message?.let { message -> Text.String(message) },
            Text.ResourceId(getStatusText(it.connect?.status)),
            getStatusIcon(it.connect?.status),
            backgroundColor = Color.parseColor(it.color ?: "#000000")
          )
        )
      }

      add(Space(R.dimen.profile_service_padding))
    }

    // Ids -9, -5, -6 and -7 are the ones handleOnClickListItemAction dispatches on. Changing an id
    // here requires changing it there too.
    add(
      MenuItem(
        INVITE_FRIEND_ID,
        R.drawable.ic_invite,
        Text.ResourceId(R.string.profile_invite_friend)
      )
    )
    add(
      MenuItem(
        LANGUAGE_ID,
        R.drawable.ic_language,
        Text.ResourceId(R.string.profile_language)
      )
    )
    add(
      MenuItem(
        LOGOUT_ID,
        R.drawable.ic_exit,
        Text.ResourceId(R.string.profile_logout)
      )
    )

    add(
      MenuItemText(
        DELETE_ACCOUNT_ID,
        Text.ResourceId(R.string.profile_delete_account),
        R.color.error
      )
    )
  }

  /**
   * Получаем подходящую иконку подключения сервиса
   * @param status - статус подключения
   * @return иконка
   */
  private fun getStatusIcon(status: Connection.Status?): Int {
    return when (status) {
      Connection.Status.CONNECTED -> R.drawable.ic_service_connected
      Connection.Status.PENDING -> R.drawable.ic_service_pending
      Connection.Status.NOT_CONNECTED -> R.drawable.ic_service_connect
      null -> R.drawable.ic_service_error
      Connection.Status.ERROR -> R.drawable.ic_service_error
    }
  }

  /**
   * Генерируем строку статуса подключения сервиса
   * @param status - статус подключения сервиса
   * @return - id строки
   */
  private fun getStatusText(status: Connection.Status?): Int {
    return when (status) {
      Connection.Status.CONNECTED -> R.string.profile_connect_service_connected
      Connection.Status.PENDING -> R.string.profile_connect_service_pending
      Connection.Status.NOT_CONNECTED -> R.string.profile_connect_service_connect
      null,
      Connection.Status.ERROR -> R.string.profile_connect_service_error
    }
  }

  /**
   * Фабрика ProfileViewModel
   */
  @AssistedFactory
  interface Factory : ViewModelAssistedFactory<ProfileViewModel> {
    /**
     * Hilt supplies the use cases, and the caller passes only the SavedStateHandle.
     */
    fun create(@Assisted savedStateHandle: SavedStateHandle): ProfileViewModel
  }
}
