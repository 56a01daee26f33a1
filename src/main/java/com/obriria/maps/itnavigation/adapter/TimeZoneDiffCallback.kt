package com.obriria.maps.itnavigation.adapter

import androidx.recyclerview.widget.DiffUtil

/** Zone ids are their own identity and content. */
object TimeZoneDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Identity equals content, so a changed id shows as a removal plus an insertion, never an
     * in-place change.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
