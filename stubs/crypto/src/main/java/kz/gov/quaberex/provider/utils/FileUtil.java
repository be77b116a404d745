/*
 * Stand-in for the crypto provider's FileUtil (the original is not available).
 */
package kz.gov.quaberex.provider.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import kz.gov.quaberex.kalkan.util.io.Streams;

/**
 * Reads a whole file or URL.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }

    public static byte[] readFile(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return Streams.readAll(in);
        }
    }
}
