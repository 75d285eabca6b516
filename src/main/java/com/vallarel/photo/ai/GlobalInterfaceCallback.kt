/*
 * An empty Marker that PicPikApp installs through U.setGlobalInterface at startup.
 */
package com.vallarel.photo.ai

import app.ui.contract.Marker

class GlobalInterfaceCallback : Marker
