/*
 * Runs the profile editing screen. It draws the view model's state as a RecyclerView list and
 * turns user input into actions: text changes, end-icon taps, photo buttons, save and the date
 * picker result. It carries out the view model's events: navigation, menu dialogs, photo picking,
 * the date picker and the multipart upload. The upload observer callbacks and the date listener
 * post their results back as actions, so every flow runs action, then view model, then event, then
 * fragment, then action again. Permission and activity results go to a FilePickManager that
 * setupView creates.
 */
package club.melrero.features.profile.edit

import club.melrero.base.BaseFragment
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.changeViewVisibility
import club.melrero.databinding.FragmentEditProfileBinding
import club.melrero.features.profile.edit.adapter.EditProfileAdapter
import club.melrero.features.profile.edit.adapter.EditProfileDiffUtil
import club.melrero.features.profile.edit.adapter.EditProfileEntity
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.features.profile.verifyfield.VerifyFieldFragment
import club.melrero.other.extensions.hideKeyboard
import club.melrero.other.extensions.open
import club.melrero.other.file.FilePickManager
import club.melrero.other.file.FileUploadManager
import club.melrero.other.view.menu.dialog.MenuDialog
import dagger.hilt.android.AndroidEntryPoint
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import pub.devrel.easypermissions.EasyPermissions
import java.util.Date
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * The generic arguments tie the base fragment to this screen's binding, assisted factory, view
 * model, state, event and action types, which the overrides below rely on.
 */
