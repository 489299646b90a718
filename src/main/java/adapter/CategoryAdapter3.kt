/*
 * Shows a list of categories, each as an icon loaded from AppConstants.BASE_URL plus the
 * category's icon path, with the category name beside it. Taps are reported through an optional
 * callback. replaceCategories refills the held list in place and then redraws every row.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressCardBinding
import constants.AppConstants
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories

class CategoryAdapter3(
    mContext: Activity,
    categoryUrlList: ArrayList<DataCategories>,
    private var listener: ((Int, String, String) -> Unit)?
) : RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder>() {

    private var activity: Activity = mContext
    private var categories: ArrayList<DataCategories> = categoryUrlList


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val singleCategory = categories[position]

        // Load category icon using Coil
        holder.binding.iconView.load(AppConstants.BASE_URL + singleCategory.categoryIcon) {
            crossfade(true)
        }

        // Set category name
        holder.binding.messageText.text = singleCategory.categoryName
        // Marking the text as selected lets a TextView set to marquee ellipsizing scroll without
        // needing focus.
        holder.binding.messageText.isSelected = true

        // Handle item click
        holder.itemView.setOnClickListener {
            // The callback gets the position bound here plus that row's name and folder; with a
            // null listener the tap does nothing.
            listener?.invoke(position, categories[position].categoryName, categories[position].categoryFolder)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProgressCardBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }


    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(val binding: ProgressCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun replaceCategories(filterdListData: ArrayList<DataCategories>) {
        categories.clear()
        categories.addAll(filterdListData)
        notifyDataSetChanged()
    }
}
