/*
 * Lists saved parking entries, each showing an icon for its vehicle type and its address, and
 * forwards every button press on a row to the MapParkingInterface callback. As a ListAdapter, it
 * takes whole lists through submitList and uses ParkingDiffCallback to work out which rows
 * changed, so callers replace the list rather than editing it. Each ParkingHolder binds one
 * ParkingMapEntityModel and sends the callback the whole entry, its address or its id, depending
 * on which button is pressed.
 */
package com.obriria.maps.itnavigation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.databinding.ItemParkModelBinding
import com.obriria.maps.itnavigation.groupui.model.MapParkingInterface
import com.obriria.maps.itnavigation.groupui.model.ParkingMapEntityModel

class ParkingMapAdapter(
    private val callBackParking: MapParkingInterface
) :
    ListAdapter<ParkingMapEntityModel, ParkingMapAdapter.ParkingHolder>(ParkingDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingHolder {
        val binding = ItemParkModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParkingHolder(binding)
    }

    override fun onBindViewHolder(holder: ParkingHolder, position: Int) {
        val response = getItem(position)
        holder.bind(response)
    }

    /**
     * Rows are matched by id, and areContentsTheSame also compares only id. So an entry whose
     * address or vehicle type changes under the same id counts as unchanged, and its row is not
     * rebound.
     */
    object ParkingDiffCallback : DiffUtil.ItemCallback<ParkingMapEntityModel>() {
        override fun areItemsTheSame(
            oldItem: ParkingMapEntityModel,
            newItem: ParkingMapEntityModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ParkingMapEntityModel,
            newItem: ParkingMapEntityModel
        ): Boolean = oldItem.id == newItem.id
    }

    inner class ParkingHolder(private val binding: ItemParkModelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(response: ParkingMapEntityModel) {
            binding.apply {
              // Matching is exact and case-sensitive. For any value other than these four, no icon
              // is set here, so the image keeps what it already had.
              when(response.parkingVehicleType){
                  "bike"->{
                      parkingTypeImg.setImageResource(R.drawable.icon_bike)
                  }
                  "car"->{
                      parkingTypeImg.setImageResource(R.drawable.icon_sport_car)
                  }
                  "bus"->{
                      parkingTypeImg.setImageResource(R.drawable.icon_bus)
                  }
                  "van"->{
                      parkingTypeImg.setImageResource(R.drawable.icon_mini_van)
                  }
              }


                currentLocationText.setText(response.addressmap)
                // The navigate button gets the whole entry, the copy and share buttons get only
                // the address, and the delete button gets only the id.
                navigateBtn.setOnClickListener {
                    callBackParking.itemViewMap(response)
                }

                copyBtn.setOnClickListener {
                    callBackParking.itemCopy(response.addressmap)
                }
                shareBtn.setOnClickListener {
                    callBackParking.itemShare(response.addressmap)
                }
                deleteBtn.setOnClickListener {
                    callBackParking.itemDelete(response.id)
                }
            }
        }
    }
}
