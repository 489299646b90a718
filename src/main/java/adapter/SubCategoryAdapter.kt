/*
 * Shows template thumbnails for one category folder and forwards a tap to onItemClick with the
 * position, catFolderName, template_res and template_thumbnail. The list and folder are set only
 * by the constructor, and the adapter keeps no selection. Badge views come from applocalDb: icon
 * and thumbnail are toggled by pro status, ads type and position.
 */
package adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThumbCardBinding
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.LogoEditor
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories
import constants.AppConstants
import app.data.AppPrefs

class SubCategoryAdapter(
    var mContext: Activity,
    private var categoryUrlList: ArrayList<DataSubCategories>,
    private var catFolderName: String,
    private var applocalDb: AppPrefs,
    private var onItemClick: ((Int, String, String, String) -> Unit)?
) :
    RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    inner class SubCategoryViewHolder(val subCatBinding: ThumbCardBinding) :
        RecyclerView.ViewHolder(subCatBinding.root)

    private fun openLogoEditor(view: View) {
        val intent = Intent(mContext, LogoEditor::class.java)
        mContext.startActivity(intent)
    }

    /**
     * A null onItemClick makes the tap do nothing; the item is looked up with the position
     * captured at bind time.
     */
    private fun onSubCategoryClick(position: Int, view: View) {
        onItemClick?.invoke(
            position,
            catFolderName,
            categoryUrlList[position].template_res,
            categoryUrlList[position].template_thumbnail
        )
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {

        val sampleLogo = holder.subCatBinding.sampleLogo
        // The URL is AppConstants.BASE_URL followed directly by the folder and the item's
        // thumbnail path, with no separator added.
        val templatePath =
            AppConstants.BASE_URL + catFolderName + categoryUrlList[position].template_thumbnail
        sampleLogo.load(templatePath) {
            crossfade(true)
        }

        // The second listener replaces the first one.
        holder.itemView.setOnClickListener {
            openLogoEditor(it)
        }
        holder.itemView.setOnClickListener {
            onSubCategoryClick(position, it)
        }

        // Badge visibility depends on the pro status and the ads type.
        if (!applocalDb.isPro) {

            // Ads type 1 shows icon from position 3 onward, so positions 0 to 2 hide it and
            // position 3 shows it; thumbnail stays hidden.
            if (applocalDb.getAdsProType() == 1) {
                if (position > 2) {
                    holder.subCatBinding.icon.visibility = View.VISIBLE

                } else {
                    holder.subCatBinding.icon.visibility = View.GONE
                }
                holder.subCatBinding.thumbnail.visibility = View.GONE
            } else if (applocalDb.getAdsProType() == 2) {
                // Ads type 2 shows thumbnail only at positions 0, 2, 5 and 7 and hides icon on
                // every row.
                if (position == 0 || position == 2 || position == 5 || position == 7) {
                    holder.subCatBinding.icon.visibility = View.GONE
                    holder.subCatBinding.thumbnail.visibility = View.VISIBLE

                } else {
                    holder.subCatBinding.icon.visibility = View.GONE
                    holder.subCatBinding.thumbnail.visibility = View.GONE
                }

            } else if (applocalDb.getAdsProType() == 3) {
                holder.subCatBinding.icon.visibility = View.GONE
                holder.subCatBinding.thumbnail.visibility = View.GONE
            }

        } else {
            // Pro users see neither view at any position.
            holder.subCatBinding.icon.visibility = View.GONE
            holder.subCatBinding.thumbnail.visibility = View.GONE
        }

    }


    override fun getItemCount(): Int {

        return categoryUrlList.size
    }


    /**
     * Every row uses the same ThumbCardBinding layout, inflated without attaching so RecyclerView
     * can add it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = ThumbCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SubCategoryViewHolder(binding)
    }


}
