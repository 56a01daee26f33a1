/*
 * Binds a list of Results into card rows. Each row shows the place's name, its distance in
 * kilometres and one shared category icon. The host supplies the list, a NearbyInterface and a
 * drawable id. Tapping a card sends that place's main geocode latitude and longitude to the
 * interface.
 */
package com.obriria.maps.itnavigation.itnearplaces.details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.itnearplaces.details.interfaces.NearbyInterface

import unnamed.Results

class FSPlacesAdapter(
    private val context:Context,
    private val locationList:ArrayList<Results>,
    private val nearbyInterface: NearbyInterface,
    private val imgPath:Int
)                   : RecyclerView.Adapter<FSPlacesAdapter.FQHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FQHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return FQHolder(LayoutInflater.from(context).inflate(R.layout.fragment_neary_map,parent,false))
    }

   override fun onBindViewHolder(holder: FQHolder, position: Int) {
       holder.placeName.text= locationList[position].name
       // distance is in metres as a Double, so 1500 gives 1.5 km.
       val distance=locationList[position].distance/1000
       // The unit is appended with no space between the number and "km".
       holder.distance.text=("$distance" +"km")

    // If reading the coordinates or the callback throws, the exception is caught and the tap does
    // nothing.
    holder.placeCard.setOnClickListener {
        try {
            nearbyInterface.onPlaceClick(locationList[position].geocodes.nearbyMain.latitude,
                locationList[position].geocodes.nearbyMain.longitude
            )
        }catch (_:Exception){

        }
    }
       // The same imgPath drawable is loaded into every row, so one list shows one icon.
       Glide.with(context)
           .load(imgPath)
           .into(holder.icon)
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    /**
     * Looks up the row's views once per holder, so rebinding a recycled holder reuses them.
     */
    class FQHolder(itemView: View):RecyclerView.ViewHolder(itemView){

       val placeName: TextView =itemView.findViewById(R.id.placeName)
        val distance: TextView =itemView.findViewById(R.id.distance)
        val placeCard:CardView=itemView.findViewById(R.id.placeCard)
        val icon:ImageView=itemView.findViewById(R.id.imageCategory)


    }


}
