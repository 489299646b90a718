package y4;

/**
 * One search result: a template or logo category. id is the category's group in the categories
 * asset and its index there, "templates:0".
 */
public class SearchItem {
    public final String title;
    public final String imagePath;
    public final String id;

    /**
     * No check is made, so the "group:index" form of id rests on the caller.
     */
    public SearchItem(String title, String imagePath, String id) {
        this.title = title;
        this.imagePath = imagePath;
        this.id = id;
    }
}
