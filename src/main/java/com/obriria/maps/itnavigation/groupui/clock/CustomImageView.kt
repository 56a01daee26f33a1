/*
 * Draws a round-capped needle from the view's centre up to 5% below its top edge, over the image,
 * in a colour read from a resource and changeable later; rotating the view turns the needle. A
 * separate Context extension turns a theme attribute into a colour int.
 */
package com.obriria.maps.itnavigation.groupui.clock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.obriria.maps.itnavigation.R

/** A clock hand: a needle from the view's centre to its top, turned with the view's rotation. */
class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val needle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.clock_needle_fill_color)
        strokeCap = Paint.Cap.ROUND
    }

    var needleColor: Int
        get() = needle.color
        set(value) {
            needle.color = value
            // Redraws so the next onDraw paints with the new colour.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a sixteenth of the width but at least 2 px, so a 96 px view gets 6 px and
        // a 20 px view gets 2 px rather than 1.25.
        needle.strokeWidth = (width / 16f).coerceAtLeast(2f)
        canvas.drawLine(width / 2f, height / 2f, width / 2f, height * 0.05f, needle)
    }
}

/** The colour a theme attribute resolves to. */
@ColorInt
fun Context.resolveAttrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A nonzero resourceId means the attribute points at a colour resource, which is read through
    // ContextCompat; otherwise data holds the colour value itself.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
