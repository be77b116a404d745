/*
 * Wraps one attachment together with its extended status, creator, original user, header flag,
 * selected flag and a list of nested models, and can be passed as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. The id field is
 * built only by the public constructor and is not written to the parcel, so it is null after
 * unparcelling.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.io.Serializable;
import java.util.ArrayList;

public class AttachmentModel implements Parcelable, Serializable {

    /**
     * Rebuilds models from a parcel through the protected constructor; it is also used for the
     * nested attachmentsList.
     */
    public static final Creator<AttachmentModel> CREATOR = new Creator<AttachmentModel>() {
        @Override
        public AttachmentModel createFromParcel(Parcel in) {
            return new AttachmentModel(in);
        }

        @Override
        public AttachmentModel[] newArray(int size) {
            return new AttachmentModel[size];
        }
    };
    private final AttachmentExtStatus attachmentExtStatus;
    private final Attachment attachment;
    private final UserOrGroup creator;
    private final UserOrGroup originalUser;
    private final boolean isHeader;
    /**
     * Starts as true for models made by the public constructor; the parcel path overwrites it with
     * the stored value.
     */
    private boolean selected = true;
    private ArrayList<AttachmentModel> attachmentsList;
    public String id;

    protected AttachmentModel(Parcel in) {
        // Read order must match writeToParcel: status int, selected byte, attachment, creator,
        // original user, header byte, then the typed list.
        attachmentExtStatus = AttachmentExtStatus.findByValue(in.readInt());
        selected = in.readByte() != 0;
        attachment = in.readParcelable(Attachment.class.getClassLoader());
        creator = in.readParcelable(UserOrGroup.class.getClassLoader());
        originalUser = in.readParcelable(UserOrGroup.class.getClassLoader());
        isHeader = in.readByte() != 0;
        attachmentsList = in.createTypedArrayList(AttachmentModel.CREATOR);
    }

    public AttachmentModel(AttachmentExtStatus attachmentExtStatus, Attachment attachment, UserOrGroup creator, UserOrGroup originalUser, boolean isHeader) {
        // Example: attachment id 42 gives "42", or "42_header" for a header, so a header and its
        // attachment get distinct ids.
        this.id = "" + attachment.getId() + (isHeader ? "_header" : "");
        this.attachment = attachment;
        this.attachmentExtStatus = attachmentExtStatus;
        this.creator = creator;
        this.originalUser = originalUser;
        this.isHeader = isHeader;
        this.attachmentsList = new ArrayList<>();
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public UserOrGroup getCreator() {
        return creator;
    }

    public UserOrGroup getOriginalUser() {
        return originalUser;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public AttachmentExtStatus getAttachmentExtStatus() {
        return attachmentExtStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<AttachmentModel> getAttachmentsList() {
        return attachmentsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // attachmentExtStatus must be non-null here; its int value is mapped back by findByValue
        // on read.
        dest.writeInt(attachmentExtStatus.getValue());
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(attachment, flags);
        dest.writeParcelable(creator, flags);
        dest.writeParcelable(originalUser, flags);
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeTypedList(attachmentsList);
    }
}
