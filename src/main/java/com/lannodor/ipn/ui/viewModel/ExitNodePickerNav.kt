package com.lannodor.ipn.ui.viewModel


/** Where the exit node screens lead. */
class ExitNodePickerNav(val onNavigateBack: () -> Any?, val onNavigateToMullvad: () -> Any?)
