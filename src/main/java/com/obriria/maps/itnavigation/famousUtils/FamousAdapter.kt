/*
 * Binds a list of FamousPlaceModel to rows that show only the place's image, loaded by Glide from
 * imgPath. A tap on that image passes the place's lat and lng to famousInterface. updateList
 * replaces the whole list and redraws every row.
 */
package com.obriria.maps.itnavigation.famousUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obriria.maps.itnavigation.R

import java.util.ArrayList

class FamousAdapter(
    private val context: Context,
    private var list: ArrayList<FamousPlaceModel>,
    private val famousInterface: FamousInterface,
) :
    RecyclerView.Adapter<FamousAdapter.FamousHolder>() {
    class FamousHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val placeImg: ImageView = itemView.findViewById<ImageView>(R.id.famousImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamousHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_row_famous_place, parent, false)
        return FamousHolder(view)
    }

    override fun onBindViewHolder(holder: FamousHolder, position: Int) {
        val model = list[position]
        Glide.with(context).load(model.imgPath).into(holder.placeImg)

        // The listener captures the model for this position, so a recycled holder gets a new
        // listener on each bind.
        holder.placeImg.setOnClickListener {
            famousInterface.onPlaceClick(model.lat,model.lng)
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and gives no per-item change events.
     */
    fun updateList(arrayList: ArrayList<FamousPlaceModel>) {
        list = arrayList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
