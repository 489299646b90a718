/*
 * Shows template thumbnails, keeps one item marked as selected, and on each tap passes a
 * per-position flag worked out from the pro status and ads type stored in AppPrefs. Each thumbnail
 * URL is AppConstants.BASE_URL, then folderPath, then the item's thumbnail name. A tap moves the
 * selection banner and calls the listener with template_res, the position and the flag. Binding
 * applies matching position rules to show an overlay or an icon.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelativeCardBinding
import constants.AppConstants
import app.data.AppPrefs
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories

class TemplateAdapter2(
    mContext: Activity,
    categoryUrlList: ArrayList<DataSubCategories>,
    private var localDb: AppPrefs?,
    private var listener: ((String, Int, Boolean) -> Unit)?
) : RecyclerView.Adapter<TemplateAdapter2.TemplateViewHolder>() {

    private var activity: Activity = mContext
    private var templates: ArrayList<DataSubCategories> = categoryUrlList

    /**
     * Stays empty until updateTemplates receives a non-null folder name; a later null keeps the
     * previous folder.
     */
    private var folderPath = ""
    /**
     * A value of -1 means nothing is selected, so no row shows the banner.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        // Set visibility for selected banner
        holder.binding.banner.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE

        // Load image using Coil
        holder.binding.llBackgroundlayout.load(AppConstants.BASE_URL + folderPath + templates[position].template_thumbnail) {
            crossfade(true)
        }

        // Handle item click
        holder.itemView.setOnClickListener {
            when {
                // Pro status is checked before any ads type, so under pro every position is
                // reported with the flag false.
                localDb?.isPro == true -> {
                    // Refreshing the old position and then the new one makes both rows rebind,
                    // hiding the old banner and showing the new one.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    listener?.invoke(templates[position].template_res, position, false)
                }

                // Under type 1, only positions 0, 1 and 2 report false. Position 3 and later
                // report true; for example, tapping the fifth item gives (res, 4, true).
                localDb?.getAdsProType() == 1 -> {
                    if (position <= 2) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(selectedPosition)
                        listener?.invoke(templates[position].template_res, position, false)
                    } else {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(selectedPosition)
                        listener?.invoke(templates[position].template_res, position, true)
                    }
                }

                // Under type 2, only positions 0, 2, 5 and 7 report false, so tapping position 1
                // or 6 reports true. Without pro, a type outside 1 to 3 matches no branch, and the
                // tap neither selects nor reports.
                localDb?.getAdsProType() == 2 -> {
                    if (position == 0 || position == 2 || position == 5 || position == 7) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(selectedPosition)
                        listener?.invoke(templates[position].template_res, position, false)
                    } else {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(selectedPosition)
                        listener?.invoke(templates[position].template_res, position, true)
                    }
                }

                localDb?.getAdsProType() == 3 -> {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    listener?.invoke(templates[position].template_res, position, false)
                }
            }
        }

        // Handle visibility of overlay and icons based on ad logic
        when {
            // Pro status is checked first here as well, hiding both the overlay and the icon on
            // every row.
            localDb?.isPro == true -> {
                holder.binding.overlay.visibility = View.GONE
                holder.binding.icon.visibility = View.GONE
            }

            localDb?.getAdsProType() == 1 -> {
                // This follows the click rule: rows after index 2, the same ones reported as true,
                // get the overlay.
                if (position > 2) {
                    holder.binding.overlay.visibility = View.VISIBLE
                } else {
                    holder.binding.overlay.visibility = View.GONE
                }
                holder.binding.icon.visibility = View.GONE
            }

            localDb?.getAdsProType() == 2 -> {
                // Under type 2 the icon marks the same four positions that report false; all other
                // rows show neither an icon nor an overlay.
                if (position == 0 || position == 2 || position == 5 || position == 7) {
                    holder.binding.icon.visibility = View.VISIBLE
                } else {
                    holder.binding.icon.visibility = View.GONE
                }
                holder.binding.overlay.visibility = View.GONE
            }

            localDb?.getAdsProType() == 3 -> {
                holder.binding.overlay.visibility = View.GONE
                holder.binding.icon.visibility = View.GONE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RelativeCardBinding.inflate(inflater, parent, false)
        return TemplateViewHolder(binding)
    }


    override fun getItemCount(): Int = templates.size

    inner class TemplateViewHolder(val binding: RelativeCardBinding) : RecyclerView.ViewHolder(binding.root)


    fun updateTemplates(
        categoryUrlList_: ArrayList<DataSubCategories>,
        folderName: String?
    ) {
        // Clear the existing list
        templates.clear()

        // Update folder path if provided
        if (folderName != null) {
            folderPath = folderName
        }

        // Add all new items to the list
        templates.addAll(categoryUrlList_)

        // Notify RecyclerView to update
        notifyDataSetChanged()
    }

}
