/*
 * Abstract holder pairing a DivItem with its position and div id.
 */
package app.fenlelin

import app.div.Div
import app.divitem.DivItem

abstract class CachedDivItem(
    val item: DivItem, val position: Int
) {
    val itemId: Int = item.div.id
    val div: Div = item.div
}
