/*
 * Lists categories with icon and name and reports a tap through onCategoryClick with the index and
 * that category's folder. The selected row is outlined with btn_rec_border and all others with
 * btn_rec_border_gray. selectedPosition starts at 0, so the first item is outlined before any tap.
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

class CategoryAdapter(
    var mContext: Activity,
    private var categoryUrlList: ArrayList<DataCategories>,
    private var onCategoryClick: ((Int, String) -> Unit)?
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: LoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var selectedPosition: Int = 0


    /**
     * Stores the new selection before calling back, then redraws every row, since the previous
     * index isn't kept. A null onCategoryClick still moves the highlight.
     */
    private fun onCategoryItemClick(position: Int, view: View) {
        selectedPosition = position
        onCategoryClick?.invoke(position, categoryUrlList[position].getCategoryFolder())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val categoryImage = categoryUrlList[position]

        val thumbnail = holder.binding.llBackgroundlayout
        val categoryIcon = AppConstants.BASE_URL + categoryImage.getCategoryIcon()
        thumbnail.load(categoryIcon) {
            crossfade(true)
        }

        holder.binding.categoryName.text = categoryImage.getCategoryName()
        // Marks the name view selected, which a TextView needs before a marquee ellipsize will
        // scroll.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }


    override fun getItemCount(): Int {

        return categoryUrlList.size
    }

    /**
     * Replaces the list without resetting selectedPosition, so the same index stays outlined in
     * the new list.
     */
    fun updateCategories(
        categoryUrlList_: ArrayList<DataCategories>
    ) {

        this.categoryUrlList = categoryUrlList_

        notifyDataSetChanged()
    }
}
