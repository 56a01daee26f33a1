/*
 * Shows MainItemModel entries as rows with an image and a label, and reports taps to an
 * OnMainItemListener. RecyclerView inflates a row binding in onCreateViewHolder, and
 * onBindViewHolder then fills that row from the list by position. getItemCount, which is the list
 * size, bounds the positions. The list passed in is only read, never changed here.
 */
package com.obriria.maps.itnavigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriria.maps.itnavigation.MainItemModel
import com.obriria.maps.itnavigation.databinding.ItemHomeScreenMainBinding

class AdapterMainItem(
    val context: Context,
    private val listMainItem: List<MainItemModel>,
    private val onMainClickListener: OnMainItemListener
) : RecyclerView.Adapter<AdapterMainItem.ViewHolder>() {

    /**
     * Holds only the binding from the most recent onCreateViewHolder call. Each row's own binding
     * lives in its ViewHolder, which is what binding uses.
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
                // The listener receives the position captured when the row was bound, an index
                // into the same list.
                onMainClickListener.onMainItemClick(position)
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


    interface OnMainItemListener {
        fun onMainItemClick(item: Int)
    }
}
