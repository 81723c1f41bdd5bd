/*
 * Holds a traced field's long id; no retention is declared.
 */
package abcd;

/**
 * Id of a traced field.
 */
public @interface FieldId {
    long field();
}
