/*
 * Describes one file in an attachment upload list: name, size, a URI string, an
 * AttachmentExtStatus, an uploaded flag and the server Attachment once known. It is built either
 * from a content Uri, reading name and size through Utils, or from an existing Attachment, which
 * leaves fileUri null. It travels in a Parcel, where writeToParcel and the Parcel constructor must
 * keep one field order.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.channels.FileChannel;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UploadItem implements Parcelable, Serializable {
    private static int id;
    private final AttachmentExtStatus attachmentExtStatus;
    private String fileUri;
    private String fileName;
    private long fileSize;
    private boolean uploaded;
    private Attachment attachment;

    public UploadItem(Context context, Uri file, AttachmentExtStatus attachmentExtStatus) {
        // The Uri is kept as a string and parsed again by getFileUri on every call.
        this.fileUri = file.toString();
        this.attachmentExtStatus = attachmentExtStatus;
        this.fileName = Utils.getFileName(context, file);
        this.fileSize = Utils.getFileSize(context, file);
    }

    public UploadItem(Context context, Attachment attachment) {
        // This path sets no fileUri and leaves uploaded false; name, size and status come from the
        // Attachment.
        this.fileName = attachment.getFileName();
        this.fileSize = attachment.getSize();
        this.attachmentExtStatus = attachment.getAttachmentExtStatus();
        this.attachment = attachment;
    }

    public static int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public Uri getFileUri() {
        return Uri.parse(fileUri);
    }

    /**
     * Copies the file into the attachment directory. On success fileUri becomes the copy's plain
     * path, which getFileUri still parses. On IOException fileUri is unchanged and false is
     * returned.
     */
    public boolean toCache(Context context) {
        try {
            File uriToFile = Utils.fileToFolder(context, getFileUri(), AttachmentHelper.getAttachmentDirectory(context));
            this.fileUri = uriToFile.getPath();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public static String getExtension(String fileName) {
        // Takes the text after the last dot, so "report.final.docx" gives "docx". A name without a
        // dot comes back whole, as lastIndexOf gives -1 and substring starts at 0.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    public boolean isDraft() {
        String ext = getExtension(this.fileName);
        // PDF is left out even when Utils.isOnlyOfficeFormat accepts it; the check ignores case.
        return Utils.isOnlyOfficeFormat(ext) && !ext.equalsIgnoreCase("PDF");
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public AttachmentExtStatus getAttachmentExtStatus() {
        return attachmentExtStatus;
    }

    public static final Creator<UploadItem> CREATOR = new Creator<UploadItem>() {
        @Override
        public UploadItem createFromParcel(Parcel in) {
            return new UploadItem(in);
        }

        @Override
        public UploadItem[] newArray(int size) {
            return new UploadItem[size];
        }
    };

    protected UploadItem(Parcel in) {
        attachmentExtStatus = AttachmentExtStatus.findByValue(in.readInt());
        fileUri = in.readString();
        fileName = in.readString();
        fileSize = in.readLong();
        // The flag travels as one byte, nonzero meaning true.
        uploaded = in.readByte() != 0;
        attachment = in.readParcelable(Attachment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The status goes as its int value for AttachmentExtStatus.findByValue to map back.
        dest.writeInt(attachmentExtStatus.getValue());
        dest.writeString(fileUri);
        dest.writeString(fileName);
        dest.writeLong(fileSize);
        dest.writeByte((byte) (uploaded ? 1 : 0));
        // writeParcelable takes null, so an item with no attachment still parcels.
        dest.writeParcelable(attachment, flags);
    }

    private boolean saveFile(Uri sourceUri, File targetFile) {
        File source = new File(sourceUri.getPath());
        try (FileChannel src = new FileInputStream(source).getChannel();
             FileChannel dst = new FileOutputStream(targetFile).getChannel()) {
            dst.transferFrom(src, 0, src.size());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
