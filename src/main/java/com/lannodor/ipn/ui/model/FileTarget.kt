package com.lannodor.ipn.ui.model

/** A peer that can receive Taildrop files. */
data class FileTarget(val node: Tailcfg.Node)
