package club.melrero.features.map.detail

import club.melrero.base.BaseBottomSheetDialogFragment
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.R
import club.melrero.base.BaseBottomSheetFragment
import club.melrero.databinding.FragmentStationDetailBinding
import club.melrero.features.map.detail.adapter.ScheduleAdapter
import club.melrero.other.image.ImageLoader
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PointDetailBottomSheetFragment :
  Hilt_PointDetailBottomSheetFragment<FragmentStationDetailBinding, PointDetailViewModel.Factory,
      PointDetailViewModel, PointDetailViewState, PointDetailViewEvent,
      PointDetailViewAction>() {

  override fun viewModelFactory(): (SavedStateHandle) -> ViewModel {
    return {
      viewModelAssistedFactory.create(
        it,
        arguments?.getString(BUNDLE_POINT_ID).orEmpty(),
        arguments?.getParcelable<LatLng>(BUNDLE_USER_LOCATION)
      )
    }
  }

  override val viewModelClass = PointDetailViewModel::class

  override val isFullScreenDialog = false

  private val scheduleAdapter by lazy {
    ScheduleAdapter()
  }

  companion object {
    fun show(
      fragmentManager: FragmentManager,
      pointId: String,
      userLocation: LatLng?
    ) {
      val fragment = PointDetailBottomSheetFragment().apply {
        arguments = bundleOf(
          BUNDLE_POINT_ID to pointId,
          BUNDLE_USER_LOCATION to userLocation
        )
      }

      fragment.show(fragmentManager, "PointDetailBottomSheetFragment")
    }
  }

  override fun createViewBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): FragmentStationDetailBinding {
    return FragmentStationDetailBinding.inflate(inflater, parent, false)
  }

  override fun setupView() {
    binding.tvDirection.setOnClickListener {
      postAction(GetDirectionClickedAction)
    }
    setupScheduleList()
  }

  override fun handleState(state: PointDetailViewState) {
    binding.loading.isVisible = state.isLoading

    binding.tvDistance.isVisible = state.distanceToPoint != null
    binding.tvDistance.text = getString(R.string.map_detail_km_to_you, state.distanceToPoint)
    binding.tvDirection.isVisible = state.point != null
    state.point?.let {
      ImageLoader.load(requireContext(), it.vendor?.logo.orEmpty(),
        onSuccess = { drawable ->
          binding.ivLogo.setImageDrawable(drawable)
          binding.ivLogo.isVisible = true
        }, onError = { })
      binding.tvName.text = it.vendor?.title.orEmpty()
      binding.tvName.isVisible = !it.vendor?.title.isNullOrEmpty()
      binding.tvAddress.text = it.location?.address.orEmpty()
      binding.tvAddress.isVisible = !it.location?.address.isNullOrEmpty()
      binding.tvDirection.isVisible = it.location?.longitude != null
      binding.tvInformation.text = it.information?.let { information ->
        HtmlCompat.fromHtml(information, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
      }
      it.schedule?.let {
        val list = it.map {
          it.key to it.value
        }
        scheduleAdapter.setNewInstance(list.toMutableList())
      }
    }
  }

  override fun handleEvent(event: PointDetailViewEvent) {
    when (event) {
      is OpenGoogleMapsEvent -> handleOpenGoogleMapsEvent(event)
    }
  }

  private fun handleOpenGoogleMapsEvent(event: OpenGoogleMapsEvent) {
    startActivity(
      Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://maps.google.com/maps?daddr=${event.lat},${event.lng}")
      )
    )
  }

  private fun setupScheduleList() {
    binding.rvSchedule.adapter = scheduleAdapter
    binding.rvSchedule.layoutManager = LinearLayoutManager(binding.rvSchedule.context)
  }

  override fun getTheme(): Int {
    return R.style.AppTheme_Dialog_BottomSheet_Transparent
  }

}
