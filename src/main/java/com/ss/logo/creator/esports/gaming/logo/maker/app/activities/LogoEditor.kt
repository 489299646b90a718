package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import base.BaseActivity

/**
 * The logo editor.
 */
class LogoEditor : BaseActivity()
