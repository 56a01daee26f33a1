/*
 * Shows an analog and a digital clock for one time zone and lets the user pick another zone from
 * every zone id on the device. A runnable on the main looper redraws the time every second while
 * the activity is resumed. showPicker inflates a searchable list of zone ids into the container
 * over the clock. Choosing a zone sets zone, closes the picker and redraws at once. Back closes an
 * open picker before it leaves the activity.
 */
package com.obriria.maps.itnavigation.groupui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.obriria.maps.itnavigation.R
import com.obriria.maps.itnavigation.adapter.TimeZoneLazyAdapter
import com.obriria.maps.itnavigation.databinding.ActivityItWorldClockBinding
import com.obriria.maps.itnavigation.databinding.FragmentSelectCountryListBinding
import com.obriria.maps.itnavigation.groupui.clock.resolveAttrColor
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** World clock: analog and digital time of the chosen zone, picked from all zone ids. */
class ItWorldClockActivity : AppCompatActivity() {

    private lateinit var binding: ActivityItWorldClockBinding
    /**
     * The device's zone until the user picks another.
     */
    private var zone: ZoneId = ZoneId.systemDefault()
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Redraws, then posts itself again 1000 ms later. The chain only stops through
     * removeCallbacks.
     */
    private val tick = object : Runnable {
        override fun run() {
            showTime()
            ticker.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItWorldClockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sweepSeconds.needleColor = resolveAttrColor(R.attr.colorAppAccent)
        binding.ivBackActivity.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivAddTimeZone.setOnClickListener { showPicker() }
    }

    override fun onResume() {
        super.onResume()
        // Starts the chain on resume, and onPause stops it, so nothing ticks while the screen is
        // not in the foreground.
        ticker.post(tick)
    }

    override fun onPause() {
        ticker.removeCallbacks(tick)
        super.onPause()
    }

    private fun showTime() {
        val now = ZonedDateTime.now(zone)
        // 30° per hour plus 0.5° per minute: at 14:30, the hand is at 2 × 30 + 30 × 0.5 = 75°.
        binding.hour.rotation = now.hour % 12 * 30 + now.minute * 0.5f
        // 6° per minute plus 0.1° per second: at 30 minutes 20 seconds, 180 + 2 = 182°.
        binding.minutes.rotation = now.minute * 6 + now.second * 0.1f
        binding.seconds.rotation = now.second * 6f
        // The fraction of a second from nano places the sweep hand between whole seconds, while
        // the seconds hand jumps 6° per second.
        binding.sweepSeconds.rotation = (now.second + now.nano / 1e9f) * 6
        // 12-hour time with an AM/PM marker, in the chosen zone.
        binding.digitalTimeMain.text = now.format(DateTimeFormatter.ofPattern("hh:mm:ss a"))
        // The sun icon shows from 06:00 to 17:59 local time in the zone, and the other icon shows
        // outside those hours.
        binding.dayNightIndicator.setImageResource(if (now.hour in 6..17) R.drawable.ic_icon_sunny else R.drawable.ic_1n)
    }

    /** The zone picker, in place of the clock: the search narrows the zone ids, a tap chooses one. */
    private fun showPicker() {
        val picker = FragmentSelectCountryListBinding.inflate(layoutInflater, binding.containerFragment, false)
        // Sorted alphabetically once per picker. Each search filters this full list, so erasing
        // text widens the results again.
        val zones = ZoneId.getAvailableZoneIds().sorted()
        // After a choice, the clock redraws right away instead of waiting up to a second for the
        // next tick.
        val adapter = TimeZoneLazyAdapter(this) { chosen ->
            zone = ZoneId.of(chosen)
            binding.tvHomescreenName.text = chosen
            closePicker()
            showTime()
        }
        picker.timezonesRv.layoutManager = LinearLayoutManager(this)
        picker.timezonesRv.adapter = adapter
        adapter.submitList(zones)
        // A zone matches when its id contains the trimmed query, ignoring case.
        val search = { adapter.submitList(zones.filter { it.contains(picker.edtSearchQuery.text.trim(), ignoreCase = true) }) }
        picker.edtSearchQuery.doAfterTextChanged { search() }
        picker.ivSearch.setOnClickListener { search() }
        // Old content is removed first, so opening the picker again does not stack a second list.
        binding.containerFragment.removeAllViews()
        binding.containerFragment.addView(picker.root)
        binding.containerFragment.visibility = View.VISIBLE
    }

    private fun closePicker() {
        binding.containerFragment.removeAllViews()
        binding.containerFragment.visibility = View.GONE
    }

    override fun onBackPressed() {
        // An open picker takes the first back press.
        if (binding.containerFragment.visibility == View.VISIBLE) closePicker() else super.onBackPressed()
    }
}
