/*
 * Extends a FilterItem with an attached model object, copied through the FilterItem copy
 * constructor, and derives a title and a type-qualified id from that object. Accounts, document
 * pattern group models, document pattern models and strings are recognised; any other type, or
 * null, gives null for both.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.FilterItem;

public class FilterItemModel extends FilterItem {
    public Object modelParam;

    public FilterItemModel(FilterItem filterItem, Object modelParam) {
        super(filterItem);
        this.modelParam = modelParam;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static FilterItemModel getInstance(FilterItem filterItem, Object modelParam) {
        return new FilterItemModel(filterItem, modelParam);
    }

    public String getModelTitle() {
        if (modelParam != null) {
            if (modelParam instanceof Account) {
                return ((Account) modelParam).getAccountName();
            } else if (modelParam instanceof DocumentPatternGroupModel) {
                return ((DocumentPatternGroupModel) modelParam).getName();
            } else if (modelParam instanceof DocumentPatternModel) {
                return ((DocumentPatternModel) modelParam).getName();
            } else if (modelParam instanceof String) {
                return (String) modelParam;
            }
        }
        return null;
    }

    public String getModelId() {
        if (modelParam != null) {
            if (modelParam instanceof Account) {
                // The class-name prefix keeps different types apart: the String "5" gives
                // "java.lang.String5", which differs from the id of an Account with id 5.
                return Account.class.getName() + ((Account) modelParam).getId();
            } else if (modelParam instanceof DocumentPatternGroupModel) {
                return DocumentPatternGroupModel.class.getName() + ((DocumentPatternGroupModel) modelParam).getId();
            } else if (modelParam instanceof DocumentPatternModel) {
                return DocumentPatternModel.class.getName() + ((DocumentPatternModel) modelParam).getId();
            } else if (modelParam instanceof String) {
                return String.class.getName() + (String) modelParam;
            }
        }
        return null;
    }
}
