/*
 * Holds a named, mutable ArrayList of categories, the top level of the nesting.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model

data class Data(
    val data_name: String,
    val data_list: ArrayList<DataCategories>
)
