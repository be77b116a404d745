/*
 * Loads today's meetings and the users or groups who wrote them, in two dependent server calls.
 * getAllMeetings asks for meetings from now until the next UTC day boundary, with caching off.
 * When any come back, getAllUsersAndGroups builds an IN filter over the distinct author ids,
 * fetches those users and groups, and then hands meetings and users to the view together. Progress
 * opens in getAllMeetings and closes after the second call, or as soon as no meetings arrive.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.Meeting;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class MeetingsPresenter extends FragmentPresenter<MeetingsPresenter.MvpView> {


    @Inject
    public CryptoManager cryptoManager;
    @Inject
    CalendarServiceClientRx calendarServiceClientRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    /**
     * Injects cryptoManager and both service clients through the application component before any
     * call can use them.
     */
    public MeetingsPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);

    }

    public void getAllMeetings(KazFilter filter) {
        showProgress();

        long from = System.currentTimeMillis();
        // Rounds now up to the next multiple of one day since the epoch, which is UTC midnight.
        // For example, from = 90,000,000 gives 90,000,000 + 86,400,000 − 3,600,000 = 172,800,000.
        // The day constant, 86,400,000, fits in an int.
        long untilDay = from + 1000 * 60 * 60 * 24 - from % (1000 * 60 * 60 * 24);
        calendarServiceClientRx.getAllMeetings(from, untilDay, null, filter, APICache.CACHE_NONE).subscribe(r -> {
            // A null or empty result ends the flow with only the progress hidden; the view is not
            // told that the list was empty.
            if (r != null && r.getResultList().size() > 0)
                getAllUsersAndGroups(r.getResultList());
            else
                hideProgress();
        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(e);
        });


    }

    public void getAllUsersAndGroups(List<RResultObject<Meeting>> meetings) {
        KazFilter filter = createUserListFilter(meetings);
        // The view receives the original meeting list alongside the fetched users and groups in
        // one call.
        userManagementClientServiceRx.getAllUsersAndGroups(filter, APICache.CACHE_NONE).subscribe(r -> {
            hideProgress();
            if (mvpView != null)
                mvpView.updateAdapter(meetings, r.getObjectList());
        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(e);
        });
    }

    private KazFilter createUserListFilter(List<RResultObject<Meeting>> meetings) {
        // A LinkedHashSet drops duplicate author ids and keeps first-seen order; for example,
        // authors a, b, a give the set [a, b] and the value "a;b".
        Set<String> setList = new LinkedHashSet<>();
        for (RResultObject<Meeting> item : meetings) {
            setList.add(item.getObject().getAuthor().getId());
        }
        // skipNulls leaves a null id out of the joined string, although the set still counts it in
        // its size.
        String list = Joiner.on(";").skipNulls().join(setList);
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        // The count matches the number of distinct ids in the list.
        filter.setCountFilter(setList.size());
        filter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(list));
        return filter;

    }


    public interface MvpView {
        void startActivity();

        void showServerErrorDialog(Throwable error);

        void updateAdapter(List<RResultObject<Meeting>> meetings, List<UserOrGroup> userOrGroups);

    }


}
