package com.lannodor.ipn.ui.model

/** A peer that can carry this device's traffic; city is set for location-based exit nodes. */
data class ExitNode(val id: String, val label: String, val online: Boolean, val city: String = "")
