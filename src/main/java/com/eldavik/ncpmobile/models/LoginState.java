package com.eldavik.ncpmobile.models;

/**
 * The answer of Service/Login and Service/ActivateCandidate. The older data.LoginState extends
 * this class, whose callers read the public fields.
 */
public class LoginState {

    public boolean success;

    /** "A" when the account may log in to the app. */
    public String scanType;

    public String token;

    public String panelistId;

    public String disclaimerURL;

    /** Language of the account; blank means the device's. */
    public String langId;

    public String email;

    public boolean getSuccess() {
        return success;
    }

    public String getScanType() {
        return scanType;
    }

    public String getToken() {
        return token;
    }

    public String getPanelistId() {
        return panelistId;
    }

    public String getDisclaimerUrl() {
        return disclaimerURL;
    }

    public String getLangId() {
        return langId;
    }

    public String getEmail() {
        return email;
    }
}
