/*
 * Dagger members injector that fills NcpAirshipReceiver's applicationSession field from a
 * provider. injectMembers fetches the session on each call and assigns the package-private field
 * directly, which is why it sits in the receiver's package.
 */
package com.eldavik.ncpmobile.receivers;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NcpAirshipReceiver_MembersInjector implements MembersInjector<NcpAirshipReceiver> {
  private final Provider<ApplicationSession> applicationSessionProvider;

  public NcpAirshipReceiver_MembersInjector(Provider<ApplicationSession> applicationSessionProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
  }

  public static MembersInjector<NcpAirshipReceiver> create(
      Provider<ApplicationSession> applicationSessionProvider) {
    return new NcpAirshipReceiver_MembersInjector(applicationSessionProvider);
  }

  @Override
  public void injectMembers(NcpAirshipReceiver instance) {
    injectApplicationSession(instance, applicationSessionProvider.get());
  }

  /**
   * Static assignment of an already obtained session, usable without a provider.
   */
  public static void injectApplicationSession(NcpAirshipReceiver instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }
}
