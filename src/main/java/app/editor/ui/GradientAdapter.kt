/*
 * Shows the repository's gradients as round 50 dp tiles and tracks one selected tile. The
 * selection lives in selectedPosition. Clicks read and write it through GradientState, and
 * selectGradient writes it directly. A click also moves the isSelected flag on the gradient items
 * and reports the gradient, together with the current gradientType, to the listener.
 */
package app.editor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.GradientRepository
import app.data.GradientShapeDrawable
import app.editor.listener.GradientListener
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.LinearGradientShaderClass

class GradientAdapter(
    private val context: Context,
    private val listener: GradientListener?
) : RecyclerView.Adapter<GradientAdapter.GradientViewHolder>() {

    /**
     * Each adapter keeps its own selection, so the text and shape panels' lists do not share one.
     * Only gradientType is reset in init.
     */
    private var gradientType: Int = 0
    private var selectedPosition: Int = -1
    private val state = GradientState()

    private val gradients: ArrayList<LinearGradientShaderClass> = GradientRepository.getInstance().gradients

    /**
     * Uses the system display density and truncates the result. For example, 50 dp at density 2.75
     * gives 137.5, which is stored as 137 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    private val shape: Shape = OvalShape()

    init {
        gradientType = 0
    }

    /**
     * Holds no data of its own. As an inner class it reads and writes the adapter's fields, so
     * every path sees the same selection.
     */
    inner class GradientState {
        fun getSelectedPosition(): Int = selectedPosition
        fun getGradientType(): Int = gradientType
        fun setSelectedPosition(newSelectedPosition: Int) {
            selectedPosition = newSelectedPosition
        }
    }

    override fun getItemCount(): Int = gradients.size

    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        val gradient = gradients[position]
        // A new drawable is built on every bind, so a recycled tile never keeps another gradient.
        val tileDrawable = GradientShapeDrawable(gradient)
        tileDrawable.applyShape(OvalShape())
        holder.tile.layoutParams = RelativeLayout.LayoutParams(dpToPx(50), dpToPx(50))
        holder.tile.background = tileDrawable
        // The tag holds the position as a string, such as "3".
        holder.tile.tag = "" + position
        // Only the selected tile gets the white ring. The other overlays are set transparent, so a
        // recycled overlay loses any old ring.
        if (position == state.getSelectedPosition()) {
            holder.overlay.setBackgroundResource(R.drawable.photos_white_circle_shape)
        } else {
            holder.overlay.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder =
        GradientViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_gradient, parent, false)
        )

    inner class GradientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tile: View = itemView.findViewById<View>(R.id.gradientTile)
        val overlay: RelativeLayout = itemView.findViewById<View>(R.id.gradientOverlay) as RelativeLayout

        @SuppressLint("NotifyDataSetChanged")
        private fun onGradientClick(v: View?) {
            try {
                // A tile with no adapter position (-1) is ignored, so the selection stays whole.
                if (adapterPosition == RecyclerView.NO_POSITION) return
                // The previously selected item is unflagged before the index moves and the new
                // item is flagged.
                if (state.getSelectedPosition() != -1) {
                    gradients[state.getSelectedPosition()].isSelected = false
                }
                state.setSelectedPosition(adapterPosition)
                if (listener != null) {
                    Log.d("onGradientClick_type_:", "" + state.getGradientType())
                    // The listener receives the tapped gradient, the adapter's gradientType and
                    // false.
                    listener.onGradientSelected(
                        gradients[state.getSelectedPosition()],
                        state.getGradientType(),
                        false
                    )
                }
                gradients[state.getSelectedPosition()].isSelected = true
                // A full refresh moves the ring from the old tile to the new one. Any exception,
                // such as an index past the end of the list, is swallowed and leaves the rest of
                // the click undone.
                notifyDataSetChanged()
            } catch (_: Exception) {
            }
        }

        init {
            tile.setOnClickListener { onGradientClick(it) }
        }
    }

    /**
     * This writes the same position that GradientState reads. A gradient not in the list gives
     * -1.
     */
    fun selectGradient(gradient: LinearGradientShaderClass?) {
        // Unlike a tap, this changes no isSelected flag and calls no listener.
        val oldPosition = selectedPosition
        selectedPosition = gradients.indexOf(gradient)
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
}
