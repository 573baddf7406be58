package club.melrero.other
