/*
 * Bottom level of the nesting, pairing a thumbnail string with a resource string.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model

data class DataSubCategories(
    val template_thumbnail: String, val template_res: String
)
