/*
 * Shows template thumbnails for one category folder, each loaded from BASE_URL + catFolderName +
 * template_thumbnail. A tap passes the index, folder, template_res and template_thumbnail to
 * onTemplateClick. Two overlays, icon and thumbnail, are shown or hidden per row. They follow the
 * AppPrefs pro flag and ads type, which are read again on every bind.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories
import constants.AppConstants
import app.binding.ThumbCardBinding
import app.data.AppPrefs

class SubCategoryAdapter3(
  mContext: Activity,
  categoryUrlList: ArrayList<DataSubCategories>,
  private var catFolderName: String,
  private val applocalDb: AppPrefs,
  onTemplateClick: ((Int, String, String, String) -> Unit)?,
) : RecyclerView.Adapter<SubCategoryAdapter3.SubCategoryViewHolder>() {
  var activity: Activity? = null
    private set
  private val subCategories: ArrayList<DataSubCategories> = categoryUrlList
  private var onTemplateClick: ((Int, String, String, String) -> Unit)? = null

  init {
    this.activity = mContext
    this.onTemplateClick = onTemplateClick
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
    val binding = ThumbCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SubCategoryViewHolder(binding)
  }

  override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {

    val url = AppConstants.BASE_URL + catFolderName + subCategories[position].template_thumbnail
    holder.binding.sampleLogo.load(url) {
      crossfade(true)
    }
    holder.itemView.setOnClickListener {
      onTemplateClick?.invoke(
        position,
        catFolderName,
        subCategories[position].template_res,
        subCategories[position].template_thumbnail
      )
    }
    // Overlay visibility depends on the pro state and the ads type
    if (!applocalDb.isPro) {
      // A value other than 1, 2 or 3 matches no branch. Both overlays then keep whatever
      // visibility the recycled view last had.
      when (applocalDb.getAdsProType()) {
        1 -> {
          // Type 1 shows icon from index 3 onward: rows 0–2 stay plain and row 3 gets the icon.
          // The thumbnail overlay is always hidden.
          if (position > 2) {
            holder.binding.icon.visibility = View.VISIBLE
          } else {
            holder.binding.icon.visibility = View.GONE
          }
          holder.binding.thumbnail.visibility = View.GONE
        }

        2 -> {
          // Type 2 shows the thumbnail overlay only on indices 0, 2, 5 and 7, and the icon is
          // always hidden.
          if (position == 0 || position == 2 || position == 5 || position == 7) {
            holder.binding.icon.visibility = View.GONE
            holder.binding.thumbnail.visibility = View.VISIBLE
          } else {
            holder.binding.icon.visibility = View.GONE
            holder.binding.thumbnail.visibility = View.GONE
          }
        }

        3 -> {
          holder.binding.icon.visibility = View.GONE
          holder.binding.thumbnail.visibility = View.GONE
        }
      }
    } else {
      // Pro users see neither overlay, whatever the ads type is.
      holder.binding.icon.visibility = View.GONE
      holder.binding.thumbnail.visibility = View.GONE
    }
  }

  override fun getItemCount(): Int {
    return subCategories.size
  }

  inner class SubCategoryViewHolder(val binding: ThumbCardBinding) :
    RecyclerView.ViewHolder(binding.root)
}
