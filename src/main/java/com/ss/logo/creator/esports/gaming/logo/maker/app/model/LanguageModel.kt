/*
 * Pairs an Int flag with a locale code and an English name, all mutable.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model

data class LanguageModel(
    var flag: Int, var localeCode: String, var flagNameEnglish: String
)
