package com.lannodor.ipn.ui.viewModel

import unnamed.ValueProvider

/** Where the user switcher leads: home after a switch, or back. */
class UserSwitcherNav(val onNavigateHome: ValueProvider, val onNavigateBack: ValueProvider)
