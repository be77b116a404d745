/*
 * Shows a list of DocumentComment objects as one block of text in a dialog with no title.
 * newInstance stores the list in the arguments, and onCreateView reads it back and writes one line
 * per comment into the bound TextView.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocumentComment;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class OldDocumentCommentListDialog extends BaseDialog{
	public static final String TAG = "OldDocumentCommentListDialog";
	private static final String ARG_DOCUMENTT_COMMENT_LIST = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DOCUMENTT_COMMENT_LIST";

	@BindView(R.id.old_document_comment_message)
	TextView oldDocumentCommentTV;

	public static DialogFragment newInstance(ArrayList<DocumentComment> comments) {
		Bundle args = new Bundle();
		args.putParcelableArrayList(ARG_DOCUMENTT_COMMENT_LIST, comments);
		DialogFragment dialog = new OldDocumentCommentListDialog();
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		View view = inflater.inflate(R.layout.old_document_comment_dialog, container, false);
		unbinder = ButterKnife.bind(this, view);

		List<DocumentComment> comments = getArguments().getParcelableArrayList(ARG_DOCUMENTT_COMMENT_LIST);
		StringBuilder builder = new StringBuilder();
		// With a creator, each line reads "<date> <name>:<text>" followed by a newline. Without a
		// creator the text follows the date with no separator, as "<date><text>". An empty list
		// leaves the TextView empty.
		for(DocumentComment comment : comments) {
			builder.append(comment.getCreator() != null ?
					(Utils.longToShowDateTime(comment.getCreateDate()) + " " + Utils.getFIOUserOrGroup(comment.getCreator()) + ":") :
					Utils.longToShowDateTime(comment.getCreateDate()));
			builder.append(comment.getComment() + "\n");
		}

		oldDocumentCommentTV.setText(builder.toString());

		return view;
	}
}
