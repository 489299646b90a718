/*
 * Lets the host select every item or clear the selection.
 */
package m4;

public interface SelectionPresenter {
    void selectAll();

    void clearSelection();
}
