/*
 * Shows a list of meetings in a RecyclerView that grows page by page, and resolves each row's
 * creator name from a map of users and groups that fills up alongside the meetings. Callers append
 * pages with addNewItems and reset everything with cliarItems. Binding the last row of a list
 * whose size is a multiple of 25 asks the listener for more. Each row shows the name, agenda,
 * start-end time and an icon chosen by whether the current time falls inside the meeting. Tapping
 * a row passes its meeting to the listener.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Meeting;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.Utils;

public class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;
    private List<RResultObject<Meeting>> meetingList = new ArrayList<>();;
    private Map<String, UserOrGroup> userOrGroupMap= new HashMap<>();;
    private Context context;

    public MeetingListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Hands this adapter to the application's injection component.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Appends instead of replacing, so earlier pages keep their positions. A null userOrGroups
     * list adds meetings only.
     */
    public void addNewItems(List<RResultObject<Meeting>> list, List<UserOrGroup> userOrGroups){
        meetingList.addAll(list);
        if(userOrGroups != null) {
            for (UserOrGroup userOrGroup : userOrGroups) {
                // The first entry seen for an id is kept, and later entries with the same id are
                // ignored.
                if (!userOrGroupMap.containsKey(userOrGroup.getUserOrGroupId())) {
                    userOrGroupMap.put(userOrGroup.getUserOrGroupId(), userOrGroup);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void cliarItems(){
        // The meetings and the creator map are emptied together, so a fresh load starts with no
        // names left over from before.
        meetingList.clear();
        userOrGroupMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_meeting_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, final int position) {
        // Paging trigger that fires only when the last row is bound and the count is a full
        // multiple of 25. With 50 items, binding position 49 calls onLoadNeed; with 37 items
        // nothing is requested.
        if (position == getItemCount() - 1){
            if(getItemCount() % 25 == 0 && getItemCount() >= 25) {
                onItemEventListener.onLoadNeed();
            }
        }
        final Meeting meeting = meetingList.get(position).getObject();
        holder.nameMeetingTV.setText(meeting.getNameMeeting());
        // The creator comes from the accumulated map, keyed by the author's id. An author missing
        // from the map passes null to Utils.getFIOUserOrGroup.
        holder.creatorNameTV.setText(Utils.getFIOUserOrGroup(userOrGroupMap.get(meeting.getAuthor().getId())));
        holder.meetingDescriptionTV.setText(meeting.getAgenda());
        holder.timeMeetingTV.setText(Utils.longToTime(meeting.getDateStart()) + "-" + Utils.longToTime(meeting.getDateEnd()));
        int stateResource;
        long timeNow = System.currentTimeMillis();
        // Both ends are inclusive: a meeting from 10:00 to 11:00 gets ic_clock_resent at exactly
        // 10:00 and at 11:00, and ic_clock before or after. The time is read at bind, so the icon
        // stays as it is until the row is bound again.
        if (meeting.getDateStart() <= timeNow && timeNow <= meeting.getDateEnd()){
            stateResource = R.drawable.ic_clock_resent;
        }else {
            stateResource = R.drawable.ic_clock;
        }
        holder.meetingStateIV.setImageResource(stateResource);
        // A new listener is set on each bind and captures this row's meeting, so a recycled holder
        // reports the meeting it shows now.
        holder.itemView.setOnClickListener(v -> {
            onItemEventListener.onItemClick(meeting);
        });
    }

    @Override
    public int getItemCount() {
        return meetingList.size();
    }


    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.name_meeting_TV)
        public TextView nameMeetingTV;
        @BindView(R.id.time_meeting_TV)
        public TextView timeMeetingTV;
        @BindView(R.id.meeting_state_IV)
        public ImageView meetingStateIV;
        @BindView(R.id.meeting_description_TV)
        public TextView meetingDescriptionTV;
        @BindView(R.id.creator_name_TV)
        public TextView creatorNameTV;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row taps, and the page request sent when the last row of a full page is bound.
     */
    public interface OnItemEventListener{
        void onItemClick(Meeting meeting);
        void onLoadNeed();
    }
}
