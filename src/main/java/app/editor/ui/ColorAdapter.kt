/*
 * Shows a row of colour swatches built from one base colour, plus an entry that opens a colour
 * picker dialog. The shade array is rebuilt by buildColorShades whenever the base colour changes,
 * either through setPaletteColor or through the picker's OK button, and each rebuild is followed
 * by a full refresh. The selected index is shared by both holder types and by selectColor. Taps
 * report the chosen colour to the listener, and the last flag is true only when the colour came
 * from the picker.
 */
package app.editor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import yuku.ambilwarna.AmbilWarnaDialog
import app.editor.listener.ColorListener
import app.data.buildColorShades
import com.ss.logo.creator.esports.gaming.logo.maker.app.R

class ColorAdapter(
    private val activity: Activity,
    private val listener: ColorListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Opaque black is the starting base colour for the shade list.
     */
    private var selectedColor = Color.BLACK
    /**
     * Starts at 0, so the first entry is highlighted before any selection is made; -1 means no
     * entry is highlighted.
     */
    private var selectedPosition = 0
    private var colors: IntArray? = buildColorShades(selectedColor)

    /**
     * Nothing happens when the colour equals the current base. The selected index is kept, so
     * after a change the highlight stays on the same slot of the new shade list.
     */
    fun setPaletteColor(color: Int) {
        if (color != selectedColor) {
            selectedColor = color
            colors = buildColorShades(selectedColor)
            notifyDataSetChanged()
        }
    }

    fun selectColor(color: Int?) {
        val oldPosition = selectedPosition
        // A null colour, a missing shade list or a colour not in the list each give -1, so no
        // swatch stays highlighted.
        selectedPosition = if (color != null) colors?.indexOf(color) ?: -1 else -1
        // Both the old and the new slot are rebound, so the highlight moves without redrawing the
        // whole list.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int = colors?.size?.takeIf { it > 0 } ?: 0

    override fun getItemViewType(position: Int): Int {
        // A null list or an out-of-range position throws here, and the catch turns such rows into
        // plain swatches of type 0.
        try {
            // The value 123 marks the entry that opens the custom colour picker
            if (colors!![position] == 123) {
                return 1
            }
        } catch (_: Exception) {
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder.itemViewType == 1) {
                (holder as CustomColorViewHolder).icon.setImageResource(R.drawable.ic_add_color)
                return
            }
            val colorHolder = holder as ColorViewHolder
            // Only the selected swatch gets the white ring. The others have their background
            // cleared so that a recycled view does not keep an old ring.
            if (selectedPosition == position) {
                colorHolder.swatch.setBackgroundResource(R.drawable.photos_white_circle_shape)
            } else {
                colorHolder.swatch.setBackgroundResource(0)
            }
            val frameBackground = colorHolder.frame.background
            // SRC_OVER paints the shade over the frame's background drawable. Any exception, such
            // as a frame with no background, is swallowed and leaves the row as it was last bound.
            frameBackground.setColorFilter(colors!![position], PorterDuff.Mode.SRC_OVER)
        } catch (_: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            CustomColorViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.rv_custom_color, parent, false)
            )
        } else {
            ColorViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.rv_color, parent, false)
            )
        }
    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frame: LinearLayout = itemView.findViewById<View>(R.id.colorFrame) as LinearLayout
        val swatch: RelativeLayout = itemView.findViewById<View>(R.id.colorSwatch) as RelativeLayout

        @SuppressLint("NotifyDataSetChanged")
        private fun onItemClick(v: View?) {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                selectedPosition = adapterPosition
                // The two false flags mark a plain swatch tap, while the picker's OK passes true
                // as the last flag.
                listener?.onColorSelected(colors!![selectedPosition], false, false)
                // A full refresh is needed because the previously highlighted row is not tracked
                // here.
                notifyDataSetChanged()
            }
        }

        init {
            itemView.setOnClickListener { onItemClick(it) }
        }
    }

    inner class CustomColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView

        private inner class ColorPickListener(private val adapter: ColorAdapter) :
            AmbilWarnaDialog.OnAmbilWarnaListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                // The base colour is set, the listener is told, and then the shades are rebuilt,
                // so the listener hears of the new colour before the list changes.
                adapter.selectedColor = color
                listener?.onColorSelected(adapter.selectedColor, false, true)
                adapter.colors = buildColorShades(adapter.selectedColor)
                adapter.notifyDataSetChanged()
            }

            override fun onCancel(dialog: AmbilWarnaDialog) {}
        }

        private fun showColorDialog() {
            AmbilWarnaDialog(activity, selectedColor, ColorPickListener(this@ColorAdapter)).show()
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun onCustomClick(v: View?) {
            // The index is reset first, so a tap on a row with no adapter position clears the
            // highlight. The dialog opens only for a row with a valid position, and cancelling it
            // leaves the highlight on this entry.
            selectedPosition = -1
            if (adapterPosition != RecyclerView.NO_POSITION) {
                selectedPosition = adapterPosition
                showColorDialog()
            }
            notifyDataSetChanged()
        }

        init {
            itemView.setOnClickListener { onCustomClick(it) }
        }
    }
}
