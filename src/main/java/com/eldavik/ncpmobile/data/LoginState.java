package com.eldavik.ncpmobile.data;

/**
 * The login answer as the older screens name it; the fields are in models.LoginState.
 */
public class LoginState extends com.eldavik.ncpmobile.models.LoginState {
}
