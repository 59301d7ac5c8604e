package com.lannodor.ipn.ui.viewModel


/** Where the user switcher leads: home after a switch, or back. */
class UserSwitcherNav(val onNavigateHome: () -> Any?, val onNavigateBack: () -> Any?)
