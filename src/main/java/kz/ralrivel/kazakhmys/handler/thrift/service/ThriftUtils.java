/*
 * Reads one column's value from an HBRow, returning null for a null row, a null value map or an
 * absent column name.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.HBColumnValue;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;

public class ThriftUtils {
    public static HBValue getHBValueFromRow(HBRow row, String columnName) {
        if (row == null || row.getValues() == null) return null;
        final HBColumnValue columnValue = row.getValues().get(columnName);

        if (columnValue != null) {
            // TextUtils.isEmpty is true for both null and zero-length ids, so getDepValue is
            // returned only when a non-empty dependent column id is set.
            if (!TextUtils.isEmpty(columnValue.getDepColumnId()))
                return columnValue.getDepValue();

            return columnValue.getValue();
        }
        return null;
    }

}
