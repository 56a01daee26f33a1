/*
 * Shows one row per daily weather item, with a rounded temperature, a day label and an icon chosen
 * from the item's icon code and loaded through Glide. onCreateViewHolder inflates rows, and
 * onBindViewHolder fills them. Binding also attaches a click listener that sends the tapped day's
 * formatted values, plus a time-of-day label from getDayStatus, to the DayClickInterface. It then
 * stores the tapped position in selectedIndex and rebinds every row. updateList swaps the backing
 * list and rebinds everything.
 */
package com.obriria.maps.itnavigation.groupui.weather.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.groupui.weather.DayClickInterface
import com.obriria.maps.itnavigation.groupui.weather.Models.SevenDaysItemModel

import java.util.Calendar

import kotlin.math.roundToInt

class SevenWeatherCalDayAdapter(
    private val context: Context,
    private var lsSevenDayWeather: ArrayList<SevenDaysItemModel>,
    private val dayClickInterface: DayClickInterface
) :
    RecyclerView.Adapter<SevenWeatherCalDayAdapter.HolderSevenDay>() {
    /**
     * Position of the last tapped row. It stays -1 until a tap, and only the click listener
     * changes it.
     */
    var selectedIndex = -1
    /**
     * Looks up the row's views once at creation, so binding does not search the view tree again.
     */
    class HolderSevenDay(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tempText = itemView.findViewById<TextView>(R.id.tempText)
        val days = itemView.findViewById<TextView>(R.id.days)
        val itemCard = itemView.findViewById<ConstraintLayout>(R.id.weatherItemBg)
        val weatherImg = itemView.findViewById<ImageView>(R.id.weatherImg)
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
     * parent's layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderSevenDay {
        return HolderSevenDay(
            LayoutInflater.from(context).inflate(
                R.layout.weather_seven_day_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HolderSevenDay, position: Int) {
        val item = lsSevenDayWeather[position]
        val temp = "${item.temp.roundToInt()}\u00B0"
        val feelsLike = "${item.feelLike.roundToInt()}\u00B0"
        holder.tempText.text = temp
        holder.days.text = item.day

        // The listener captures this bind's item, strings and position. Binding a recycled holder
        // again replaces it.
        holder.itemCard.setOnClickListener {
            // Values go out already formatted: pop, windSpeed and humidity are inserted as they
            // are, with "%" or "m/s" appended.
            dayClickInterface.onDaySelect(
                item.icon,
                item.description,
                getDayStatus(),
                temp,
                feelsLike,
                "${item.pop}%",
                "${item.windSpeed}m/s",
                "${item.humidity}%"
            )
            selectedIndex = position
            // Rebinds every visible row, not just the old and new selection.
            notifyDataSetChanged()
        }
        // Codes ending in n reuse the d drawable, except for 01, 02 and 10. Any code not listed
        // falls back to ic_1d.
        Glide.with(context).load(
            when(item.icon){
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
        ).into(holder.weatherImg)
    }

    /**
     * Reads the device clock when the tap happens, not the item's day. Hours 0–11 give "Morning",
     * 12–15 "Afternoon", 16–20 "Evening" and 21–23 "Night", so 14:30 gives "Afternoon".
     */
    private fun getDayStatus(): String {
        val calendar = Calendar.getInstance()
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val dayStatus = if (currentHour in 0..11) {
            "Morning"
        } else if (currentHour in 12..15) {
            "Afternoon"
        } else if (currentHour in 16..20) {
            "Evening"
        } else if (currentHour in 21..23) {
            "Night"
        } else {
            ""
        }
        return dayStatus
    }

    /**
     * Keeps a reference to the given list rather than a copy and leaves selectedIndex unchanged.
     */
    fun updateList(list: ArrayList<SevenDaysItemModel>) {
        this.lsSevenDayWeather = list
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return lsSevenDayWeather.size
    }
}
