/*
 * Builds fully injected DepartmentClientService instances on demand from three providers. get
 * constructs one from the context provider, then stores a ServerConfig through the base class's
 * injector and a ThriftClient through DepartmentClientService_MembersInjector. That is the same
 * order injectMembers uses. Each get call yields a new instance and draws fresh values from all
 * three providers. newDepartmentClientService runs the constructor alone.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class DepartmentClientService_Factory implements Factory<DepartmentClientService> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ThriftClient> thriftClientProvider;

  public DepartmentClientService_Factory(Provider<Context> contextProvider, Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
    this.contextProvider = contextProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.thriftClientProvider = thriftClientProvider;
  }

  /**
   * Construction must come first, because field injection needs an instance to write into. Values
   * are drawn from the providers on every call, so whether ServerConfig or ThriftClient is shared
   * across instances depends on those providers, not on this factory.
   */
  @Override
  public DepartmentClientService get() {  
    DepartmentClientService instance = new DepartmentClientService(contextProvider.get());
    AbstractBaseClientService_MembersInjector.injectServerConfig(instance, serverConfigProvider.get());
    DepartmentClientService_MembersInjector.injectThriftClient(instance, thriftClientProvider.get());
    return instance;
  }

  public static Factory<DepartmentClientService> create(Provider<Context> contextProvider, Provider<ServerConfig> serverConfigProvider, Provider<ThriftClient> thriftClientProvider) {  
      return new DepartmentClientService_Factory(contextProvider, serverConfigProvider, thriftClientProvider);
  }

  /**
   * Calls only the constructor. This method itself sets neither ServerConfig nor thriftClient, so
   * the caller is responsible for members injection before using the forwarding methods.
   */
  public static DepartmentClientService newDepartmentClientService(Context context) {  
    return new DepartmentClientService(context);
  }
}
