/*
 * A custom view that draws a speed gauge: an arc from minRange to maxRange, green up to
 * maxSafeRange and red beyond, a red needle at the current speed and the speed with its unit as
 * text. The ranges and angles are read once from the Ammeter and SpeedView styleable attributes,
 * with defaults when they are not set. setRealTimeData is the only way to change speed, and each
 * call triggers a redraw.
 */
package com.obriria.maps.itnavigation.groupui.choicespeedometer.speedview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.obriria.maps.itnavigation.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** The speedometer's gauge: a dial from min_range to max_range and a needle at the speed. */
class Ammeter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val unit: String
    private val minRange: Int
    private val maxRange: Int
    /**
     * Defaults to maxRange, which makes the whole dial green.
     */
    private val maxSafeRange: Int
    private val startAngle: Float
    private val sweepAngle: Float
    private val dialPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val dial = RectF()

    var speed = 0
        private set

    init {
        val ammeter = context.obtainStyledAttributes(attrs, R.styleable.Ammeter)
        unit = ammeter.getString(R.styleable.Ammeter_unit) ?: "km/h"
        ammeter.recycle()
        val speedView = context.obtainStyledAttributes(attrs, R.styleable.SpeedView)
        minRange = speedView.getInt(R.styleable.SpeedView_min_range, 0)
        maxRange = speedView.getInt(R.styleable.SpeedView_max_range, 200)
        maxSafeRange = speedView.getInt(R.styleable.SpeedView_max_safe_range, maxRange)
        // Canvas angles run clockwise from 3 o'clock. The default start at 135° with a 270° sweep
        // begins at the lower left, passes over the top and ends at the lower right.
        startAngle = speedView.getInt(R.styleable.SpeedView_start_angle, 135).toFloat()
        sweepAngle = speedView.getInt(R.styleable.SpeedView_sweep_angle, 270).toFloat()
        speedView.recycle()
    }

    /**
     * Stores the new value, and invalidate schedules onDraw to show it.
     */
    fun setRealTimeData(data: Int) {
        speed = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is 90% of half the smaller side: a 400 × 300 view gives 135.
        val radius = min(width, height) / 2f * 0.9f
        val cx = width / 2f
        val cy = height / 2f
        dialPaint.strokeWidth = radius / 10
        dial.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // The share of the sweep up to the safe limit: with a 0–200 range and a safe limit of 120,
        // 270 × 120 / 200 = 162° is green and the remaining 108° is red.
        val safeSweep = sweepAngle * (maxSafeRange - minRange) / (maxRange - minRange)
        dialPaint.color = Color.GREEN
        canvas.drawArc(dial, startAngle, safeSweep, false, dialPaint)
        dialPaint.color = Color.RED
        canvas.drawArc(dial, startAngle + safeSweep, sweepAngle - safeSweep, false, dialPaint)
        // Only the needle is clamped to the dial's range. The text below shows the raw speed.
        val shown = speed.coerceIn(minRange, maxRange)
        // At speed 100 on a 0–200 range: 135 + 270 × 100 / 200 = 270°, so the needle points
        // straight up.
        val angle = Math.toRadians((startAngle + sweepAngle * (shown - minRange) / (maxRange - minRange)).toDouble())
        needlePaint.strokeWidth = radius / 20
        canvas.drawLine(cx, cy, cx + radius * 0.8f * cos(angle).toFloat(), cy + radius * 0.8f * sin(angle).toFloat(), needlePaint)
        textPaint.textSize = radius / 4
        canvas.drawText("$speed $unit", cx, cy + radius * 0.6f, textPaint)
    }
}
