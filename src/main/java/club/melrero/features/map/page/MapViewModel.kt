/*
 * Runs the map screen: it loads categories, then loads the points of the selected category page by
 * page, and turns view actions into events for the view. On init it asks for location permission
 * and fetches categories. The first category that passes the filter is selected, and its points
 * load in pages of LIMIT until the server's total is reached. Then a logo request goes to the
 * view, and the view's OnLoadedMarkersAction answer attaches the bitmaps and draws the markers. A
 * change of category or filter clears pointsList and starts a new page-1 load, while
 * loadGeneration drops responses from any earlier load.
 */
package club.melrero.features.map.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.R
import club.melrero.features.map.filter.FilterType
import club.melrero.base.BaseViewModel
import club.melrero.base.BaseViewModelAssistedFactory
import club.melrero.base.Text
import club.melrero.base.change
import club.melrero.domain.mapper.PointsMapper
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.category.CategoryMode
import club.melrero.domain.model.dto.category.CategoryPoints
import club.melrero.domain.model.mapper.PointsListMapper
import club.melrero.domain.usecase.category.GetCategoriesUseCase
import club.melrero.domain.usecase.category.GetCategoryPointsUseCase
import club.melrero.features.map.filter.adapter.MapFilter
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.other.extensions.orZero

import com.google.android.gms.maps.model.LatLng

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Page size for point requests: if each page comes back full, a total of 1,200 points takes pages
 * 1, 2 and 3 before the loop stops at 1,200 held.
 */
private const val LIMIT = 500
private const val START_PAGE = 1

class MapViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getPointsUseCase: GetCategoryPointsUseCase
) : BaseViewModel<MapViewState, MapViewEvent, MapViewAction>(stateHandle) {

    /**
     * Holds the latest page-1 response, whose types and vendors become the options in the filter
     * sheet.
     */
    private var categoryPoints: CategoryPoints? = null

    /**
     * Lets only the first known location post a user-marker event; later updates only overwrite
     * userLocation.
     */
    private var isZoomedToUserLocation = false

    private var selectedCategory: Category? = null
    private var userLocation: LatLng? = null

    /**
     * Holds only the categories kept by fetchCategories; their isSelected flags are changed in
     * place when the selection moves.
     */
    var categoryList: List<Category> = listOf()

    /**
     * Collects points across the pages of the current load; icon bitmaps are attached to these
     * same objects once logos arrive.
     */
    private var pointsList: MutableList<MapPointEntity> = mutableListOf()

    /**
     * Counts point loads. Each first-page request starts a new load, and responses of an earlier
     * load are ignored.
     */
    private var loadGeneration = 0

    /**
     * Maps FilterType keys to the chosen ids; it is cleared whenever the category changes.
     */
    private var selectedFilters = hashMapOf<String, ArrayList<String>>()

    @AssistedFactory
    interface Factory : BaseViewModelAssistedFactory<MapViewModel>

    init {
        // categoryList is still empty here, so the tabs get filled later, once fetchCategories
        // succeeds.
        stateLiveData.value = MapViewState(
            categories = categoryList,
            isFilterVisible = false,
            filterBadgeValue = 0
        )

        postEvent(RequestLocationPermissionEvent)
        fetchCategories()
    }

    override fun onViewAction(action: MapViewAction) {
        when (action) {
            is OnMapReadyAction -> handleOnMapReadyAction()
            // The view starts the location updates once the permission is held; the position then
            // arrives as LocationChangedAction, so there is nothing more to do here.
            is LocationPermissionGranted -> Unit
            is OnLoadedMarkersAction -> handleOnLoadedMarkersAction(action)
            is OnMarkerClickedAction -> handleOnMarkerClickedAction(action)
            is LocationChangedAction -> handleLocationChangedAction(action)
            is FindLocationClickedAction -> handleFindLocationClickedAction()
            is CategorySelectedAction -> handleCategorySelectedAction(action)
            is FilterClickedAction -> handleFilterClickedAction()
            is FilterChangedAction -> handleFilterChangedAction(action)
        }
    }

    private fun handleOnLoadedMarkersAction(action: OnLoadedMarkersAction) {
        // A point whose logo has no entry in the map gets a null icon.
        pointsList.forEach { point ->
            point.iconBitmap = action.markers[point.vendor.headerLogo ?: ""]
        }
        refreshMapPoints(pointsList)
    }

    private fun refreshMapPoints(
        pointsList: MutableList<MapPointEntity>,
        vendorIconRequest: Boolean = false
    ) {
        // Drawing takes two passes: with the flag set, the view is only asked to load the distinct
        // logos (three points sharing two logos give two requests), and its reply calls back here
        // without the flag to post the markers.
        if (vendorIconRequest)
            postEvent(LoadStationLogosEvent(pointsList.mapNotNull { it.vendor.headerLogo }.distinct()))
        else {
            postEvent(ChangeMarkersEvent(pointsList, true))
            // The user marker is posted again after the markers change; only the find-location
            // button passes true as the second argument.
            userLocation?.let {
                postEvent(ShowUserLocationMarkerEvent(it, false))
            }
        }
    }

    private fun handleOnMapReadyAction() {
        // Markers and the user position that arrived before the map was ready were dropped by the
        // view, so they are sent again.
        if (pointsList.isNotEmpty()) {
            refreshMapPoints(pointsList)
        } else {
            userLocation?.let {
                postEvent(ShowUserLocationMarkerEvent(it, false))
            }
        }
    }

    private fun handleOnMarkerClickedAction(action: OnMarkerClickedAction) {
        // The location is passed as it stands and may still be null.
        postEvent(ShowPointDetailEvent(action.pointId, userLocation))
    }

    private fun handleLocationChangedAction(action: LocationChangedAction) {
        userLocation = action.location
        if (!isZoomedToUserLocation && userLocation != null) {
            isZoomedToUserLocation = true
            userLocation?.let {
                postEvent(ShowUserLocationMarkerEvent(it, false))
            }
        }
    }

    private fun handleFindLocationClickedAction() {
        // With no known location, the view is asked to have location turned on instead.
        if (userLocation != null) {
            userLocation?.let {
                postEvent(ShowUserLocationMarkerEvent(it, true))
            }
        } else {
            postEvent(RequestEnableLocationEvent)
        }
    }

    private fun handleCategorySelectedAction(action: CategorySelectedAction) {
        // Tapping the current category again does nothing, so no reload happens.
        if (selectedCategory?.id == action.categoryId) {
            return
        }

        selectedCategory = categoryList.firstOrNull { it.id == action.categoryId }
        categoryList.forEach { it.isSelected = it.id == action.categoryId }
        // Filters and points are reset, because the filter options came from the previous
        // category's response.
        selectedFilters = hashMapOf()
        pointsList = mutableListOf()

        fetchPoints(
            categoryId = selectedCategory?.id ?: "",
            page = START_PAGE
        )
    }

    private fun handleFilterClickedAction() {
        val filterItems = mutableListOf<MapFilterItem>()
        // The type and vendor sections come from the latest page-1 response and appear only when
        // that list is not empty.
        filterItems.add(MapFilterItem.Space(36))

        categoryPoints?.types.let {
            if (!it.isNullOrEmpty()) {
                filterItems.add(MapFilterItem.Title(Text.ResourceId(R.string.map_filter_type)))
                filterItems.add(MapFilterItem.Space(12))
                val items = it.map { type ->
                    MapFilterItem.CheckableFilter.Item(
                        id = type.id ?: "",
                        title = Text.String(type.title ?: "")
                    )
                }
                filterItems.add(MapFilterItem.CheckableFilter(type = FilterType.TYPES, items = items))
            }
        }

        categoryPoints?.vendors.let {
            if (!it.isNullOrEmpty()) {
                filterItems.add(MapFilterItem.Space(36))
                filterItems.add(MapFilterItem.Title(Text.ResourceId(R.string.map_filter_vendor)))
                filterItems.add(MapFilterItem.Space(12))
                val items = it.map { vendor ->
                    MapFilterItem.CheckableImageFilter.Item(
                        id = vendor.id ?: "",
                        title = Text.String(vendor.title ?: ""),
                        image = vendor.headerLogo ?: ""
                    )
                }
                filterItems.add(
                    MapFilterItem.CheckableImageFilter(
                        type = FilterType.VENDORS,
                        items = items
                    )
                )
            }
        }

        val filter = MapFilter(filterItems)
        // The stored selection is preloaded, so the sheet opens with the ids already chosen.
        filter.selected = selectedFilters

        postEvent(OpenMapFilterEvent(filter))
    }

    private fun handleFilterChangedAction(action: FilterChangedAction) {
        // The sheet's selection replaces the stored one, and a fresh page-1 load runs with it.
        selectedFilters = action.filter.selected
        val vendors = selectedFilters[FilterType.VENDORS] ?: listOf()
        val types = selectedFilters[FilterType.TYPES] ?: listOf()
        pointsList = mutableListOf()

        fetchPoints(
            categoryId = selectedCategory?.id ?: "",
            vendorIds = vendors,
            typesIds = types,
            page = START_PAGE
        )
    }

    private fun fetchCategories() {
        setLoadingVisibility(true)

        // The callback receives a Result; the loading indicator is turned off before either branch
        // runs.
        getCategoriesUseCase.perform(viewModelScope, isRequiredRemote = true) {
            setLoadingVisibility(false)

            it.onSuccess { list ->
                categoryList = list
                    .filter { category ->
                        category.view?.mode == CategoryMode.INTERNAL && (category.locationsCount.orZero() > 0)
                    }

                categoryList.firstOrNull()?.isSelected = true
                // Selected before the state goes out: the tabs it makes report their first
                // selection at once, and that must not load the same points a second time.
                selectedCategory = categoryList.firstOrNull()

                stateLiveData.change {
                    it.copy(categories = categoryList)
                }
                categoryList.firstOrNull()?.let { category ->
                    fetchPoints(
                        categoryId = category.id ?: "",
                        page = START_PAGE
                    )
                }
            }
            it.onFailure { exception ->
                postError(exception)
            }
        }
    }

    private fun fetchPoints(
        categoryId: String,
        vendorIds: List<String> = listOf(),
        typesIds: List<String> = listOf(),
        page: Int
    ) {
        // Only page 1 increments the generation, and later pages capture the same value, so a
        // category switch during page 2 makes that page's response stale.
        if (page == START_PAGE) loadGeneration++
        val generation = loadGeneration
        setLoadingVisibility(true)
        // Markers are cleared on every page request, including later pages, and the user marker is
        // posted again right away.
        postEvent(RemoveAllMarkersEvent)

        userLocation?.let {
            postEvent(ShowUserLocationMarkerEvent(it, false))
        }

        getPointsUseCase.perform(
            scope = viewModelScope,
            isRequiredRemote = true,
            categoryId = categoryId,
            vendorsIds = vendorIds,
            typesIds = typesIds,
            page = page,
            limit = LIMIT
        ) {
            // A stale response is dropped completely, loading-indicator changes included; the
            // newer load takes over the indicator.
            if (generation != loadGeneration) return@perform
            it.onSuccess { response ->
                val points = PointsListMapper().map(response.data)

                stateLiveData.change {
                    it.copy(
                        isFilterVisible = !points.types.isNullOrEmpty() || !points.vendors.isNullOrEmpty(),
                        filterBadgeValue = (vendorIds.size + typesIds.size)
                    )
                }

                // If points is null, pointsList stays as it was, and on page 1 categoryPoints also
                // keeps its older value.
                points.points?.let { _ ->
                    if (page == START_PAGE) {
                        categoryPoints = points
                        pointsList = PointsMapper().map(points).toMutableList()
                    } else {
                        pointsList.addAll(PointsMapper().map(points))
                    }
                }

                // Keep loading pages until all points reported by the server are collected
                if (pointsList.size < response.meta?.total.orZero()) {
                    fetchPoints(
                        categoryId = categoryId,
                        vendorIds = vendorIds,
                        typesIds = typesIds,
                        page = page + 1
                    )
                } else {
                    // The logo request goes out only after the last page, so markers are drawn
                    // only once the view answers with OnLoadedMarkersAction.
                    setLoadingVisibility(false)
                    refreshMapPoints(pointsList, true)
                }
            }
            // A failure ends paging, and the points collected so far are not drawn.
            it.onFailure { exception ->
                setLoadingVisibility(false)
                postError(exception)
            }
        }
    }

    private fun reloadPoints() {
        selectedCategory?.let { category ->
            category.id?.let { id ->
                fetchPoints(
                    categoryId = id,
                    vendorIds = selectedFilters[FilterType.VENDORS] ?: listOf(),
                    typesIds = selectedFilters[FilterType.TYPES] ?: listOf(),
                    page = START_PAGE
                )
            }
        }
    }

    private fun setLoadingVisibility(isVisible: Boolean) {
        postEvent(SetLoadingVisibilityEvent(isVisible))
    }
}
