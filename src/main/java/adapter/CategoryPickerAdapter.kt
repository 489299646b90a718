/*
 * Shows a strip of categories. Each row loads an icon from AppConstants.BASE_URL plus its icon
 * path and displays the category name. The row whose index equals selectedPosition gets
 * btn_rec_border and the rest get btn_rec_border_gray. Taps go through onCategoryItemClick, which
 * updates selectedPosition and passes the index and category folder to onCategoryClick.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingItemBinding
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import constants.AppConstants

class CategoryPickerAdapter(
    var mContext: Activity,
    private var categoryUrlList: ArrayList<DataCategories>,
    private var onCategoryClick: ((Int, String) -> Unit)?
) :
    RecyclerView.Adapter<CategoryPickerAdapter.CategoryPickerViewHolder>() {

    inner class CategoryPickerViewHolder(val binding: LoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at 0, so the first category is highlighted before the user taps anything.
     */
    private var selectedPosition: Int = 0


    /**
     * Rebinds all rows because only the new index is stored; without this the old highlight would
     * stay on screen.
     */
    private fun onCategoryItemClick(position: Int, view: View) {
        selectedPosition = position
        onCategoryClick?.invoke(position, categoryUrlList[position].getCategoryFolder())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryPickerViewHolder, position: Int) {

        val categoryImage = categoryUrlList[position]

        val thumbnail = holder.binding.llBackgroundlayout
        val categoryIcon = AppConstants.BASE_URL + categoryImage.getCategoryIcon()
        thumbnail.load(categoryIcon) {
            crossfade(true)
        }

        holder.binding.categoryName.text = categoryImage.getCategoryName()
        // Setting selected lets a marquee-ellipsized name scroll when it is too long.
        holder.binding.categoryName.isSelected = true

        holder.itemView.setOnClickListener {
            onCategoryItemClick(position, it)
        }


        if (selectedPosition == position) {
            holder.binding.llBackgroundlayout.setBackgroundResource(R.drawable.btn_rec_border)
        } else {
            holder.binding.llBackgroundlayout.setBackgroundResource(R.drawable.btn_rec_border_gray)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPickerViewHolder {
        val binding = LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryPickerViewHolder(binding)
    }


    override fun getItemCount(): Int {

        return categoryUrlList.size
    }

    /**
     * selectedPosition is left as it was, so a shorter list can leave no row highlighted.
     */
    fun updateCategories(
        categoryUrlList_: ArrayList<DataCategories>
    ) {

        this.categoryUrlList = categoryUrlList_

        notifyDataSetChanged()
    }
}
