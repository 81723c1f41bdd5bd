/*
 * Holds a traced field's long id, declared without a retention policy.
 */
package abcd;

/**
 * Id of a traced field.
 */
public @interface TracedField {
    long field();
}
