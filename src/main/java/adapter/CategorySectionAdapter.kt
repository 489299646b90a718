/*
 * Shows one section per category: a title, an icon loaded from BASE_URL plus categoryIcon, a
 * label, and a nested RecyclerView of that category's templates. Each bind gives the nested list a
 * new SubCategoryAdapter3, built from category_detail_array and categoryFolder, along with the
 * shared AppPrefs and the onTemplateClick callback. Template taps therefore reach the caller's
 * callback directly. Tapping actionText passes the section index, name and folder to
 * onCategoryClick.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataSubCategories
import constants.AppConstants
import app.binding.ItemHeaderBinding
import app.data.AppPrefs

class CategorySectionAdapter(
  mContext: Activity,
  totalCategory: ArrayList<DataCategories>,
  private val applocalDb: AppPrefs,
  onCategoryClick: ((Int, String, String) -> Unit)?,
  onTemplateClick: ((Int, String, String, String) -> Unit)?,
) : RecyclerView.Adapter<CategorySectionAdapter.CategorySectionViewHolder>() {

  private var activity: Activity
  private var categories: ArrayList<DataCategories>
  private var onCategoryClick: ((Int, String, String) -> Unit)? = null
  private var onTemplateClick: ((Int, String, String, String) -> Unit)? = null

  init {
    activity = mContext
    categories = totalCategory
    this.onCategoryClick = onCategoryClick
    this.onTemplateClick = onTemplateClick
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySectionViewHolder {
    val binding = ItemHeaderBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return CategorySectionViewHolder(binding)
  }

  override fun onBindViewHolder(holder: CategorySectionViewHolder, position: Int) {

    val currentItem = categories[position]
    holder.binding.titleText.text = currentItem.categoryName

    val url = AppConstants.BASE_URL + currentItem.categoryIcon
    holder.binding.imageView.load(url) {
      crossfade(true)
    }

    // matches() needs the whole string to match, so "New" shows the label and "new" or "New!" hide
    // it.
    if (Regex("New").matches(currentItem.categoryLabel)) {
      holder.binding.subtitleText.visibility = View.VISIBLE
    } else {
      holder.binding.subtitleText.visibility = View.GONE
    }

    val recyclerView = holder.binding.recyclerView
    setupSubList(recyclerView, categories[position].category_detail_array, position)
    holder.binding.actionText.setOnClickListener {
      onCategoryClick?.invoke(position, currentItem.categoryName, currentItem.categoryFolder)
    }
  }

  override fun getItemCount(): Int {
    return categories.size
  }

  /**
   * Called on every bind, so a recycled section drops its old nested adapter for a new one.
   * setHasFixedSize(true) tells RecyclerView that item changes do not alter the nested list's own
   * size.
   */
  fun setupSubList(
    view: RecyclerView,
    list: ArrayList<DataSubCategories>,
    position: Int,
  ) {
    view.setHasFixedSize(true)
    val adapter = SubCategoryAdapter3(
      activity, list, categories[position].categoryFolder, applocalDb, onTemplateClick
    )
    view.adapter = adapter
  }

  /**
   * Clears and refills the list object passed to the constructor, then rebinds every section and
   * its nested adapter.
   */
  fun setCategories(total_Category: ArrayList<DataCategories>) {
    categories.clear()
    categories.addAll(total_Category)
    notifyDataSetChanged()
  }

  inner class CategorySectionViewHolder(val binding: ItemHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)
}
