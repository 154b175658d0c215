package app.filter

/**
 * The filter state of a prefiltered event program (an extension's sessions), kept apart from the
 * event program's own filter state.
 */
class TempFilterUseCase : FilterUseCaseImpl()
