/*
 * Shows search results as rows of icon and title and filters them by a case-insensitive title
 * match. The list starts as items, but every filter pass searches entries, and publishResults
 * swaps in the result. A tap splits the item's id back into a group and an index, gets the
 * category data through DataViewModel, and opens the logo or template see-all screen on the UI
 * thread.
 */
package o4

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewmodels.DataViewModel
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import m4.SearchResultsListener
import org.koin.java.KoinJavaComponent
import u4.LogosFragment
import u4.TemplatesFragment
import y4.SearchItem

/**
 * Search results over the template and logo categories. Typing filters them by title; a tap opens
 * the category the way its page does (its see-all screen).
 */
class SearchAdapter(
    private val activity: Activity,
    private val items: ArrayList<SearchItem>,
    private val entries: List<SearchItem>,
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>(), Filterable {

    /**
     * Starts as items and is replaced, never edited, by each filter result.
     */
    private var shown: List<SearchItem> = items

    inner class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.search_result_icon)
        val title: TextView = view.findViewById(R.id.search_result_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false))

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = shown[position]
        holder.title.text = item.title
        holder.icon.load(item.imagePath)
        holder.itemView.setOnClickListener { open(item.id) }
    }

    override fun getItemCount() = shown.size

    private fun open(id: String) {
        // An id such as "logos:3" gives group "logos" and index 3 into that group's data_list, the
        // form SearchIndex builds.
        val (group, index) = id.split(":")
        KoinJavaComponent.get<DataViewModel>(DataViewModel::class.java).checkOrFetch { data ->
            val category = data.first { it.data_name == group }.data_list[index.toInt()]
            activity.runOnUiThread {
                // Any group other than "logos" opens the templates screen.
                if (group == "logos") LogosFragment.openSeeAll(activity, category) else TemplatesFragment.openSeeAll(activity, category)
            }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank query matches every entry, so clearing the search brings back the
            // full list.
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = entries.filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
            (activity as? SearchResultsListener)?.showEmptyState(matches.isEmpty())
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<SearchItem>
            notifyDataSetChanged()
        }
    }
}
