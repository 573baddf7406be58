package club.melrero.features.main

import club.melrero.base.ViewState

class MainViewState : ViewState
