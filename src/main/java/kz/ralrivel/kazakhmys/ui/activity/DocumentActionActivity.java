/*
 * Hosts one document action screen and swaps in the fragment for the chosen action. onCreate reads
 * a document parcel, an optional registry id and an optional security classification list from the
 * launching intent, and turns the list into an IN filter on securityClassificationIds. openAction
 * takes an action id and a bundle. It copies the document, the filter and the registry id into
 * that bundle, sets the toolbar title, and replaces the contents of the action container with the
 * matching fragment. The document and filter are therefore set by onCreate before openAction is
 * called.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAddUsersFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionReasignFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DecisionFragment;
import kz.ralrivel.kazakhmys.utils.Utils;

public class DocumentActionActivity extends BaseActivity {

	/**
	 * Action ids accepted by openAction; a value that matches no case leaves the title and the
	 * fragment as they are.
	 */
	public static final int ACTION_DECISION = 1000;
	public static final int ACTION_ADDITIONAL_CONF = 1001;
	public static final int ACTION_ADD_USERS = 1002;
	public static final int ACTION_REASIGN = 1003;
	/**
	 * Registry id from the intent; it stays null when the extra is absent and is then not
	 * forwarded to fragments.
	 */
	private String registryId;

	Toolbar toolbar;
	/**
	 * Document parcel passed on unchanged to every action fragment.
	 */
	private Parcelable document;
	/**
	 * IN filter over security classification ids, or null when the intent carried no list;
	 * openAction puts it into the bundle either way, so a fragment may receive null under the
	 * filter key.
	 */
	private FilterItem filterItemSecurityClassifications;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_document_action);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}

		toolbar.setNavigationOnClickListener(view -> onBackPressed());

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without a document extra, finish() is requested, but onCreate still runs to its end.
			if (extras.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
				document = extras.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
			} else finish();
			if (extras.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID"))
				registryId = extras.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
		} else finish();

		if (extras != null && extras.containsKey("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST")) {
			ArrayList list = extras.getParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST");
			// The filter's value is built from the raw parcelable list by
			// Utils.createSecurityClassificationFilterItem.
			filterItemSecurityClassifications = new FilterItem();
			filterItemSecurityClassifications.setFType(FilterFieldType.STRING);
			filterItemSecurityClassifications.setCondition(FilterCondition.IN);
			filterItemSecurityClassifications.setField("securityClassificationIds");
			filterItemSecurityClassifications.setValue(Utils.createSecurityClassificationFilterItem(list));
		}

		if (filterItemSecurityClassifications != null)
			extras.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItemSecurityClassifications);
	}

	/**
	 * Merges bundle into firstBundle so that on a key clash the value from bundle wins, while keys
	 * present only in firstBundle are kept.
	 */
	private void putAllBundleWithReplace(Bundle firstBundle, Bundle bundle) {
		for (String key : bundle.keySet()) {
			if (firstBundle.containsKey(key))
				firstBundle.remove(key);
		}
		firstBundle.putAll(bundle);
	}

	/**
	 * The caller's bundle is changed in place and then handed to the new fragment, so the caller
	 * sees the added document, filter and registry id.
	 */
	public void openAction(int actionId, Bundle bundle) {
		bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
		bundle.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItemSecurityClassifications);
		if (!TextUtils.isEmpty(registryId))
			bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);

		switch (actionId) {
			case ACTION_DECISION:
				// The decision case expects the bundle to carry a StageLinkAction under this key;
				// the toolbar title comes from its link's stage-link name.
				StageLinkAction stageLinkAction = bundle.getParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION");
				toolbar.setTitle(stageLinkAction.getLink().getNameDocPatStageLink());
				FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
				// replace rather than add, so only one action fragment sits in the container at a
				// time.
				fragmentTransaction.replace(R.id.action_fragment_container, DecisionFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
			case ACTION_ADDITIONAL_CONF:
				toolbar.setTitle(getString(R.string.additional_agreement));
				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.replace(R.id.action_fragment_container, ActionAdditionalConfirmationFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
			case ACTION_ADD_USERS:
				toolbar.setTitle(getString(R.string.add_user));
				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				// The add-users and reassign screens share a group flag, true here and false for
				// reassign; the document is put again with the same value set above.
				bundle.putBoolean("kz.ralrivel.kazakhmys.GROUP_ENABLED", true);
				bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
				fragmentTransaction.replace(R.id.action_fragment_container, ActionAddUsersFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
			case ACTION_REASIGN:
				toolbar.setTitle(getString(R.string.reasign));
				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				bundle.putBoolean("kz.ralrivel.kazakhmys.GROUP_ENABLED", false);
				bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
				fragmentTransaction.replace(R.id.action_fragment_container, ActionReasignFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
		}
	}
}
