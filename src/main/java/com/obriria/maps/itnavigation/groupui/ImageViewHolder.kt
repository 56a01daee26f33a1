package com.obriria.maps.itnavigation.groupui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.maps.itnavigation.R

/** A category tile of the nearby-places grids; a tap reports the tile's position. */
class ImageViewHolder(itemView: View, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

    val imageView: ImageView = itemView.findViewById(R.id.image)

    init {
        // The position is read at tap time. It is NO_POSITION (−1) while the item is being
        // removed, and it is passed on as is.
        itemView.setOnClickListener { onClick(bindingAdapterPosition) }
    }
}
