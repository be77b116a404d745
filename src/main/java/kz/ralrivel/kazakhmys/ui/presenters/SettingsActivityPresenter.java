/*
 * Drives the settings screen: it loads notification transport types and the user's notification
 * configs, saves changed configs, lists the available languages and switches the session language.
 * Every method follows the same pattern: show progress, call one service, hide progress on success
 * or failure, then hand the result or the error to the view if one is attached. Every call that
 * takes a cache mode passes CACHE_NONE. changeSessionLocale reads the current auth session from
 * userIdAndTokenHelper and gives the view the new session value together with the chosen locale.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;
import com.ralrivel.kaz.thrift.gen.NotificationTransportType;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.ui.adapters.LocaleAdapter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class SettingsActivityPresenter extends ActivityPresenter<SettingsActivityPresenter.MvpView> {

    public interface MvpView{
        void showServerErrorDialog(Throwable throwable);
        void updateNotificationTransportType(List<NotificationTransportType> typeList);
        void updateNotificationConfig(List<NotificationConfig> configList);
        void onAllLanguagesUpdate(Map<String, String> languages);
        void onSessionLocaleUpdate(LocaleAdapter.LocaleTemp localeTemp, String sessionHash);
    }

    @Inject NotificationServiceClientRx notificationServiceClientRx;
    @Inject AuthClientServiceRx authClientServiceRx;
    @Inject UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Injection happens here, so all three services are set before any request method is called.
     */
    public SettingsActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The filter is passed through unchanged, and the view gets only the object list from the
     * result.
     */
    public void getAllNotificationTransportTypes(KazFilter filter) {
        showProgress();
        notificationServiceClientRx.getAllNotificationTransportTypes(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null)
                        mvpView.updateNotificationTransportType(result.getObjectList());
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }

    /**
     * Configs are loaded for the userId argument, not for the user held by userIdAndTokenHelper.
     */
    public void getNotificationConfig(String userId, KazFilter filter) {
        showProgress();
        notificationServiceClientRx.getNotificationConfig(userId, filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null)
                        mvpView.updateNotificationConfig(result.getObjectList());
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }

    public void updateNotificationConfig(String userId, List<NotificationConfig> configList) {
        showProgress();
        // On success only the progress is hidden and the view is not told the save went through;
        // only failures reach it.
        notificationServiceClientRx.updateNotificationConfig(userId, configList)
                .subscribe(result -> {
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }

    public void getAllLanguages() {
        showProgress();
        // The view receives the string-to-string map held inside the result wrapper.
        authClientServiceRx.getAllLanguages(APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null)
                        mvpView.onAllLanguagesUpdate(result.getResult().getObject());
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }

    public void changeSessionLocale(LocaleAdapter.LocaleTemp localeTemp){
        showProgress();
        // The request uses the current auth session and the chosen locale's id. The value returned
        // is passed to the view as the new session string, alongside the same localeTemp.
        authClientServiceRx.generateNewTokenForLang(userIdAndTokenHelper.getAuthSession(), localeTemp.id, APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null)
                        mvpView.onSessionLocaleUpdate(localeTemp, result.getResult().getObject());
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }

}
