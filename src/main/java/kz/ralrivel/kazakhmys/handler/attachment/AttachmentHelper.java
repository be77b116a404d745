/*
 * Fetches attachments and their signatures over HTTP and delivers them in three ways: as a byte
 * array in memory, as an encrypted file in an app-private cache folder, or as a plain file in
 * Downloads or a temp folder exposed through a content URI. Request URLs come from the server
 * config, the active user token and the access policy, which is sent as query parameters. Before a
 * cached or signature download, the cache folder is trimmed oldest-first so it stays under
 * MAX_SIZE. decryptAttachment reads the file that downloadAttachment wrote, finding it again by
 * the same generated name, and writes out a plain copy.
 */
package kz.ralrivel.kazakhmys.handler.attachment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;

public class AttachmentHelper {
    private static final String ATTACHMENT_ID = "attachmentId";
    private static final String TOKEN = "token";
    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String POLICY_TYPE = "policyType";
    private static final String POLICY_ID = "policyId";
    private static final String ONLYVIEW = "onlyView";
    /**
     * genFileNameAttachment puts this in front of the name only when isCrypto is true, so the
     * encrypted cache copy and the decrypted copy get different names.
     */
    private static final String CRYPTO_PREFIX = "encrypted_";
    /**
     * Equals 104,857,600 bytes; the int product fits before it is widened to long.
     */
    private static final long MAX_SIZE = 1024 * 1024 * 100; // 100 MB
    /**
     * Cache of encrypted downloads, fixed at construction from the context's external files
     * directory.
     */
    private final String ATTACHMENT_DIRECTORY;
    /**
     * Target for decrypted and signature files on pre-Q devices when isPublicDownload is false.
     */
    private final String TEMP_DIRECTORY;

    private final Context context;

    /**
     * Static so callers can find the cache without an instance; the constructor uses it too, so
     * both agree on the path.
     */
    public static String getAttachmentDirectory(Context context) {
        return getExternalDir(context) + File.separator + "attachment";
    }

    private static String getExternalDir(Context context) {
        return context.getExternalFilesDir(null) + File.separator + "AlmexECM";
    }

    @Inject
    CryptoManager cryptoManager;

    @Inject
    ServerConfig serverConfig;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Injection runs first, so the injected fields are set before any instance method can be
     * called.
     */
    public AttachmentHelper(Context context) {
        this.context = context;
        inject(context);
        ATTACHMENT_DIRECTORY = getAttachmentDirectory(context);
        TEMP_DIRECTORY = getExternalDir(context) + File.separator + "temp";
    }

    /**
     * Package-private; the application component fills cryptoManager, serverConfig and
     * userIdAndTokenHelper in place.
     */
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

//  Online method
    public String buildUri(String attachmentId, int type, DocumentAccessPolicy policy, boolean onlyView) {
        return buildUri(userIdAndTokenHelper.getActiveUserToken(), attachmentId, type, policy, onlyView);
    }

    //Online method
    private String buildUri(String token, String id, int type, DocumentAccessPolicy policy, boolean onlyView) {
        // String.replace swaps every occurrence of "attachment" in the configured address, so a
        // base ending in /attachment becomes /attachment-online. The policy type is sent as its
        // numeric value, and a null policy throws NullPointerException here.
        Uri.Builder uriBuilder = Uri.parse(serverConfig.getThriftAttachment().replace("attachment", "attachment-online"))
                .buildUpon()
                .appendQueryParameter(TOKEN, token)
                .appendQueryParameter(ID, id)
                .appendQueryParameter(TYPE, String.valueOf(type))
                .appendQueryParameter(POLICY_TYPE, String.valueOf(policy.getType().getValue()))
                .appendQueryParameter(POLICY_ID, policy.getPolicyId());

        // onlyView is sent only when true; false leaves the parameter out rather than sending
        // "false".
        if (onlyView) uriBuilder.appendQueryParameter(ONLYVIEW, String.valueOf(true));

        return uriBuilder.build().toString();
    }

