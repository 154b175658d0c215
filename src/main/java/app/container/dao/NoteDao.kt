package app.container.dao

/**
 * Room DAO of the team contacts' lead notes (GripDatabase.getPersonDao). Its queries are not in
 * the tree yet, so it declares none.
 */
abstract class NoteDao
