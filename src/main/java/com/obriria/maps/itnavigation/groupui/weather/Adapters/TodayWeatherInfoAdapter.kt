/*
 * Fills one row per item in list with a time label, a temperature string and a weather icon loaded
 * through Glide. The holder keeps only the root view, so each bind looks up the time, temperature
 * and image views by id. Icon codes map to drawables the same way as in the daily adapter.
 * updateList swaps the whole list and rebinds every row.
 */
package com.obriria.maps.itnavigation.groupui.weather.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.groupui.weather.Models.TodayWeatherItemModel

class TodayWeatherInfoAdapter(val context: Context,var list: ArrayList<TodayWeatherItemModel>) :
    RecyclerView.Adapter<TodayWeatherInfoAdapter.TodayHolder>() {

    private val TAG="TodayWeatherAdapter"

    /**
     * Holds only the inflated root; child views are found again on every bind.
     */
    class TodayHolder(val view:View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayHolder {
        /**
         * attachToRoot is false so the RecyclerView can add the row itself while using the
         * parent's layout params.
         */
        return TodayHolder(
            LayoutInflater.from(context).inflate(R.layout.today_date_weather_item,parent,false)
        )
    }

    override fun onBindViewHolder(
        holder: TodayHolder,
        position: Int
    ) {

        holder.view.findViewById<TextView>(R.id.timeText).text = list[position].time
        // The temperature text is shown exactly as the model supplies it, with no rounding or
        // degree sign added here.
        holder.view.findViewById<TextView>(R.id.tempText).text = list[position].temp
        // Codes not listed fall back to ic_1d. Night codes 03n, 04n, 09n, 11n, 13n and 50n reuse
        // their day drawables.
        Glide.with(context).load(
            when(list[position].icon){
                "01d"->R.drawable.ic_1d
                "01n"->R.drawable.ic_1n
                "02d"->R.drawable.ic_2d
                "02n"->R.drawable.ic_2n
                "03d"->R.drawable.ic_3d
                "03n"->R.drawable.ic_3d
                "04d"->R.drawable.ic_4d
                "04n"->R.drawable.ic_4d
                "09d"->R.drawable.ic_9d
                "09n"->R.drawable.ic_9d
                "10d"->R.drawable.ic_10d
                "10n"->R.drawable.ic_10n
                "11d"->R.drawable.ic_11d
                "11n"->R.drawable.ic_11d
                "13d"->R.drawable.ic_13d
                "13n"->R.drawable.ic_13d
                "50d"->R.drawable.ic_50d
                "50n"->R.drawable.ic_50d
                else->R.drawable.ic_1d
            }
        ).into(holder.view.findViewById<ImageView>(R.id.weatherImg))
    }

    /**
     * The count follows whatever list currently refers to, so it changes as soon as updateList
     * runs.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Assigns the given list by reference and signals a full data change instead of per-item
     * updates.
     */
    fun updateList(list: ArrayList<TodayWeatherItemModel>){
        this.list=list
        notifyDataSetChanged()
    }

}
