package club.melrero.features.main

object StartIntroEvent : MainViewEvent()