    public String buildUriDigitalSign(String attachmentId, int type, DocumentAccessPolicy policy) {
        return buildUriDigitalSign(userIdAndTokenHelper.getActiveUserToken(), attachmentId, type, policy);
    }

    /**
     * Unlike buildUri, this uses the signature endpoint unchanged, names the id parameter
     * attachmentId and has no onlyView flag.
     */
    private String buildUriDigitalSign(String token, String attachmentId, int type, DocumentAccessPolicy policy) {
        return Uri.parse(serverConfig.getThriftAttachmentDigitalSign())
                .buildUpon()
                .appendQueryParameter(TOKEN, token)
                .appendQueryParameter(ATTACHMENT_ID, attachmentId)
                .appendQueryParameter(TYPE, String.valueOf(type))
                .appendQueryParameter(POLICY_TYPE, String.valueOf(policy.getType().getValue()))
                .appendQueryParameter(POLICY_ID, policy.getPolicyId())
                .build()
                .toString();
    }

    public byte[] downloadAttachmentBytes(String attachmentId, AttachmentType attachmentType, DocumentAccessPolicy policy) throws CryptoThrowable, Exception {
        return downloadAttachmentBytes(attachmentId, attachmentType, policy, false);
    }

    /**
     * Chooses the attachment URL or the signature URL, then buffers the whole body in memory with
     * no size cap; no cache file is written.
     */
    public byte[] downloadAttachmentBytes(String attachmentId, AttachmentType attachmentType, DocumentAccessPolicy policy, boolean isDigitalSign) throws CryptoThrowable, Exception {
        InputStream input;
        try {
            URL url;
            if (!isDigitalSign) url = new URL(buildUri(attachmentId, attachmentType.getValue(), policy, false));
            else url = new URL(buildUriDigitalSign(attachmentId, attachmentType.getValue(), policy));

            URLConnection connection = url.openConnection();
            connection.connect();

            // url.openStream opens a fresh connection for the body, separate from the one
            // connected above.
            input = new BufferedInputStream(url.openStream(), 4096);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Reads one byte per call; the 4096-byte BufferedInputStream keeps these reads from
            // hitting the network for each byte.
            int data = input.read();
            while (data != -1) {
                buffer.write((byte) data);
                data = input.read();
            }
            return buffer.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Closed on success and on failure; exceptions are logged and rethrown unchanged.
            input.close();
        }
    }

    //Online method
    public String downloadAttachment(Attachment attachment, AttachmentType attachmentType, DocumentAccessPolicy policy) throws CryptoThrowable, Exception {
        // The name is computed first so that every failure path can remove the cache file under
        // this name.
        final String fileName = genFileNameAttachment(attachment, attachmentType, true);

        InputStream input;
        try {
            URL url = new URL(buildUri(attachment.getId(), attachmentType.getValue(), policy, false));
            URLConnection connection = url.openConnection();
            connection.connect();
            // The content length drives the eviction loop below. For example, with 95 MB cached
            // and a 10 MB file, 105 MB exceeds the cap, so the oldest entry is removed, and this
            // repeats until the file fits.
            long fileSize = connection.getContentLength();
            // Deletes the least recently modified entry until the folder plus the incoming file
            // fit under MAX_SIZE or the folder is empty. getContentLength reports -1 when the length is unknown.
            while (getFolderSize(ATTACHMENT_DIRECTORY) + fileSize > MAX_SIZE && getFolderSize(ATTACHMENT_DIRECTORY) > 0)
                deleteOldFile(ATTACHMENT_DIRECTORY);

            input = new BufferedInputStream(url.openStream(), 4096);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes any earlier cached copy under this name, since no new file was written.
            deleteFile(fileName, ATTACHMENT_DIRECTORY);
            throw e;
        }

        try {
            // Streams the body straight into encryption. The key id literal must match the one in
            // decryptAttachment, or the file cannot be read back. The method returns whatever the
            // crypto manager returns.
            return cryptoManager.encryptStreamToFile(input,
                    createOrUpdateFile(fileName, ATTACHMENT_DIRECTORY),
                    "kz.ralrivel.kazakhmys.handler.crypt.ARG_ATTACHMENT_ENTITY_ID"
            );
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
            deleteFile(fileName, ATTACHMENT_DIRECTORY);
            throw cryptoThrowable;
        } catch (Exception e) {
            e.printStackTrace();
            deleteFile(fileName, ATTACHMENT_DIRECTORY);
            throw e;
        } finally {
            input.close();
        }
    }

