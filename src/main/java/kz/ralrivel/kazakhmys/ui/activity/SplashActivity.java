/*
 * Startup screen. onCreate saves any notification extras and any ACTION_VIEW link, then schedules
 * presenter.checkSession one second later. startLogin and startApp are the MvpView callbacks that
 * route onward. The first goes to login or server setup, carrying the notification and the linked
 * document id. The second opens a document or the main screen, and may switch the user for a
 * notification. onDestroy cancels the timer and detaches the presenter.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.SplashPresenter;
import kz.ralrivel.kazakhmys.ui.service.MyFirebaseMessagingService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class SplashActivity extends BaseActivity implements SplashPresenter.MvpView {

    public static final int ACTION_DECISION = 1000;
    private Bundle push_data;
    private Uri uri;
    private Timer timer;

    @Inject
    SplashPresenter presenter;

    @Inject
    LocalStorage localStorage;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    ServerConfig serverConfig;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_almex);

        ButterKnife.bind(this);

        KazakhmysApplication.getComponent(this).inject(this);

        presenter.onAttachView(this,this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Extras are kept only when they carry a notification id, and startLogin later forwards
        // them to login.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID"))
            push_data =  getIntent().getExtras();

        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        // The link data is read only for ACTION_VIEW intents. Other launches leave uri null.
        if (Intent.ACTION_VIEW.equals(appLinkAction)) {
            uri = appLinkIntent.getData();
        }


        // Timer runs this task on its own background thread, not the main thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                presenter.checkSession();
            }
        };
        timer = new Timer();
        // The delay is 1000 ms. Cancelling the timer in onDestroy stops a pending check from
        // running after the screen is gone.
        timer.schedule(timerTask, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // A null or empty message shows no dialog at all.
        if(!TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog.newInstance(e).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void startLogin(){
        Intent intent;
        // With no server URL configured the user goes to StartConfigActivity, and notification and
        // link data are not forwarded.
        if(!TextUtils.isEmpty(serverConfig.getServerUrl())){
            intent = new Intent(this, LoginActivity.class);
            if(push_data != null){
                intent.putExtras(push_data);
            }
            if (uri != null) {
                // For a link whose query has doc=42, login receives ACTION "VIEW" and
                // ARG_DOCUMENT_ID "42".
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());
                if(sanitizer.getValue("doc") != null) {
                    String id = sanitizer.getValue("doc");
                    intent.putExtra("kz.ralrivel.kazakhmys.ACTION", "VIEW");
                    intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", id);
                }
            }
        }else {
            intent = new Intent(this, StartConfigActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public void startApp() {
        Bundle push;

        Bundle loginData = getIntent().getExtras();

        // Bundles with google.message_id are converted by MyFirebaseMessagingService. Any other
        // extras are used as they are.
        if(loginData != null)
            if(loginData.containsKey("google.message_id")) //if push from firebase
                push = MyFirebaseMessagingService.convertPushDataToAction(loginData);
            else
                push = loginData;
        else push = loginData;

        if(push != null && push.containsKey("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID")){
            if(push.containsKey("kz.ralrivel.kazakhmys.RECEPIENT_ID") ) {
                String pushUserId = push.getString("kz.ralrivel.kazakhmys.RECEPIENT_ID");
                /*if the recipient is the user himself rather than the active delegate, wipe the delegate data first; otherwise authenticate as the recipient*/
                if (TextUtils.equals(pushUserId,userIdAndTokenHelper.getActiveUserId())){
                    startActivityByAction(push);
                } else if(TextUtils.equals(pushUserId,userIdAndTokenHelper.getUserId())){
                    userIdAndTokenHelper.deleteDelegateData();
                    startActivityByAction(push);
                } else {
                    // This branch does not finish the activity: startApp runs again as the recipient.
                    presenter.authenticateAs(pushUserId);
                }
            }else {
                // A notification without a recipient id opens the main screen and is not marked as
                // read.
                Intent intent = new Intent(this, MainActivity3.class);
                startActivity(intent);
                finish();
            }
        } else if (uri != null) {
            if (uri != null) {
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());
                if(sanitizer.getValue("doc") != null) {
                    String id = sanitizer.getValue("doc");
                    Intent intent = new Intent(this, DocumentInformationActivity.class);
                    intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", id);
                    // addNextIntentWithParentStack puts the document screen's parent activities
                    // under it, so Back leads to them.
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(intent).startActivities();
                }
            }
            // If the link has no doc parameter, nothing is started and the splash just finishes.
            finish();
        }
        else {
            Intent actionIntent = new Intent(this, MainActivity3.class);
            startActivity(actionIntent);

            finish();
        }

    }

    private void startActivityByAction(Bundle push) {
        if(push.containsKey("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID")){
            // The notification is marked as read before navigation, whatever its action.
            presenter.markNotificationAsRead(push.getString("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID"));
        }
        Intent actionIntent;
        // A bundle without an ACTION string opens the main screen.
        switch(push.getString("kz.ralrivel.kazakhmys.ACTION", "")) {

            // These nine document actions open DocumentInformationActivity with the whole bundle
            // forwarded. Any other action opens MainActivity3.
            case "DOCUMENT_VIEW":
            case "DOCUMENT_ON_CONTROL_RETURNED":
            case "DOCUMENT_MOVE_TO_NEXT_STAGE":
            case "DOCUMENT_REASSIGN":
            case "DOCUMENT_ADDITIONAL_DECISION":
            case "DOCUMENT_PERIODICAL_REMINDER":
            case "DOCUMENT_DEADLINE_ONCOMING":
            case "DOCUMENT_ADD_ADDITIONAL_CONFIRMER":
            case "DOCUMENT_DEADLINE_OVERDUE":
                actionIntent = new Intent(this, DocumentInformationActivity.class);
                if(push != null)
                    actionIntent.putExtras(push);
                TaskStackBuilder.create(this).addNextIntentWithParentStack(actionIntent).startActivities();
                break;

            default:
                actionIntent = new Intent(this, MainActivity3.class);
                startActivity(actionIntent);
        }
        finish();
    }

}
