package unnamed;

/** Companion of CaughtCallDao_Impl; its DAO needs no type converters. */
public final class CaughtCallDaoCompanion {
}
