package unnamed;

/** Companion of AllowedNumberDao_Impl; its DAO needs no type converters. */
public final class AllowedNumberDaoCompanion {
}
