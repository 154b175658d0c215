package app.filter

/** A filter state of its own, held apart from the main one (the programme's pre-filtered view). */
class TempFilterUseCase : FilterUseCaseImpl()
