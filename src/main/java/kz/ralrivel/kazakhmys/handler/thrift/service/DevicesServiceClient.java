/*
 * Exposes the device-registration Thrift interface by delegating calls to a remote DevicesService
 * endpoint at thriftUrl plus "devices-bin". forgotMobileRegistration gets a fresh stub from
 * createClient and forwards its three strings unchanged. It returns the server's boolean or lets
 * its PreconditionException, ServerException or TException through. thriftClient must be injected
 * before that call, or createClient fails on a null reference.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Device;
import com.ralrivel.kaz.thrift.gen.DevicesService;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class DevicesServiceClient extends AbstractBaseClientService implements DevicesService.Iface {

    /**
     * Filled only through injection, via inject(Context) and the application component.
     */
    @Inject public ThriftClient thriftClient;

    public DevicesServiceClient(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Gives a new stub per call from plain concatenation. With a base ending in "/", the address
     * becomes that base followed by "devices-bin"; without the slash, the path is glued straight
     * onto the last segment.
     */
    private DevicesService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "devices-bin", DevicesService.Client.class);
    }

    @Override
    public boolean forgotMobileRegistration(String s, String s1, String s2) throws PreconditionException, ServerException, TException {
        return createClient().forgotMobileRegistration(s, s1, s2);
    }

    @Override
    public List<Device> getAllMobileDevices(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Device responseMobileRegistration(String s, Device device, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

}
