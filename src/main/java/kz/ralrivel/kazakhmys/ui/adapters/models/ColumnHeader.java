/*
 * Table column header cell whose data is its title string.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

public class ColumnHeader extends Cell {

    public ColumnHeader(String id, String data) {

        super(id, data);

    }
}
