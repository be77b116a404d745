package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {
    /**
     * Ключ URL в config.properties
     */
    public static final String THRIFT_URL_KEY = "thrift.server.url";
    public static final String ATTACHMENT_URL_KEY = "thrift.attachment.url";
    public static final String CHAT_URL_KEY   = "thrift.chat.server.url";
    public static final String CHAT_AUDIO_URL_KEY   = "thrift.chat.server.audio";

    /**
     * Возвращает значение по ключу
     * @param key     ключ
     * @param context context
     * @return значение по ключу
     * @throws IOException ошибка в IO
     */
    public static String getProperty(String key, Context context) throws IOException {

        // The asset is opened and parsed again on every call. A missing key gives null, and an
        // asset that cannot be opened throws IOException.
        Properties properties = new Properties();

        AssetManager assetsManager = context.getAssets();
        InputStream inputStream = assetsManager.open("config.properties");

        try {
            properties.load(inputStream);
        } finally {
            inputStream.close();
        }
        return properties.getProperty(key);
    }
}
