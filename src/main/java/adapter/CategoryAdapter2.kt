/*
 * A RecyclerView adapter that shows category cards. Each row loads its icon from
 * AppConstants.BASE_URL joined with categoryIcon into the card's image and progress bar, shows the
 * category name, and reports taps with the position, name and folder. The adapter keeps the list
 * it was given and shows that same list, so filterCategories rewrites the caller's list object and
 * then redraws every row.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardLoadingBinding
import constants.AppConstants
import app.data.loadImage
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import java.util.ArrayList

class CategoryAdapter2(
    private val activity: Activity,
    private val categories: ArrayList<DataCategories>,
    private val onCategoryClick: ((position: Int, name: String, folderName: String) -> Unit)?
) : RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>() {

    inner class CategoryViewHolder(
        private val binding: CardLoadingBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): CardLoadingBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            CardLoadingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        activity.loadImage(
            AppConstants.BASE_URL + categories[position].categoryIcon,
            holder.getBinding().iconView,
            holder.getBinding().progressBar
        )

        holder.getBinding().messageText.text = categories[position].categoryName

        // A TextView set up for marquee only scrolls while it is selected, so this lets long names
        // scroll.
        holder.getBinding().messageText.isSelected = true

        // The lambda captures the position from bind time, so it reports the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener {
            onCategoryClick?.invoke(
                position,
                categories[position].categoryName,
                categories[position].categoryFolder
            )
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * The list is cleared first and then refilled in place, so other holders of this list object
     * see the filtered contents.
     */
    fun filterCategories(filterdListData: ArrayList<DataCategories>) {
        categories.clear()
        categories.addAll(filterdListData)
        notifyDataSetChanged()
    }
}
