package app.data

/** Extra keys shared by a screen and the screen that starts it. */
object IntentKeys {
    /** The name the see-all templates screen shows as its title. */
    fun getTemplateNameKey(): String = "category_name"
}
