package r4

import com.ss.logo.creator.esports.gaming.logo.maker.app.model.Data
import constants.AppConstants
import y4.SearchItem

/** The searchable catalogue: every template and logo category of the categories asset. */
object SearchIndex {
    @JvmStatic
    fun build(groups: List<Data>): ArrayList<SearchItem> {
        val entries = ArrayList<SearchItem>()
        for (group in groups) {
            // The id records the group name and position, e.g. "logos:3". The search adapter
            // splits it to find the category again. Icon paths are relative to BASE_URL.
            group.data_list.forEachIndexed { index, category ->
                entries.add(SearchItem(category.categoryName, AppConstants.BASE_URL + category.categoryIcon, "${group.data_name}:$index"))
            }
        }
        return entries
    }
}
