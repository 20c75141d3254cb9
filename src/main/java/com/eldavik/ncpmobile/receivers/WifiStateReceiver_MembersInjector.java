/*
 * Dagger members injector that sets the applicationSession field of a WifiStateReceiver. Each
 * injectMembers call asks the provider for a session and writes the field directly, so the field
 * must stay visible to this package.
 */
package com.eldavik.ncpmobile.receivers;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiStateReceiver_MembersInjector implements MembersInjector<WifiStateReceiver> {
  private final Provider<ApplicationSession> applicationSessionProvider;

  public WifiStateReceiver_MembersInjector(Provider<ApplicationSession> applicationSessionProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
  }

  public static MembersInjector<WifiStateReceiver> create(
      Provider<ApplicationSession> applicationSessionProvider) {
    return new WifiStateReceiver_MembersInjector(applicationSessionProvider);
  }

  @Override
  public void injectMembers(WifiStateReceiver instance) {
    injectApplicationSession(instance, applicationSessionProvider.get());
  }

  /**
   * Assigns a given session without going through the provider.
   */
  public static void injectApplicationSession(WifiStateReceiver instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }
}
