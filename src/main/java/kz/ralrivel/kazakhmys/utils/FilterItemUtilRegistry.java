package kz.ralrivel.kazakhmys.utils;

import com.ralrivel.kaz.thrift.gen.Registry;

/**
 * Класс котолый отвечает за сохранение фильтров (Реестров) возвращающий все фиьльтры в виде <b>FilterItem </b>
 * Если есть активные фильтры, то он возвращет их в виде листа
 */

public class FilterItemUtilRegistry extends FilterItemUtil {

    private Registry activeRegistry;

    // Holder

    private static FilterItemUtilRegistry instance;

    /**
     * Own instance field and own filter map, separate from FilterItemUtil.getInstance(). Creation
     * locks on FilterItemUtil.class.
     */
    public static FilterItemUtilRegistry getInstance() {
        if (instance == null) {
            synchronized (FilterItemUtil.class) {
                if (instance == null)
                    instance = new FilterItemUtilRegistry();
            }
        }
        return instance;
    }

    public void setRegistryActive(Registry activeRegistry) {
        this.activeRegistry = activeRegistry;
    }

    public Registry getActiveRegistry() {
        return activeRegistry;
    }
}
