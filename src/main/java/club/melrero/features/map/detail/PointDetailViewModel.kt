/*
 * Loads one map point by id on creation and exposes it, with the user's distance to it, as view
 * state. A successful non-null result is stored in _point, then updateUIData pushes the point and
 * distance into state. A null point or a failure clears loading and posts an error instead. The
 * direction action later reads _point to post an event with the point's coordinates.
 */
package club.melrero.features.map.detail

import android.location.Location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.base.BaseViewModel
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.model.dto.category.Point
import club.melrero.domain.usecase.category.GetPointUseCase

import com.google.android.gms.maps.model.LatLng

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PointDetailViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    @Assisted private val pointId: String,
    @Assisted private val userLocation: LatLng?,
    private val getPointUseCase: GetPointUseCase,
) : BaseViewModel<PointDetailViewState, PointDetailViewEvent, PointDetailViewAction>(
    stateHandle
) {
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<PointDetailViewModel> {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted pointId: String,
            @Assisted userLocation: LatLng?
        ): PointDetailViewModel
    }

    /**
     * Last loaded point. It stays null until a fetch succeeds with a non-null point, and both the
     * direction action and updateUIData read it.
     */
    private var _point: Point? = null

    init {
        // Starts in loading with no point or distance before the fetch begins.
        stateLiveData.value = PointDetailViewState(true, null, null)
        fetchPoint(pointId)
    }

    override fun onViewAction(action: PointDetailViewAction) {
        when (action) {
            is GetDirectionClickedAction -> {
                // If no point has loaded yet, or it has no location, both coordinates fall back to
                // 0.0.
                val longitude = _point?.location?.longitude ?: 0.0
                val latitude = _point?.location?.latitude ?: 0.0

                postEvent(OpenGoogleMapsEvent(longitude, latitude))
            }
        }
    }

    private fun getDistanceBetweenPoints(
        latA: Double, lngA: Double,
        latB: Double, lngB: Double
    ): String {
        val locationA = Location("locationA")
        locationA.latitude = latA
        locationA.longitude = lngA
        val locationB = Location("locationB")
        locationB.latitude = latB
        locationB.longitude = lngB

        // distanceTo gives metres as a Float, so 2345 metres becomes 2.345 km here.
        val distanceKm = locationA.distanceTo(locationB) / 1000
        // Keeps one decimal in the default locale, so 2.345 becomes "2.3", or "2,3" where commas
        // separate decimals.
        return String.format("%.1f", distanceKm)
    }

    private fun fetchPoint(id: String) {
        stateLiveData.change { state -> state.copy(isLoading = true)}

        getPointUseCase.perform(viewModelScope, id) { result ->
            result.onSuccess { point ->
                if (point == null) {
                    // A null point is shown as an error, the same way a failed lookup is.
                    stateLiveData.change { state -> state.copy(isLoading = false)}

                    postError(Exception("Point not found"))
                    return@onSuccess
                }

                // Stored before updateUIData, which reads the point from this field.
                _point = point

                updateUIData()
            }
            result.onFailure { e ->
                stateLiveData.change { state -> state.copy(isLoading = false)}

                postError(e)
            }
        }
    }

    private fun updateUIData() {
        val location = _point?.location
        val latitude = location?.latitude
        val longitude = location?.longitude

        var distanceKm: String? = null

        // Distance is computed only when both the point's and the user's locations are known;
        // otherwise the state gets null.
        if (location != null && userLocation != null && latitude != null && longitude != null) {
            distanceKm = getDistanceBetweenPoints(
                userLocation.latitude, userLocation.longitude,
                latitude, longitude
            )
        }

        stateLiveData.change { state -> state.copy(isLoading = false, point = _point,
            distanceToPoint = distanceKm
        )}
    }
}
