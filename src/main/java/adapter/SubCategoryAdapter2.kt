/*
 * An adapter for a category's template thumbnails that also tracks a single selected row. Each row
 * loads BASE_URL + categoryFolder + template_thumbnail into its image and progress view. A tap
 * stores that position as selected, redraws the rows so only that row shows its banner, and then
 * reports the folder and the template_res name. setCategoryData and replaceCategoryData both swap
 * the folder and the list, but only replaceCategoryData clears the selection.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressThumbCardBinding
import constants.AppConstants
import app.data.loadImage
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories
import java.util.ArrayList

class SubCategoryAdapter2(
    mContext: Activity,
    catFolderName: String,
    categoryUrlList: ArrayList<DataSubCategories>,
    private val onSubCategoryClick: ((folderName: String, subCategoryFileName: String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var activity: Activity = mContext
    private var categoryFolder: String = catFolderName
    private var categoryDetails: ArrayList<DataSubCategories> = categoryUrlList
    /**
     * The value -1 means nothing is selected; no row index equals it, so every banner stays
     * hidden.
     */
    private var selectedPosition = -1

    /**
     * This keeps selectedPosition, so the same index stays highlighted in the new list, or no row
     * is highlighted if the new list is shorter.
     */
    fun setCategoryData(
        categoryFolder: String,
        categoryDetailArray: ArrayList<DataSubCategories>
    ) {
        this.categoryFolder = categoryFolder
        categoryDetails = categoryDetailArray
        notifyDataSetChanged()
    }

    inner class SubCategoryViewHolder(
        private val binding: ProgressThumbCardBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ProgressThumbCardBinding {
            return binding
        }
    }

    fun replaceCategoryData(folderName: String, mUrlList: ArrayList<DataSubCategories>) {
        categoryDetails = mUrlList
        categoryFolder = folderName
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryDetails.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a SubCategoryViewHolder.
        val viewHolder = holder as SubCategoryViewHolder
        loadImage(
            activity,
            AppConstants.BASE_URL + categoryFolder + categoryDetails[position].template_thumbnail,
            viewHolder.getBinding().sampleLogo,
            viewHolder.getBinding().progress
        )
        holder.itemView.setOnClickListener {
            // The full redraw that follows rebinds every row. For example, tapping row 3 while row
            // 1 is selected sets selectedPosition from 1 to 3, so row 1 hides its banner and row 3
            // shows it.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyDataSetChanged()
            // The callback receives template_res, not the thumbnail path that was loaded above.
            onSubCategoryClick?.invoke(
                categoryFolder,
                categoryDetails[position].template_res
            )
        }
        // The banner is set on every bind because holders are reused, and setting GONE explicitly
        // stops a recycled row from keeping an old banner.
        holder.getBinding().banner.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubCategoryViewHolder(
            ProgressThumbCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
