/*
 * Exposes the calendar Thrift interface on the device by delegating calls to a remote
 * CalendarService endpoint. A forwarding method such as getAllMeetings calls createClient.
 * createClient joins the inherited thriftUrl base with the path "calendar-bin" and asks the
 * injected ThriftClient for a CalendarService.Client bound to that address. Arguments go through
 * unchanged, and the server's reply or its PreconditionException, ServerException or TException
 * comes straight back to the caller. thriftClient and thriftUrl are the only state the methods
 * share, so thriftClient has to be injected before any forwarding method runs.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Area;
import com.ralrivel.kaz.thrift.gen.CalendarBusinessEvent;
import com.ralrivel.kaz.thrift.gen.CalendarEvent;
import com.ralrivel.kaz.thrift.gen.CalendarService;
import com.ralrivel.kaz.thrift.gen.CalendarSharing;
import com.ralrivel.kaz.thrift.gen.CalendarSharingMode;
import com.ralrivel.kaz.thrift.gen.Deadline;
import com.ralrivel.kaz.thrift.gen.DecisionType;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.MaterialResource;
import com.ralrivel.kaz.thrift.gen.MaterialResourceType;
import com.ralrivel.kaz.thrift.gen.Meeting;
import com.ralrivel.kaz.thrift.gen.NotificationType;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.WeekendDictionary;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class CalendarServiceClient extends AbstractBaseClientService implements CalendarService.Iface {

    /**
     * Supplies the per-call Thrift stubs. Only field injection sets it
     * (CalendarServiceClient_MembersInjector assigns it directly), so until injection happens it
     * is null and createClient would fail with a NullPointerException.
     */
    @Inject public ThriftClient thriftClient;

    /**
     * Only passes the context on to AbstractBaseClientService. This constructor sets no field
     * itself, so thriftClient relies on injection through inject or the members injector.
     */
    public CalendarServiceClient(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Builds a new stub on every call instead of caching one, so no client object is shared
     * between requests. The address is plain string concatenation, so thriftUrl must already end
     * with the separator. For example, a base of ".../api/" gives ".../api/calendar-bin", while
     * ".../api" would give ".../apicalendar-bin".
     */
    private CalendarService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "calendar-bin", CalendarService.Client.class);
    }

    /**
     * Fetches meetings in one round trip. The string, the two longs, the user/group list and the
     * filter are forwarded in the same order with no checks here, so null or odd values reach the
     * server as given, and any rejection comes back as one of the declared exceptions.
     */
    @Override
    public List<Meeting> getAllMeetings(String s, long l, long l1, List<UserOrGroup> list, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllMeetings(s, l, l1, list, kazFilter);
    }

    @Override
    public List<WeekendDictionary> changeWeekendDictionaries(String s, List<WeekendDictionary> list, List<String> list1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean confirmMeeting(String s, String s1, DecisionType decisionType, long l, long l1, String s2) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean confirmMeetingAlternativeTime(String s, String s1, String s2) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public long convertJiraTimeToDate(String s, String s1, String s2) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public Document createMeetingProtocol(String s, String s1, String s2, String s3, boolean b, long l) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Area createOrUpdateArea(String s, Area area) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<CalendarSharing> createOrUpdateCalendarSharing(String s, List<UserOrGroup> list, CalendarSharingMode calendarSharingMode) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public CalendarEvent createOrUpdateEvent(String s, CalendarEvent calendarEvent) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public MaterialResource createOrUpdateMaterialResource(String s, MaterialResource materialResource) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Meeting createOrUpdateMeeting(String s, Meeting meeting) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean deleteArea(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean deleteEvent(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean deleteMaterialResource(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean deleteMeeting(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<Area> getAllAreas(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<CalendarSharing> getAllCalendarSharings(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<CalendarSharing> getAllCalendarSharingsToMe(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Deadline> getAllDeadlines(String s, long l, long l1, List<UserOrGroup> list, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<CalendarEvent> getAllEvents(String s, long l, long l1, List<UserOrGroup> list, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Map<Long, Long> getAllGroupedDeadlines(String s, long l, long l1, List<UserOrGroup> list, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<MaterialResource> getAllMaterialResources(String s, String s1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentReassign> getAllReassignments(String s, long l, long l1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<WeekendDictionary> getAllWeekendDictionaries(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<CalendarBusinessEvent> getAvailabilityCalendar(String s, String s1, long l, long l1, List<String> list, List<String> list1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public long getCountAllAreas(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public int getCountAllDeadlines(String s, long l, long l1, List<UserOrGroup> list, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public long getCountAllMaterialResources(String s, String s1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public Meeting getMeetingById(String s, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Meeting> getTinyMeetings(String s, long l, long l1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public MaterialResource moveMaterialResource(String s, String s1, String s2) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public void sendMeetingNotification(String s, List<String> list, List<String> list1, Meeting meeting, NotificationType notificationType) throws PreconditionException, ServerException, TException {

    }

    @Override
    public List<WeekendDictionary> populateWeekends(String s, long l, long l1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeCalendarSharing(String s, List<String> list) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<MaterialResource> searchForMaterialResources(String s, String s1, long l, long l1, MaterialResourceType materialResourceType, long l2, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean setMeetingViewed(String s, String s1, boolean b) throws PreconditionException, ServerException, TException {
        return false;
    }
}
