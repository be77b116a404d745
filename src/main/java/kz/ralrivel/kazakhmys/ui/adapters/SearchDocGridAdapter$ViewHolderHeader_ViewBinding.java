/*
 * Looks up the view with id tvDocNum in the given item view and stores it as the header holder's
 * title, then on unbind clears that field and the held target.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SearchDocGridAdapter$ViewHolderHeader_ViewBinding implements Unbinder
{
	private SearchDocGridAdapter.ViewHolderHeader target;

	public SearchDocGridAdapter$ViewHolderHeader_ViewBinding(SearchDocGridAdapter.ViewHolderHeader target,
															View source)
	{
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.tvDocNum, "field 'title'", TextView.class);
	}

	@Override
	public void unbind()
	{
		SearchDocGridAdapter.ViewHolderHeader target = this.target;
		// Unbinding is allowed once; a second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
	}
}
