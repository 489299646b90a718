package o4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import y4.FeatureItem

/**
 * The premium feature lines of the main screen. The list is shown [copies] times in a row, so the
 * auto-scrolling list can jump back to its start without a visible seam.
 */
class FeatureAdapter(private val features: ArrayList<FeatureItem>, private val copies: Int) :
    RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.feature_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeatureViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feature, parent, false))

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // Modulo maps every copy back onto the list: with 5 features and 3 copies, position 12
        // shows feature 2.
        val feature = features[position % features.size]
        holder.text.text = feature.text
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(feature.icon, 0, 0, 0)
    }

    /**
     * An empty feature list gives 0 items, so onBindViewHolder never takes a modulo of 0.
     */
    override fun getItemCount() = features.size * copies
}
