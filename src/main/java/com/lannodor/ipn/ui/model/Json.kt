package com.lannodor.ipn.ui.model

import org.json.JSONArray

/** The objects of a JSON array, in order. */
fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
