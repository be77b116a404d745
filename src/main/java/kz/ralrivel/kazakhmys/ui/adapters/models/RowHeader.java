/*
 * Cell subclass that TableViewModel uses for numbered row headers.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

public class RowHeader extends Cell {

    public RowHeader(String id, String value) {
        super(id, value);
    }
}
