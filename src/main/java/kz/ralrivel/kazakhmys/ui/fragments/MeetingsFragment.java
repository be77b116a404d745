/*
 * Shows meetings in a vertical list with pull-to-refresh and an empty-state image, loading pages
 * through the injected MeetingsPresenter. onCreateView injects the presenter, binds the views,
 * attaches itself as the presenter's view and then requests the first page. The presenter answers
 * through updateAdapter, which appends the items and toggles the empty image. Each request's
 * offset is the adapter's current item count, so a refresh clears the adapter first to restart
 * from zero.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.Meeting;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.MeetingListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.MeetingsPresenter;

public class MeetingsFragment extends Fragment implements MeetingsPresenter.MvpView, MeetingListAdapter.OnItemEventListener {
    @Inject
    MeetingsPresenter presenter;
    @BindView(R.id.document_list_RV)
    RecyclerView meetingListRV;
    LinearLayoutManager linearLayoutManager;
    MeetingListAdapter meetingListAdapter;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_content_IV)
    ImageView noContentIV;

    public static MeetingsFragment newInstance() {
        return new MeetingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_list, container, false);

        // Injection must come before onAttachView below, because presenter is null until then.
        // Binding must come before any use of the list, swipe layout or image fields.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);

        presenter.onAttachView(this, this, view);
        meetingListAdapter = new MeetingListAdapter(getActivity());
        meetingListAdapter.setOnItemEventListener(this);

        meetingListRV.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        meetingListRV.setLayoutManager(linearLayoutManager);

        meetingListRV.setAdapter(meetingListAdapter);
        // The adapter has to be created above this call, because onLoadNeed reads its item count
        // to get the offset.
        onLoadNeed();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing first makes the next offset 0, so a refresh reloads from the first meeting
            // instead of appending after the old rows.
            meetingListAdapter.cliarItems();
            onLoadNeed();
        });
        noContentIV.setImageResource(R.drawable.ic_no_m);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetachView();
    }

    @Override
    public void startActivity() {

    }

    @Override
    public void showServerErrorDialog(Throwable t) {
        // A throwable whose message is null or empty shows no dialog at all.
        if (!TextUtils.isEmpty(t.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(t);
            serverErrorDialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateAdapter(List<RResultObject<Meeting>> items, List<UserOrGroup> actors) {
        // New items are appended to those already shown. Stopping the spinner here covers both the
        // first load and pull-to-refresh.
        meetingListAdapter.addNewItems(items, actors);
        mSwipeRefreshLayout.setRefreshing(false);
        if (meetingListAdapter.getItemCount() > 0) {
            noContentIV.setVisibility(View.GONE);
        } else {
            noContentIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadNeed() {
        // The offset is the number of rows already held. With 20 meetings loaded, the next request
        // starts at position 20; after a refresh it starts at 0.
        KazFilter filter = new FilterHelper.FilterHelperBuilder().setPosition(meetingListAdapter.getItemCount()).build();
        presenter.getAllMeetings(filter);
    }

    @Override
    public void onItemClick(Meeting meeting) {

    }
}
