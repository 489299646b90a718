/*
 * Plain class with four read-only fields; it is not a data class, so equality compares references.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

class TextEditModelClass(
    val text_item: String,
    val show_name: String,
    val icon_item: Int,
    val position: Int
)
