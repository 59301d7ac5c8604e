package com.lannodor.ipn.ui.viewModel

import unnamed.ValueProvider

/** Where the exit node screens lead. */
class ExitNodePickerNav(val onNavigateBack: ValueProvider, val onNavigateToMullvad: ValueProvider)
