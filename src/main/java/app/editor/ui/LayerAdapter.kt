/*
 * Lists editor layers, each with a thumbnail, lock and visibility toggles and a drag handle. A
 * toggle tap calls layerClickListener first, then flips the flag on the layer model, then rebinds
 * the whole list. Reordering works through LayerDragCallback, which has to be attached to an
 * ItemTouchHelper. A touch down on a handle asks dragListener to start the drag, each move swaps
 * entries in the shared layers list, and when the drag ends the listener receives the order from
 * before and after the drag.
 */
package app.editor.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayerItemBinding
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.SvgLayersModel
import java.util.Collections

class LayerAdapter(
    private val dragListener: LayerDragListener,
    private val layers: ArrayList<SvgLayersModel>,
    private val layerClickListener: (String, String, Int, Boolean, Int) -> Unit
) : RecyclerView.Adapter<LayerAdapter.LayerViewHolder>() {

    /**
     * Ids are positions, so an id follows a slot rather than a layer and refers to a different
     * layer once layers move.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = layers.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: LayerViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            // Each bind shows exactly one button of each pair. A locked layer shows the unlock
            // button, and a visible layer shows the hide button.
            if (layers.isNotEmpty()) {
                val layer = layers[position]
                if (layer.isLocked) {
                    holder.binding.lockButton.visibility = View.GONE
                    holder.binding.unlockButton.visibility = View.VISIBLE
                } else {
                    holder.binding.lockButton.visibility = View.VISIBLE
                    holder.binding.unlockButton.visibility = View.GONE
                }
                if (layer.isVisible) {
                    holder.binding.showButton.visibility = View.GONE
                    holder.binding.hideButton.visibility = View.VISIBLE
                } else {
                    holder.binding.showButton.visibility = View.VISIBLE
                    holder.binding.hideButton.visibility = View.GONE
                }
                holder.binding.thumbnail.setImageBitmap(layer.bitmap)
                // Click listeners are set again on every bind, so a recycled row acts on the layer
                // it now shows.
                holder.binding.lockButton.setOnClickListener { v: View -> onLockClick(layer, v) }
                holder.binding.unlockButton.setOnClickListener { v: View -> onUnlockClick(layer, v) }
                holder.binding.showButton.setOnClickListener { v: View -> onShowClick(layer, v) }
                holder.binding.hideButton.setOnClickListener { v: View -> onHideClick(layer, v) }
                holder.binding.dragHandle.setOnTouchListener { v: View, event: MotionEvent ->
                    onDragHandleTouch(holder, v, event)
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder =
        LayerViewHolder(
            LayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    interface LayerDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
        fun onLayersReordered(
            previousLayers: ArrayList<SvgLayersModel>,
            newLayers: ArrayList<SvgLayersModel>
        )
    }

    class LayerViewHolder(val binding: LayerItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Drags are vertical only, and the swipe flags are 0, so onSwiped has nothing to handle.
     */
    inner class LayerDragCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {
        private var previousLayers = ArrayList<SvgLayersModel>()

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // The list is taken from the RecyclerView's adapter, which must be a LayerAdapter or
            // the cast throws.
            val adapter = recyclerView.adapter as LayerAdapter
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // Each call swaps the dragged row with the target row. When the targets are the next
            // rows in turn, dragging row 0 past rows 1 and 2 swaps (0,1) and then (1,2), which
            // leaves the dragged row at 2 and shifts the others up.
            Collections.swap(adapter.layers, from, to)
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Only the start of a drag is handled here; clearView does the cleanup when the drag
            // ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                return
            }
            viewHolder?.itemView?.alpha = 0.5f
            // Takes a shallow copy of the order before the drag, holding the same layer objects,
            // to send later as the previous order.
            previousLayers = ArrayList(layers)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // The new order is copied as well, so the listener's list does not change during later
            // drags.
            dragListener.onLayersReordered(previousLayers, ArrayList(layers))
            viewHolder.itemView.alpha = 1.0f
        }
    }

    private fun onLockClick(layer: SvgLayersModel, v: View) {
        // The listener is called before the flag changes. Across the four toggles, the arguments
        // differ only in the action name, the visibility constant and the boolean.
        layerClickListener("Lock", layer.type, View.VISIBLE, true, layer.id)
        layer.isLocked = true
        notifyDataSetChanged()
    }

    private fun onUnlockClick(layer: SvgLayersModel, v: View) {
        layerClickListener("Lock", layer.type, View.VISIBLE, false, layer.id)
        layer.isLocked = false
        notifyDataSetChanged()
    }

    private fun onShowClick(layer: SvgLayersModel, v: View) {
        layerClickListener("Visible", layer.type, View.GONE, false, layer.id)
        layer.isVisible = true
        notifyDataSetChanged()
    }

    private fun onHideClick(layer: SvgLayersModel, v: View) {
        layerClickListener("Visible", layer.type, View.VISIBLE, false, layer.id)
        layer.isVisible = false
        notifyDataSetChanged()
    }

    private fun onDragHandleTouch(
        holder: LayerViewHolder,
        v: View,
        event: MotionEvent
    ): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dragListener.onStartDrag(holder)
        }
        // Returning true consumes every touch on the handle, so none of them reach the row
        // beneath.
        return true
    }
}
