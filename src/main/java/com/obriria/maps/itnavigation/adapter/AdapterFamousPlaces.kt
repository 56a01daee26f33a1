/*
 * Shows MainItemModel entries as image-only rows and hands the tapped row's position to the
 * onClick lambda given at construction. RecyclerView inflates a row binding in onCreateViewHolder
 * and sets the row's image from the list in onBindViewHolder. getItemCount, which is the list
 * size, bounds those positions. The item name is not displayed.
 */
package com.obriria.maps.itnavigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriria.maps.itnavigation.MainItemModel
import com.obriria.maps.itnavigation.databinding.ItemRowFamousPlaceBinding

class AdapterFamousPlaces(
    val context: Context,
    private val listMainItem: List<MainItemModel>,
    private val onClick: (Int) -> Unit

) :
    RecyclerView.Adapter<AdapterFamousPlaces.ViewHolderFamous>() {

    /**
     * Keeps just the last binding inflated. Rows are bound through the binding stored in each
     * ViewHolderFamous, not through this field.
     */
    var bindingItemLayout: ItemRowFamousPlaceBinding? = null

    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderFamous {
        mContext = context
        bindingItemLayout =
            ItemRowFamousPlaceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolderFamous(bindingItemLayout!!)
    }

    /**
     * Sets views through the holder's own binding. Exceptions are printed and
     * swallowed, so a failed bind leaves the row unchanged.
     */
    override fun onBindViewHolder(holder: ViewHolderFamous, position: Int) {
        try {
            holder.binding.famousImg.setImageResource(listMainItem[position].image)
            holder.binding.layFamous.setOnClickListener {
                // Passes the position captured at bind time into the lambda.
                onClick.invoke(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return listMainItem.size
    }

    class ViewHolderFamous(val binding: ItemRowFamousPlaceBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface OnItemListener {
        fun onItemClick(item: Int)
    }
}
