/*
 * Shows a map of clustered points, category tabs, a filter button and the user's location, and
 * turns user input into actions sent through postAction. The view model's MapViewState is drawn in
 * handleState. Its MapViewEvent objects are dispatched in handleEvent to load logos, swap cluster
 * items, show the user marker or ask for permissions. The map arrives asynchronously: initMap
 * requests it, and onMapReady stores it and builds the ClusterManager before posting
 * OnMapReadyAction. Until then, marker events find a null map and do nothing. Location updates run
 * only between onResume and onPause, and only while fine location permission is held.
 */
package club.melrero.features.map.page

import club.melrero.base.BaseFragment
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.databinding.FragmentMapBinding
import club.melrero.databinding.ViewMapMarkerBinding
import club.melrero.domain.model.dto.category.Category
import club.melrero.features.map.detail.PointDetailBottomSheetFragment
import club.melrero.features.map.filter.MapFilterFragment
import club.melrero.features.map.filter.adapter.MapFilter
import club.melrero.other.defaultCameraUpdate
import club.melrero.other.extensions.dp
import club.melrero.other.extensions.open
import club.melrero.other.extensions.toBitmap
import club.melrero.other.image.ImageLoader
import club.melrero.other.zoomToFitMarkersClusters
import coil.request.Disposable
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.GridBasedAlgorithm
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import kotlin.reflect.KClass

const val RC_LOCATION = 42

