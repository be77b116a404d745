package kz.ralrivel.kazakhmys.utils;

import android.util.LruCache;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * An LRU cache of UserOrGroup values keyed by string, where each entry's size is measured in bytes
 * of its serialized form, so maxSize is a byte budget.
 */
public class UserOrGroupCache extends LruCache<String, UserOrGroup> {

    public UserOrGroupCache(int maxSize) {
        super(maxSize);
    }

    // Entry size is the length of the value's Java-serialized form.
    @Override
    protected int sizeOf(String key, UserOrGroup value) {
        ByteArrayOutputStream bos;
        int s = 0;
        // If serialization throws an IOException, the entry counts as size 0 and so takes nothing
        // from the byte budget.
        try {
            bos = new ByteArrayOutputStream();
            try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
                oos.writeObject(value);
                oos.close();
            }
            s = bos.size();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }
}
