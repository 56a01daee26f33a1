/*
 * Shows nearby places for a category query taken from the intent. The activity sends the query to
 * NearbyViewModel, with the GPS location if one is available. It then observes two LiveData
 * streams: results fill a RecyclerView, and errors show a failure message. Tapping a row hides the
 * list and adds a NearPlaceFragment on the back stack. Back either pops that fragment or leaves
 * the activity. The GPS tracker is recreated in onResume and stopped in onPause, onDestroy and on
 * leaving.
 */
package com.obriria.maps.itnavigation.itnearplaces.details.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.Utils
import com.obriria.maps.itnavigation.androidgeocoderutils.GpsServicesForTracking
import com.obriria.maps.itnavigation.databinding.ActivityFoursquareBinding
import com.obriria.maps.itnavigation.itnearplaces.details.adapters.FSPlacesAdapter
import com.obriria.maps.itnavigation.itnearplaces.details.interfaces.NearbyInterface
import com.obriria.maps.itnavigation.itnearplaces.details.viewmodel.NearbyViewModel
import com.obriria.maps.itnavigation.itnearplaces.ui.NearPlaceFragment

class FoursquareActivity : AppCompatActivity(), NearbyInterface {
   lateinit var bindingFourSquare: ActivityFoursquareBinding
   lateinit var gpsTrackers: GpsServicesForTracking
  lateinit var viewModel: NearbyViewModel
   /**
    * Only assigned when results arrive, so it is not set before the first emission.
    */
   lateinit var adapter: FSPlacesAdapter
    var savedInstanceState: Bundle?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first, so the layout is inflated with the compat views and theme.
        super.onCreate(savedInstanceState)
        bindingFourSquare = ActivityFoursquareBinding.inflate(layoutInflater)
        setContentView(bindingFourSquare.root)
        this.savedInstanceState=savedInstanceState
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        viewModel=ViewModelProvider(this)[NearbyViewModel::class.java]
        // Must be created before initGetIntentData, which reads canGetLocation from it.
        gpsTrackers = GpsServicesForTracking(this)
         initGetIntentData()
        bindingFourSquare.ivBackActivity.setOnClickListener { backPress() }

        }
    private fun initGetIntentData(){
        // The intent must carry MSG_NEAR_BY_QUERY, because the !! calls below throw a
        // NullPointerException when it is missing.
        val query=intent.getStringExtra(Utils.MSG_NEAR_BY_QUERY)
        // Without a location the query goes with none, and the view model reports the error.
        if (gpsTrackers.canGetLocation){
            viewModel.setQuery(query!!,gpsTrackers.location)
        } else {
            viewModel.setQuery(query!!, null)
        }

        // The observer is bound to this activity's lifecycle. Each emission hides the progress bar
        // and builds a new adapter, and setRecyclerview then attaches it.
        viewModel.locationResults.observe(this){locationList->
            bindingFourSquare.pbLoadResponse.visibility=View.GONE
            adapter= FSPlacesAdapter(this,locationList,this,chooseCategoryImg(query!!))
            setRecyclerview()
        }
        // The failure text is shown and the spinner hidden, while the list is left as it was.
        viewModel.locationResultsError.observe(this){
            bindingFourSquare.tvResponseFailed.visibility=View.VISIBLE
            bindingFourSquare.pbLoadResponse.visibility=View.GONE

        }
    }
    /**
     * Compares the query with the localized string resources in order and returns the first exact,
     * case-sensitive match. For example, a query equal to text_query_cafe gives ic_coffee_cup.
     * Because getString follows the current locale, the query must use that locale's text to
     * match.
     */
    private fun chooseCategoryImg(name:String):Int{
       if (name== getString(R.string.text_query_atm)){
            return R.drawable.ic_atm
        }
        else if (name== getString(R.string.text_query_banks)){
            return R.drawable.ic_banking_1
        }
        else if(name== getString(R.string.text_query_bar)){
           return  R.drawable.ic_bar
        }
        else if(name== getString(R.string.text_query_carrental)){
          return   R.drawable.ic_car_rental
        }
        else if(name== getString(R.string.text_query_salloon)){
            return  R.drawable.ic_saloon
        }
       else if(name== getString(R.string.text_query_busstation)){
           return R.drawable.ic_bus_stop
       }
        else if (name== getString(R.string.text_query_cafe)){
           return R.drawable.ic_coffee_cup
        }
        else if(name== getString(R.string.text_query_clothingstroe)){
          return  R.drawable.ic_clothes

        }
        else if (name== getString(R.string.text_query_car_repaire)){
            return R.drawable.ic_car_repair
        }
        else if(name== getString(R.string.text_query_church)){
           return R.drawable.ic_church
        }
       else if (name== getString(R.string.text_query_doctor)){
           return R.drawable.ic_doctor_1

        }
        else if(name== getString(R.string.text_title_coffee)){
         return R.drawable.ic_coffee_cup
        }
        else if(name== getString(R.string.text_query_gas_station)){
          return  R.drawable.ic_gas_pump

        }
       else if(name== getString(R.string.text_query_electornic_store)){
           return  R.drawable.ic_electronics_shop
        }
        else if (name== getString(R.string.text_query_hotals)){
            return  R.drawable.ic_hotel

        }
        else if(name== getString(R.string.text_query_foods)){
          return   R.drawable.ic_fast_food
        }
        else if (name== getString(R.string.text_query_library)){
            return R.drawable.ic_library
        }
         else if (name== getString(R.string.text_query_parking)){
            return R.drawable.ic_parking
        }
        else if (name== getString(R.string.text_query_pharmacy)){
            return R.drawable.ic_pharmacy
        }
        else if (name== getString(R.string.text_query_police_station)){
            return R.drawable.ic_policestation
        }
        else if (name== getString(R.string.text_Shopping_mall)){
           return R.drawable.ic_shoppingmall
        }
        else if(name== getString(R.string.text_query_trainstation)){
           return R.drawable.ic_trainstation
        }
        else if(name== getString(R.string.text_query_taxi_stand)){
          return R.drawable.ic_texistand
        }
        else if(name== getString(R.string.text_query_post_office)){
            return R.drawable.ic_postoffice
        }
       else{
            return  R.drawable.ic_atm
        }
    }
    /**
     * Runs on every result emission, so the layout manager and adapter are replaced each time.
     * setHasFixedSize tells the RecyclerView that adapter changes do not resize it.
     */
    private fun setRecyclerview(){
        bindingFourSquare.rvPlacesList.layoutManager=LinearLayoutManager(this)
        bindingFourSquare.rvPlacesList.adapter=adapter
        bindingFourSquare.rvPlacesList.setHasFixedSize(true)

    }
    override fun onResume() {
        super.onResume()
        // A fresh tracker is made on each resume, pairing with stopUsingGps in onPause.
        gpsTrackers=GpsServicesForTracking(this)
    }

    override fun onPause() {
        // GPS is stopped before super.onPause, while the tracker is still in use.
        gpsTrackers.stopUsingGps()
        super.onPause()
    }

    override fun onDestroy() {
        gpsTrackers.stopUsingGps()
        super.onDestroy()
    }


    /**
     * Invoked by the adapter when a row is tapped.
     */
    override fun onPlaceClick(lat: Double, lng: Double) {
        replaceFragment(NearPlaceFragment.newInstance(lat,lng))
    }
    /**
     * The fragment is added rather than replaced, so the hidden list stays in the view hierarchy.
     * addToBackStack raises backStackEntryCount by one, which backPress checks.
     */
    private fun replaceFragment(fragment:NearPlaceFragment){
        bindingFourSquare.layConstraint.visibility= View.GONE
        bindingFourSquare.fragContainer.visibility=View.VISIBLE
        supportFragmentManager.beginTransaction()
            .add(R.id.fragContainer,fragment)
            .setReorderingAllowed(true)
            .addToBackStack("")
            .commit()

    }

    /**
     * System back goes through backPress, so it behaves the same as the back icon.
     */
    override fun onBackPressed() {

        backPress()
    }

    /**
     * With exactly one entry on the back stack, the detail fragment is popped and the list is
     * shown again. Any other count, such as 0 while the list is visible, stops GPS and falls to
     * the default back handling.
     */
    fun backPress(){
        if (supportFragmentManager.backStackEntryCount!=1){
            gpsTrackers.stopUsingGps()
            super.onBackPressed()
        }
        else{
            // popBackStackImmediate removes the fragment synchronously, before the list becomes
            // visible.
            supportFragmentManager.popBackStackImmediate()
            bindingFourSquare.layConstraint.visibility=View.VISIBLE
        }
    }
}