    /**
     * Signature files are written unencrypted, unlike downloadAttachment, but the attachment cache
     * is still trimmed first.
     */
    public Uri downloadAttachmentDigitalSign(Attachment attachment, AttachmentType attachmentType, DocumentAccessPolicy policy, boolean isPublicDownload) throws CryptoThrowable, Exception {
        URL url = new URL(buildUriDigitalSign(attachment.getId(), attachmentType.getValue(), policy));

        URLConnection connection = url.openConnection();
        connection.connect();
        long fileSize = connection.getContentLength();
        while (getFolderSize(ATTACHMENT_DIRECTORY) + fileSize > MAX_SIZE && getFolderSize(ATTACHMENT_DIRECTORY) > 0)
            deleteOldFile(ATTACHMENT_DIRECTORY);

        InputStream input = new BufferedInputStream(url.openStream(), 4096);

        // From Android Q the file is added to Downloads through MediaStore whatever
        // isPublicDownload says; earlier versions write a real file and share it through
        // FileProvider.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileName = genFileNameAttachmentDigitalSign(attachment);
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            final Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            // Java 9 try-with-resources closes both the existing input and the output stream, even
            // if copying fails.
            try (input; OutputStream fos = resolver.openOutputStream(uri)) {
                byte[] data = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    fos.write(data, 0, count);
                }
            }

