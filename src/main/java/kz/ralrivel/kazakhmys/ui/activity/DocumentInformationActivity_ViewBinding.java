/*
 * Binds the views of a DocumentInformationActivity through ButterKnife: a toolbar, a ViewPager, a
 * tab layout, an extended floating action button, an offline indicator button and a swipe-refresh
 * layout. Each view is looked up by id in the source view, which defaults to the window's decor
 * view, and is checked against its expected class. unbind nulls every bound field and may be
 * called only once.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.ButtonIndicator;

public class DocumentInformationActivity_ViewBinding implements Unbinder {

  private DocumentInformationActivity target;

  public DocumentInformationActivity_ViewBinding(DocumentInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentInformationActivity_ViewBinding(DocumentInformationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	  // The pager is found under the container id and the tab layout under the tabs id, so layout
	  // ids and field names differ here.
	  target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
	  target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
	  target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
	  target.bOfflineShow = Utils.findRequiredViewAsType(source, R.id.bOfflineShow, "field 'bOfflineShow'", ButtonIndicator.class);
	  // A missing or wrongly typed view with any of these ids makes the constructor throw before
	  // the remaining fields are set.
	  target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DocumentInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity holds no bound views after
    // unbind.
    target.toolbar = null;
	  target.mViewPager = null;
	  target.tabLayout = null;
	  target.fab = null;
	  target.bOfflineShow = null;
	  target.swipeRefreshLayout = null;
  }
}
