/*
 * Lists the font files returned by listFontFiles, drawing each entry in its own typeface and
 * highlighting one selected entry. The selection is set from outside by selectFont or by a tap,
 * and a tap also reports the font path and index to the listener before it rebinds every row.
 */
package app.editor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.listFontFiles
import app.editor.listener.FontListener
import com.ss.logo.creator.esports.gaming.logo.maker.app.R

class FontAdapter(
    private val activity: Activity,
    private val listener: FontListener?
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    /**
     * Loaded once at construction and not reloaded afterwards.
     */
    private var fontPaths: List<String>? = activity.listFontFiles()
    private var selectedPosition = -1

    fun selectFont(font: String?) {
        val oldPosition = selectedPosition
        // A null font, a path not in the list or a missing list each give -1, meaning no label is
        // highlighted.
        selectedPosition = fontPaths?.indexOf(font) ?: -1
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        try {
            val color = if (selectedPosition == position) {
                ResourcesCompat.getColor(activity.resources, R.color.white, null)
            } else {
                ResourcesCompat.getColor(activity.resources, R.color.color_dark_gray, null)
            }
            holder.label.setTextColor(color)
            // The typeface is read from its file on every bind. If that fails, the exception is
            // swallowed after the colour has already been set, so the label keeps its previous
            // typeface.
            holder.label.typeface = Typeface.createFromFile(fontPaths!![position])
        } catch (_: Exception) {
        }
    }

    override fun getItemCount(): Int = fontPaths?.size?.takeIf { it > 0 } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder =
        FontViewHolder(LayoutInflater.from(activity).inflate(R.layout.rv_font, parent, false))

    inner class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frame: LinearLayout = itemView.findViewById<View>(R.id.fontFrame) as LinearLayout
        val label: TextView = itemView.findViewById<View>(R.id.fontLabel) as TextView

        @SuppressLint("NotifyDataSetChanged")
        private fun onItemClick(v: View?) {
            if (selectedPosition != -1) {
                fontPaths!![selectedPosition]
            }
            // A row with no adapter position falls back to index 0, so the first font is reported.
            selectedPosition = if (adapterPosition != RecyclerView.NO_POSITION) adapterPosition else 0
            listener?.onFontSelected(fontPaths!![selectedPosition], selectedPosition, false)
            notifyDataSetChanged()
        }

        init {
            itemView.setOnClickListener { onItemClick(it) }
        }
    }
}
