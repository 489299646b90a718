/*
 * Each row loads its flag image with Glide and shows the English language name. It also shows a
 * tick or untick drawable, chosen by comparing its index with currentSelection. The list starts
 * empty. setLanguages replaces its contents but sends no change notification, while a tap redraws
 * every row to move the tick.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.LanguageModel
import databinding.LanguageItemBinding

/**
 * Language picker in which currentSelection is the ticked row. A click passes the localeCode and
 * the adapter position to onLanguageSelected.
 */
class LanguageAdapter(
  mContext: Activity,
  private var currentSelection: Int,
  val onLanguageSelected: (String, Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

  var activity: Activity? = null
    private set

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    holder.bind(languages[position], position)
  }

  /**
   * Owned by the adapter. setLanguages copies entries in, so the caller's list object is not kept.
   */
  private val languages = ArrayList<LanguageModel>()

  init {
    activity = mContext
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return LanguageViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return languages.size
  }

  inner class LanguageViewHolder(private val binding: LanguageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(languageModel: LanguageModel, position: Int) {
      Glide.with(activity!!).load(languageModel.flag)
        .into(binding.flag)

      binding.name.text = languageModel.flagNameEnglish
      // Only the row whose bind index equals currentSelection gets ic_tick. With currentSelection
      // 1, row 1 is ticked and all others are unticked.
      Glide.with(activity!!).load(if (position == currentSelection) R.drawable.ic_tick else R.drawable.ic_untick)
        .into(binding.check)

      binding.root.setOnClickListener {
        // currentSelection takes the position captured at bind, while the callback receives
        // adapterPosition as read at click time. The full notify then moves the tick.
        currentSelection = position
        onLanguageSelected(languageModel.localeCode, adapterPosition)
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
      }

    }
  }

  fun setLanguages(mList: ArrayList<LanguageModel>) {
    languages.clear()
    languages.addAll(mList)
  }
}
