/*
 * Lists categories as cards that show a remote icon and the category name. Tapping a card passes
 * its index, name and categoryFolder to onItemClick. The backing list is the same object passed to
 * the constructor. So setCategories clears and refills that object, which the caller sees too, and
 * then redraws every row.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import constants.AppConstants
import app.binding.ProgressCardBinding

class CategoryIconAdapter(
  mContext: Activity,
  categoryUrlList: ArrayList<DataCategories>,
  onItemClick: ((Int, String, String) -> Unit)?,
) : RecyclerView.Adapter<CategoryIconAdapter.CategoryIconViewHolder>() {
  var activity: Activity? = null
    private set
  private val categories: ArrayList<DataCategories> = categoryUrlList
  var onItemClick: ((Int, String, String) -> Unit)? = null
    private set

  init {
    this.activity = mContext
    this.onItemClick = onItemClick
  }

  override fun onBindViewHolder(holder: CategoryIconViewHolder, position: Int) {
    val currentItem = categories[position]

    // No separator is inserted, so BASE_URL "x/" and categoryIcon "a.png" give "x/a.png". Coil
    // loads the result with a crossfade.
    val url: String = AppConstants.BASE_URL + currentItem.categoryIcon
    holder.binding.iconView.load(url) {
      crossfade(true)
    }

    holder.binding.messageText.text = currentItem.categoryName
    holder.binding.messageText.isSelected = true
    holder.itemView.setOnClickListener {
      // Name and folder are read from categories at click time, using the index captured at bind.
      onItemClick?.invoke(position, categories[position].categoryName, categories[position].categoryFolder)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryIconViewHolder {
    val binding = ProgressCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CategoryIconViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return categories.size
  }

  fun setCategories(categoryUrl_List: ArrayList<DataCategories>) {
    categories.clear()
    categories.addAll(categoryUrl_List)
    @Suppress("NotifyDataSetChanged")
    notifyDataSetChanged()
  }

  inner class CategoryIconViewHolder(val binding: ProgressCardBinding) :
    RecyclerView.ViewHolder(binding.root)
}
