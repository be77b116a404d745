package kz.ralrivel.kazakhmys.utils;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.FilterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Класс котолый отвечает за сохранение фильтров возвращающий все фиьльтры в виде <b>FilterItem </b>
 * Если есть активные фильтры, то он возвращет их в виде листа
 */

public class FilterItemUtil {
    public static final String CHAT_NAME = "groupName";
    public static final String STATUS = "status";
    public static final String REASSIGN = "reassign";
    public static final String DOCUMENT_PATTERN_GROUP_ID = "documentPatternGroupId";
    public static final String DOC_PAT_ID = "docPatId";
    public static final String INDEX_DATE = "indexDate";
    public static final String HANDBOOK_ID = "hbId";
    public static final String ACCOUNT_ID = "accountId";
    public static final String FIO = "FIO";
    public static final String CREATE_DATE = "createDate";
    public static final String NAME = "name";
    public static final String LANGUAGE = "language";

    public static final String NOT_SECURITY = "NOT_SECURITY";
    public static final String NBR_ORSYS_NBR = "nbrOrsysNbr";
    public static final String EXTERNAL_REG_DATE = "externalRegDate";
    public static final String SC_MASK = "checkSC";
    public static final String SC_MASK_STATE = "checkScMaskAndValidState";
    public static final String IS_VALID_STATE = "isValidState";

    public static final String ACCOUNT_MAIN_ID = "mainAccount";
    public static final String KEY_STATE = "keyState";
    public static final String PATTERN_TYPE = "extType";
    public static final String CREATE = "CREATE";


    public static final String KEY_DOC_FILTER = "kz.ralrivel.kazakhmys.utils.FilterItemUtil.KEY_DOC_FILTER";

    public static final String FOR_MOBILE = "forMobile";
    public static final String EXTERNAL_NUMBER = "externalNumber";
    /**
     * Two levels: fragment key (parentKey) to filter id to the list of items stored under that id.
     */
    private Map<String, Map<String, List<FilterItem>>> filterItemMapHashMap = new HashMap<>();

    /**
     * Сброс фильтра на дефолтный
     */
    public void resetToDefault(Context context) {
        // The context argument is not used. Filters of every fragment are removed.
        clear();
    }


    private static FilterItemUtil instance;


    /**
     * Created lazily on first call. FilterItemUtilRegistry keeps its own separate instance and
     * map.
     */
    public static FilterItemUtil getInstance() {
        if (instance == null) {
            synchronized (FilterItemUtil.class) {
                if (instance == null)
                    instance = new FilterItemUtil();
            }
        }
        return instance;
    }

    /**
     * Добавляет все фильтры в список фильтров по **parentKey**
     *
     * @param parentKey **parentKey** фрагмента где добавляется фильтр
     * @param id         ключ который отвечает за удаление одной строки фильтра
     * @param filters    список фильтров
     */
    public void addFilterItem(String parentKey, String id, List<FilterItem> filters) {
        // Replaces any list already under this id. The caller's list is stored by reference, so
        // later changes to it show up here.
        if (filterItemMapHashMap.containsKey(parentKey)) {
            filterItemMapHashMap.get(parentKey).put(id, filters);
        } else {
            Map<String, List<FilterItem>> stringListMap = new HashMap<>();
            stringListMap.put(id, filters);
            filterItemMapHashMap.put(parentKey, stringListMap);
        }
    }

    /**
     * Добавляет все фильтры в список фильтров по **parentKey**
     *
     * @param parentKey **parentKey** фрагмента где добавляется фильтр
     * @param id         ключ который отвечает за удаление одной строки фильтра
     * @param filterItem фильтр который добавляется по ключу **parentKey**
     */
    public void addFilterItem(String parentKey, String id, FilterItem filterItem) {
        // Wraps the item in a new one-element list. An existing entry with the same id is
        // replaced, not appended to.
        List<FilterItem> filters = new ArrayList<>();
        filters.add(filterItem);
        if (filterItemMapHashMap.containsKey(parentKey)) {
            filterItemMapHashMap.get(parentKey).put(id, filters);
        } else {
            Map<String, List<FilterItem>> stringListMap = new HashMap<>();
            stringListMap.put(id, filters);
            filterItemMapHashMap.put(parentKey, stringListMap);
        }
    }

