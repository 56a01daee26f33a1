/*
 * Lists saved parking spots and adds new ones. A tap on the add icon opens a bottom sheet with
 * four vehicle types. The chosen type is saved, through saveCurrentPlace, with the device's
 * current fix and its geocoded address. All database reads and writes run on the IO dispatcher
 * inside lifecycleScope. After each insert or delete, showSpots reloads the whole list. The row
 * callbacks open the spot's map in a back-stack fragment, copy or share the address, or delete the
 * row.
 */
package com.obriria.maps.itnavigation.groupui

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.adapter.ParkingMapAdapter
import com.obriria.maps.itnavigation.adsimplementation.BaseBannerAdmobActivity
import com.obriria.maps.itnavigation.androidgeocoderutils.GpsServicesForTracking
import com.obriria.maps.itnavigation.databinding.ActivityItParkingPlacesBinding
import com.obriria.maps.itnavigation.databinding.FragmentMapParkingBinding
import com.obriria.maps.itnavigation.famousUtils.FamousFragment
import com.obriria.maps.itnavigation.groupui.model.MapParkingInterface
import com.obriria.maps.itnavigation.groupui.model.ParkingDatabase
import com.obriria.maps.itnavigation.groupui.model.ParkingMapEntityModel
import com.obriria.maps.itnavigation.remoteconfiguration.AdRemoteKeyConstant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Parking: the saved spots; a new one is the current place with the chosen vehicle type. */
class ItParkingPlacesActivity : BaseBannerAdmobActivity(), MapParkingInterface {

    private lateinit var binding: ActivityItParkingPlacesBinding
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    private lateinit var database: ParkingDatabase
    private val adapter = ParkingMapAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityItParkingPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        database = ParkingDatabase(this)
        if (AdRemoteKeyConstant.isParkingBannerShow) showBanner() else binding.bannerLay.visibility = View.GONE
        binding.parkingRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.parkingRecyclerview.adapter = adapter
        binding.ivBackActivity.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivAddParking.setOnClickListener { chooseVehicle() }
        // First load of the saved spots.
        showSpots()
    }

    private fun chooseVehicle() {
        val sheet = BottomSheetDialog(this)
        val choice = FragmentMapParkingBinding.inflate(layoutInflater)
        // Each of the four layouts stores its own type string with the spot: bike, car, bus or
        // van.
        for ((view, type) in listOf(choice.laySelectBike to "bike", choice.laySelectCar to "car", choice.laySelectBus to "bus", choice.laySelectVan to "van")) {
            view.setOnClickListener {
                // The sheet is dismissed before the save starts, so it closes even when no
                // location is found.
                sheet.dismiss()
                saveCurrentPlace(type)
            }
        }
        sheet.setContentView(choice.root)
        sheet.show()
    }

    /** Saves the device's fix with its address (or its coordinates when none is found). */
    private fun saveCurrentPlace(vehicleType: String) {
        // Takes one reading and then stops GPS at once. There is no waiting for a fresh fix.
        val tracker = GpsServicesForTracking(this)
        val location = tracker.location
        tracker.stopUsingGps()
        // Without a fix, a toast is shown and nothing is saved.
        if (location == null) {
            Utils.showToast(getString(R.string.location_not_found), this)
            return
        }
        lifecycleScope.launch {
            // The blocking Geocoder lookup and the insert both run off the main thread.
            withContext(Dispatchers.IO) {
                // Any exception from the lookup is treated the same as a lookup with no result.
                val address = try {
                    @Suppress("DEPRECATION")
                    Geocoder(this@ItParkingPlacesActivity, Locale.getDefault())
                        .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.getAddressLine(0)
                } catch (e: Exception) {
                    null
                }
                // Falls back to the coordinates as the label: a fix at 48.85, 2.29 is saved as
                // "48.85, 2.29".
                database.insert(address ?: "${location.latitude}, ${location.longitude}", location.latitude, location.longitude, vehicleType)
            }
            // This runs back on the main thread after the insert has finished, so the reload
            // includes the new row.
            showSpots()
        }
    }

    private fun showSpots() {
        lifecycleScope.launch {
            // The read runs on IO, and the adapter and the empty-state image are updated on the
            // main thread.
            val spots = withContext(Dispatchers.IO) { database.all() }
            adapter.submitList(spots)
            binding.ImageNoParking.visibility = if (spots.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun itemViewMap(parking: ParkingMapEntityModel) {
        // The map fragment is shown over the list, which is not hidden. onBackPressed pops it and
        // hides the container again.
        binding.containerFragment.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFragment, FamousFragment(parking.latitude, parking.longitude))
            .addToBackStack(null)
            .commit()
    }

    override fun itemCopy(address: String) {
        // Copies the address under the clip label "Copy", then confirms with a toast.
        Utils.copyToClipboard(this, "Copy", address)
        Utils.showToast("Copied Address", this)
    }

    override fun itemShare(address: String) {
        // Shares the address as plain text through the system chooser.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, address)
        startActivity(Intent.createChooser(intent, "Share Using"))
    }

    override fun itemDelete(id: Int) {
        lifecycleScope.launch {
            // Deletes on IO, then reloads, so the row leaves the list only after the delete has
            // finished.
            withContext(Dispatchers.IO) { database.delete(id) }
            showSpots()
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Closes an open spot map first. Only with an empty back stack does back leave the
            // activity.
            supportFragmentManager.popBackStackImmediate()
            binding.containerFragment.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Closes the database handle opened in onCreate.
        database.close()
        super.onDestroy()
    }
}
