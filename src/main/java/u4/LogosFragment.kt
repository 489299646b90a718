/*
 * Opens a logo category by sending its items, as Logo parcelables built from template_res, to the
 * logos see-all screen.
 */
package u4

import android.app.Activity
import android.content.Intent
import com.example.logoiconmaker.activities.MainActivity
import com.example.logoiconmaker.activities.SeeAllTypeLogosActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import models.LogoResponse

/** Main-screen page 1: the logo categories. */
class LogosFragment : CategoryPageFragment("logos") {
    override fun openCategory(activity: Activity, category: DataCategories) = openSeeAll(activity, category)

    fun refreshLogos() = refresh()

    companion object {
        fun openSeeAll(activity: Activity, category: DataCategories) {
            val logos = ArrayList(category.category_detail_array.map { LogoResponse.Data.Logo(it.template_res) })
            val intent = Intent(activity, SeeAllTypeLogosActivity::class.java)
                .putExtra("category_name", category.categoryName)
                .putParcelableArrayListExtra("see_all_logos", logos)
            (activity as? MainActivity)?.createLogoLauncher?.launch(intent) ?: activity.startActivity(intent)
        }
    }
}
