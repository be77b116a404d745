/*
 * Connects the search holder's tvTitle field to the row's tvTitle view and releases it on unbind;
 * the target is nulled first, so unbinding twice throws instead of repeating.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SearchSCAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private SearchSCAdapter.ViewHolder target;

	public SearchSCAdapter$ViewHolder_ViewBinding(SearchSCAdapter.ViewHolder target, View source)
	{
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
	}

	@Override
	public void unbind()
	{
		SearchSCAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
	}
}