@AndroidEntryPoint(BaseFragment::class)
class MapFragment : Hilt_MapFragment<
    FragmentMapBinding,
    MapViewModel.Factory,
    MapViewModel,
    MapViewState,
    MapViewEvent,
    MapViewAction
    >(),
    OnMapReadyCallback {

    // Null until onMapReady and again after onDestroyView. Every use goes through ?., so events
    // outside that window leave the map alone.
    private var googleMap: GoogleMap? = null
    // Cleared after the first default camera move and never reset. That move therefore happens at
    // most once per fragment instance.
    private var isFirstShowAnimation: Boolean = true
    private var supportMapFragment: SupportMapFragment? = null

    // Created in setupMapCluster and cleared in onDestroyView, so a recreated view builds a fresh
    // manager for its new map.
    private var clusterManager: ClusterManager<MapPointEntity>? = null
    private var clusterMarkerRenderer: MapClusterMarkerRenderer? = null

    // Both are lateinit. startLocationUpdates and stopLocationUpdates throw if they run before
    // initLocationClient has set them.
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    // Holds the logo loads still in flight across all LoadStationLogosEvent calls, so
    // onDestroyView can dispose them together.
    private val disposableList = mutableListOf<Disposable>()

    override val viewModelClass: KClass<MapViewModel>
        get() = MapViewModel::class

    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = { viewModelAssistedFactory.create(it) }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMapBinding.inflate(inflater, container, false)

    // Location updates are requested only while the fragment is resumed, and they are removed
    // again in onPause.
    override fun onResume() {
        super.onResume()
        startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    // initMap only starts the asynchronous map request; the map itself is configured later, in
    // onMapReady.
    override fun setupView() {
        initMap()
        initLocationClient()
        initListeners()
    }

    // Filter visibility and the badge are applied on every state. Category tabs are built only
    // once.
    override fun handleState(state: MapViewState) {
        with(binding) {
            handleCategoryState(state.categories)
            handleFilterBadgeState(state.filterBadgeValue)
            filter.root.isVisible = state.isFilterVisible
        }
    }

    // Events of a MapViewEvent subclass not listed here fall through the when and are ignored.
    override fun handleEvent(event: MapViewEvent) {
        when (event) {
            is LoadStationLogosEvent -> handleLoadStationLogosEvent(event)
            is ChangeMarkersEvent -> handleChangeMarkersEvent(event)
            is RemoveAllMarkersEvent -> handleRemoveAllMarkersEvent(event)
            is ShowPointDetailEvent -> PointDetailBottomSheetFragment.show(childFragmentManager, event.pointId, event.userLocation)
            is RequestLocationPermissionEvent -> handleRequestLocationPermissionEvent()
            is ShowUserLocationMarkerEvent -> handleShowUserLocationMarkerEvent(event)
            is RequestEnableLocationEvent -> handleRequestEnableLocationEvent()
            is SetLoadingVisibilityEvent -> binding.loading.root.isVisible = event.isVisible
            is OpenMapFilterEvent -> MapFilterFragment.open(findNavController(), event.filter)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Initializes the maps SDK before setupMap, because BitmapDescriptorFactory, which builds
        // the marker icons, needs it.
        MapsInitializer.initialize(requireContext())
        this.googleMap = googleMap
        setupMap()
        // Posted after setupMap, so anything sent back in response finds the map and the cluster
        // manager ready.
        postAction(OnMapReadyAction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the pending logo loads keeps their callbacks from posting
        // OnLoadedMarkersAction once the view is gone.
        cancelImageLoadingRequests()
        clusterManager = null
        clusterMarkerRenderer = null
        googleMap = null
    }

    private fun handleCategoryState(categories: List<Category>) {
        // Tabs are built from the first non-empty category list. Later states, even with different
        // categories, leave them as they are. An empty list adds nothing, so the next state tries
        // again.
        if (binding.tabsCategories.tabCount > 0) {
            return
        }
        categories.forEach { category ->
            val tab = binding.tabsCategories.newTab()
            tab.text = category.title.orEmpty()
            // The tag carries the category id that onTabSelected reads back.
            tab.tag = category.id
            binding.tabsCategories.addTab(tab, category.isSelected)
        }
    }

    private fun handleFilterBadgeState(filterBadgeValue: Int) {
        with(binding.filter) {
            // A value of 0 or below hides the badge; a value of 3 shows the text "3".
            tvFilterBadge.isVisible = filterBadgeValue > 0
            tvFilterBadge.text = filterBadgeValue.toString()
        }
    }

    private fun handleLoadStationLogosEvent(event: LoadStationLogosEvent) {
        // Keyed by logo URL, and holds only the logos that loaded.
        val imagesBitmapMap = hashMapOf<String, BitmapDescriptor>()
        // Counts answers for this event only. With 3 URLs where one fails, the map is posted on
        // the third answer with 2 entries.
        var answeredCount = 0
        val eventDisposables = mutableListOf<Disposable>()
        // Without logos (no points, or none with a logo) there is nothing to wait for.
        if (event.logoUrls.isEmpty()) postAction(OnLoadedMarkersAction(imagesBitmapMap))
        event.logoUrls.forEach { logoUrl ->
            val disposable = ImageLoader.loadBitmap(requireContext(), logoUrl) { logoBitmap ->
                // A URL that fails or is empty adds no entry, so its points keep the default icon.
                logoBitmap?.let { imagesBitmapMap[logoUrl] = createMarker(it) }
                // The map is posted once every URL has answered.
                if (++answeredCount == event.logoUrls.size) {
                    postAction(OnLoadedMarkersAction(imagesBitmapMap))
                    // After every URL has answered this event's disposables are dropped from the
                    // list, leaving the requests of other events untouched.
                    disposableList.removeAll(eventDisposables)
                }
            }
            // The separate per-event list lets removeAll drop only this event's requests.
            eventDisposables.add(disposable)
            disposableList.add(disposable)
        }
    }

    private fun handleChangeMarkersEvent(event: ChangeMarkersEvent) {
        // Удаляем только кластеры, не трогаем маркер пользователя
        clusterManager?.clearItems()
        // MapClusterMarkerRenderer draws each added item from its iconBitmap and isActive.
        clusterManager?.addItems(event.list)
        // Reclusters right away, so the new items show without waiting for the next camera idle.
        clusterManager?.cluster()

        if (event.zoomToFit) {
            val padding = 50.dp
            val cameraUpdate = event.list.zoomToFitMarkersClusters(padding)
            // When zoomToFitMarkersClusters returns null, the camera stays where it is.
            if (cameraUpdate != null) {
                googleMap?.animateCamera(cameraUpdate)
            }
        }
    }

    private fun handleRemoveAllMarkersEvent(event: RemoveAllMarkersEvent) {
        // Полная очистка карты
        clusterManager?.clearItems()
        googleMap?.clear() // Удаляет все маркеры включая пользовательский
        clusterManager?.cluster()
    }

    private fun handleRequestLocationPermissionEvent() {
        // When the permission is already held, the same action is posted at once and no dialog
        // appears.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            postAction(LocationPermissionGranted)
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, RC_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).build()
            )
        }
    }

    // Each event adds a new marker without removing an earlier one; only googleMap.clear takes
    // them off.
    private fun handleShowUserLocationMarkerEvent(event: ShowUserLocationMarkerEvent) {
        // Создаем иконку для маркера пользователя из ресурса
        val markerIcon = bitmapFromVector(R.drawable.ic_map_location_point)

        // Добавляем маркер пользователя на карту
        googleMap?.addMarker(
            MarkerOptions()
                .position(event.location)
                .icon(markerIcon)
        )

        // Centres the camera on the user's position at zoom level 12.
        if (event.zoomToPoint) {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(event.location.latitude, event.location.longitude),
                    12f
                )
            )
        }
    }

    private fun handleRequestEnableLocationEvent() {
        // Returns quietly when no LocationManager is available.
        val locationManager = ContextCompat.getSystemService(requireContext(), LocationManager::class.java) ?: return
        // Only the GPS provider is checked. When it is off, the system location settings screen
        // opens, and nothing reports back when the user returns.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun bitmapFromVector(vectorResId: Int): BitmapDescriptor? {
        // Returns null when the drawable can't be loaded, and the marker then gets the map's
        // default icon.
        val drawable = ContextCompat.getDrawable(requireContext(), vectorResId) ?: return null
        // Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap of the same size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Inflates the marker layout, puts the logo into its image view and renders the whole view to
    // a bitmap. A null bitmap leaves the image view empty.
    fun createMarker(bitmap: Bitmap?): BitmapDescriptor {
        val customMarker = ViewMapMarkerBinding.inflate(layoutInflater)
        customMarker.imageView.setImageBitmap(bitmap)
        return BitmapDescriptorFactory.fromBitmap(customMarker.root.toBitmap())
    }

    fun cancelImageLoadingRequests() {
        disposableList.forEach { it.dispose() }
        disposableList.clear()
    }

    private fun setupMap() {
        setupMapParams()
        setupMapCluster()
        setupMapDefaultLocation()
    }

    private fun setupMapParams() {
        googleMap?.let {
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
            it.uiSettings.isScrollGesturesEnabled = true
            it.uiSettings.isRotateGesturesEnabled = true
            it.uiSettings.isZoomGesturesEnabled = true
            it.uiSettings.isMapToolbarEnabled = true
            it.uiSettings.isMapToolbarEnabled = true
            // The built-in my-location button is off; btnLocation posts FindLocationClickedAction
            // instead.
            it.uiSettings.isMyLocationButtonEnabled = false
            it.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    private fun setupMapCluster() {
        // Инициализация Cluster Manager
        val map = googleMap
        // The null check keeps a second onMapReady call from building another manager.
        if (map != null && clusterManager == null) {
            clusterManager = ClusterManager<MapPointEntity>(requireContext(), map).apply {
                // The manager becomes the map's camera-idle, marker-click, info-window adapter and
                // info-window-click listener. This lets clustering follow zoom changes and lets
                // taps reach its item listeners.
                map.setOnCameraIdleListener(this)
                map.setOnMarkerClickListener(this)
                map.setInfoWindowAdapter(this.markerManager)
                map.setOnInfoWindowClickListener(this)
                // An empty listener, so info window clicks on items do nothing.
                setOnClusterItemInfoWindowClickListener { }

                // Установка слушателя для маркеров кластера
                setOnClusterItemClickListener { item ->
                    postAction(OnMarkerClickedAction(item.id))
                    // Returning true marks the click as handled, so the map skips its default
                    // marker behaviour of centring and showing an info window.
                    return@setOnClusterItemClickListener true
                }

                // Установка рендерера кластера для изменения внешнего вида маркеров
                clusterMarkerRenderer = MapClusterMarkerRenderer(requireContext(), map, this)
                setRenderer(clusterMarkerRenderer)
                // GridBasedAlgorithm groups items by screen grid cells.
                setAlgorithm(GridBasedAlgorithm())
            }
        }
    }

    private fun setupMapDefaultLocation() {
        if (isFirstShowAnimation && googleMap != null) {
            googleMap?.moveCamera(defaultCameraUpdate())
            isFirstShowAnimation = false
        }
    }

    private fun initMap() {
        // Looks up the map fragment declared in the layout; getMapAsync later calls onMapReady on
        // this fragment.
        supportMapFragment = childFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
        supportMapFragment?.getMapAsync(this)
    }

    private fun initListeners() {
        binding.btnLocation.setOnClickListener {
            postAction(FindLocationClickedAction)
        }

        binding.tabsCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a String tag are ignored.
                val id = tab?.tag as? String ?: return
                postAction(CategorySelectedAction(id))
            }
            // Unselecting or reselecting posts nothing, so tapping the current tab again sends no
            // action.
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        binding.filter.root.setOnClickListener {
            postAction(FilterClickedAction)
        }

        // Registered on the activity's fragment manager under MAP_FILTER_RESULT_KEY and tied to
        // viewLifecycleOwner, so it stops with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(MapFilterFragment.MAP_FILTER_RESULT_KEY, viewLifecycleOwner) { key, bundle ->
            when (key) {
                MapFilterFragment.MAP_FILTER_RESULT_KEY -> {
                    // A missing value, or one that is not a MapFilter, is dropped without posting
                    // an action.
                    bundle.get(MapFilterFragment.MAP_FILTER)
                        .let { it as? MapFilter }
                        ?.let { postAction(FilterChangedAction(it)) }
                }
            }
        }
    }

    private fun initLocationClient() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result may batch several locations; each one is posted as its own action, in
                // order.
                for (location in locationResult.locations) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    postAction(LocationChangedAction(latLng))
                }
            }
        }
    }

    // Called from onResume and after the grant; without the permission nothing is requested.
    // Updates arrive on the main looper, so postAction runs on the UI thread.
    private fun startLocationUpdates() {
        if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            return
        }
        // Asks for high-accuracy fixes every 60,000 ms, delivered only after the device moves at
        // least 100 m. Precision is limited to the granted permission's level, and the first fix
        // waits until it is accurate.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_UPDATE_PERIOD).apply {
            setMinUpdateDistanceMeters(LOCATION_MIN_UPDATE_METRES)
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            setWaitForAccurateLocation(true)
        }.build()

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    // Forwarding the result to EasyPermissions is what runs onLocationPermissionGranted after a
    // grant.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    // EasyPermissions runs it after the user grants the permission asked for in
    // handleRequestLocationPermissionEvent: the location updates start and the view model gets the
    // same action as when the permission was already held.
    @AfterPermissionGranted(RC_LOCATION)
    private fun onLocationPermissionGranted() {
        startLocationUpdates()
        postAction(LocationPermissionGranted)
    }

    companion object {
        /**
         * Milliseconds: 1000 * 60 = 60,000, so one update per minute.
         */
        private const val LOCATION_UPDATE_PERIOD: Long = 1000 * 60
        /**
         * How far the device must move, in metres, before another update is delivered.
         */
        private const val LOCATION_MIN_UPDATE_METRES = 100f
        val ID = R.id.mapFragment

        fun start(navController: NavController) = navController.open(NavGraphDirections.actionToMap())
    }
}