@AndroidEntryPoint(BaseFragment::class)
class EditProfileFragment :
    Hilt_EditProfileFragment<FragmentEditProfileBinding,
            EditProfileViewModel.Factory,
            EditProfileViewModel,
            EditProfileViewState,
            EditProfileViewEvent,
            EditProfileViewAction>(),
    RequestObserverDelegate,
    DatePickerDialog.OnDateSetListener,
    EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Destination id of this screen in the navigation graph.
         */
        val ID = R.id.editProfileFragment

        /**
         * Navigates through the graph's global action to this screen.
         */
        fun open(navController: NavController) {
            navController.open(NavGraphDirections.actionToEditProfile())
        }
    }

    override val viewModelClass: KClass<EditProfileViewModel>
        get() = EditProfileViewModel::class

    /**
     * Assigned only in initFilePicker from setupView. The permission and activity-result callbacks
     * dereference it, so they must not arrive before the view is set up.
     */
    private lateinit var filePickManager: FilePickManager

    /**
     * The end-icon callback reacts only to InputText and Date items and the add block's button; any
     * other entity type is ignored.
     */
    private val profileAdapter =
        EditProfileAdapter({ item, text -> postAction(InputTextChangedAction(item.id, text)) },
            {
                when (it) {
                    is EditProfileEntity.InputText -> postAction(ClickInputEndIconAction(it))
                    is EditProfileEntity.Date -> postAction(ClickSelectDateAction(it.id))
                    is EditProfileEntity.BlockAdd -> postAction(ClickAddContactAction)
                    is EditProfileEntity.Photo, is EditProfileEntity.Space -> Unit
                }
            })

    /**
     * Injected by Hilt and used only to start the photo upload on save.
     */
    @Inject
    lateinit var fileUploadManager: FileUploadManager

    /**
     * The base class supplies the SavedStateHandle, and the injected assisted factory builds the
     * view model with it.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel {
        return { viewModelAssistedFactory.create(it) }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentEditProfileBinding {
        // The binding is not attached here, because the fragment machinery adds the returned root
        // to the parent.
        return FragmentEditProfileBinding.inflate(inflater, parent, false)
    }

    /**
     * The picker is created first, so it exists before any list or toolbar click can lead to a
     * pick event.
     */
    override fun setupView() {
        initFilePicker()
        setupRecyclerView()
        initToolbar()
        setupClickListener()
    }

    override fun onStop() {
        super.onStop()
        // Closes the soft keyboard a text row may have opened, so it does not stay over the next
        // screen.
        hideKeyboard()
    }

    override fun handleState(state: EditProfileViewState) {
        // The loading overlay follows state.isLoading.
        changeViewVisibility(true, binding.loading.root, state.isLoading)
        // The adapter gets its own mutable copy of the state's list, and the diff callback set in
        // setupRecyclerView works out the row changes.
        profileAdapter.setDiffNewData(state.list.toMutableList())
    }

    override fun handleEvent(event: EditProfileViewEvent) {
        when (event) {
            is FinishEditingProfileEvent -> handleFinishEditingProfileEvent(event)
            is PickFromGalleryEvent -> handlePickFromGalleryEvent(event)
            is TakePhotoEvent -> handleTakePhotoEvent(event)
            is ShowSelectItemDialogEvent -> handleShowSelectItemDialogEvent(event)
            is StartUploadFileEvent -> handleEditWithUploadImage(event)
            is OpenVerifiedFieldPageEvent -> handleOpenVerifiedFieldPageEvent(event)
            is ShowDatePickerEvent -> handleShowDatePickerEvent(event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results go to the fragment's super first and then to the picker. The spread copies the
        // Array<out String> into the Array<String> the picker takes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        filePickManager.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /**
     * EasyPermissions callbacks are forwarded unchanged to the picker that asked for the
     * permission.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        filePickManager.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        filePickManager.onPermissionsDenied(requestCode, perms)
    }

    /**
     * Camera and gallery results reach the picker, which hands the picked files to the callback
     * set in initFilePicker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        filePickManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A failed upload posts an unsuccessful completion with the exception, so the view model
     * clears loading and shows the error.
     */
    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        postAction(CompletedUploadedFileAction(false, null, exception))
    }

    /**
     * Progress and the completion notices are ignored. Only success and error reach the view
     * model.
     */
    override fun onProgress(context: Context, uploadInfo: UploadInfo) {}

    override fun onSuccess(
        context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse
    ) {
        // A successful upload posts a completion with the server response, and the view model then
        // closes the screen.
        postAction(CompletedUploadedFileAction(true, serverResponse, null))
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {}

    override fun onCompletedWhileNotObserving() {}

    /**
     * DatePicker months start at zero, like Calendar.MONTH in the view model, so the values pass
     * through unchanged: picking 15 March gives month 2.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        postAction(SelectedDateAction(year, month, dayOfMonth))
    }

    private fun handleShowDatePickerEvent(event: ShowDatePickerEvent) {
        // The dialog opens on the date the event carries, and passing this fragment as the
        // listener sends the choice to onDateSet.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.AppTheme_Dialog_DatePicker,
            this,
            event.year,
            event.month,
            event.day
        )
        // Dates in the future cannot be picked
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    private fun handleOpenVerifiedFieldPageEvent(event: OpenVerifiedFieldPageEvent) {
        // The field type chosen in the view model selects what the verification page checks.
        VerifyFieldFragment.open(findNavController(), event.field, false)
    }

    private fun handleEditWithUploadImage(event: StartUploadFileEvent) {
        // Uploads the single picked file under the given parameter name along with the text
        // params. This fragment is the observer, so the outcome comes back through onSuccess or
        // onError.
        fileUploadManager.start(
            event.url, listOf(event.fileUri.toString()), this, this, event.params,
            event.fileParameterName
        )
    }

    private fun handleFinishEditingProfileEvent(event: FinishEditingProfileEvent) {
        // Leaves the screen by popping it off the back stack.
        findNavController().popBackStack()
    }

    private fun handlePickFromGalleryEvent(event: PickFromGalleryEvent) {
        filePickManager.pickImage()
    }

    private fun handleTakePhotoEvent(event: TakePhotoEvent) {
        filePickManager.takePhoto()
    }

    private fun handleShowSelectItemDialogEvent(event: ShowSelectItemDialogEvent) {
        // The chosen position is turned back into its Action and sent with the dialog id, which
        // tells the view model whether this was the contact-type or the photo-source dialog.
        MenuDialog.show(
            childFragmentManager,
            event.title,
            event.items
        )
        { dialog, position ->
            postAction(
                SelectedItemDialogAction(
                    event.dialogId,
                    event.items[position]
                )
            )

            dialog.dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = profileAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The diff callback lets setDiffNewData update only the rows that changed.
        profileAdapter.setDiffCallback(EditProfileDiffUtil())

        profileAdapter.setOnItemClickListener { _, view, position ->
        }
        // The delete button removes the photo, and the add button or the photo itself opens the
        // photo-source dialog. Clicks on other child views are ignored.
        profileAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_delete -> {
                    postAction(ClickRemoveImageAction)
                }
                R.id.btn_add_photo, R.id.photo -> {
                    postAction(ClickAddImageAction)
                }
            }
        }
    }

    private fun setupClickListener() {
        // Saving is validated in the view model, so the button only posts the action.
        binding.btnSave.setOnClickListener {
            postAction(ClickSaveAction)
        }
    }

    private fun initFilePicker() {
        // Only the first picked file is used, so the callback needs at least one file in the list.
        filePickManager = FilePickManager(this) { list ->
            postAction(SelectedImageAction(list.first()))
        }
    }

    private fun initToolbar() = with(binding) {
        toolbar.apply {
            // The left button does the same as the system back.
            setLeftButtonClickListener {
                requireActivity().onBackPressed()
            }
            setRightButtonClickListener {
                // The right button opens the support contacts bottom sheet, with this fragment as
                // its host.
                val fragment = SupportContactsBottomDialog()
                fragment.show(this@EditProfileFragment)
            }
        }
    }

}