    /**
     * Удаляет конкретный фильтр из списка фильтров по **parentKey** и **id**
     * **parentKey** означает какому фрагменту принадлежит фильтр
     * **id** означает какой из фильтров нужно удалить
     *
     * @param parentKey **parentKey** фрагмента где нужно удалить фильтр
     * @param id         **id** фильтра который нужно удалить
     */
    public void deleteChildItem(String parentKey, String id) {
        // An unknown parentKey or id is ignored.
        if (filterItemMapHashMap.containsKey(parentKey)) {
            filterItemMapHashMap.get(parentKey).remove(id);
        }
    }

    /**
     * Drops every filter of that fragment. An unknown key is ignored.
     */
    public void deleteAllChildByKey(String parentKey) {
        filterItemMapHashMap.remove(parentKey);
    }

    private void clear() {
        filterItemMapHashMap.clear();
    }

    /**
     * Searches every fragment. True if any of them has a filter under this id.
     */
    public boolean containFilterItem(String id) {
        Iterator<String> iterator = filterItemMapHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            Map<String, List<FilterItem>> stringListMap = filterItemMapHashMap.get(s);
            if (stringListMap.containsKey(id)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Возвращает все фильтры по **parentKey**
     * **parentKey** означает фрагмент к которому относится фильтр или список фильтров
     *
     * @param parentKey ключ фрагмента где нужно вытащить все фильтры
     * @return **List<List<FilterItem>>** список всех фильтров фрагмента
     */
    public List<List<FilterItem>> getAllFilterItemByKey(String parentKey) {
        // Returns a new outer list, empty for an unknown key, holding the stored inner lists.
        // Their order follows HashMap iteration and is unspecified.
        List<List<FilterItem>> filterItemList = new ArrayList<>();
        if (filterItemMapHashMap.containsKey(parentKey)) {
            filterItemList.addAll(filterItemMapHashMap.get(parentKey).values());
        }
        return filterItemList;
    }

    /**
     * Возвращает абсолютно все фильтры по всем фрагментам
     *
     * @return **List<List<FilterItem>>** все фильтры по всем фрагементам
     */
    public List<List<FilterItem>> getAllFilterItem() {
        List<List<FilterItem>> filterItemList = new ArrayList<>();
        // Order across and within fragments is unspecified.
        Iterator<String> iterator = filterItemMapHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            filterItemList.addAll(filterItemMapHashMap.get(s).values());
        }
        return filterItemList;
    }

    /**
     * По ключу **parentKey** и **id** находится сам фильтр
     *
     * @param parentKey **parentKey** фрагмента к которому принадлежит
     * @param id         **id** фильтра который нужно вернуть
     * @return **List<FilterItem>** - фильтр
     */
    public List<FilterItem> getFilterItemByKey(String parentKey, String id) {
        // Returns null when either key is missing.
        if (filterItemMapHashMap.containsKey(parentKey)) {
            if (filterItemMapHashMap.get(parentKey).containsKey(id)) {
                return filterItemMapHashMap.get(parentKey).get(id);
            }
        }
        return null;
    }

    /**
     * Возвращает Map фильтров фрагмента: ключ - id фильтра, значение - фильтр
     *
     * @param parentKey - ключ фрагмента
     * @return **Map<String, List<FilterItem>>**
     */
    public Map<String, List<FilterItem>> getAllFilterByParent(String parentKey) {
        // Returns the stored inner map, so changes through it affect the saved filters. Returns
        // null for an unknown key.
        return filterItemMapHashMap.get(parentKey);
    }

}
