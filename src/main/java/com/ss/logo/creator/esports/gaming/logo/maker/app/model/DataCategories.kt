/*
 * Describes one category with four strings and holds its list of sub-categories, the middle level
 * of the nesting.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model

data class DataCategories(
    val categoryName: String,
    val categoryFolder: String,
    val categoryLabel: String,
    val categoryIcon: String,
    val category_detail_array: ArrayList<DataSubCategories>
)
