package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import app.config.ViewEditActions
import dialog.PickerDialog

class DialogItemListener(
    private val editor: LogoEditor
) : PickerDialog.DialogListener {
    /**
     * The picker position is passed straight through as the shadow choice. Nothing happens without
     * a current text sticker.
     */
    override fun onItemSelected(dialog: PickerDialog, position: Int) {
        editor.currentTextSticker?.let {
            ViewEditActions.applyShadow(it, position, LogoEditor.viewUpdater(editor))
        }
    }

    override fun onDismiss(dialog: PickerDialog) {
    }
}
