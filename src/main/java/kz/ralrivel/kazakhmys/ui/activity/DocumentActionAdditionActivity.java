/*
 * Shows the document action fragment chosen by the action id in the launching intent, and lets the
 * expand fragments switch to another action in place. onCreate reads the action id, requires a
 * document extra and passes the whole extras bundle to openAction. The two expand fragments
 * receive this activity as their callback. Their openActionAdditional and
 * openActionAdditionalConfirmation calls merge the callback bundle over the intent extras and open
 * the requested action. Each switch replaces the fragment in the action container and sets the
 * activity title.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivel.kaz.thrift.gen.StageLinkAction;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAddUsersFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationExpandFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalConfirmationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionAdditionalExpandFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ActionReasignFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DecisionFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionFragment;

public class DocumentActionAdditionActivity extends BaseActivity implements ActionAdditionalExpandFragment.IFragmentCallback, ActionAdditionalConfirmationExpandFragment.IFragmentCallback {
	Toolbar toolbar;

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
		// Stays 0 when the intent has no action extra; finish() is then requested, but openAction
		// is still called with this value.
		int operation = 0;
		if (extras != null) {
			if (extras.containsKey("kz.ralrivel.kazakhmys.ACTION")) {
				operation = extras.getInt("kz.ralrivel.kazakhmys.ACTION");
			} else finish();

			if (!extras.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
				finish();
			}
		} else finish();

		// The intent extras are handed on as they are, so the first fragment sees the document and
		// every other launch argument.
		openAction(operation, extras);
	}

	@Override
	public void openActionAdditional(int action, Bundle bundle) {
		// Each switch starts again from the intent extras and lays the callback's values over
		// them, so on a key clash the callback value wins.
		Bundle extras = getIntent().getExtras();
		putAllBundleWithReplace(extras, bundle);
		openAction(action, extras);
	}

	@Override
	public void openActionAdditionalConfirmation(int action, Bundle bundle) {
		Bundle extras = getIntent().getExtras();
		putAllBundleWithReplace(extras, bundle);
		openAction(action, extras);
	}

	/**
	 * After the loop, no key of bundle is left with its old value in firstBundle; putAll then
	 * copies every entry of bundle in.
	 */
	private void putAllBundleWithReplace(Bundle firstBundle, Bundle bundle) {
		for (String key : bundle.keySet()) {
			if (firstBundle.containsKey(key))
				firstBundle.remove(key);
		}
		firstBundle.putAll(bundle);
	}

	/**
	 * Action ids are the DocumentActionFragment constants; an id that matches no case leaves the
	 * screen unchanged. Titles are set on the activity itself rather than on the toolbar field.
	 */
	private void openAction(int actionId, Bundle bundle) {

		switch (actionId) {
			case DocumentActionFragment.ACTION_DECISION:
				// Expects a StageLinkAction in the bundle; the title is the stage-link name of its
				// link.
				StageLinkAction stageLinkAction = bundle.getParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION");
				setTitle(stageLinkAction.getLink().getNameDocPatStageLink());

				FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.replace(R.id.action_fragment_container, DecisionFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
			case DocumentActionFragment.ACTION_ADDITIONAL_CONF:
				setTitle(R.string.additional_agreement);

				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.replace(R.id.action_fragment_container, ActionAdditionalConfirmationFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
			case DocumentActionFragment.ACTION_ADD_USERS:
				setTitle(R.string.add_user);

				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				// Group flag: true for adding users, and false for reassign and for the
				// additional-expand screen.
				bundle.putBoolean("kz.ralrivel.kazakhmys.GROUP_ENABLED", true);
				fragmentTransaction.replace(R.id.action_fragment_container, ActionAddUsersFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
			case DocumentActionFragment.ACTION_REASIGN:
				setTitle(R.string.reasign);

				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				bundle.putBoolean("kz.ralrivel.kazakhmys.GROUP_ENABLED", false);
				fragmentTransaction.replace(R.id.action_fragment_container, ActionReasignFragment.newInstance(bundle));
				fragmentTransaction.commit();
				break;
			case DocumentActionFragment.ACTION_ADDITIONAL_EXPAND:
				setTitle(R.string.additional);

				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				bundle.putBoolean("kz.ralrivel.kazakhmys.GROUP_ENABLED", false);
				// Passing this activity lets the expand fragment call openActionAdditional to move
				// on to its next action.
				fragmentTransaction.replace(R.id.action_fragment_container, ActionAdditionalExpandFragment.newInstance(bundle, this));
				fragmentTransaction.commit();
				break;
			case DocumentActionFragment.ACTION_ADDITIONAL_CONF_EXPAND:
				setTitle(R.string.assignment);

				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				// The confirmation-expand fragment serves both this case and the agreement-expand
				// case below; only the title differs.
				fragmentTransaction.replace(R.id.action_fragment_container, ActionAdditionalConfirmationExpandFragment.newInstance(bundle, this));
				fragmentTransaction.commit();
				setTitle(R.string.assignment);
				break;
			case DocumentActionFragment.ACTION_ADDITIONAL_AGREEMENT_EXPAND:
				setTitle(R.string.additional_agreement);

				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.replace(R.id.action_fragment_container, ActionAdditionalConfirmationExpandFragment.newInstance(bundle, this));
				fragmentTransaction.commit();
				setTitle(R.string.additional_agreement);
				break;
		}
	}
}
