// Stand-in for the Urban Airship SDK (push service not available here): config options read from assets/airshipconfig.properties.
package com.urbanairship;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class AirshipConfigOptions {

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;

    private AirshipConfigOptions(Builder builder) {
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        this.inProduction = builder.inProduction;
    }

    public static class Builder {
        private String appKey;
        private String appSecret;
        private boolean inProduction;

        /** Reads appKey, appSecret and inProduction from assets/airshipconfig.properties when the app ships one. */
        public Builder applyDefaultProperties(Context context) {
            Properties properties = new Properties();
            try (InputStream in = context.getAssets().open("airshipconfig.properties")) {
                properties.load(in);
            } catch (Exception e) {
                return this;
            }
            // Only three keys are read here. The SDK's own builder reads many more, such as
            // separate development and production app keys and secrets.
            appKey = properties.getProperty("appKey", appKey);
            appSecret = properties.getProperty("appSecret", appSecret);
            inProduction = Boolean.parseBoolean(properties.getProperty("inProduction", String.valueOf(inProduction)));
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
