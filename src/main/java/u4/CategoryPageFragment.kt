/*
 * Lists the categories of one named group as thumbnail rows and passes clicks to the subclass's
 * openCategory. Once the view exists, DataViewModel supplies the full category data. The page then
 * shows its own group on the UI thread and gives all groups to MainActivity's search through
 * SearchIndex.
 */
package u4

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CategorySectionAdapter
import app.data.AppPrefs
import app.viewmodels.DataViewModel
import com.example.logoiconmaker.activities.MainActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.Data
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import org.koin.android.ext.android.inject
import r4.SearchIndex

/**
 * A main-screen page of categories from the categories asset (group [group]), each a row of
 * thumbnails. The row header and the thumbnails open the category's see-all screen.
 */
abstract class CategoryPageFragment(private val group: String) : Fragment() {
    private val dataViewModel: DataViewModel by inject()
    private var adapter: CategorySectionAdapter? = null

    abstract fun openCategory(activity: Activity, category: DataCategories)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.categories_list)
        list.layoutManager = LinearLayoutManager(view.context)
        // The data callback is moved to the UI thread before it touches views; with no activity
        // attached it is dropped.
        dataViewModel.checkOrFetch { data -> activity?.runOnUiThread { show(list, data) } }
    }

    private fun show(list: RecyclerView, data: ArrayList<Data>) {
        val host = activity ?: return
        // If the group is missing from the data, the list stays empty and the search index is not
        // filled either.
        val categories = data.firstOrNull { it.data_name == group }?.data_list ?: return
        adapter = CategorySectionAdapter(host, ArrayList(categories), AppPrefs.getOrCreate(host),
            { position, _, _ -> openCategory(host, categories[position]) },
            { _, folder, _, _ -> openCategory(host, categories.first { it.categoryFolder == folder }) })
        list.adapter = adapter
        (host as? MainActivity)?.populateSearchResults(SearchIndex.build(data))
    }

    /** Shows the badges again, after the purchase state changed. */
    fun refresh() {
        // Does nothing before the data has arrived and the adapter exists.
        adapter?.notifyDataSetChanged()
    }
}
