/*
 * Lays out template thumbnails on ContentCardBinding cards and tracks a single selected position,
 * shown as a banner. Each tap sends template_res, the position and a flag to the listener. The
 * flag depends on the pro status and ads type read from AppPrefs, checked in that order. Image
 * URLs join AppConstants.BASE_URL, the folder stored by updateTemplates and the item's thumbnail
 * name. The same rules decide during binding whether a row shows an overlay or an icon.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentCardBinding
import constants.AppConstants
import app.data.AppPrefs
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories

class TemplateGridAdapter(
    mContext: Activity,
    categoryUrlList: ArrayList<DataSubCategories>,
    private var localDb: AppPrefs?,
    private var listener: ((String, Int, Boolean) -> Unit)?
) : RecyclerView.Adapter<TemplateGridAdapter.TemplateGridViewHolder>() {

    private var activity: Activity = mContext
    private var templates: ArrayList<DataSubCategories> = categoryUrlList

    /**
     * Starts empty, so thumbnails bound before updateTemplates is given a folder use only BASE_URL
     * plus the thumbnail name. Passing null later leaves the stored folder unchanged.
     */
    private var folderPath = ""
    /**
     * Holds -1 until the first handled tap, so no banner shows at first.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(holder: TemplateGridViewHolder, position: Int) {
        val singleCategory = templates[position]

        // Set visibility for selected banner
        holder.binding.banner.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE

        // Load image using Coil
        holder.binding.llBackgroundlayout.load(AppConstants.BASE_URL + folderPath + templates[position].template_thumbnail) {
            crossfade(true)
        }

        // Handle item click
        holder.itemView.setOnClickListener {
            when {
                // With pro set, the ads type is never consulted, and every tap reports false.
                localDb?.isPro == true -> {
                    // Notifying both the previous and the new position lets exactly these two rows
                    // rebind, so the banner moves.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    listener?.invoke(templates[position].template_res, position, false)
                }

                // Type 1 reports false for positions 0 to 2 and true from position 3 on; for
                // example, a tap on index 3 passes (res, 3, true).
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

                // Type 2 reports false only at positions 0, 2, 5 and 7; for example, index 4
                // passes true. If no branch matches, which happens without pro for any type other
                // than 1 to 3, nothing is selected or reported.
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
            // Pro hides both markers whatever the position.
            localDb?.isPro == true -> {
                holder.binding.overlay.visibility = View.GONE
                holder.binding.icon.visibility = View.GONE
            }

            localDb?.getAdsProType() == 1 -> {
                // Type 1 covers exactly the rows that report true, from index 3 onward, and never
                // shows the icon.
                if (position > 2) {
                    holder.binding.overlay.visibility = View.VISIBLE
                } else {
                    holder.binding.overlay.visibility = View.GONE
                }
                holder.binding.icon.visibility = View.GONE
            }

            localDb?.getAdsProType() == 2 -> {
                // Type 2 shows the icon on the four positions that report false and never uses the
                // overlay.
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


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateGridViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ContentCardBinding.inflate(inflater, parent, false)
        return TemplateGridViewHolder(binding)
    }


    override fun getItemCount(): Int = templates.size

    inner class TemplateGridViewHolder(val binding: ContentCardBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Replaces the items in the held list, changes the folder only when one is given, and redraws
     * every row so thumbnail URLs pick up the new folder.
     */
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
