/*
 * The host calls share to send the page's selected items.
 */
package m4;

public interface ShareHandler {
    void share();
}
