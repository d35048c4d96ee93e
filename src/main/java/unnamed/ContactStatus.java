package unnamed;

/** Whether the caller is a contact; CONTACTS_NOT_ALLOWED when that could not be looked up. */
public enum ContactStatus {
    IN_CONTACTS,
    NOT_IN_CONTACTS,
    CONTACTS_NOT_ALLOWED
}
