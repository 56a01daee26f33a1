/*
 * Shows a list of MainItemModel entries as rows with an image and a label, and reports which row
 * was tapped to an OnChoiceItemListener. RecyclerView calls onCreateViewHolder to inflate a row
 * binding, then onBindViewHolder to fill that row from the list by position. getItemCount, which
 * is the list size, bounds those positions. The adapter only reads the list it is given.
 */
package com.obriria.maps.itnavigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriria.maps.itnavigation.MainItemModel
import com.obriria.maps.itnavigation.databinding.ItemHomeScreenMainBinding

class AdapterChoiceItem(    val context: Context,
                            private val listMainItem: List<MainItemModel>,
                            private val onChoiceClickListener: OnChoiceItemListener
) : RecyclerView.Adapter<AdapterChoiceItem.ViewHolder>() {

    /**
     * Holds only the binding made by the latest onCreateViewHolder call. Each row keeps its own
     * binding in its ViewHolder, and binding reads from that one, not from here.
     */
    var bindingItemLayout: ItemHomeScreenMainBinding? = null

    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = context
        bindingItemLayout = ItemHomeScreenMainBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(bindingItemLayout!!)
    }

    /**
     * Writes through the holder's own binding. Any exception, such as an index outside the list,
     * is printed and the row is left as it was.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.binding.image.setImageResource(listMainItem[position].image)
            holder.binding.currentLoc.setText(listMainItem[position].name)
            holder.binding.itemMainLayout.setOnClickListener {
                // The listener gets the position captured when this row was bound, as an index
                // into the same list.
                onChoiceClickListener.onChoiceItemClick(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return listMainItem.size
    }

    class ViewHolder(val binding: ItemHomeScreenMainBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface OnChoiceItemListener {
        fun onChoiceItemClick(item: Int)
    }

}
