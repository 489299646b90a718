package y4;

/** One line of the premium feature list; icon is a drawable id, 0 for none. */
public class FeatureItem {
    public final String text;
    public final int icon;

    /**
     * Both fields are final, so an item never changes once built.
     */
    public FeatureItem(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }
}
