package app.container.dao

/**
 * Room DAO handed out by GripDatabase.getThingDao. Nothing in the tree calls it or names its
 * queries, so it declares none.
 */
abstract class ApplicationConfigDao
