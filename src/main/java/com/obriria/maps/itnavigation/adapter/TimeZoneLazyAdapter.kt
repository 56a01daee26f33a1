/*
 * Shows a list of time zone ID strings, each row with the current time in that zone and a
 * highlight on the selected zone. Rows are created in onCreateViewHolder and filled through
 * onBindViewHolder, which passes each item to the holder's bind. bind sets the text, colour and
 * indicator, and attaches a click listener. A click stores the zone in the adapter-wide selection,
 * rebinds every row, then hands the zone to the onClick callback. The time is computed only at
 * bind time, so it refreshes only when a row is bound again.
 */
package com.obriria.maps.itnavigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.groupui.clock.resolveAttrColor
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class TimeZoneLazyAdapter(
    context: Context,
    private val onClick: (String) -> Unit,
) : ListAdapter<String, TimeZoneLazyAdapter.TimeZoneViewHolder>(
    TimeZoneDiffCallback
) {
    /**
     * onBindViewHolder calls bind only while this is non-null.
     */
    var contextLayout: Context? = context

    /**
     * The chosen zone belongs to the list, not to one view holder, so a recycled holder shows it
     * only on the row that holds it.
     */
    var currentSelectedTimezone = ""

    inner class TimeZoneViewHolder(itemView: View,val onClick: (String) -> Unit) : RecyclerView.ViewHolder(itemView) {
        val timeZone: TextView = itemView.findViewById(R.id.time_zone_adapter_text)
        val indicator: ImageView = itemView.findViewById(R.id.time_zone_indicator)
        val format: TextView = itemView.findViewById(R.id.time_zone_adapter_format)
        val layout: ConstraintLayout = itemView.findViewById(R.id.layTimeZone)
        private var currentTimeZone: String? = null


        fun bind(layoutcontext: Context,listItem: String, position: Int) {
            currentTimeZone = listItem
            timeZone.text = listItem


            // Colour and indicator are set together: the selected row gets the accent attribute
            // colour and a visible indicator, while other rows keep the indicator's space with
            // INVISIBLE and use textPrimary.
            timeZone.setTextColor(if (listItem == currentSelectedTimezone) {
                indicator.visibility = View.VISIBLE
                itemView.context.resolveAttrColor(
                    R.attr.colorAppAccent)
            } else {
                indicator.visibility = View.INVISIBLE
                ContextCompat.getColor(itemView.context,R.color.textPrimary)
            })

            format.text = formattedTime(listItem)

            layout.setOnClickListener {
                // The highlight is only changed in bind, so every row is bound again.
                currentSelectedTimezone = listItem
                notifyDataSetChanged()
                // The callback runs after the selection is stored and the rebind requested.
                onClick.invoke(listItem)
            }



        }
        /**
         * ZoneId.of throws for an ID it cannot parse; with "hh:mm a", 15:05 in the zone shows as
         * "03:05 PM".
         */
        fun formattedTime(timezone: String): String {

            return Instant.now()
                .atZone(ZoneId.of(timezone)) // Convert to given time zone
                .format(DateTimeFormatter.ofPattern("hh:mm a")) // Format to hh:mm AM/PM
        }
    }







    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_timezone, parent, false)
        return TimeZoneViewHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        val currentItem = getItem(position)
        contextLayout?.let {
            holder.bind(it, currentItem, position)
        }

    }



}
