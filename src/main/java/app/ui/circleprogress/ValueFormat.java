/*
 * Lists three display formats: text, percent or value.
 */
package app.ui.circleprogress;

public enum ValueFormat {
    TEXT,
    PERCENT,
    VALUE
}
