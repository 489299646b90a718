/*
 * A grid of template thumbnails where at most one row is marked by showing photoImage. The
 * selection starts at NO_POSITION, so no row is marked at first. A tap records the index, passes
 * that row's template_res to onTemplateSelected, and redraws. updateList clears the selection,
 * refills the list in place, and changes the directory only when a non-null name is given.
 */
package adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories
import constants.AppConstants
import app.binding.PhotoGridItemBinding

class TemplateAdapter3(
  mContext: Activity,
  categoryUrlList: ArrayList<DataSubCategories>,
  private var directoryName: String,
  private var onTemplateSelected: ((String) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var activity: Activity? = null
  private val subCategories: ArrayList<DataSubCategories> = categoryUrlList
  private var selectedPosition = RecyclerView.NO_POSITION

  init {
    this.activity = mContext
  }

  fun updateList(categoryUrl_List: ArrayList<DataSubCategories>, newDirectoryName: String?) {
    // Reset first so an index from the old list does not mark a row in the new one.
    selectedPosition = RecyclerView.NO_POSITION
    subCategories.clear()
    subCategories.addAll(categoryUrl_List)
    // Null keeps the current directoryName, so URLs keep the previous folder prefix.
    if (newDirectoryName != null) {
      directoryName = newDirectoryName
    }
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return subCategories.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = PhotoGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return TemplateViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
    // The cast holds because onCreateViewHolder only creates TemplateViewHolder.
    val binding: PhotoGridItemBinding = (holder as TemplateViewHolder).binding

    binding.photoImage.visibility =
      if (selectedPosition == position) View.VISIBLE else View.GONE


    // The URL is BASE_URL, directoryName and template_thumbnail joined with no separators added.
    val url = AppConstants.BASE_URL + directoryName + subCategories[position].template_thumbnail
    binding.iconView.load(url) {
      crossfade(true)
    }

    holder.itemView.setOnClickListener {
      // Flags the previous row so its photoImage is hidden on rebind. On the first tap
      // selectedPosition is still NO_POSITION, and the full notify below rebinds every row in any
      // case.
      notifyItemChanged(selectedPosition)
      selectedPosition = position;
      onTemplateSelected?.invoke(subCategories[position].template_res)
      @Suppress("NotifyDataSetChanged") notifyDataSetChanged()
    }
  }

  inner class TemplateViewHolder(val binding: PhotoGridItemBinding) :
    RecyclerView.ViewHolder(binding.root)
}
