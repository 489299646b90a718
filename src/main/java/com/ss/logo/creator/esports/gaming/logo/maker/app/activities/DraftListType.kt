package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import com.google.gson.reflect.TypeToken
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.Draft

/**
 * Type token for reading the draft list from JSON.
 */
class DraftListType : TypeToken<ArrayList<Draft>>()
