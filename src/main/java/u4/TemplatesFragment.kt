/*
 * Opens a template category: each item becomes a Template with template_res as its id, the folder
 * joined to its thumbnail as image, and no design data.
 */
package u4

import android.app.Activity
import android.content.Intent
import com.example.logoiconmaker.activities.MainActivity
import com.example.logoiconmaker.activities.SeeAllTemplatesActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.DataCategories
import models.TemplateData

/** Main-screen page 0: the template categories. */
class TemplatesFragment : CategoryPageFragment("templates") {
    override fun openCategory(activity: Activity, category: DataCategories) = openSeeAll(activity, category)

    fun refreshTemplates() = refresh()

    companion object {
        /** The templates of the category last opened; the see-all screen reads them from here. */
        @JvmField
        var templates: ArrayList<TemplateData.Category.Template>? = null

        fun openSeeAll(activity: Activity, category: DataCategories) {
            val list = ArrayList(category.category_detail_array.map {
                // Folder "a/" and thumbnail "b.png" give image "a/b.png"; no separator is added
                // between them.
                TemplateData.Category.Template(it.template_res, category.categoryFolder + it.template_thumbnail, null)
            })
            // The list is kept in the static field as well as the intent, and each opening
            // overwrites it.
            templates = list
            val intent = Intent(activity, SeeAllTemplatesActivity::class.java)
                .putExtra("category_name", category.categoryName)
                .putExtra("root", "t")
                .putParcelableArrayListExtra("see_all_templates", list)
            (activity as? MainActivity)?.createLogoLauncher?.launch(intent) ?: activity.startActivity(intent)
        }
    }
}
