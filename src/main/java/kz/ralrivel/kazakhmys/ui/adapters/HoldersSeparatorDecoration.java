/*
 * Declares an empty class with no fields or methods.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

public class HoldersSeparatorDecoration {
}
