/*
 * Drives the map screen end to end inside AppHost. Each test signs in, opens the map tab through
 * openMap, and compares what MapViewModel posts with points fetched straight from the host's
 * server using the same query. openMap installs the maps factories and registers a fragment
 * lifecycle callback before navigating, so the recorded event list is complete from the moment
 * MapFragment is created. OpenMap.after, applyFilter and the from arguments turn that growing list
 * into start indexes, so each check only sees events posted after its own action. Permissions and
 * location go through Robolectric shadows and through the fragment's own LocationCallback, reached
 * by reflection.
 */
package club.melrero.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import club.melrero.AppHost
import club.melrero.descendants
import club.melrero.R
import club.melrero.features.map.detail.PointDetailBottomSheetFragment
import club.melrero.features.map.page.ChangeMarkersEvent
import club.melrero.features.map.page.LoadStationLogosEvent
import club.melrero.features.map.page.MapFragment
import club.melrero.features.map.page.MapViewEvent
import club.melrero.features.map.page.MapViewModel
import club.melrero.features.map.page.OnMarkerClickedAction
import club.melrero.features.map.page.RequestEnableLocationEvent
import club.melrero.features.map.page.ShowPointDetailEvent
import club.melrero.features.map.page.ShowUserLocationMarkerEvent
import club.melrero.other.view.ImageToggle
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/**
 * Google Maps and the fused location client never answer here, so the map's own side is checked
 * at their edge: the events MapViewModel hands the fragment for the map, the actions the fragment
 * posts from the map's callbacks, and a location result through the fragment's LocationCallback.
 */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    @Test
    fun theMapTabsAreTheCategoriesWithPointsAndEachCategorysPointsBecomeMarkers() = AppHost().use { host ->
        val map = openMap(host)
        val tabs = host.activity.findViewById<TabLayout>(R.id.tabsCategories)
        assertEquals(listOf("Fuel", "Coffee", "Shops"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first tab is selected on opening, so the first markers expected are those of the
        // fuel category.
        assertEquals(0, tabs.selectedTabPosition)
        assertMarkersAre(serverPoints(host, "c-fuel"), map)

        tabs.getTabAt(1)!!.select()
        // Selecting another tab makes the view model load that category's points. assertMarkersAre
        // matches them by their logo list, so the earlier fuel events cannot match here.
        assertMarkersAre(serverPoints(host, "c-coffee"), map)
    }

    @Test
    fun aCategoryWithAPointWithoutALogoShowsAllItsMarkers() = AppHost().use { host ->
        val map = openMap(host)
        assertMarkersAre(serverPoints(host, "c-fuel"), map)
        // from marks where the events after the tab change begin, so the fuel category's markers
        // already in the list are not taken for the shops category's.
        val from = map.events.size
        host.activity.findViewById<TabLayout>(R.id.tabsCategories).getTabAt(2)!!.select()
        // For any shops point whose header_logo is empty, assertMarkersAre expects a marker with
        // no icon bitmap.
        assertMarkersAre(serverPoints(host, "c-shops"), map, from)
    }

    @Test
    fun theLocationPermissionIsAskedAndTheLocationButtonZoomsToTheUser() = AppHost().use { host ->
        val map = openMap(host)
        // The fragment asks for the permission on opening. The request is kept so grantLocation
        // can answer it later with the same request code.
        val request = shadowOf(host.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        // No location yet: the button sends the user to the location settings.
        shadowOf(host.activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val button = host.activity.findViewById<View>(R.id.btnLocation)
        // With GPS off and no location received yet, the click only posts the settings request.
        assertTrue(map.after(host) { button.performClick() }.contains(RequestEnableLocationEvent))
        // nextStartedActivity takes the intent the fragment started after that event.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host.activity).nextStartedActivity.action)

        grantLocation(host, request)
        val user = LatLng(50.4601, 30.5234)
        // The first location shows the user's marker; the button then zooms to it.
        assertTrue(map.after(host) { sendLocation(map.fragment, user) }.contains(ShowUserLocationMarkerEvent(user, false)))
        assertTrue(map.after(host) { button.performClick() }.contains(ShowUserLocationMarkerEvent(user, true)))
    }

    @Test
    fun theFilterReturnsTheChosenTypesAndVendorsAndThePointsAreFetchedWithThem() = AppHost().use { host ->
        val map = openMap(host)
        assertMarkersAre(serverPoints(host, "c-fuel"), map)

        openFilter(host)
        // Type rows are CheckBoxes and vendor rows are ImageToggles. Both are found by walking the
        // filter's RecyclerView.
        assertEquals(listOf("Petrol", "Diesel", "Car wash"), filterRows<CheckBox>(host).map { it.text.toString() })
        filterRows<CheckBox>(host).single { it.text.toString() == "Diesel" }.performClick()
        // Vendor rows toggle through a click on their container, not on the ImageToggle itself.
        filterRows<ImageToggle>(host)
            .single { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Vitrina Fuel" }
            .findViewById<View>(R.id.llContainer).performClick()
        // applied is the index where the events caused by applying the filter begin.
        val applied = applyFilter(host, map)

        val filtered = serverPoints(host, "c-fuel", vendors = listOf("v-vitrina"), types = listOf("t-diesel"))
        // Fuel points filtered by vendor v-vitrina and type t-diesel come down to the single point
        // pt-vitrina-west.
        assertEquals(listOf("pt-vitrina-west"), ids(filtered))
        assertMarkersAre(filtered, map, applied)
        // The badge counts the chosen types plus the chosen vendors: Diesel plus Vitrina Fuel
        // gives 2.
        assertTrue(host.waitFor(15000) { badge(host) == "2" })

        // Stepova Fuel sells no diesel: no point is left and the map's markers are cleared.
        openFilter(host)
        // The filter reopens with its earlier choices still set. Clicking both vendors turns
        // Vitrina Fuel off and Stepova Fuel on, while Diesel stays checked.
        for (vendor in listOf("Vitrina Fuel", "Stepova Fuel")) filterRows<ImageToggle>(host)
            .single { it.findViewById<TextView>(R.id.tvTitle).text.toString() == vendor }
            .findViewById<View>(R.id.llContainer).performClick()
        // With no points left, assertMarkersAre expects a logos event with an empty list, followed
        // by an empty ChangeMarkersEvent.
        assertMarkersAre(listOf(), map, applyFilter(host, map))
    }

    @Test
    fun theFiltersFavouritesAndAllChoicesSelectTheFavouriteOrEveryTypeAndVendor() = AppHost().use { host ->
        val map = openMap(host)
        assertMarkersAre(serverPoints(host, "c-fuel"), map)

        // The member's favourite product is Vitrina Fuel's petrol.
        openFilter(host)
        val favourites = host.activity.findViewById<View>(R.id.btnFavorites)
        // The favourites button only appears once the filter screen has something to show for it,
        // so the click waits until it is visible.
        assertTrue(host.waitFor(15000) { favourites.visibility == View.VISIBLE })
        favourites.performClick()
        // Idling lets the click's changes reach the rows before their checked states are read.
        host.idle()
        assertEquals(listOf("Petrol"), filterRows<CheckBox>(host).filter { it.isChecked }.map { it.text.toString() })
        var applied = applyFilter(host, map)
        assertMarkersAre(serverPoints(host, "c-fuel", vendors = listOf("v-vitrina"), types = listOf("t-petrol")), map, applied)
        // One type plus one vendor chosen again gives a badge of 2.
        assertTrue(host.waitFor(15000) { badge(host) == "2" })

        openFilter(host)
        host.activity.findViewById<View>(R.id.btnAll).performClick()
        host.idle()
        assertTrue(filterRows<CheckBox>(host).all { it.isChecked } && filterRows<ImageToggle>(host).all { it.isChecked })
        applied = applyFilter(host, map)
        assertMarkersAre(serverPoints(host, "c-fuel", vendors = listOf("v-vitrina", "v-stepova", "v-drive"),
            types = listOf("t-petrol", "t-diesel", "t-wash")), map, applied)
        // Three types and three vendors are all chosen, so the badge reads 6.
        assertTrue(host.waitFor(15000) { badge(host) == "6" })
    }

    @Test
    fun aMarkerOpensThePointsDetailsAndDirectionsOpenTheMaps() = AppHost().use { host ->
        val map = openMap(host)
        grantLocation(host, shadowOf(host.activity).lastRequestedPermission)
        sendLocation(map.fragment, LatLng(50.5501, 30.5234)) // 0.1° north of the point: 11.1 km
        assertMarkersAre(serverPoints(host, "c-fuel"), map)

        // postAction goes straight to the view model, as a marker click on the map would. The
        // detail event carries the marker's id and the user's last location, not the point's.
        assertTrue(map.after(host) { map.fragment.postAction(OnMarkerClickedAction("pt-vitrina-center")) }
            .contains(ShowPointDetailEvent("pt-vitrina-center", LatLng(50.5501, 30.5234))))
        // The detail sheet is a child of the map fragment, and exactly one must be open.
        val sheet = map.fragment.childFragmentManager.fragments.filterIsInstance<PointDetailBottomSheetFragment>().single()
        val view = sheet.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // The sheet's fields fill in asynchronously, hence the wait on the name before reading the
        // rest.
        assertTrue(host.waitFor(15000) { text(R.id.tvName) == "Vitrina Fuel" })
        assertEquals("Kyiv, Khreshchatyk St 1", text(R.id.tvAddress))
        assertEquals("11.1 km from you", text(R.id.tvDistance))
        assertTrue(host.waitFor(15000) { view.findViewById<View>(R.id.ivLogo).visibility == View.VISIBLE })
        val schedule = view.findViewById<RecyclerView>(R.id.rvSchedule)
        // childCount counts only the rows the RecyclerView has laid out, so every schedule row
        // must fit on screen.
        assertEquals(
            listOf("Mon-Fri: 06:00-23:00", "Sat-Sun: 07:00-22:00"),
            (0 until schedule.childCount).map { row ->
                schedule.getChildAt(row).let { "${it.findViewById<TextView>(R.id.tvDay).text} ${it.findViewById<TextView>(R.id.tvSchedule).text}" }
            }
        )

        view.findViewById<View>(R.id.tvDirection).performClick()
        host.idle()
        val intent = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The destination in the directions URL is the point's location, while the distance text
        // above is measured from the user.
        assertEquals("http://maps.google.com/maps?daddr=50.4501,30.5234", intent.dataString)
    }

    /**
     * The events list is shared with the lifecycle callback's observer and only ever grows, so
     * indexes taken into it stay valid while a test runs.
     */
    private class OpenMap(val fragment: MapFragment, val events: MutableList<MapViewEvent>) {
        /** The events posted while act runs and the main looper settles. */
        fun after(host: AppHost, act: () -> Unit): List<MapViewEvent> {
            // Events posted before act are skipped by index.
            val before = events.size
            act()
            // Idling the main looper lets the events that act triggered be delivered before they
            // are read.
            host.idle()
            return events.drop(before)
        }
    }

    /** Opens the map tab, recording every event MapViewModel posts, in order. */
    private fun openMap(host: AppHost): OpenMap {
        // The maps factories are installed before anything opens the map, because the fragment's
        // marker and camera code calls them.
        installMapsModule()
        host.signIn().launch()
        // Signing in lands on the categories screen, and the map tab is opened from there.
        assertTrue(host.waitFor(15000) { host.destination == "categoriesFragment" })
        val events = mutableListOf<MapViewEvent>()
        var fragment: MapFragment? = null
        // The recorder observes before the fragment does, so it sees each event before the
        // fragment consumes it.
        (host.activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // The callback is registered recursively, through the true argument, so
                // MapFragment is seen even though it is nested below the activity's own fragments.
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    if (f !is MapFragment) return
                    fragment = f
                    // observeForever keeps recording while the map fragment is off screen, for
                    // example while the filter is open.
                    f.castViewModel<MapViewModel>()!!.eventData.observeForever { events += it }
                }
            }, true
        )
        host.activity.findViewById<View>(R.id.mapFragment).performClick()
        assertTrue(host.waitFor { host.destination == "mapFragment" })
        // The !! fails here if navigation never created a MapFragment.
        return OpenMap(fragment!!, events)
    }

    private fun openFilter(host: AppHost) {
        host.activity.findViewById<View>(R.id.filter).performClick()
        assertTrue(host.waitFor { host.destination == "mapFilterFragment" })
        // The test waits until both kinds of row are bound, so that callers can find and click
        // them.
        assertTrue(host.waitFor { filterRows<CheckBox>(host).isNotEmpty() && filterRows<ImageToggle>(host).isNotEmpty() })
    }

    /** Applies the filter; returns where the map's events after it start. */
    private fun applyFilter(host: AppHost, map: OpenMap): Int {
        // The size is read before the click, so any event posted by applying the filter falls at
        // or after this index.
        val applied = map.events.size
        host.activity.findViewById<View>(R.id.btnApply).performClick()
        assertTrue(host.waitFor { host.destination == "mapFragment" })
        return applied
    }

    /**
     * While the badge view is absent this returns null, so a waitFor on it keeps polling instead
     * of failing.
     */
    private fun badge(host: AppHost) = host.activity.findViewById<TextView>(R.id.tvFilterBadge)?.text?.toString()

    /**
     * Waits (among the events from index from on) until the fragment has turned the points' vendor
     * logos into marker icons and the view model has handed these points to the map as markers.
     */
    private fun assertMarkersAre(points: List<JsonObject>, map: OpenMap, from: Int = 0) {
        // Logos are taken in point order without repeats, empty strings included, and the event
        // must list exactly these.
        val logos = points.map { it["vendor"].asJsonObject["header_logo"].asString }.distinct()
        assertTrue("logos $logos asked", waitForEvent(map, from) { it is LoadStationLogosEvent && it.logoUrls == logos })
        // asked is the absolute index of the first matching logos event, counted from the start of
        // the whole list.
        val asked = from + map.events.drop(from).indexOfFirst { it is LoadStationLogosEvent && it.logoUrls == logos }
        // Markers are only searched for from that event on, so a ChangeMarkersEvent from an
        // earlier category or filter cannot match.
        assertTrue("markers handed", waitForEvent(map, asked) { it is ChangeMarkersEvent })
        val markers = map.events.drop(asked).filterIsInstance<ChangeMarkersEvent>().first()
        assertTrue(markers.zoomToFit)
        // Markers must follow the server's order, and each marker's position must equal its
        // point's latitude and longitude.
        assertEquals(ids(points), markers.list.map { it.id })
        assertEquals(points.map { it["location"].asJsonObject.let { l -> LatLng(l["latitude"].asDouble, l["longitude"].asDouble) } },
            markers.list.map { it.position })
        // A point without a logo keeps the default icon.
        assertEquals(points.map { it["vendor"].asJsonObject["header_logo"].asString != "" }, markers.list.map { it.iconBitmap != null })
    }

    private fun waitForEvent(map: OpenMap, from: Int, match: (MapViewEvent) -> Boolean): Boolean {
        // The wait lasts up to 15 seconds. The loop idles the main looper so that posted events
        // are delivered, then sleeps for 10 ms so background work can progress. It returns false
        // on timeout, and the caller's assertion reports which step failed.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (map.events.drop(from).any(match)) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * What MapsInitializer installs from the Play services maps module, which never loads here:
     * the camera-update and marker-icon factories. These wrap what they are asked for.
     */
    private fun installMapsModule() {
        // Every method except asBinder, which returns null, returns an ObjectWrapper around a list
        // of the method name followed by its arguments. A call with no arguments gives just the
        // name, through orEmpty.
        fun <T> module(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap(listOf(method.name) + args.orEmpty())
        })
        CameraUpdateFactory.zza(module(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(module(zzi::class.java))
    }

    /** Grants the permission the map asked for and answers its request, as the system dialog would. */
    private fun grantLocation(host: AppHost, request: ShadowActivity.PermissionsRequest) {
        // The shadow application is granted the permission so later permission checks pass. The
        // result is then delivered with the original request code so the fragment recognises it.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        host.idle()
    }

    /** A fused-location update through the callback the fragment registered. */
    private fun sendLocation(fragment: MapFragment, at: LatLng) {
        // This reads the private field locationCallback by reflection, so renaming that field
        // breaks the helper.
        val callback = MapFragment::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(fragment) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("fused").apply {
            latitude = at.latitude
            longitude = at.longitude
        })))
        // Idling delivers whatever events the callback posted before the caller reads them.
        ShadowLooper.idleMainLooper()
    }

    /** The server's points of a category for these filters. */
    private fun serverPoints(host: AppHost, category: String, vendors: List<String> = listOf(), types: List<String> = listOf()): List<JsonObject> {
        // For vendors v-vitrina and types t-diesel the query becomes
        // vendor_ids[]=v-vitrina&types_ids[]=t-diesel&page=1&limit=500. With no filters it is just
        // page=1&limit=500.
        val query = (vendors.map { "vendor_ids[]=$it" } + types.map { "types_ids[]=$it" } + "page=1&limit=500").joinToString("&")
        val request = Request.Builder()
            .url("${host.server.baseUrl()}api/categories/$category/points?$query")
            .header("Authorization", "Bearer ${host.store.authToken}")
            .build()
        // A plain OkHttpClient has no AuthInterceptor, which is why the Authorization header above
        // is set by hand from the token stored at sign-in.
        return OkHttpClient().newCall(request).execute().use {
            // The points are read from data.points in the response body. The !! fails if the
            // response has no body.
            JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject["points"].asJsonArray.map { p -> p.asJsonObject }
        }
    }

    private fun ids(points: List<JsonObject>) = points.map { it["id"].asString }

    private inline fun <reified T : View> filterRows(host: AppHost): List<T> =
        host.activity.findViewById<View>(R.id.rvFilter)?.let { descendants(it).filterIsInstance<T>().toList() }.orEmpty()
}
