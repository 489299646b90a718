/*
 * Shows background thumbnails from one remote folder, marks the tapped one and passes its full URL
 * to backGroundItemClick. Binding and clicks both build the URL as AppConstants.BASE_URL plus
 * folderName plus template_thumbnail. selectedPosition is moved by the click handler and read by
 * onBindViewHolder, which shows selectedMark only on that row. The pro flag and ads type from
 * localDb decide both the badge a row shows and the Boolean sent with a click. updateBackgrounds
 * swaps folder and list together, then redraws everything.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoCardBinding
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories
import constants.AppConstants
import app.data.AppPrefs

class BackgroundAdapter(
    var mContext: Activity,
    private var folderName: String,
    private var categoryUrlList: ArrayList<DataSubCategories>,
    private var localDb: AppPrefs?,
    private var backGroundItemClick: (String, Int, Boolean) -> Unit
) : RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder>() {

    inner class BackgroundViewHolder(val binding: PhotoCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * -1 means nothing is selected, so no row shows selectedMark until the first accepted tap.
     */
    private var selectedPosition: Int = -1

    /**
     * Moves the selection and calls backGroundItemClick with the URL, the position and a flag. The
     * flag is true only for a non-pro user on ads type 1 or 2 who taps a position outside the
     * listed set. For example, position 5 on ads type 1 gives true, while position 4 gives false.
     * Each accepted branch first redraws the previously selected row, and the final
     * notifyItemChanged redraws the new one.
     */
    private fun onBackgroundItemClick(position: Int, singleCategory: DataSubCategories, view: View) {
        if (localDb?.isPro == true) {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            backGroundItemClick.invoke(AppConstants.BASE_URL + folderName + singleCategory.template_thumbnail, position, false)
        } else {
            if (localDb?.getAdsProType() == 1) {
                // Positions 0, 3, 4, 7, 11, 18, 25, 28, 31 and 36 are sent with false. The same
                // set appears in the ads type 2 branch and twice in onBindViewHolder, so all four
                // places must change together.
                if (position == 0 || position == 7 || position == 11 || position == 18 || position == 25 || position == 28 || position == 31 || position == 36 || position == 3 || position == 4) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    backGroundItemClick.invoke(AppConstants.BASE_URL + folderName + singleCategory.template_thumbnail, position, false)
                } else {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    backGroundItemClick.invoke(AppConstants.BASE_URL + folderName + singleCategory.template_thumbnail, position, true)
                }
            } else if (localDb?.getAdsProType() == 2) {
                if (position == 0 || position == 7 || position == 11 || position == 18 || position == 25 || position == 28 || position == 31 || position == 36 || position == 3 || position == 4) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    backGroundItemClick.invoke(AppConstants.BASE_URL + folderName + singleCategory.template_thumbnail, position, false)
                } else {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    backGroundItemClick.invoke(AppConstants.BASE_URL + folderName + singleCategory.template_thumbnail, position, true)
                }
            } else if (localDb?.getAdsProType() == 3) {
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                backGroundItemClick.invoke(AppConstants.BASE_URL + folderName + singleCategory.template_thumbnail, position, false)
            } else {
                // Ads types other than 1, 2 or 3, and a null localDb, leave the selection
                // unchanged and skip the final redraw.
                return
            }
        }
        // Redraws the newly selected row so its selectedMark appears; the earlier call already
        // cleared the old row.
        notifyItemChanged(selectedPosition)
    }




    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {

        val backgroundImage = categoryUrlList[position]

        holder.binding.selectedMark.visibility = if (selectedPosition == position) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val thumbnail = holder.binding.llBackgroundlayout

        val templatePath = AppConstants.BASE_URL + folderName + backgroundImage.template_thumbnail
        thumbnail.load(templatePath) {
            crossfade(true)
        }

        // The listener keeps the position and item captured during this bind.
        holder.itemView.setOnClickListener {
            onBackgroundItemClick(position, backgroundImage, it)
        }

        // Badge visibility depends on the pro status and the ads type.
        if (localDb?.isPro == true) {
            holder.binding.proBadge.visibility = View.GONE
            holder.binding.lockBadge.visibility = View.GONE
        } else {

            // Ads type 1 shows proBadge on rows outside the listed positions. Ads type 2 instead
            // shows lockBadge on the listed positions and no badge elsewhere. Ads type 3 shows
            // neither badge.
            if (localDb?.getAdsProType() == 1) {
                if (position == 0 || position == 7 || position == 11 || position == 18 || position == 25 || position == 28 || position == 31 || position == 36 || position == 3 || position == 4) {
                    holder.binding.proBadge.visibility = View.GONE
                } else {
                    holder.binding.proBadge.visibility = View.VISIBLE
                }
                holder.binding.lockBadge.visibility = View.GONE
            } else if (localDb?.getAdsProType() == 2) {
                if (position == 0 || position == 7 || position == 11 || position == 18 || position == 25 || position == 28 || position == 31 || position == 36 || position == 3 || position == 4) {
                    holder.binding.proBadge.visibility = View.GONE
                    holder.binding.lockBadge.visibility = View.VISIBLE
                } else {
                    holder.binding.proBadge.visibility = View.GONE
                    holder.binding.lockBadge.visibility = View.GONE
                }
            } else if (localDb?.getAdsProType() == 3) {
                holder.binding.proBadge.visibility = View.GONE
                holder.binding.lockBadge.visibility = View.GONE
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val binding = PhotoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BackgroundViewHolder(binding)
    }


    override fun getItemCount(): Int {

        return categoryUrlList.size
    }

    /**
     * Replaces folder and list together so URLs keep pointing at the matching folder.
     * selectedPosition is kept, so the same index stays marked in the new list.
     */
    fun updateBackgrounds(
        categoryFolder: String,
        categoryDetailArray: ArrayList<DataSubCategories>
    ) {

        folderName = categoryFolder
        categoryUrlList = categoryDetailArray

        notifyDataSetChanged()
    }
}
