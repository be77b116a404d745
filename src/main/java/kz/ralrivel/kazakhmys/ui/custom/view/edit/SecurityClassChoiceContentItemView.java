/*
 * Edits a list of security classifications, showing each one as a tag labelled with the first
 * three letters of its name in upper case and carrying its id. setValue replaces the list and
 * rebuilds every tag. Tag clicks and delete icons are matched back to the list by id and passed to
 * SCChoiceCallback, and the add button asks the callback for a new entry. The view maintains the
 * list itself only while no content item is bound; with an item, deletion removes the tag but not
 * the list entry, and refreshData leaves the tags alone.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupListAdapterContentItem;

public class SecurityClassChoiceContentItemView extends BaseContentItemView<List<SecurityClassification>> {


    @BindView(R.id.tag_group)
    TagView tagView;

    @BindView(R.id.tvCITitle)
    TextView tvCITitle;
    /**
     * Holds the very list given to setValue, not a copy, so outside changes to it show in
     * getValue; it may be null.
     */
    List<SecurityClassification> selectedItems;

    public SecurityClassChoiceContentItemView(Context context) {
        super(context);
        init();
    }

    public SecurityClassChoiceContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecurityClassChoiceContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Gives the view an empty selection until setValue supplies one.
     */
    private void init() {
        selectedItems = new ArrayList<>();

    }

    private UserOrGroupListAdapterContentItem adapter;


    public interface  SCChoiceCallback {
        void onSCDeleteClick (SecurityClassification user);
        void onSCClick(SecurityClassification user);
        void onAddSCClick();
    }

    public void setUserChoiceCallback(SCChoiceCallback scChoiceCallback) {
        this.scChoiceCallback = scChoiceCallback;
    }

    SCChoiceCallback scChoiceCallback;
    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup root) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ci_securityclass_choice, this);
        super.onCreateView(layoutInflater, root);
        ButterKnife.bind(this);
        tagView.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {
                if (scChoiceCallback != null) {
                    // Tags carry only the id, so a click is resolved by scanning selectedItems for
                    // a match; an id not in the list is ignored.
                    for (SecurityClassification user : selectedItems) {
                        if (TextUtils.equals(user.getId(), tag.idString)) {
                            scChoiceCallback.onSCClick(user);
                            break;
                        }
                    }

                }
            }
        });

        //add listener for tag delete icn
        tagView.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView tagView, Tag tag, int position) {
                SecurityClassification delUser = null;
                for (SecurityClassification user : selectedItems) {
                    if (TextUtils.equals(user.getId(), tag.idString)) {
                        delUser = user;
                        break;
                    }
                }
                if (delUser != null) {
                    // Removes the tag at the position reported by the tag view.
                    SecurityClassChoiceContentItemView.this.tagView.remove(position);
                    // Without a bound item the view drops the entry itself; with one, the list is
                    // left unchanged here and only the callback hears of the deletion.
                    if (item == null) {
                        selectedItems.remove(delUser);
                    }
                    if (scChoiceCallback != null) {
                        scChoiceCallback.onSCDeleteClick(delUser);
                    }
                }

            }
        });
        refreshData();
    }


    @OnClick(R.id.bAddCSItem)
    public void onAddUserClick() {
        if (scChoiceCallback != null) {
            scChoiceCallback.onAddSCClick();
        } else {
            if (getContext() instanceof AppCompatActivity) {

            }
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        // The read part always stays visible, and only the edit part hides in read-only mode.
        vRead.setVisibility(VISIBLE);
        vEdit.setVisibility(isReadOnly() ? GONE : VISIBLE);
    }

    @Override
    public void refreshData() {
        // Only a view with no bound item redraws its own list; validation runs either way.
        if (item == null) {
            setValue(selectedItems);
        }
        validateData(false);
    }

    @Override
    public List<SecurityClassification> getValue() {
        return selectedItems;
    }

    @Override
    public void setValue(@Nullable List<SecurityClassification> value) {
        selectedItems = value;
        // Clears all tags before adding, so repeated calls do not duplicate them; a null list
        // leaves no tags and fails checkSimpleValue.
        tagView.removeAll();
        if (selectedItems != null) {
            for (SecurityClassification user : selectedItems) {
                tagView.addTag(createTag(user.getId(), user.getGname()));
            }
        }
        validateData(false);

    }

    private Tag createTag(String id, String title) {
        Tag tag = new Tag(shortStrTag(title));
        tag.idString = id;
        // Deletability is fixed when the tag is made, so a later read-only change shows only after
        // setValue rebuilds the tags.
        tag.isDeletable = !isReadOnly();
        tag.layoutColor = getResources().getColor(R.color.bg_sc_name_color);
        tag.layoutColorPress = tag.layoutColor;
        tag.deleteIndicatorIcon = R.drawable.ic_tag_del;
        tag.deleteIndicatorSize = 32;
        tag.radius = 2f;
        return tag;
    }

    private String shortStrTag(String title) {
        // For example, "secret" becomes "SEC" and "ab" becomes "AB"; null or empty titles are
        // returned unchanged.
        String str = title;
        if (!TextUtils.isEmpty(title)) {
            str = title.toUpperCase();
            if (str.length() >= 3) {
                str = TextUtils.substring(str, 0, 3);
            }
        }
        return str;
    }

    @Override
    public boolean checkSimpleValue() {
        // Valid only when at least one classification is selected.
        return (selectedItems != null) && (selectedItems.size() > 0);
    }
}
