/*
 * Lets the host delete whatever the page has selected.
 */
package m4;

public interface SelectionController {
    void deleteSelected();
}
