package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

/**
 * Callback for the font export that ignores its result.
 */
object IgnoreExportResult : (Boolean) -> Unit {
    /**
     * Export success or failure is discarded; startup continues either way.
     */
    override fun invoke(success: Boolean) {
        // The export result is not used.
    }
}
