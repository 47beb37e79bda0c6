/*
 * Empty public class with no fields or methods; only the type itself is defined.
 */
package app.data.locale;

public class LocaleModelBase {
}
