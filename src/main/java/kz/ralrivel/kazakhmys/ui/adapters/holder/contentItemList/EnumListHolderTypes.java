/*
 * Enumerates the kinds of content-item cell the list can show. Constants get ordinals 0 to 11 in
 * declaration order, so reordering shifts them.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

public enum EnumListHolderTypes {
    TEXT_CELL_TYPE,
    TEXT_MULTILINE_CELL_TYPE,
    USERS_CELL_TYPE,
    CALENDAR_CELL_TYPE,
    HANDBOOK_TEXT,
    HANDBOOK_NUMBER,
    HANDBOOK_USER_CHOICE,
    CALENDAR_RANGE_CELL_TYPE,
    CHECKBOX_CELL_TYPE,
    SWITCH_ITEM_CELL_TYPE,
    ORG_STRUCTURE_CELL_TYPE,
    ATTACHMENT_CELL_TYPE
}
