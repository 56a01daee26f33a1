package com.obriria.maps.itnavigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriria.maps.itnavigation.MainItemModel
import com.obriria.maps.itnavigation.databinding.ItemHomeScreenMainBinding

/**
 * Same layout as AdapterChoiceItem, but taps are reported through OnMainItemListener.
 */
class AdapterMainItem(
    val context: Context,
    private val listMainItem: List<MainItemModel>,
    private val onMainClickListener: OnMainItemListener
) : RecyclerView.Adapter<AdapterMainItem.ViewHolder>() {

    var bindingItemLayout: ItemHomeScreenMainBinding? = null

    private lateinit var mContext: Context

    /**
     * bindingItemLayout is reassigned here on each inflation and keeps only the last one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = context
        bindingItemLayout = ItemHomeScreenMainBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(bindingItemLayout!!)
    }

    /**
     * Binds via bindingItemLayout, not holder. Any exception, such as an index outside the list,
     * is printed and otherwise ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            bindingItemLayout!!.image.setImageResource(listMainItem[position].image)
            bindingItemLayout!!.currentLoc.setText(listMainItem[position].name)
            // The position is captured at bind time and sent to onMainItemClick.
            bindingItemLayout!!.itemMainLayout.setOnClickListener {
                onMainClickListener.onMainItemClick(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return listMainItem.size
    }

    class ViewHolder(itemView: ItemHomeScreenMainBinding)
        : RecyclerView.ViewHolder(itemView.root)


    interface OnMainItemListener {
        fun onMainItemClick(item: Int)
    }
}
