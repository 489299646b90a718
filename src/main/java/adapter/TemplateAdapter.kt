/*
 * Shows template thumbnails from directoryName and marks the chosen row by showing its photoImage.
 * The chosen item's template_res is passed to onTemplateSelected. selectedPosition is set by
 * onItemSelected and read by onBindViewHolder. updateData clears the selection when new content
 * arrives.
 */
package adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoItemBinding
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories
import constants.AppConstants
import app.data.AppPrefs

class TemplateAdapter(
    var mContext: Activity,
    private var templateResultList: ArrayList<DataSubCategories>,
    private var directoryName: String,
    private var appLocalDb: AppPrefs,
    private var onTemplateSelected: ((String) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class TemplateViewHolder(var binding: PhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * Sets the new index before invoking the callback, which reads template_res at
     * selectedPosition. The full notifyDataSetChanged rebinds every row, so the old mark is
     * cleared as well.
     */
    private fun onItemSelected(position: Int, view: View) {

        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyDataSetChanged()

        onTemplateSelected?.invoke(templateResultList[selectedPosition].template_res)
    }


    override fun getItemCount(): Int {
        return templateResultList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TemplateViewHolder.
        val templateViewHolder = holder as TemplateViewHolder

        templateViewHolder.binding.photoImage.visibility = if (selectedPosition == position) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val thumbnail = templateViewHolder.binding.iconView
        val templatePath = AppConstants.BASE_URL + directoryName + templateResultList[position].template_thumbnail
        thumbnail.load(templatePath) {
            crossfade(true)
        }

        holder.itemView.setOnClickListener {
            onItemSelected(position, it)
        }
    }

    /**
     * Copies the incoming list before clearing, so passing the adapter's own list doesn't empty
     * it. The list given to the constructor is cleared and refilled in place, so any caller
     * holding it sees the new items.
     */
    fun updateData(categoryUrl_List: ArrayList<DataSubCategories>, directoryName_: String) {
        selectedPosition = RecyclerView.NO_POSITION
        val newItems = ArrayList(categoryUrl_List)
        this.templateResultList.clear()
        this.directoryName = directoryName_
        this.templateResultList.addAll(newItems)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }
}
