/*
 * Builds a list of category sections, each with a title, an icon, an optional badge and its own
 * nested list of subcategories. Every bind gives the nested RecyclerView a new SubCategoryAdapter,
 * handing it the category's folder, the shared AppPrefs and the sub-item callback. Taps on
 * subcategories therefore reach subItemListener, while taps on the action text reach
 * categoryListener. replaceCategories refills the held list in place and redraws all rows.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding
import constants.AppConstants
import app.data.AppPrefs
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories

class CategoryListAdapter(
    mContext: Activity,
    totalCategory: ArrayList<DataCategories>,
    applocalDb: AppPrefs,
    categoryListener: ((Int, String, String) -> Unit)?,
    subItemListener: ((Int, String, String,String) -> Unit)?
) : RecyclerView.Adapter<CategoryListAdapter.CategoryListViewHolder>() {

    private var activity: Activity = mContext
    private var categories: ArrayList<DataCategories> = totalCategory
    private var localDb: AppPrefs = applocalDb
    private var categoryListener: ((Int, String, String) -> Unit)? = categoryListener
    private var subItemListener: ((Int, String, String,String) -> Unit)? = subItemListener

    /**
     * Setting a new adapter on every bind means a recycled row never keeps the previous category's
     * subitems. setHasFixedSize tells RecyclerView that content changes do not alter the nested
     * view's own size.
     */
    private fun setupSubList(view: RecyclerView, list: ArrayList<DataSubCategories>, position: Int) {
        view.setHasFixedSize(true)
        view.adapter = SubCategoryAdapter(activity, list, categories[position].categoryFolder, localDb, subItemListener)
    }

    override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
        val singleCategory = categories[position]

        // Set category name
        holder.binding.titleText.text = singleCategory.categoryName

        // Load category icon using Coil
        holder.binding.imageView.load(AppConstants.BASE_URL + singleCategory.categoryIcon) {
            crossfade(true)
        }

        // Set visibility for "new" badge
        holder.binding.subtitleText.visibility = if (singleCategory.categoryLabel.matches(Regex("New"))) View.VISIBLE else View.GONE

        // Set up RecyclerView for sublists
        setupSubList(holder.binding.recyclerView, categories[position].category_detail_array, position)

        // Handle "more" button click
        holder.binding.actionText.setOnClickListener {
            // Reports the row's position, name and folder; when no listener is set the tap does
            // nothing.
            categoryListener?.invoke(position, singleCategory.categoryName, categories[position].categoryFolder)
        }

        // Title clicks are consumed without any action
        holder.binding.titleText.setOnClickListener {
        }
    }


    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHeaderBinding.inflate(inflater, parent, false)
        return CategoryListViewHolder(binding)
    }

    inner class CategoryListViewHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    fun replaceCategories(total_Category: ArrayList<DataCategories>) {
        categories.clear()
        categories.addAll(total_Category)


        /**
         * The whole list may have changed, so every row is redrawn rather than individual items.
         */
        notifyDataSetChanged()
    }
}
