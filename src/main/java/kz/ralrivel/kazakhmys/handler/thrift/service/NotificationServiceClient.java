/*
 * Gives callers a NotificationService.Iface whose forwarding methods read and update notification
 * configuration, mark a queued notification as read, and list transport types on the remote
 * notification endpoint over Thrift. Each forwarding method builds a client through createClient
 * from the injected thriftClient and the inherited thriftUrl. It then returns the server's answer
 * unchanged. inject(Context) must have filled thriftClient before any of these calls.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;
import com.ralrivel.kaz.thrift.gen.NotificationQueue;
import com.ralrivel.kaz.thrift.gen.NotificationService;
import com.ralrivel.kaz.thrift.gen.NotificationTransportType;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class NotificationServiceClient extends AbstractBaseClientService implements NotificationService.Iface {

    @Inject
    public ThriftClient thriftClient;

    public NotificationServiceClient(Context context) {
        super(context);
    }


    /**
     * Keyed by userId as well as the session; the filter passes through untouched.
     */
    @Override
    public List<NotificationConfig> getNotificationConfig(String sessionId, String userId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getNotificationConfig(sessionId, userId, filter);
    }

    /**
     * Sends the whole config list for the user and returns the list the server sends back, not the
     * one passed in.
     */
    @Override
    public List<NotificationConfig> updateNotificationConfig(String sessionId, String userId, List<NotificationConfig> notificationConfig) throws PreconditionException, ServerException, TException {
        return createClient().updateNotificationConfig(sessionId, userId, notificationConfig);
    }

    /**
     * The boolean is the server's answer for that queue id; no local read state is kept.
     */
    @Override
    public boolean markNotificationAsRead(String sessionId, String notificationQueueId) throws PreconditionException, ServerException, TException {
        return createClient().markNotificationAsRead(sessionId, notificationQueueId);
    }

    @Override
    public List<NotificationTransportType> getAllNotificationTransportTypes(String sessionId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllNotificationTransportTypes(sessionId, filter);
    }

    @Override
    public List<NotificationQueue> getAllNotifications(String sessionId, boolean isRead, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Calls the factory each time; the suffix is appended to thriftUrl with no separator added.
     */
    private NotificationService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "notification-bin", NotificationService.Client.class);
    }
}
