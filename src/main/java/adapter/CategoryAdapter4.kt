/*
 * Shows category names as selectable cards, with one card highlighted: the row whose index equals
 * selectedPosition, which starts at 0. Tapping a card stores its index, passes the index and the
 * category name to onItemClick, and then redraws every row so the old highlight clears. Assigning
 * a new list to categories also redraws every row.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import app.binding.TextCardBinding

class CategoryAdapter4(
  mContext: Activity,
  categoryUrlList: ArrayList<DataCategories>,
  onItemClick: ((Int, String) -> Unit)?,
) : RecyclerView.Adapter<CategoryAdapter4.CategoryViewHolder>() {
  var selectedPosition: Int = 0
  var activity: Activity? = null
    private set
  var categories: ArrayList<DataCategories> = categoryUrlList
    set(value) {
      field = value
      notifyDataSetChanged()
    }
  var onItemClick: ((Int, String) -> Unit)? = null
    private set

  init {
    this.activity = mContext
    this.onItemClick = onItemClick
  }

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    val currentItem = categories[position]
    holder.binding.textView.text = currentItem.categoryName
    holder.binding.textView.isSelected = true

    holder.itemView.setOnClickListener {
      // The listener captures the position from bind time. The full notify below rebinds every
      // row, so each listener is rebuilt with its current index.
      selectedPosition = position
      onItemClick?.invoke(position, categories[position].categoryName)
      notifyDataSetChanged()
    }

    // Selected card is orange with white text and every other card is white with black text, so a
    // tap that moves selection from 0 to 2 repaints both rows on the redraw. The !! calls rely on
    // activity, which init always sets from mContext.
    if (selectedPosition == position) {
      holder.binding.cardView.setCardBackgroundColor(activity!!.resources.getColor(R.color.orange))

      holder.binding.textView.setTextColor(activity!!.resources.getColor(R.color.white))
    } else {
      holder.binding.cardView.setCardBackgroundColor(activity!!.resources.getColor(R.color.white))

      holder.binding.textView.setTextColor(activity!!.resources.getColor(R.color.black))

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
    val binding = TextCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CategoryViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return categories.size
  }

  inner class CategoryViewHolder(val binding: TextCardBinding) :
    RecyclerView.ViewHolder(binding.root)
}