            return uri;

        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            final File file = createOrUpdateFile(genFileNameAttachmentDigitalSign(attachment), isPublicDownload ? path : TEMP_DIRECTORY);
            try (input; OutputStream fos = new FileOutputStream(file)) {
                byte[] data = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    fos.write(data, 0, count);
                }
            }

            // getUriForFile throws unless this authority and the file's folder match a
            // FileProvider configured for the app.
            return FileProvider.getUriForFile(context, "com.almex.ecm.provider", file);
        }
    }

    /**
     * The file name must contain a dot, since substring(0, -1) throws. For example, "report.docx"
     * with id 42, version 3, a non-PDF type and isCrypto true gives
     * "encrypted_report_42_ver3.docx"; with the PDF type the extension becomes ".pdf".
     */
    public static String genFileNameAttachment(Attachment attachment, AttachmentType attachmentType, boolean isCrypto) {
        final String nameWithNoExt = attachment.getFileName().substring(0, attachment.getFileName().lastIndexOf("."));
        String extension = "";
        if (attachmentType.getValue() == AttachmentType.PDF.getValue()) extension = ".pdf";
        else
            extension = attachment.getFileName().substring(attachment.getFileName().lastIndexOf("."));
        return (isCrypto ? CRYPTO_PREFIX : "")
                + nameWithNoExt
                + "_" + attachment.getId()
                + "_ver" + attachment.getVersionCount()
                + (TextUtils.isEmpty(extension) ? "" : extension);
    }

    /**
     * Keeps the full original name, extension included, so "report.docx" becomes
     * "report.docx.p7s".
     */
    public static String genFileNameAttachmentDigitalSign(Attachment attachment) {
        return attachment.getFileName() + ".p7s";
    }

    public Uri decryptAttachment(Attachment attachment, AttachmentType attachmentType, boolean isPublicDownload)
            throws IOException, KeyChainException, CryptoInitializationException, CryptoThrowable {
        // Callers must pass the same attachment version and type used for the download, since both
        // shape the name. A name that resolves outside the folder throws IOException.
        File cryptoFile = resolveInDir(new File(ATTACHMENT_DIRECTORY), genFileNameAttachment(attachment, attachmentType, true));
        if (!cryptoFile.exists()) throw new IOException("File not found");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Drops the encrypted_ prefix, so the public copy shows the original name plus id and
            // version.
            String fileName = genFileNameAttachment(attachment, attachmentType, false);

            // Only an entry whose display name equals fileName exactly is deleted.
            ContentResolver resolver = context.getContentResolver();

            //Check existed file and delete it
            resolver.delete (
                    MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DISPLAY_NAME + " = ?",
                    new String[]{fileName});

            //Create new file
            ContentValues contentValues = new ContentValues();
            // Because the delete above runs before this insert, an earlier decrypted copy with
            // this display name is replaced rather than kept beside the new entry.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

            final Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            // The stream goes to the crypto manager, which writes the decrypted bytes into the new
            // Downloads entry.
            final OutputStream stream = resolver.openOutputStream(uri);

            cryptoManager.decryptFile(stream, cryptoFile, "kz.ralrivel.kazakhmys.handler.crypt.ARG_ATTACHMENT_ENTITY_ID");

            return uri;

        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            // Any existing file with this name is replaced by an empty one, which decryption then
            // fills.
            File decrFile = createOrUpdateFile(genFileNameAttachment(attachment, attachmentType, false), isPublicDownload ? path : TEMP_DIRECTORY);
            String decrPath = cryptoManager.decryptFile(decrFile, cryptoFile, "kz.ralrivel.kazakhmys.handler.crypt.ARG_ATTACHMENT_ENTITY_ID");

            // An empty path from decryptFile returns null instead of a URI.
            if (!TextUtils.isEmpty(decrPath)) {
                decrFile = new File(decrPath);

                return FileProvider.getUriForFile(context, "com.almex.ecm.provider", decrFile);
            }
            return null;
        }
    }

    /**
     * Best effort: a name that resolves outside dir, or a missing file, leaves everything
     * unchanged, and nothing is reported.
     */
    private void deleteFile(String fileName, String dir) {
        final File sdDir = new File(dir);
        final File file;
        try {
            file = resolveInDir(sdDir, fileName);
        } catch (IOException e) {
            return;
        }
        if (file.exists()) file.delete();
    }

    /**
     * Compares canonical paths with a trailing separator, so "../x" or a sibling folder such as
     * "attachment2" is rejected with IOException.
     */
    private static File resolveInDir(File dir, String fileName) throws IOException {
        File file = new File(dir, fileName);
        String base = dir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) throw new IOException("Invalid file name");
        return file;
    }

    /**
     * Creates missing parent folders, then deletes and recreates the file, so callers always get
     * an empty file.
     */
    private File createOrUpdateFile(String fileName, String dir) throws IOException {
        final File sdDir = new File(dir);
        if (!sdDir.exists()) sdDir.mkdirs();

        File file = resolveInDir(sdDir, fileName);
        if (file.exists()) file.delete();
        file.createNewFile();

        return file;
    }

    private long getFolderSize(String dir) {
        long size = 0;

        // Returns 0 for a missing folder; subfolders are summed recursively.
        File folder = new File(dir + "//");
        if (!folder.exists()) return 0;

        for (File file : folder.listFiles()) size += file.isFile() ? file.length() : getFolderSize(file.getAbsolutePath());

        return size;
    }

    /**
     * Removes one top-level entry, the one modified longest ago; callers loop to free more space.
     */
    private void deleteOldFile(String dir) {
        final File sdDir = new File(dir);
        if (!sdDir.exists()) return;

        File[] fileList = sdDir.listFiles();
        // Newest first, so the oldest file ends up last
        if (fileList != null && fileList.length > 1)
            Arrays.sort(fileList, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));

        // With a single entry no sort is needed, and that entry is removed.
        if (fileList.length > 0) fileList[fileList.length - 1].delete();
    }
}
