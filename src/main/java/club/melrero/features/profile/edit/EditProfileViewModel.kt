/*
 * Holds the profile edit state. It loads the user, copies names, birthday and photo into local
 * fields, and rebuilds the whole adapter list from those fields through refreshData. Text edits
 * only update inputValueMap and publish no state, so typed values appear in the list only at its
 * next rebuild. Save checks the names, then either asks the fragment to upload the picked photo
 * with the other fields or calls EditUserUseCase directly. Contact rows open verification or
 * delete the contact, and every loading flag set here is cleared either by refreshData or on the
 * error path.
 */
package club.melrero.features.profile.edit

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.BuildConfig
import club.melrero.R
import club.melrero.app.Config
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.isTrue
import club.melrero.domain.model.api.Api
import club.melrero.domain.model.dto.user.Contact
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.usecase.user.DeleteVerifiedFieldUseCase
import club.melrero.domain.usecase.user.EditUserUseCase
import club.melrero.domain.usecase.user.GetUserUseCase
import club.melrero.features.profile.edit.adapter.EditProfileEntity
import club.melrero.other.extensions.toDate
import club.melrero.other.extensions.toFormatted
import club.melrero.other.view.toolbar.Action
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar

/**
 * Fixed negative ids. FIRST_NAME_ID, LAST_NAME_ID and BIRTHDATE_ID are row ids and inputValueMap
 * keys, the two dialog ids route SelectedItemDialogAction, and TYPE_CAMERA_ID and TYPE_GALLERY_ID
 * identify the photo-source items.
 */
private const val FIRST_NAME_ID = -1
private const val LAST_NAME_ID = -2
private const val SELECT_CONTACT_TYPE_DIALOG_ID = -3
private const val SELECT_PHOTO_TYPE_DIALOG_ID = -4
private const val TYPE_CAMERA_ID = -5
private const val TYPE_GALLERY_ID = -6
private const val BIRTHDATE_ID = -7

class EditProfileViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
    private val editUserUseCase: EditUserUseCase,
    private val deleteVerifiedFieldUseCase: DeleteVerifiedFieldUseCase
) : BaseViewModel<EditProfileViewState, EditProfileViewEvent, EditProfileViewAction>(stateHandle) {

    /**
     * Any row id sent by InputTextChangedAction is stored here, but only the two name keys are
     * read back. A null value is treated as an empty string.
     */
    private val inputValueMap = mutableMapOf<Int, String?>()
    /**
     * A null value means no birthday, which is then sent as an empty string.
     */
    private var birthDate: Calendar? = null
    /**
     * Picking an image sets photoUri and clears photoUrl, and removing the photo clears both.
     * setupDefaultParams resets only photoUrl.
     */
    private var photoUri: Uri? = null
    private var photoUrl: String? = null
    /**
     * Null until a fetch or edit succeeds, and until then the contact handlers find nothing.
     */
    private var user: User? = null

    init {
        // The default state is set before fetchUser, so its first change call has a state to copy.
        stateLiveData.value = EditProfileViewState()
        fetchUser()
    }

    override fun onViewAction(action: EditProfileViewAction) {
        when (action) {
            is ClickAddContactAction -> handleClickAddContactAction(action)
            is ClickAddImageAction -> handleClickAddImageAction(action)
            is ClickInputEndIconAction -> handleClickInputEndIconAction(action)
            is ClickRemoveImageAction -> handleClickRemoveImageAction(action)
            is ClickSaveAction -> handleClickSaveAction(action)
            is ClickSelectDateAction -> handleClickSelectDateAction(action)
            is CompletedUploadedFileAction -> handleCompletedUploadedFile(action)
            is InputTextChangedAction -> handleInputTextChangedAction(action)
            is SelectedDateAction -> handleSelectedDateAction(action)
            is SelectedImageAction -> handleSelectedImageAction(action)
            is SelectedItemDialogAction -> handleSelectedItemDialogAction(action)
        }
    }

    private fun handleClickInputEndIconAction(action: ClickInputEndIconAction) {
        // A contact row's end icon is tapped. A deletable contact is removed and the profile
        // fetched again, unless the row shows the add icon. Any other matching contact opens the
        // verification page for its type.
        val contact = user?.contacts?.items?.firstOrNull { it.id == action.item?.entityId }
        when {
            // The branches are checked in order. A main contact whose type can still be added
            // opens verification even if it could also be deleted, which matches the add icon
            // getButtonIcon gives it.
            contact != null && contact.isMain.isTrue() &&
                contact.type in (user?.contacts?.canAddTypes ?: emptyList()) ->
                contact.type?.let { postEvent(OpenVerifiedFieldPageEvent(it)) }
            contact?.canDelete == true -> {
                stateLiveData.change { copy(isLoading = true) }
                deleteVerifiedFieldUseCase.perform(viewModelScope, contact.id ?: "") { result ->
                    result.exceptionOrNull()?.let { postError(it) }
                    // The local copy still holds the removed contact, so the user is read from the
                    // server.
                    fetchUser(true)
                }
            }
            contact != null -> contact.type?.let { postEvent(OpenVerifiedFieldPageEvent(it)) }
        }
    }

    private fun handleSelectedItemDialogAction(action: SelectedItemDialogAction) {
        // Selections from any other dialog id are ignored.
        when (action.dialogId) {
            SELECT_CONTACT_TYPE_DIALOG_ID -> onSelectedContactTypes(action.action)
            SELECT_PHOTO_TYPE_DIALOG_ID -> onSelectedPhotoTypes(action.action)
        }
    }

    private fun handleClickAddContactAction(action: ClickAddContactAction) {
        // One menu entry per addable type. Without a loaded user the list is empty, but the add
        // block that opens this dialog is then hidden.
        val types = user?.contacts?.canAddTypes ?: emptyList()
        val actions = types.map { getAction(it) }
        postEvent(ShowSelectItemDialogEvent(
            SELECT_CONTACT_TYPE_DIALOG_ID,
            Text.ResourceId(R.string.edit_profile_dialog_contact_title),
            actions
        ))
    }

    private fun handleClickAddImageAction(action: ClickAddImageAction) {
        // These ids are matched again in onSelectedPhotoTypes when an item is chosen.
        val items = arrayListOf(
            Action(
                TYPE_CAMERA_ID,
                Text.ResourceId(R.string.edit_profile_dialog_photo_type_camera),
                R.drawable.ic_photo
            ),
            Action(
                TYPE_GALLERY_ID,
                Text.ResourceId(R.string.edit_profile_dialog_photo_type_gallery),
                R.drawable.ic_gallery
            )
        )
        postEvent(
            ShowSelectItemDialogEvent(
                SELECT_PHOTO_TYPE_DIALOG_ID,
                Text.ResourceId(R.string.edit_profile_dialog_photo_title),
                items
            )
        )
    }

    private fun handleClickSaveAction(action: ClickSaveAction) {
        // A missing or blank name blocks the save: first name "Ann" with last name "  " posts the
        // validation error and sends nothing.
        val firstName = inputValueMap[FIRST_NAME_ID] ?: ""
        val lastName = inputValueMap[LAST_NAME_ID] ?: ""
        if (firstName.isBlank() || lastName.isBlank()) {
            postError(Text.ResourceId(R.string.edit_profile_validate_error))
            return
        }
        // The birthday uses the API date format and is an empty string when not set.
        val params = mapOf(
            Api.Params.FIRST_NAME to firstName,
            Api.Params.LAST_NAME to lastName,
            Api.Params.BIRTH_DATE to (birthDate?.toFormatted(Config.API_REQUEST_DATE) ?: "")
        )
        // The property is copied into a local value so it can be smart-cast.
        val uri = photoUri
        if (uri != null) {
            stateLiveData.change { copy(isLoading = true) }
            // Loading stays on until CompletedUploadedFileAction arrives. A successful upload
            // closes the screen instead of refreshing it.
            postEvent(StartUploadFileEvent(BuildConfig.apiUrl() + Api.Url.USER, uri, params, Api.Params.PHOTO))
        } else {
            editUser(params)
        }
    }

    private fun editUser(params: Map<String, String>) {
        stateLiveData.change { copy(isLoading = true) }
        // On success the returned user replaces the local one, the fields are reset from it, and
        // refreshData clears loading. On failure loading is cleared and the error shown.
        editUserUseCase.perform(viewModelScope, params) { result ->
            result.onSuccess {
                user = it
                setupDefaultParams()
                refreshData()
                postMessage(Text.ResourceId(R.string.profile_edit_success_edited))
            }
            result.exceptionOrNull()?.let {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    /**
     * Both photo fields are cleared first, so the rebuilt list shows no photo. A server photo is
     * removed by an edit with an empty PHOTO and the current names and birthday, while a photo
     * that was only picked locally is simply dropped.
     */
    private fun handleClickRemoveImageAction(action: ClickRemoveImageAction) {
        photoUrl = null
        photoUri = null
        if (user?.photoUrl != null) {
            val params = mapOf(
                Api.Params.PHOTO to "",
                Api.Params.FIRST_NAME to (inputValueMap[FIRST_NAME_ID] ?: ""),
                Api.Params.LAST_NAME to (inputValueMap[LAST_NAME_ID] ?: ""),
                Api.Params.BIRTH_DATE to (birthDate?.toFormatted(Config.API_REQUEST_DATE) ?: "")
            )
            editUser(params)
        } else {
            refreshData()
        }
    }

    private fun handleInputTextChangedAction(action: InputTextChangedAction) {
        // No state is published, so typing does not rebuild the list.
        inputValueMap[action.viewId] = action.text
    }

    private fun handleCompletedUploadedFile(action: CompletedUploadedFileAction) {
        // Loading is cleared on both outcomes, and only success closes the screen.
        stateLiveData.change { copy(isLoading = false) }
        if (action.isSuccess) {
            postEvent(FinishEditingProfileEvent)
        } else {
            action.throwable?.let { postError(it) }
        }
    }

    private fun handleSelectedImageAction(action: SelectedImageAction) {
        // The picked image replaces the server photo in the list right away but is uploaded only
        // on save.
        photoUri = action.fileUri
        photoUrl = null
        refreshData()
    }

    private fun handleSelectedDateAction(action: SelectedDateAction) {
        // Only year, month and day are replaced, so the time of day stays at now. Year 2000, month
        // 0 and day 15 give 15 January 2000.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, action.year)
        calendar.set(Calendar.MONTH, action.month)
        calendar.set(Calendar.DAY_OF_MONTH, action.day)
        birthDate = calendar
        refreshData()
    }

    private fun handleClickSelectDateAction(action: ClickSelectDateAction) {
        // With no birthday set, the picker opens on today's date.
        val calendar = birthDate ?: Calendar.getInstance()
        postEvent(
            ShowDatePickerEvent(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
    }

    private fun refreshData() {
        // Every rebuild also clears loading and enables the save button.
        stateLiveData.change { copy(isLoading = false, list = makeAdapterList(), isEnableSaveButton = true) }
    }

    /**
     * The flag is passed straight to the use case, and the path after a deletion passes true.
     */
    private fun fetchUser(isRequiredRemote: Boolean = false) {
        stateLiveData.change { copy(isLoading = true) }
        getUserUseCase.perform(viewModelScope, isRequiredRemote) { result ->
            result.onSuccess {
                user = it
                setupDefaultParams()
                refreshData()
            }
            result.exceptionOrNull()?.let {
                stateLiveData.change { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    /**
     * The order is photo, spacer, first name, last name, birthday, one row per contact, then the
     * add block when a type can be added.
     */
    private fun makeAdapterList(): List<EditProfileEntity> {
        val adapterList = mutableListOf<EditProfileEntity>()
        adapterList.add(EditProfileEntity.Photo(photoUrl, photoUri))
        adapterList.add(EditProfileEntity.Space(R.dimen.default_margin_vertical))
        adapterList.add(
            EditProfileEntity.InputText(
                FIRST_NAME_ID,
                Text.ResourceId(R.string.profile_first_name),
                Text.String(inputValueMap[FIRST_NAME_ID] ?: ""),
                true,
                true
            )
        )
        adapterList.add(
            EditProfileEntity.InputText(
                LAST_NAME_ID,
                Text.ResourceId(R.string.profile_last_name_hint),
                Text.String(inputValueMap[LAST_NAME_ID] ?: ""),
                true,
                true
            )
        )
        adapterList.add(
            EditProfileEntity.Date(
                BIRTHDATE_ID,
                Text.ResourceId(R.string.profile_birthday),
                Text.String(birthDate?.toFormatted("dd.MM.yyyy") ?: "")
            )
        )
        user?.contacts?.items?.forEach { contact ->
            val canAddTypes = user?.contacts?.canAddTypes ?: emptyList()
            val canAdd = contact.type in canAddTypes
            // The row id is the hash of the contact id, and a null id hashes to 0. The id itself
            // is kept as entityId so handleClickInputEndIconAction can find the contact again.
            adapterList.add(
                EditProfileEntity.InputText(
                    contact.id.hashCode(),
                    Text.String(contact.name ?: ""),
                    Text.String(contact.value ?: ""),
                    false,
                    contact.canDelete.isTrue(),
                    contact.id,
                    getButtonIcon(canAdd, contact)
                )
            )
        }
        // The add block opens the contact type dialog, so it is shown only while a type can be
        // added.
        if (!user?.contacts?.canAddTypes.isNullOrEmpty()) {
            adapterList.add(
                EditProfileEntity.BlockAdd(
                    Text.ResourceId(R.string.edit_profile_dialog_contact_block_add_title),
                    Text.ResourceId(R.string.edit_profile_dialog_contact_block_add_button)
                )
            )
        }
        return adapterList
    }

    /**
     * The add icon wins over the remove icon when both apply, and a contact that is neither
     * addable-main nor deletable gets no icon.
     */
    private fun getButtonIcon(canAdd: Boolean, contact: Contact): Int? {
        return when {
            canAdd && contact.isMain.isTrue() -> R.drawable.ic_input_text_add
            contact.canDelete.isTrue() -> R.drawable.ic_input_text_remove
            else -> null
        }
    }

    /**
     * The enum ordinal becomes the menu id that onSelectedContactTypes matches. This when returns
     * a value and has no else, so a new FieldType entry needs a branch here before it compiles.
     */
    private fun getAction(type: FieldType): Action {
        return when (type) {
            FieldType.EMAIL -> {
                Action(
                    type.ordinal,
                    Text.ResourceId(R.string.edit_profile_dialog_contact_type_email),
                    R.drawable.ic_add_email
                )
            }
            FieldType.PHONE -> {
                Action(
                    type.ordinal,
                    Text.ResourceId(R.string.edit_profile_dialog_contact_type_phone),
                    R.drawable.ic_add_phone
                )
            }
        }
    }

    /**
     * Ordinals are zero or more and cannot match the negative photo ids, though the dialog id
     * already keeps the two menus apart.
     */
    private fun onSelectedContactTypes(item: Action) {
        when (item.id) {
            FieldType.PHONE.ordinal -> postEvent(OpenVerifiedFieldPageEvent(FieldType.PHONE))
            FieldType.EMAIL.ordinal -> postEvent(OpenVerifiedFieldPageEvent(FieldType.EMAIL))
        }
    }

    private fun onSelectedPhotoTypes(item: Action) {
        when (item.id) {
            TYPE_CAMERA_ID -> postEvent(TakePhotoEvent)
            TYPE_GALLERY_ID -> postEvent(PickFromGalleryEvent)
        }
    }

    /**
     * The name entries are overwritten with the server values, so unsaved typing is lost after
     * every fetch or edit. A null server birthday leaves birthDate as it was, and photoUri is left
     * untouched.
     */
    private fun setupDefaultParams() {
        inputValueMap[FIRST_NAME_ID] = user?.firstName
        inputValueMap[LAST_NAME_ID] = user?.lastName
        user?.birthday?.let {
            birthDate = Calendar.getInstance().apply {
                time = it.toDate("yyyy-MM-dd")
            }
        }
        photoUrl = user?.photoUrl
    }

    /**
     * Used by the fragment's viewModelFactory to pass in the SavedStateHandle while Hilt supplies
     * the use cases.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<EditProfileViewModel> {
        fun create(@Assisted savedStateHandle: SavedStateHandle): EditProfileViewModel
    }
}
